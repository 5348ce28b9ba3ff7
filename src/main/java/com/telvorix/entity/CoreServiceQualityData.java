/*
 * Holds service-quality metrics: an update time, an overtime rate and five rate pairs, each giving
 * a required rate next to the current rating. Scalar strings are defaulted to "" in both setter
 * and getter. The five RateEntity getters return the object as stored, so each must be
 * null-checked before its strings are read.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class CoreServiceQualityData extends BaseResult {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private String update_time;  //更新日期
        private String overtime_rate; //接单超时率
        private RateEntity first_appointment_rate_30days; //首次约定率(近30日)
        private RateEntity first_visit_rate_30days; //首次上门率(近30日)
        private RateEntity business_praise_rate; //厂家商户综合好评率
        private RateEntity worker_cancel_rate; //车工主动取消率
        private RateEntity worker_complaint_rate; //用户有效投诉率

        /**
         * RateEntity is a non-static inner class, so each instance belongs to an enclosing
         * DataEntity. Code creating one by hand needs an outer instance, as in new
         * DataEntity().new RateEntity().
         */
        public class RateEntity {
            /**
             * Both values are strings, so comparing rating against require_rate needs numeric
             * parsing by the caller. As text, "10" sorts before "9.5" because '1' comes before
             * '9', which would reverse the result.
             */
            private String require_rate; //要求的满意度
            private String rating;//当前车工的满意度

            public String getRequire_rate() {
                return require_rate != null ? require_rate : "";
            }

            public void setRequire_rate(String require_rate) {
                this.require_rate = require_rate == null ? "" : require_rate;
            }

            public String getRating() {
                return rating != null ? rating : "";
            }

            public void setRating(String rating) {
                this.rating = rating == null ? "" : rating;
            }
        }

        public String getUpdate_time() {
            return update_time != null ? update_time : "";
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time == null ? "" : update_time;
        }

        public String getOvertime_rate() {
            return overtime_rate != null ? overtime_rate : "";
        }

        public void setOvertime_rate(String overtime_rate) {
            this.overtime_rate = overtime_rate == null ? "" : overtime_rate;
        }

        /**
         * The five rate getters below return the stored RateEntity without any default. A metric
         * missing from the response yields null here, even though the strings inside a present
         * RateEntity never read back as null.
         */
        public RateEntity getFirst_appointment_rate_30days() {
            return first_appointment_rate_30days;
        }

        public void setFirst_appointment_rate_30days(RateEntity first_appointment_rate_30days) {
            this.first_appointment_rate_30days = first_appointment_rate_30days;
        }

        public RateEntity getFirst_visit_rate_30days() {
            return first_visit_rate_30days;
        }

        public void setFirst_visit_rate_30days(RateEntity first_visit_rate_30days) {
            this.first_visit_rate_30days = first_visit_rate_30days;
        }

        public RateEntity getBusiness_praise_rate() {
            return business_praise_rate;
        }

        public void setBusiness_praise_rate(RateEntity business_praise_rate) {
            this.business_praise_rate = business_praise_rate;
        }

        public RateEntity getWorker_cancel_rate() {
            return worker_cancel_rate;
        }

        public void setWorker_cancel_rate(RateEntity worker_cancel_rate) {
            this.worker_cancel_rate = worker_cancel_rate;
        }

        public RateEntity getWorker_complaint_rate() {
            return worker_complaint_rate;
        }

        public void setWorker_complaint_rate(RateEntity worker_complaint_rate) {
            this.worker_complaint_rate = worker_complaint_rate;
        }
    }
}
