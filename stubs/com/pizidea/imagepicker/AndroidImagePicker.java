// Stand-in for the pizidea image picker module: one shared picker that picks images through
// Android's own picker, at most selectLimit at a time, copies each into the app's cache and hands
// their file paths to the listener. Nothing is handed over when the user cancels.
package com.pizidea.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pizidea.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class AndroidImagePicker {
    private static final String TAG = "AndroidImagePicker";
    private static AndroidImagePicker instance;
    private int maxSelect = 9;
    private int selectLimit = 9;
    private int chooseNum;

    public interface OnImagePickCompleteListener {
        void onImagePickComplete(List<ImageItem> items);
    }

    public static synchronized AndroidImagePicker getInstance() {
        if (instance == null) {
            instance = new AndroidImagePicker();
        }
        return instance;
    }

    /** There is one picker, shared by every screen; the flag changes nothing. */
    public static AndroidImagePicker getInstance(boolean create) {
        return getInstance();
    }

    public int getMaxSelect() {
        return maxSelect;
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    /** How many images the caller already holds. */
    public void setChooseNum(int chooseNum) {
        this.chooseNum = chooseNum;
    }

    /** Android's picker offers its own camera entry where it has one, so showCamera is not needed. */
    public void pickMulti(Activity activity, boolean showCamera, OnImagePickCompleteListener listener) {
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        PickerFragment fragment = new PickerFragment();
        fragment.limit = Math.max(1, selectLimit);
        fragment.listener = listener;
        manager.beginTransaction().add(fragment, TAG).commitNow();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, fragment.limit > 1);
        fragment.startActivityForResult(Intent.createChooser(intent, null), 1);
    }

    /** Receives the picker's answer for the screen that asked. */
    public static class PickerFragment extends Fragment {
        int limit;
        OnImagePickCompleteListener listener;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (resultCode != Activity.RESULT_OK || data == null || listener == null) {
                return;
            }
            final List<Uri> uris = new ArrayList<>();
            if (data.getClipData() != null) {
                // Android's picker cannot be told a maximum, so images past the limit are dropped
                // here. The pizidea picker stops the user from selecting more in its own grid.
                for (int i = 0; i < data.getClipData().getItemCount() && uris.size() < limit; i++) {
                    uris.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            final Context context = requireContext().getApplicationContext();
            final OnImagePickCompleteListener callback = listener;
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                final List<ImageItem> items = new ArrayList<>();
                for (Uri uri : uris) {
                    ImageItem item = copy(context, uri);
                    if (item != null) {
                        items.add(item);
                    }
                }
                main.post(() -> callback.onImagePickComplete(items));
            }).start();
        }

        /**
         * Hands back a copy in the app's cache. The pizidea picker's paths point at the image
         * files themselves.
         */
        private static ImageItem copy(Context context, Uri uri) {
            File dir = new File(context.getCacheDir(), "picked");
            long time = System.currentTimeMillis();
            File file = new File(dir, time + "_" + Math.abs(uri.hashCode()) + ".jpg");
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in == null || (!dir.isDirectory() && !dir.mkdirs())) {
                    return null;
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                return new ImageItem(file.getAbsolutePath(), file.getName(), time);
            } catch (IOException e) {
                Log.w(TAG, "cannot read " + uri, e);
                return null;
            }
        }
    }
}
