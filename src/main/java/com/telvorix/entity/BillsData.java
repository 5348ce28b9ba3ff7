/*
 * Extends BaseResult with a list of DataEntity bill rows, each with an id, type text, fee, status
 * text, and cancel status code and text.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class BillsData extends BaseResult {

    /**
     * The list itself may be null, and it is returned by reference.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {

        private String type_text;
        private String fee;
        private String cancel_status;
        private String cancel_status_text;
        private String status_text;
        private String id;

        public String getType_text() {
            return type_text;
        }

        public String getFee() {
            return fee;
        }

        /**
         * The three status getters map null to ""; type_text, fee and id come back null when
         * absent.
         */
        public String getCancel_status() {
            return cancel_status == null ? "" : cancel_status;
        }

        public String getCancel_status_text() {
            return cancel_status_text == null ? "" : cancel_status_text;
        }

        public String getStatus_text() {
            return status_text == null ? "" : status_text;
        }

        public String getId() {
            return id;
        }
    }
}
