// Stand-in for XUpdate's UpdateUtils: version comparison and the text a prompt shows.
package com.xuexiang.xupdate.utils;

import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateEntity;

public final class UpdateUtils {

    private UpdateUtils() {
    }

    /**
     * Compares dotted version names part by part as numbers: negative when v1 is older than v2,
     * zero when equal, positive when newer. A missing part counts as 0.
     */
    public static int compareVersionName(String v1, String v2) {
        String[] a = v1.split("\\."), b = v2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parsePart(a[i]) : 0;
            int y = i < b.length ? parsePart(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parsePart(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    public static String getDisplayUpdateInfo(Context context, UpdateEntity updateEntity) {
        String content = updateEntity.getUpdateContent();
        return content == null ? "" : content;
    }
}
