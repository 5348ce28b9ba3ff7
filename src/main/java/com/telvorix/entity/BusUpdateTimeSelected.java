/*
 * Holds a selected time as a start, an end and a single time string, all set together by the
 * constructor. Each getter returns an empty string in place of null, while the constructor and
 * setters store nulls as given.
 */
package com.telvorix.entity;

public class BusUpdateTimeSelected {
    private String time_from;
    private String time_to;
    private String time;

    public BusUpdateTimeSelected(String time_from, String time_to, String time) {
        this.time_from = time_from;
        this.time_to = time_to;
        this.time = time;
    }

    public String getTime_from() {
        return time_from == null ? "" : time_from;
    }

    public void setTime_from(String time_from) {
        this.time_from = time_from;
    }

    public String getTime_to() {
        return time_to == null ? "" : time_to;
    }

    public void setTime_to(String time_to) {
        this.time_to = time_to;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
