/*
 * Static helpers for device facts and local files. They cover cached OS release and model strings,
 * telephony identifiers read only when the phone-state permission is granted, screen size and unit
 * conversions, recursive copy and delete of file trees, network type and connectivity checks, a
 * persisted random app id, storage path lookup, and creation of the app's folders. The identifier,
 * storage-path and version helpers catch exceptions and return a fallback ("", the external
 * storage root, "1.0"). Some methods take a Context while others use the global one from
 * ConstantUtils or AppApplication.
 */
package com.telvorix.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.app.ActivityCompat;

import com.telvorix.AppApplication;
import com.galmelor.lib_common.utils.ConstantUtils;
import com.galmelor.lib_common.utils.SdkVersionUtil;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.UUID;

public class DeviceUtil {

    /**
     * Codes returned by getNetworkType; it returns 0 when no active network is found or the type
     * is not recognised.
     */
    public final static int NETTYPE_WIFI = 0x01;
    public final static int NETTYPE_CMWAP = 0x02;
    public final static int NETTYPE_CMNET = 0x03;

    /**
     * Lazily filled caches: null means not read yet, "" means the read failed or gave null, so
     * each value is read once per process.
     */
    private static String PHONE_RELEASE = null;
    private static String PHONE_MODEL = null;

    /**
     * 获取手机固件版本
     *
     * @return
     */
    public static String getPhoneRelease() {
        if (PHONE_RELEASE == null) {
            try {
                PHONE_RELEASE = Build.VERSION.RELEASE;
                if (PHONE_RELEASE == null) {
                    PHONE_RELEASE = "";
                }
            } catch (Exception e) {
                PHONE_RELEASE = "";
            }
        }
        return PHONE_RELEASE;
    }

    /**
     * 获取手机型号
     */
    public static String getPhoneModel() {
        if (PHONE_MODEL == null) {
            try {
                PHONE_MODEL = Build.MODEL;
                if (PHONE_MODEL == null) {
                    PHONE_MODEL = "";
                }
            } catch (Exception e) {
                PHONE_MODEL = "";
            }
        }
        return PHONE_MODEL;
    }

    /**
     * Returns "" when READ_PHONE_STATE is not granted, when getDeviceId returns null, or when any
     * exception is thrown.
     */
    public static final String getIMEI() {
        String deviceUniqueIdentifier;
        try {
            TelephonyManager tm = (TelephonyManager) ConstantUtils.getAPPContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            deviceUniqueIdentifier = null;
            if (ActivityCompat.checkSelfPermission(ConstantUtils.getAPPContext(),
                    Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                deviceUniqueIdentifier = tm.getDeviceId();
            }
            return deviceUniqueIdentifier != null ? deviceUniqueIdentifier : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getIMSI() {
        String simId;
        try {
            TelephonyManager tm = (TelephonyManager) ConstantUtils.getAPPContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);

            // Stays null unless the permission check passes, so a denied permission yields ""
            // rather than an exception.
            simId = null;
            if (ActivityCompat.checkSelfPermission(ConstantUtils.getAPPContext(),
                    Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                simId = tm.getSubscriberId();
            }
            return simId != null ? simId : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Pixel size comes from the display metrics of the given context's resources, so it follows
     * that context's configuration.
     */
    public static int screenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int screenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 将px值转换为dip或dp值，保证尺寸大小不变
     *
     * @param context  上下文对象
     * @param pxValue  px值
     * @return dip dp值
     */
    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to nearest: 50 px at density 3 gives
        // 16.67 + 0.5 = 17.17, then 17.
        return (int) (pxValue / scale + 0.5f);

    }

    /**
     * 根据手机的分辨率从 dip 的单位 转成为 px(像素)
     *
     * @param context  上下文对象
     * @param dpValue  dp值
     * @return px 像素值
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // For example 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // applyDimension also applies the font scale from the display metrics, and the float
        // result is truncated, not rounded.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Copies a single file or a whole tree: a file is streamed to the target, and a directory is
     * created with mkdir, which makes only the last path element, before each child is copied
     * recursively.
     */
    public static void copyDirectory(File sourceDir, File targetDir) throws IOException {
        if (!sourceDir.isDirectory()) {
            InputStream in = new FileInputStream(sourceDir);
            try {
                OutputStream ot = new FileOutputStream(targetDir);
                try {
                    int bytesRead = 0;
                    byte[] buffer = new byte[1024];
                    // Copies in chunks of up to 1024 bytes until read returns -1 at end of stream;
                    // the finally blocks close the output, then the input.
                    while ((bytesRead = in.read(buffer, 0, 1024)) > 0) {
                        ot.write(buffer, 0, bytesRead);
                    }
                } finally {
                    ot.close();
                }
            } finally {
                in.close();
            }
        } else {
            // 如果目标路径不存在，则建立目标路径
            if (!targetDir.exists())
                targetDir.mkdir();
            // Child names are joined to both the source and the target, so the copied tree keeps
            // the same relative names.
            String[] fileList = sourceDir.list();
            File temp = null;
            for (int i = 0; i < sourceDir.listFiles().length; i++) {
                temp = new File(sourceDir, fileList[i]);
                // 递归，直到找到文件为止
                copyDirectory(temp, new File(targetDir, fileList[i]));
            }
        }
    }

    /**
     * 删除指定目录下文件及目录
     *
     * @param path 目录路径
     * @return 是否删除过子目录
     */
    public static boolean delAllFile(String path) {
        // Empties the directory at path but keeps the directory itself; returns true only if at
        // least one subdirectory was removed, and false for a missing path or a plain file.
        boolean flag = false;
        File file = new File(path);
        if (!file.exists()) {
            return flag;
        }
        if (!file.isDirectory()) {
            return flag;
        }
        String[] tempList = file.list();
        File temp = null;
        for (int i = 0; i < tempList.length; i++) {
            if (path.endsWith(File.separator)) {
                temp = new File(path + tempList[i]);
            } else {
                temp = new File(path + File.separator + tempList[i]);
            }
            if (temp.isFile()) {
                temp.delete();
            }
            if (temp.isDirectory()) {
                // The subdirectory is emptied first because File.delete only removes a directory
                // that has no entries.
                delAllFile(path + "/" + tempList[i]);// 先删除文件夹里面的文件
                File temp2 = new File(path + "/" + tempList[i]);
                temp2.delete();// 再删除空文件夹
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 获取网络类型
     *
     * @param context
     * @return
     */
    public static int getNetworkType(Context context) {
        // Mobile networks are split by their extra info: "cmnet" in any case gives NETTYPE_CMNET,
        // any other non-empty value gives NETTYPE_CMWAP, and empty extra info leaves 0; Wi-Fi
        // gives NETTYPE_WIFI.
        int netType = 0;
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo == null) {
            return netType;
        }
        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            String extraInfo = networkInfo.getExtraInfo();
            if (!TextUtils.isEmpty(extraInfo)) {
                if ("cmnet".equals(extraInfo.toLowerCase())) {
                    netType = NETTYPE_CMNET;
                } else {
                    netType = NETTYPE_CMWAP;
                }
            }
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = NETTYPE_WIFI;
        }
        return netType;
    }

    /**
     * 网络是否已连接
     *
     * @param context
     * @return
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = connMgr.getActiveNetworkInfo();
        // A network that is still connecting counts as connected here.
        return ni != null && ni.isConnectedOrConnecting();
    }

    public static String getDeviceModel() {
        return getDeviceModel(false);
    }

    public static String getDeviceModel(boolean includeManufacturer) {
        String model = Build.MODEL;
        String manufacturer = Build.MANUFACTURER;

        // The manufacturer is put in front only when asked for and non-empty, so "Acme" with model
        // "X1" gives "Acme X1".
        if (!includeManufacturer || TextUtils.isEmpty(manufacturer)) {
            model = Build.MODEL;
        } else {
            model = manufacturer + " " + model;
        }

        return model;
    }

    // 设备唯一ID
    public static String getAppId(Context context) {
        // The first call stores a random UUID under this key, and later calls return it, so the id
        // stays the same until the stored preferences are removed.
        String appId = SharedPreferencesUtil.getString("sp_telvorix_uniqueid", null);

        if (TextUtils.isEmpty(appId)) {
            appId = UUID.randomUUID().toString();
            SharedPreferencesUtil.putString("sp_telvorix_uniqueid", appId);
        }

        return appId;
    }

    public static String getSDCardPath() {
        Process process = null;
        BufferedInputStream bis = null;
        BufferedReader br = null;
        try {
            // Scans the mount table line by line; the first line containing both "sdcard" and
            // ".android_secure" with at least five space-separated fields gives its second field
            // with "/.android_secure" removed, for example "/mnt/sdcard".
            process = Runtime.getRuntime().exec("cat /proc/mounts");

            bis = new BufferedInputStream(process.getInputStream());

            br = new BufferedReader(new InputStreamReader(bis));
            String line = null;

            String result = null;
            while ((line = br.readLine()) != null) {
                Log.i("getSDCardPath", line);
                if (line.contains("sdcard") && line.contains(".android_secure")) {
                    String[] strArray = line.split(" ");
                    if (strArray != null && strArray.length >= 5) {
                        result = strArray[1].replace("/.android_secure", "");

                        return result;
                    }

                }

                if (process.waitFor() != 0
                        && process.exitValue() == 1) {
                    Log.e("getSDCardPath", "命令执行失败!");
                }
            }
        } catch (Exception e) {
            Log.e("getSDCardPath", e.toString());
        } finally {
            // Both streams are closed whatever happened above, and a failure to close is only
            // printed.
            if (null != bis) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != br) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached when no mount line matched or the scan failed, giving the external storage root.
        return Environment.getExternalStorageDirectory().getPath();
    }

    public static String getVersionSDCardPath() {
        File file;
        // From Q on, the app-specific Pictures folder is used. Below Q, the storage root is used
        // when the card is mounted, and otherwise the same app-specific folder, or the internal
        // files folder when that is unavailable.
        if (SdkVersionUtil.isQ()) {
            file = AppApplication.getContextObject().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        } else if (hasSDCard()) {
            String path = Environment.getExternalStorageDirectory().getPath();
            file = new File(path);
        } else {
            file = AppApplication.getContextObject().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // getExternalFilesDir returns null when shared storage is unavailable, so the internal
            // files directory is used instead.
            if (file == null) {
                file = AppApplication.getContextObject().getFilesDir();
            }
        }
        return file.getPath();
    }

    /**
     * 是否插入了sd卡
     */
    public static boolean hasSDCard() {
        // Only the read-write mounted state counts; a read-only card gives false.
        String status = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(status);
    }

    /**
     * 手机是否为飞行模式
     *
     * @param context
     * @return 返回true飞行模式，false正常模式
     */
    public static boolean isAirplaneModeOn(Context context) {
        // A missing setting reads as 0, which is reported as airplane mode off.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) != 0;
    }

    /***
     * 判断Android系统版本
     *
     * @param VersionCodes Build.VERSION_CODES.XXXX
     * @return
     */
    public static boolean isMethodsCompat(int VersionCodes) {
        // For example isMethodsCompat(Build.VERSION_CODES.Q) is true on Q and every later release.
        int currentVersion = Build.VERSION.SDK_INT;
        return currentVersion >= VersionCodes;
    }

    public static String getVersion(Context context) {
        String version;
        try {
            PackageManager manager = context.getPackageManager();
            // A missing package or any other failure is printed and reported as version "1.0".
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            return "1.0";
        }
    }

    /**
     * 初始化目录
     */
    public static void initDirectory() {
        // Each folder is created only if it is not already a directory; mkdir makes just the last
        // path element, and its result is logged, not acted on.
        File appFile = new File(AppConfig.APP_FOLDER);
        if (!appFile.isDirectory()) {
            boolean mkdir = appFile.mkdir();
            Log.i("photo", "创建目录： " + AppConfig.APP_FOLDER + ":" + mkdir);
        }

        File cacheFile = new File(AppConfig.CACHE_FOLDER);
        if (!cacheFile.isDirectory()) {
            boolean mkdir = cacheFile.mkdir();
            Log.i("photo", "创建目录： " + AppConfig.CACHE_FOLDER + ":" + mkdir);
        }

        File imageFile = new File(AppConfig.IMAGE_FOLDER);
        if (!imageFile.isDirectory()) {
            boolean mkdir = imageFile.mkdir();
            Log.i("photo", "创建目录： " + AppConfig.IMAGE_FOLDER + ":" + mkdir);
        }

        File cropImageFile = new File(AppConfig.CROP_IMAGE_FOLDER);
        if (!cropImageFile.isDirectory()) {
            boolean mkdir = cropImageFile.mkdir();
            Log.i("photo", "创建目录： " + AppConfig.CROP_IMAGE_FOLDER + ":" + mkdir);
        }
        Log.i("photo", "创建目录完毕");
    }


}
