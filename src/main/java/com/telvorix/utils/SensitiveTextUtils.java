/*
 * Masks runs of 11 digits and runs of 8 digits in a message. It keeps the first 3 and last 4 of
 * the 11 digits, or the first 2 and last 2 of the 8 digits, with four asterisks in between.
 */
package com.telvorix.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 敏感文本脱敏相关
 */
public class SensitiveTextUtils {

    // 定义正则表达式匹配手机号码并进行脱敏替换
    private static String mask11Digits(String str) {
        String regex = "(\\d{3})(\\d{4})(\\d{4})";
        return str.replaceAll(regex, "$1****$3");
    }

    // 定义正则表达式匹配8位号码并进行脱敏替换
    private static String mask8Digits(String str) {
        String regex = "(\\d{2})(\\d{4})(\\d{2})";
        return str.replaceAll(regex, "$1****$3");
    }

    /**
     * 敏感词处理，对11位和8位数字做脱敏
     */
    public static String processText(String message) {
        // 定义正则表达式，用于匹配所有11位的正整数
        Pattern pattern = Pattern.compile("\\d{11}");
        Matcher matcher = pattern.matcher(message);

        // 遍历所有符合条件的数字，并进行替换
        while (matcher.find()) {
            String phoneNumber = matcher.group();
            // Each found run is replaced everywhere it appears in message. For example,
            // 13812345678 becomes 138****5678.
            message = message.replace(phoneNumber, mask11Digits(phoneNumber));
        }

        // 定义正则表达式，用于匹配所有8位的正整数
        Pattern pattern2 = Pattern.compile("\\d{8}");
        Matcher matcher2 = pattern2.matcher(message);

        // 遍历所有符合条件的数字，并进行替换
        while (matcher2.find()) {
            String number = matcher2.group();
            message = message.replace(number, mask8Digits(number));
        }

        return message;
    }
}
