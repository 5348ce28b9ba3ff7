/*
 * A mutable holder of one long current_time. It does not extend BaseResult, and the value is 0
 * until setCurrent_time is called.
 */
package com.telvorix.entity;

public class AppUpdateData {

    private long current_time;

    public long getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(long current_time) {
        this.current_time = current_time;
    }
}
