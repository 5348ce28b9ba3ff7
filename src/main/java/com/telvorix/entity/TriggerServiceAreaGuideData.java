/*
 * Adds a list of service-area entries to BaseResult: data holds a DataEntity whose list contains
 * ListEntity items, each giving an id and a name at province, city, area and street level. Every
 * ListEntity getter turns null into an empty string, while the setters store values as given.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class TriggerServiceAreaGuideData extends BaseResult {

    /**
     * Null until setData runs; getData supplies no default.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * Returned by reference and null when never set, so check it before iterating.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }
    }

    /**
     * Declared beside DataEntity rather than inside it, so it is named
     * TriggerServiceAreaGuideData.ListEntity; the ids are Strings, so an absent id reads as an
     * empty string, not 0.
     */
    public static class ListEntity {

        private String province_id;
        private String city_id;
        private String area_id;
        private String street_id;
        private String province_name;
        private String city_name;
        private String area_name;
        private String street_name;

        public String getProvince_id() {
            // Example: a ListEntity built without setProvince_id returns an empty string here, and
            // the same holds for the other seven getters.
            return province_id == null ? "" : province_id;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public String getCity_id() {
            return city_id == null ? "" : city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getArea_id() {
            return area_id == null ? "" : area_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public String getStreet_id() {
            return street_id == null ? "" : street_id;
        }

        public void setStreet_id(String street_id) {
            this.street_id = street_id;
        }

        public String getProvince_name() {
            return province_name == null ? "" : province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getCity_name() {
            return city_name == null ? "" : city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getArea_name() {
            return area_name == null ? "" : area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getStreet_name() {
            return street_name == null ? "" : street_name;
        }

        public void setStreet_name(String street_name) {
            this.street_name = street_name;
        }
    }
}
