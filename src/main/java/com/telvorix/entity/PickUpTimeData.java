/*
 * Wraps a list of dates, each with its own list of time strings. No getter here substitutes a
 * default, so the list, a date or its times may be null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class PickUpTimeData extends BaseResult {

    private List<DataData> data;

    public List<DataData> getData() {
        return data;
    }

    public static class DataData implements Serializable {

        private String date;
        private List<String> times;

        public String getDate() {
            return date;
        }

        public List<String> getTimes() {
            return times;
        }
    }
}
