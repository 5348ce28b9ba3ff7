/*
 * Models the detail of one record. Its data holds request and express status, creation time,
 * receiver contact and address parts, and a nested express object with a number and a company.
 * Every string getter turns null into an empty string, but getExpress returns the nested object as
 * stored, so callers check it for null before reading its fields.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class RecordCodeDetailData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String request_status;
        private String express_status;
        private String create_time;
        private String receiver_name;
        private String receiver_tel;
        /**
         * The receiver address is split into province, city, district and a detail line; nothing
         * here joins them, so display code concatenates the four parts itself.
         */
        private String receiver_province_name;
        private String receiver_city_name;
        private String receiver_district_name;
        private String receiver_address;
        private ExpressEntity express;

        public String getRequest_status() {
            return request_status == null ? "" : request_status;
        }

        public String getExpress_status() {
            return express_status == null ? "" : express_status;
        }

        public String getCreate_time() {
            return create_time == null ? "" : create_time;
        }

        public String getReceiver_name() {
            return receiver_name == null ? "" : receiver_name;
        }

        public String getReceiver_tel() {
            return receiver_tel == null ? "" : receiver_tel;
        }

        public String getReceiver_province_name() {
            return receiver_province_name == null ? "" : receiver_province_name;
        }

        public String getReceiver_city_name() {
            return receiver_city_name == null ? "" : receiver_city_name;
        }

        public String getReceiver_district_name() {
            return receiver_district_name == null ? "" : receiver_district_name;
        }

        public String getReceiver_address() {
            return receiver_address == null ? "" : receiver_address;
        }

        /**
         * May return null even when the other fields are present; the empty-string defaults apply
         * only inside ExpressEntity once it exists.
         */
        public ExpressEntity getExpress() {
            return express;
        }

        public static class ExpressEntity implements Serializable {

            private String express_number;
            private String express_company;

            public String getExpress_number() {
                return express_number == null ? "" : express_number;
            }

            public String getExpress_company() {
                return express_company == null ? "" : express_company;
            }
        }
    }
}
