/*
 * Holds one DataEntity of text fields: company, taxpayer, a change date, free times, commission,
 * tax point, attention, a return address and a receiver. The getters and setters store and return
 * the values unchanged, with no null handling or validation.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class PromptData extends BaseResult {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private String company;//公司名称
        private String taxpayer;//纳税人
        /**
         * Both are kept as strings and never parsed, so callers must handle their format, and a
         * null value when they are absent.
         */
        private String change_date;
        private String free_times;

        public String getChange_date() {
            return change_date;
        }

        public void setChange_date(String change_date) {
            this.change_date = change_date;
        }

        public String getFree_times() {
            return free_times;
        }

        public void setFree_times(String free_times) {
            this.free_times = free_times;
        }

        public String getCommission_charges() {
            return commission_charges;
        }

        public void setCommission_charges(String commission_charges) {
            this.commission_charges = commission_charges;
        }

        /**
         * Declared between accessors. Both are text and must be parsed before any calculation.
         */
        private String commission_charges;
        private String tax_point;

        public String getTax_point() {
            return tax_point;
        }

        public void setTax_point(String tax_point) {
            this.tax_point = tax_point;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getTaxpayer() {
            return taxpayer;
        }

        public void setTaxpayer(String taxpayer) {
            this.taxpayer = taxpayer;
        }

        public String getAttention() {
            return attention;
        }

        public void setAttention(String attention) {
            this.attention = attention;
        }

        /**
         * These three fields, like all the others here, return null when unset.
         */
        private String attention;
        private String send_back_address;

        public String getSend_back_address() {
            return send_back_address;
        }

        public void setSend_back_address(String send_back_address) {
            this.send_back_address = send_back_address;
        }

        private String receiver;

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }
    }
}
