/*
 * Adds a data payload to BaseResult; its DataBean holds message, phone, spare_phone and
 * call_number Strings.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class VirtualPhoneNumData extends BaseResult {

    /**
     * Null until setData is called; getData returns it as stored.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Each getter and setter maps null to an empty string, so after setPhone(null) getPhone
     * returns an empty string, and a DataBean never filled in also reads as empty strings rather
     * than null.
     */
    public static class DataBean {

        private String message;
        private String phone;
        private String spare_phone;
        private String call_number;

        public String getMessage() {
            return message == null ? "" : message;
        }

        public void setMessage(String message) {
            this.message = message == null ? "" : message;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public void setPhone(String phone) {
            this.phone = phone == null ? "" : phone;
        }

        public String getSpare_phone() {
            return spare_phone == null ? "" : spare_phone;
        }

        public void setSpare_phone(String spare_phone) {
            this.spare_phone = spare_phone == null ? "" : spare_phone;
        }

        public String getCall_number() {
            return call_number == null ? "" : call_number;
        }

        public void setCall_number(String call_number) {
            this.call_number = call_number == null ? "" : call_number;
        }
    }
}
