package com.telvorix.utils.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.telvorix.utils.AppConfig;
import com.telvorix.utils.FileLocalUtils;
import com.telvorix.utils.ImageUtils;

import java.io.File;

/**
 * Opens the system camera into a given file, and compresses taken pictures for upload.
 */
public class CameraUtil {

    private static final String AUTHORITY = "com.telvorix.fileprovider";
    private static final float MAX_PIXEL = 1280f;

    /**
     * Starts the camera app writing its picture to outFile; the result comes to the activity's
     * onActivityResult with requestCode.
     */
    public static void openCamera(Activity activity, File outFile, int requestCode) {
        File parent = outFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, outFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Compresses the picture at path (a file path or a content:// uri) to at most maxSize KB and
     * writes it to a new JPEG under the image folder.
     *
     * @return the new file's path
     */
    public static String getFileBitmap(Context context, String path, int maxSize) throws Exception {
        String outPath = AppConfig.IMAGE_FOLDER + "img_" + System.currentTimeMillis() + ".jpg";
        return FileLocalUtils.decoderBase64File(ImageUtils.compressImageByPixel(path, MAX_PIXEL, maxSize), outPath);
    }
}
