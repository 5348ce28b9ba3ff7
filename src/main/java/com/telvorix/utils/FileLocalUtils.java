package com.telvorix.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Local file helpers: Base64 to file and back, saving bitmaps and text, deleting, and telling the
 * gallery about new pictures.
 */
public class FileLocalUtils {

    public interface OnSaveBitmapListener {
        /**
         * @param success whether the file was written
         * @param msg     the path on success, else the error
         * @param file    the written file (null on failure)
         */
        void onSaveResult(boolean success, String msg, File file);
    }

    /**
     * Writes the decoded Base64 text to savePath, creating its folder.
     *
     * @return savePath
     */
    public static String decoderBase64File(String base64Code, String savePath) throws Exception {
        byte[] buffer = Base64.decode(base64Code, Base64.DEFAULT);
        writeBytes(new File(savePath), buffer);
        return savePath;
    }

    /**
     * @return the file's bytes as Base64 text, or null when it can't be read
     */
    public static String imageToBase64(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return Base64.encodeToString(data, 0, read, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Saves the bitmap as JPEG at filePath and reports the result to the listener.
     */
    public static void saveBitmap(String filePath, Bitmap bitmap, OnSaveBitmapListener listener) {
        File file = new File(filePath);
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    throw new IOException("cannot encode bitmap");
                }
            }
            if (listener != null) {
                listener.onSaveResult(true, filePath, file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onSaveResult(false, e.getMessage(), null);
            }
        }
    }

    public static void saveText(String filePath, String text) {
        try {
            writeBytes(new File(filePath), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the file, or the folder's contents; the folder itself too when deleteThisPath.
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (filePath == null) {
            return;
        }
        File file = new File(filePath);
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    deleteFolderFile(f.getAbsolutePath(), true);
                }
            }
        }
        if (deleteThisPath || !file.isDirectory()) {
            file.delete();
        }
    }

    /**
     * Asks the media scanner to add the file to the photo album.
     */
    public static void updatePhotoAlbum(Context context, File file) {
        if (context == null || file == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
    }

    private static void writeBytes(File file, byte[] data) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }
}
