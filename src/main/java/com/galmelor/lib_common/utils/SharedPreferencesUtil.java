/*
 * Wraps one private SharedPreferences file for typed reads and writes and fetches it through the
 * ConstantUtils application context on every call. Each put saves with apply, so a read straight
 * after it sees the new value in memory while the write to disk finishes in the background.
 */
package com.galmelor.lib_common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地配置存储，所有数据存于同一个SharedPreferences文件
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "telvorix_config";

    private static SharedPreferences getSp() {
        return ConstantUtils.getAPPContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return getSp().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        getSp().edit().putLong(key, value).apply();
    }

    public static void putInteger(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }

    /**
     * After removal, the getters return whatever default value their caller passes.
     */
    public static void remove(String key) {
        getSp().edit().remove(key).apply();
    }
}
