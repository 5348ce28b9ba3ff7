/*
 * Wraps a single update flag, set through its setter; it is false until set.
 */
package com.telvorix.entity;

public class BusUpdateComplaintsList {

    private boolean update;

    public void setUpdate(boolean update) {
        this.update = update;
    }
}
