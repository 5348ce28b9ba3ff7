/*
 * Static app settings: folder paths built from the storage root that DeviceUtil reports,
 * preference and database names, and request page sizes.
 */
package com.telvorix.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class AppConfig {
    public static boolean IS_DEBUG = true;
    public static Context context;
    public static final String SDCARD_PATH = DeviceUtil.getVersionSDCardPath();
    /**
     * Built once at class load, and each ends with a separator, so with root R, IMAGE_FOLDER is
     * R/telvorix/images/.
     */
    public static final String APP_FOLDER = SDCARD_PATH + File.separator + "telvorix" + File.separator;
    public static final String IMAGE_FOLDER = APP_FOLDER + "images" + File.separator;
    public static final String CROP_IMAGE_FOLDER = APP_FOLDER + "crop_images" + File.separator;
    public static final String CACHE_FOLDER = APP_FOLDER + "cache" + File.separator;
    /**
     * A relative path under the Pictures directory name, with no trailing separator.
     */
    public static final String WATER_IMAGE_PATH = Environment.DIRECTORY_PICTURES + File.separator + "telvorix";
    public static final String CROP_IMAGE_PATH = IMAGE_FOLDER;
    public static String SP_NAME = "sp_telvorix";
    public static final String SP_CONF_APP_UNIQUEID = "sp_telvorix_uniqueid";

    public static final String DATABASE_NAME = "db_telvorix"; // 数据库

    public static final int DATABASE_VERSION = 1; // 数据库版本号

    /**
     * 请求数据长度
     */
    public static final int LENGTH = 10;
    public static final int LENGTH_20 = 20;

    /**
     * 请求所有数据
     */
    public static final int LENGTH_ALL = 9999;

}
