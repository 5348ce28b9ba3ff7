/*
 * Holds a list of records placed directly under data, each with an id, an applied amount, a status
 * text and a cancel status, all strings.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class ExceedDistanceRecordData extends BaseResult {

    private List<DataData> data;

    public List<DataData> getData() {
        return data;
    }

    public static class DataData {

        private String id;
        private String apply_money;
        private String status_text;
        private String cancel_status;

        public String getId() {
            return id;
        }

        public String getApply_money() {
            return apply_money;
        }

        public String getStatus_text() {
            return status_text;
        }

        /**
         * Only cancel_status is mapped from null to ""; the other getters may return null.
         */
        public String getCancel_status() {
            return cancel_status == null ? "" : cancel_status;
        }
    }
}
