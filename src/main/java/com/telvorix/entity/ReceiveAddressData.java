/*
 * Models one address record in which data holds an addressee, phone, detail address and id, plus
 * paired id and name values for province, city, area and street. All are read-only through
 * getters. Most getters turn null into an empty string, so callers can join the parts directly.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class ReceiveAddressData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String addressee;
        private String phone;
        private String detail_address;
        /**
         * Each administrative level is stored as a separate id and name pair rather than as one
         * nested object.
         */
        private String province_id;
        private String province_name;
        private String city_id;
        private String city_name;
        private String area_id;
        private String area_name;
        private String street_id;
        private String street_name;
        private String id;

        public String getAddressee() {
            return addressee == null ? "" : addressee;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public String getDetail_address() {
            return detail_address == null ? "" : detail_address;
        }

        public String getProvince_id() {
            return province_id == null ? "" : province_id;
        }

        public String getProvince_name() {
            return province_name == null ? "" : province_name;
        }

        public String getCity_id() {
            return city_id == null ? "" : city_id;
        }

        public String getCity_name() {
            return city_name == null ? "" : city_name;
        }

        public String getArea_id() {
            return area_id == null ? "" : area_id;
        }

        public String getArea_name() {
            return area_name == null ? "" : area_name;
        }

        /**
         * Unlike the province, city and area getters, street_id and street_name return the raw
         * value, so either may be null when no value was set.
         */
        public String getStreet_id() {
            return street_id;
        }

        public String getStreet_name() {
            return street_name;
        }

        public String getId() {
            return id == null ? "" : id;
        }
    }
}
