/*
 * Adds a data payload to BaseResult: data holds alert text, a url and a TimeEfficiencyServiceData
 * with times and adjustment amounts. All five TimeEfficiencyServiceData fields are Strings mapped
 * from null to an empty string in both getters and setters, while DataEntity's own getters return
 * fields as stored.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class UpdateWarrantyFeeData extends BaseResult {

    /**
     * Null until setData is called.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        /**
         * alert_content and url are returned as stored, so either can be null.
         */
        private String alert_content;
        private String url;
        /**
         * Can be null: getTime_efficiency_service does not create an instance when none was set.
         */
        private TimeEfficiencyServiceData time_efficiency_service;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getAlert_content() {
            return alert_content;
        }

        public void setAlert_content(String alert_content) {
            this.alert_content = alert_content;
        }

        public TimeEfficiencyServiceData getTime_efficiency_service() {
            return time_efficiency_service;
        }

        public void setTime_efficiency_service(TimeEfficiencyServiceData time_efficiency_service) {
            this.time_efficiency_service = time_efficiency_service;
        }

        /**
         * A non-static inner class, so every instance holds a reference to an enclosing
         * DataEntity, and outside code must create it as dataEntity.new
         * TimeEfficiencyServiceData().
         */
        public class TimeEfficiencyServiceData implements Serializable {
            /**
             * 创建时间
             */
            private String time_efficiency_create_time;
            /**
             * Times are kept as Strings; nothing in this class parses or compares them.
             */
            private String first_visit_sign_in_time;
            private String over_time;
            /**
             * 签到调整金额
             */
            private String time_efficiency_sign_adjustment_value;
            /**
             * 超时调整金额
             */
            private String time_efficiency_over_adjustment_value;

            public String getTime_efficiency_create_time() {
                // Example: setTime_efficiency_create_time(null) stores an empty string, and this
                // getter also returns one for a field never set, so callers can check isEmpty
                // without a null check.
                return time_efficiency_create_time == null ? "" : time_efficiency_create_time;
            }

            public void setTime_efficiency_create_time(String time_efficiency_create_time) {
                this.time_efficiency_create_time = time_efficiency_create_time == null ? "" : time_efficiency_create_time;
            }

            public String getFirst_visit_sign_in_time() {
                return first_visit_sign_in_time == null ? "" : first_visit_sign_in_time;
            }

            public void setFirst_visit_sign_in_time(String first_visit_sign_in_time) {
                this.first_visit_sign_in_time = first_visit_sign_in_time == null ? "" : first_visit_sign_in_time;
            }

            public String getOver_time() {
                return over_time == null ? "" : over_time;
            }

            public void setOver_time(String over_time) {
                this.over_time = over_time == null ? "" : over_time;
            }

            public String getTime_efficiency_sign_adjustment_value() {
                // Adjustment amounts stay Strings, and absent ones read as an empty string, which
                // would fail a numeric parse, so check isEmpty before converting.
                return time_efficiency_sign_adjustment_value == null ? "" : time_efficiency_sign_adjustment_value;
            }

            public void setTime_efficiency_sign_adjustment_value(String time_efficiency_sign_adjustment_value) {
                this.time_efficiency_sign_adjustment_value = time_efficiency_sign_adjustment_value == null ? "" : time_efficiency_sign_adjustment_value;
            }

            public String getTime_efficiency_over_adjustment_value() {
                return time_efficiency_over_adjustment_value == null ? "" : time_efficiency_over_adjustment_value;
            }

            public void setTime_efficiency_over_adjustment_value(String time_efficiency_over_adjustment_value) {
                this.time_efficiency_over_adjustment_value = time_efficiency_over_adjustment_value == null ? "" : time_efficiency_over_adjustment_value;
            }
        }
    }
}
