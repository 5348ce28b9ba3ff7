/*
 * Shows short (showContent, showCenter) or long (showToastLong) toasts and skips null or empty
 * text, so callers can pass server messages without checking them first. showContent and
 * showCenter use the application context from ConstantUtils; showToastLong uses the context the
 * caller passes.
 */
package com.galmelor.lib_common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast提示，空内容不提示
 */
public class MyToast {

    public static void showContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Toast.makeText(ConstantUtils.getAPPContext(), content, Toast.LENGTH_SHORT).show();
    }

    public static void showCenter(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Toast toast = Toast.makeText(ConstantUtils.getAPPContext(), content, Toast.LENGTH_SHORT);
        // Zero x and y offsets place the toast exactly at the center instead of its default
        // position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showToastLong(Context context, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Toast.makeText(context, content, Toast.LENGTH_LONG).show();
    }
}
