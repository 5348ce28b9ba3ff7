/*
 * Keeps a single static horizontal progress dialog. Showing a new one first dismisses any old one,
 * progress updates go to whichever is current, and cancel dismisses and drops it.
 */
package com.telvorix.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One horizontal progress dialog at a time, for download progress.
 */
public class HProgressDialogUtils {

    private static ProgressDialog sHorizontalProgressDialog;

    public static void showHorizontalProgressDialog(Context context, String msg, boolean isShowSize) {
        cancel();
        sHorizontalProgressDialog = new ProgressDialog(context);
        sHorizontalProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        sHorizontalProgressDialog.setCanceledOnTouchOutside(false);
        sHorizontalProgressDialog.setCancelable(false);
        // With isShowSize the text under the bar shows current/max, here out of 100; null hides
        // that text.
        sHorizontalProgressDialog.setProgressNumberFormat(isShowSize ? "%1d/%2d" : null);
        sHorizontalProgressDialog.setMax(100);
        sHorizontalProgressDialog.setMessage(msg);
        sHorizontalProgressDialog.show();
    }

    /**
     * @param current percent, 0 to 100
     */
    public static void setProgress(int current) {
        if (sHorizontalProgressDialog == null) {
            return;
        }
        sHorizontalProgressDialog.setProgress(current);
    }

    public static void cancel() {
        if (sHorizontalProgressDialog != null) {
            try {
                sHorizontalProgressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The field is cleared even if dismiss threw, so later setProgress calls become no-ops
            // instead of touching a dead dialog.
            sHorizontalProgressDialog = null;
        }
    }
}
