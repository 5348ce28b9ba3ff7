/*
 * Reads each tag in TAGS from the source file, writes the ones present into the target, then saves
 * the target's EXIF data in one write.
 */
package com.galmelor.lib_common.utils;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

/**
 * 把原图的exif信息（拍摄时间、位置、设备等）复制到压缩后的新文件
 */
public class ExifInterfaceUtil {

    /**
     * Orientation is included so the copy keeps its rotation; any tag not in this list is not
     * carried over.
     */
    private static final String[] TAGS = {
            ExifInterface.TAG_DATETIME,
            ExifInterface.TAG_DATETIME_ORIGINAL,
            ExifInterface.TAG_DATETIME_DIGITIZED,
            ExifInterface.TAG_GPS_LATITUDE,
            ExifInterface.TAG_GPS_LATITUDE_REF,
            ExifInterface.TAG_GPS_LONGITUDE,
            ExifInterface.TAG_GPS_LONGITUDE_REF,
            ExifInterface.TAG_GPS_ALTITUDE,
            ExifInterface.TAG_GPS_ALTITUDE_REF,
            ExifInterface.TAG_GPS_TIMESTAMP,
            ExifInterface.TAG_GPS_DATESTAMP,
            ExifInterface.TAG_GPS_PROCESSING_METHOD,
            ExifInterface.TAG_MAKE,
            ExifInterface.TAG_MODEL,
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.TAG_SOFTWARE,
    };

    public static void saveExif(String oldFilePath, String newFilePath) throws IOException {
        ExifInterface oldExif = new ExifInterface(oldFilePath);
        ExifInterface newExif = new ExifInterface(newFilePath);
        for (String tag : TAGS) {
            String value = oldExif.getAttribute(tag);
            // Absent tags are skipped, so a missing value never overwrites one already in the new
            // file.
            if (value != null) {
                newExif.setAttribute(tag, value);
            }
        }
        // Nothing reaches the new file until this call, which throws IOException if the file
        // cannot be rewritten.
        newExif.saveAttributes();
    }
}
