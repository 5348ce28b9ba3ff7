/*
 * Models a response listing addresses. Each address holds a recipient, a phone, a detail line and
 * the province, city, area and street levels, each level given as an id and name pair. Every field
 * has both a getter and a setter, so entries can be edited in place. Getters down to the area
 * level return "" for null, while the street getters return the raw field.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class WorkerGroupAddressData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private List<DataListEntity> data_list;

        public List<DataListEntity> getData_list() {
            return data_list;
        }

        /**
         * Setters store exactly what they are given, including null, and a getter of a normalized
         * field then returns "" again, so setArea_name(null) followed by getArea_name() yields "",
         * not null.
         */
        public static class DataListEntity implements Serializable {

            private String addressee;
            private String phone;
            private String detail_address;
            private String province_id;
            private String province_name;
            private String city_id;
            private String city_name;
            private String area_id;
            private String area_name;
            private String street_id;
            private String street_name;

            public String getAddressee() {
                return addressee == null ? "" : addressee;
            }

            public void setAddressee(String addressee) {
                this.addressee = addressee;
            }

            public String getPhone() {
                return phone == null ? "" : phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getDetail_address() {
                return detail_address == null ? "" : detail_address;
            }

            public void setDetail_address(String detail_address) {
                this.detail_address = detail_address;
            }

            /**
             * Ids are strings, so comparing areas by id means string equality, and a missing id
             * compares as "".
             */
            public String getProvince_id() {
                return province_id == null ? "" : province_id;
            }

            public void setProvince_id(String province_id) {
                this.province_id = province_id;
            }

            public String getProvince_name() {
                return province_name == null ? "" : province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            public String getCity_id() {
                return city_id == null ? "" : city_id;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public String getCity_name() {
                return city_name == null ? "" : city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getArea_id() {
                return area_id == null ? "" : area_id;
            }

            public void setArea_id(String area_id) {
                this.area_id = area_id;
            }

            public String getArea_name() {
                return area_name == null ? "" : area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            /**
             * Street id and name return null when unset, so a caller reading the full address must
             * check these two, while the levels above never return null.
             */
            public String getStreet_id() {
                return street_id;
            }

            public void setStreet_id(String street_id) {
                this.street_id = street_id;
            }

            public String getStreet_name() {
                return street_name;
            }

            /**
             * A street name set to "" reads back as "", and one set to null reads back as null,
             * unlike the area name.
             */
            public void setStreet_name(String street_name) {
                this.street_name = street_name;
            }
        }
    }
}
