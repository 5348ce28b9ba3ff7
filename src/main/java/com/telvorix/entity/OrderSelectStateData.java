/*
 * Holds a set of selection values that can all be set after construction: a position, a worker id
 * and name, a status code and name, and a start and end time. The class is Serializable, so a
 * filled instance can be passed as a whole. Setters store the given value unchanged, including
 * null.
 */
package com.telvorix.entity;

import java.io.Serializable;

public class OrderSelectStateData implements Serializable {

    /**
     * An int, so a fresh object reports position 0 until setPosition is called.
     */
    private int position;
    private String woker_id;
    private String order_status;
    private String order_status_name;
    private String woker_name;
    private String time_start;
    private String time_end;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The worker id, status code and worker name getters return null when unset. The status name
     * and both time getters return an empty string instead, so a null stored through their setters
     * still reads back as empty.
     */
    public String getWoker_id() {
        return woker_id;
    }

    public void setWoker_id(String woker_id) {
        this.woker_id = woker_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getOrder_status_name() {
        return order_status_name == null ? "" : order_status_name;
    }

    public void setOrder_status_name(String order_status_name) {
        this.order_status_name = order_status_name;
    }

    public String getWoker_name() {
        return woker_name;
    }

    public void setWoker_name(String woker_name) {
        this.woker_name = woker_name;
    }

    public String getTime_start() {
        return time_start == null ? "" : time_start;
    }

    public void setTime_start(String time_start) {
        this.time_start = time_start;
    }

    public String getTime_end() {
        return time_end == null ? "" : time_end;
    }

    public void setTime_end(String time_end) {
        this.time_end = time_end;
    }
}
