/*
 * Holds a result whose payload is a list of reminder records plus a boolean flag that defaults to
 * false. Each record is a plain value holder. Most string getters return "" for null, but
 * getReminder_response_text returns the field unchanged.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class ReminderRecordData extends BaseResult {

    /**
     * Starts as false, so a result built without ever calling setIs_open reads false from
     * is_open().
     */
    private boolean is_open = false;
    /**
     * Null until setData runs; getData and setData pass the same list reference through.
     */
    private List<DataData> data;

    public List<DataData> getData() {
        return data;
    }

    public void setData(List<DataData> data) {
        this.data = data;
    }

    /**
     * The reader is is_open() while the writer is setIs_open(), and under JavaBeans naming these
     * two do not form one property.
     */
    public boolean is_open() {
        return is_open;
    }

    public void setIs_open(boolean is_open) {
        this.is_open = is_open;
    }

    /**
     * Setters for reminder_id, reminder_number, reminder_reason and reminder_status store "" for
     * null. The rest store values as given and rely on their getters to coalesce.
     */
    public static class DataData {
        private String reminder_id;
        private String reminder_number;
        private String reminder_reason;
        private String reminder_status;
        private String reminder_remark;  // 催单备注
        private String reminder_time; // 催单时间
        private String is_responsible_party; // 是否为责任方
        private String reminder_status_text;

        private String reminder_response_text;


        /**
         * Returns null when unset, unlike the other getters in this class, so calling a method on
         * the result needs a null check first.
         */
        public String getReminder_response_text() {
            return reminder_response_text;
        }

        public void setReminder_response_text(String reminder_response_text) {
            this.reminder_response_text = reminder_response_text;
        }

        public String getReminder_status_text() {
            return reminder_status_text == null ? "" : reminder_status_text;
        }

        public void setReminder_status_text(String reminder_status_text) {
            this.reminder_status_text = reminder_status_text;
        }

        public String getReminder_remark() {
            return reminder_remark == null ? "" : reminder_remark;
        }

        public void setReminder_remark(String reminder_remark) {
            this.reminder_remark = reminder_remark;
        }

        public String getReminder_time() {
            return reminder_time == null ? "" : reminder_time;
        }

        public void setReminder_time(String reminder_time) {
            this.reminder_time = reminder_time;
        }

        public String getIs_responsible_party() {
            return is_responsible_party == null ? "" : is_responsible_party;
        }

        public void setIs_responsible_party(String is_responsible_party) {
            this.is_responsible_party = is_responsible_party;
        }

        public String getReminder_id() {
            return reminder_id == null ? "" : reminder_id;
        }

        public void setReminder_id(String reminder_id) {
            this.reminder_id = reminder_id == null ? "" : reminder_id;
        }

        public String getReminder_number() {
            return reminder_number == null ? "" : reminder_number;
        }

        public void setReminder_number(String reminder_number) {
            this.reminder_number = reminder_number == null ? "" : reminder_number;
        }

        public String getReminder_reason() {
            return reminder_reason == null ? "" : reminder_reason;
        }

        public void setReminder_reason(String reminder_reason) {
            this.reminder_reason = reminder_reason == null ? "" : reminder_reason;
        }

        /**
         * Kept as a raw string next to reminder_status_text; nothing here derives one from the
         * other.
         */
        public String getReminder_status() {
            return reminder_status == null ? "" : reminder_status;
        }

        public void setReminder_status(String reminder_status) {
            this.reminder_status = reminder_status == null ? "" : reminder_status;
        }
    }
}
