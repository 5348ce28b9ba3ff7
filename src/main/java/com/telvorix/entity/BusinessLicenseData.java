/*
 * Wraps one business license record in a nested DataEntity whose eleven fields hold license
 * details, such as the code, company name, address, legal person, two dates, type, registered
 * capital and status, plus a file_id and url. Every value, dates, capital and status included, is
 * a String, so any parsing into numbers or dates is left to the caller. Getters and setters pass
 * values through unchanged with no null substitution, so a missing field reads as null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class BusinessLicenseData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        /**
         * The license code, the two dates and the registered capital are kept as text exactly as
         * received, so formatting such as leading zeros or separators is preserved.
         */
        private String business_license_code;
        private String business_license_company_name;
        private String business_license_address;
        private String business_license_legal_person;
        private String business_license_begin_date;
        private String business_license_legal_date;
        private String business_license_type;
        private String business_license_registered_capital;
        /**
         * Status is a string rather than an enum, so any check against expected values has to use
         * String.equals on the raw text.
         */
        private String business_license_status;
        /**
         * file_id and url sit beside the license details and are handled the same way: stored and
         * returned without change.
         */
        private String file_id;
        private String url;

        /**
         * The status accessors come before the others in the class but behave the same way, with
         * no defaulting and no validation.
         */
        public String getBusiness_license_status() {
            return business_license_status;
        }

        public void setBusiness_license_status(String business_license_status) {
            this.business_license_status = business_license_status;
        }

        public String getBusiness_license_code() {
            return business_license_code;
        }

        public void setBusiness_license_code(String business_license_code) {
            this.business_license_code = business_license_code;
        }

        public String getBusiness_license_company_name() {
            return business_license_company_name;
        }

        public void setBusiness_license_company_name(String business_license_company_name) {
            this.business_license_company_name = business_license_company_name;
        }

        public String getBusiness_license_address() {
            return business_license_address;
        }

        public void setBusiness_license_address(String business_license_address) {
            this.business_license_address = business_license_address;
        }

        public String getBusiness_license_legal_person() {
            return business_license_legal_person;
        }

        public void setBusiness_license_legal_person(String business_license_legal_person) {
            this.business_license_legal_person = business_license_legal_person;
        }

        public String getBusiness_license_begin_date() {
            return business_license_begin_date;
        }

        public void setBusiness_license_begin_date(String business_license_begin_date) {
            this.business_license_begin_date = business_license_begin_date;
        }

        public String getBusiness_license_legal_date() {
            return business_license_legal_date;
        }

        public void setBusiness_license_legal_date(String business_license_legal_date) {
            this.business_license_legal_date = business_license_legal_date;
        }

        public String getBusiness_license_type() {
            return business_license_type;
        }

        public void setBusiness_license_type(String business_license_type) {
            this.business_license_type = business_license_type;
        }

        public String getBusiness_license_registered_capital() {
            return business_license_registered_capital;
        }

        public void setBusiness_license_registered_capital(String business_license_registered_capital) {
            this.business_license_registered_capital = business_license_registered_capital;
        }

        public String getFile_id() {
            return file_id;
        }

        public void setFile_id(String file_id) {
            this.file_id = file_id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
