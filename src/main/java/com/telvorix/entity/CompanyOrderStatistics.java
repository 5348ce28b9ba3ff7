/*
 * Holds a company's order statistics: a statistics time and a breakdown of servicing orders made
 * of counts and an overtime rate, all kept as strings. Callers read getData(), then
 * getServicing_order(), then the individual values. No getter in this file substitutes a default,
 * so every step can yield null. The accessors only store and return values, with no parsing,
 * checking or shared state.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class CompanyOrderStatistics extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Pairs the statistics time text with the servicing-order breakdown. Both getters hand back
     * the stored object or string directly, so either is null when the response did not include
     * it.
     */
    public static class DataEntity {

        /**
         * The time is kept as text exactly as received. Nothing here parses it or applies a time
         * zone.
         */
        private String order_num_statistical_time;
        private ServicingOrder servicing_order;

        public String getOrder_num_statistical_time() {
            return order_num_statistical_time;
        }

        public void setOrder_num_statistical_time(String order_num_statistical_time) {
            this.order_num_statistical_time = order_num_statistical_time;
        }

        public ServicingOrder getServicing_order() {
            return servicing_order;
        }

        public void setServicing_order(ServicingOrder servicing_order) {
            this.servicing_order = servicing_order;
        }
    }

    /**
     * ServicingOrder is nested in the outer class, not in DataEntity. Every count is a String, so
     * showing, summing or comparing counts needs parsing by the caller, and that parsing must cope
     * with null because no getter here gives a default.
     */
    public static class ServicingOrder {

        private String servicing_order_num;
        private String not_return_accessory_order_num;
        private String need_today_go_service_order_num;
        private String overtime_order_num;
        /**
         * overtime_rate is stored as received. Nothing here derives it from overtime_order_num and
         * servicing_order_num or checks that it agrees with them.
         */
        private String overtime_rate;
        /**
         * The four overtime_not_* fields and the factory-repair progress field each count late
         * orders for one step: appointment, sign-in, service report upload, accessory return and
         * progress update. They are independent values, and no sum is checked against
         * overtime_order_num.
         */
        private String overtime_not_appoint_order_num;
        private String overtime_not_sign_in_order_num;
        private String overtime_not_upload_service_report_order_num;
        private String overtime_not_return_accessory_order_num;
        private String overtime_update_progress_send_to_factory_repair_order_num;
        public String getServicing_order_num() {
            return servicing_order_num;
        }

        public void setServicing_order_num(String servicing_order_num) {
            this.servicing_order_num = servicing_order_num;
        }

        /**
         * The compact one-line accessors behave exactly like the multi-line ones: a plain get or
         * set with no null handling.
         */
        public String getOvertime_not_appoint_order_num() { return overtime_not_appoint_order_num;}

        public  void setOvertime_not_appoint_order_num(String overtime_not_appoint_order_num) { this.overtime_not_appoint_order_num  = overtime_not_appoint_order_num;}


        public String getOvertime_not_sign_in_order_num() { return overtime_not_sign_in_order_num;}

        public  void setOvertime_not_sign_in_order_num(String overtime_not_sign_in_order_num) { this.overtime_not_sign_in_order_num  = overtime_not_sign_in_order_num;}


        public String getOvertime_not_upload_service_report_order_num() { return overtime_not_upload_service_report_order_num;}

        public  void setOvertime_not_upload_service_report_order_num(String overtime_not_upload_service_report_order_num) { this.overtime_not_upload_service_report_order_num  = overtime_not_upload_service_report_order_num;}


        public String getOvertime_not_return_accessory_order_num() { return overtime_not_return_accessory_order_num;}

        public  void setOvertime_not_return_accessory_order_num(String overtime_not_return_accessory_order_num) { this.overtime_not_return_accessory_order_num  = overtime_not_return_accessory_order_num;}

        public String getOvertime_order_num() { return overtime_order_num;}

        public  void setOvertime_order_num(String overtime_order_num) { this.overtime_order_num  = overtime_order_num;}



        public String getOvertime_rate() {
            return overtime_rate;
        }

        public void setOvertime_rate(String overtime_rate) {
            this.overtime_rate = overtime_rate;
        }

        public String getNeed_today_go_service_order_num() {
            return need_today_go_service_order_num;
        }

        public void setNeed_today_go_service_order_num(String need_today_go_service_order_num) {
            this.need_today_go_service_order_num = need_today_go_service_order_num;
        }

        public String getNot_return_accessory_order_num() {
            return not_return_accessory_order_num;
        }

        public void setNot_return_accessory_order_num(String not_return_accessory_order_num) {
            this.not_return_accessory_order_num = not_return_accessory_order_num;
        }

        public String getOvertime_update_progress_send_to_factory_repair_order_num() {
            return overtime_update_progress_send_to_factory_repair_order_num;
        }

        public void setOvertime_update_progress_send_to_factory_repair_order_num(String overtime_update_progress_send_to_factory_repair_order_num) {
            this.overtime_update_progress_send_to_factory_repair_order_num = overtime_update_progress_send_to_factory_repair_order_num;
        }
    }
}
