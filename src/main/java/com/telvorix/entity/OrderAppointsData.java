/*
 * Holds a response with an alert content string and a result string. Both getters return null
 * unchanged, so callers check before display.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class OrderAppointsData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String alert_content;
        private String red_bag_activity_result;

        public String getAlert_content() {
            return alert_content;
        }

        public String getRed_bag_activity_result() {
            return red_bag_activity_result;
        }
    }
}
