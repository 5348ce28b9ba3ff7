/*
 * Lenient int parse that trims whitespace and maps null, empty, non-numeric or out-of-range text
 * to 0.
 */
package com.galmelor.lib_common.utils;

/**
 * 字符串转整数，空或非数字返回0
 */
public class IntegerUtil {

    public static int parseInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
