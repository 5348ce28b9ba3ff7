/*
 * Holds one set of workbench task counters as strings inside a data payload. Every getter in the
 * nested entity turns null into "" and otherwise returns the stored text unchanged, so callers can
 * show a missing counter as blank without a null check. No counting or formatting happens here.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

/**
 * Wraps the counters in DataEntity; data stays null until it is set, and getData does no null
 * handling.
 */
public class HomeWorkbenchData extends BaseResult {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * The seven fields are display-ready strings. None of them are parsed as numbers, so an empty
     * value is shown as blank rather than zero.
     */
    public static class DataEntity implements Serializable {

        private String exception_pending_num;
        private String today_contact;
        private String today_arrive;
        private String tomorrow_arrive;
        private String wait_upload_report;
        private String wait_send_back;
        private String wait_reply;

        /**
         * Returns "" for null and otherwise the raw value. All other getters in this entity follow
         * the same rule.
         */
        public String getException_pending_num() {
            return exception_pending_num == null?"":exception_pending_num;
        }

        public void setException_pending_num(String exception_pending_num) {
            this.exception_pending_num = exception_pending_num;
        }

        public String getToday_contact() {
            return today_contact == null?"":today_contact;
        }

        public void setToday_contact(String today_contact) {
            this.today_contact = today_contact;
        }

        public String getToday_arrive() {
            return today_arrive == null?"":today_arrive;
        }

        public void setToday_arrive(String today_arrive) {
            this.today_arrive = today_arrive;
        }

        public String getTomorrow_arrive() {
            return tomorrow_arrive == null?"":tomorrow_arrive;
        }

        public void setTomorrow_arrive(String tomorrow_arrive) {
            this.tomorrow_arrive = tomorrow_arrive;
        }

        public String getWait_upload_report() {
            return wait_upload_report == null?"":wait_upload_report;
        }

        public void setWait_upload_report(String wait_upload_report) {
            this.wait_upload_report = wait_upload_report;
        }

        public String getWait_send_back() {
            return wait_send_back==null?"":wait_send_back;
        }

        public void setWait_send_back(String wait_send_back) {
            this.wait_send_back = wait_send_back;
        }

        public String getWait_reply() {
            return wait_reply == null?"":wait_reply;
        }

        public void setWait_reply(String wait_reply) {
            this.wait_reply = wait_reply;
        }
    }
}
