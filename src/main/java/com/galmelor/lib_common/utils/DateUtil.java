/*
 * Converts between timestamp strings in seconds, millisecond values and formatted text, and
 * computes month and day boundaries in the device's default time zone. Most parsing helpers return
 * an empty string or null instead of throwing, but daysBetweens throws ParseException. The
 * boundary helpers share one pattern: take a Calendar, move it to the target month or day, set the
 * time fields through explicit zeros or setEndOfDay, then divide milliseconds by 1000.
 */
package com.galmelor.lib_common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间工具。接口中的时间戳均为秒级字符串
 */
public class DateUtil {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 秒级时间戳转时间字符串，空或非数字返回""
     */
    public static String stampToDate(String stamp, String pattern) {
        if (TextUtils.isEmpty(stamp)) {
            return "";
        }
        try {
            long seconds = Long.parseLong(stamp.trim());
            // Seconds are multiplied by 1000 because Date expects milliseconds, so 1600000000
            // becomes 1600000000000.
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    public static String stampToDate(String stamp) {
        return stampToDate(stamp, DEFAULT_PATTERN);
    }

    /**
     * 时间字符串转秒级时间戳，解析失败返回""
     */
    public static String dateToStamp(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            Date d = new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
            // Integer division drops the milliseconds, so the result is always whole seconds.
            return String.valueOf(d.getTime() / 1000);
        } catch (ParseException e) {
            return "";
        }
    }

    public static String dateToStamp(String date) {
        // This overload expects minute precision, unlike the seconds pattern that stampToDate uses
        // by default.
        return dateToStamp(date, "yyyy-MM-dd HH:mm");
    }

    /**
     * 当前时间的秒级时间戳
     */
    public static String dateToStamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * 毫秒时间格式化
     */
    public static String getDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String getDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 解析失败返回null
     */
    public static Date parseTimeString(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 毫秒时间millis距现在是否还在hours小时之内
     */
    public static boolean judgmentDate(long millis, int hours) {
        long diff = System.currentTimeMillis() - millis;
        // A future millis gives a negative diff and returns false; with hours 2, 90 minutes ago is
        // true and 3 hours ago is false. The 3600L keeps the product in long arithmetic.
        return diff >= 0 && diff < hours * 3600L * 1000L;
    }

    /**
     * 两个yyyy-MM-dd日期相差的天数（end - start）
     */
    public static long daysBetweens(String start, String end) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // UTC has no daylight-saving shifts, so every day is exactly 24 hours and the division
        // gives whole days; consecutive days give 1 and an end before the start gives a negative
        // count.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        long startTime = sdf.parse(start).getTime();
        long endTime = sdf.parse(end).getTime();
        return (endTime - startTime) / (24L * 3600L * 1000L);
    }

    /**
     * 秒数转 "x天x小时x分钟"
     */
    public static String getShowTimeDay(String seconds) {
        long total;
        try {
            // A null string throws inside trim and is caught here along with non-numeric text, so
            // both return an empty string.
            total = Long.parseLong(seconds.trim());
        } catch (Exception e) {
            return "";
        }
        // Example: 90061 seconds gives 1 day, 1 hour and 1 minute, so 1天1小时1分钟; leftover seconds
        // under a minute are dropped.
        long day = total / (24 * 3600);
        long hour = total % (24 * 3600) / 3600;
        long minute = total % 3600 / 60;
        StringBuilder sb = new StringBuilder();
        if (day > 0) {
            sb.append(day).append("天");
        }
        if (hour > 0) {
            sb.append(hour).append("小时");
        }
        // Zero or fewer than 60 seconds still shows 0分钟, so a parsed value never yields an empty
        // string.
        if (minute > 0 || sb.length() == 0) {
            sb.append(minute).append("分钟");
        }
        return sb.toString();
    }

    /**
     * 本月第一天0点，秒级时间戳
     */
    public static String getFirstDayOfCurrentMonth() {
        return getSupportBeginDayofMonth(new Date());
    }

    /**
     * 上月第一天0点，秒级时间戳
     */
    public static String getFirstDayOfLastMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls the year back when needed, and the day is then reset to the 1st, so a
        // start on the 31st cannot skip a month.
        calendar.add(Calendar.MONTH, -1);
        return getSupportBeginDayofMonth(calendar.getTime());
    }

    /**
     * 上月最后一天23:59:59，秒级时间戳
     */
    public static String getEndDayOfLastMonth() {
        Calendar calendar = Calendar.getInstance();
        // Subtracting a month clamps the day to the shorter month, so from the 31st it still lands
        // in the previous month before the day is set to its last.
        calendar.add(Calendar.MONTH, -1);
        return getSupportEndDayofMonth(calendar.getTime());
    }

    /**
     * 昨天23:59:59，秒级时间戳
     */
    public static String getEndDayOfLastDay() {
        Calendar calendar = Calendar.getInstance();
        // Adding to DAY_OF_MONTH rolls across month and year ends, so on the 1st this gives the
        // last day of the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        setEndOfDay(calendar);
        return String.valueOf(calendar.getTimeInMillis() / 1000);
    }

    /**
     * date所在月第一天0点，秒级时间戳
     */
    public static String getSupportBeginDayofMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Milliseconds are zeroed too, so the division by 1000 is exact.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return String.valueOf(calendar.getTimeInMillis() / 1000);
    }

    /**
     * date所在月最后一天23:59:59，秒级时间戳
     */
    public static String getSupportEndDayofMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // getActualMaximum returns that month's own length, 28 to 31, so February in a leap year
        // ends on the 29th.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        setEndOfDay(calendar);
        return String.valueOf(calendar.getTimeInMillis() / 1000);
    }

    /**
     * Milliseconds are set to 0 rather than 999, which leaves the returned whole seconds the same.
     */
    private static void setEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
