package com.galmelor.lib_common.bean;

/**
 * 一条通话记录
 */
public class CallLogInfoBean {
    private String number;
    private long date;

    public CallLogInfoBean(String number, long date) {
        this.number = number;
        this.date = date;
    }

    public String getNumber() {
        return number;
    }

    public long getDate() {
        return date;
    }
}
