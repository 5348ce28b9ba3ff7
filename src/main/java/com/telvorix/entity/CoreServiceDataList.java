/*
 * Holds one ranking statistic entry as three strings. The setters store "" for null and the
 * getters return "" for null, so no value reads back as null.
 */
package com.telvorix.entity;

import android.text.TextUtils;

/**
 * 履约排名统计详情
 */
public class CoreServiceDataList {
    private String number;
    private String time;

    //和前端自定义的满意度数据
    private String rate;

    public String getNumber() {
        if (number == null || TextUtils.isEmpty(number))
            return "";
        return number;
    }

    public void setNumber(String number) {
        this.number = number == null ? "" : number;
    }

    public String getTime() {
        return time != null ? this.time : "";
    }

    public void setTime(String time) {
        this.time = time == null ? "" : time;
    }

    public String getRate() {
        return rate != null ? rate : "";
    }

    public void setRate(String rate) {
        this.rate = rate == null ? "" : rate;
    }

    @Override
    public String toString() {
        return "CoreServiceDataList{" +
                "number='" + number + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
