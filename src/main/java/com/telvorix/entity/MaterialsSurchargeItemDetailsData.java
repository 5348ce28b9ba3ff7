/*
 * Wraps one DataEntity that describes an item by number, description, name, main and sub type
 * names, and an example file url. Every getter except getExample_file_url returns "" for null, so
 * only that url needs a null check.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class MaterialsSurchargeItemDetailsData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String number;
        private String description;
        private String name;
        private String main_type_name;
        private String sub_type_name;
        private String example_file_url;

        public String getNumber() {
            return number == null ? "" : number;
        }

        public String getDescription() {
            return description == null ? "" : description;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getMain_type_name() {
            return main_type_name == null ? "" : main_type_name;
        }

        public String getSub_type_name() {
            return sub_type_name == null ? "" : sub_type_name;
        }

        /**
         * Returned as stored; when there is no example file this gives null, not "".
         */
        public String getExample_file_url() {
            return example_file_url;
        }
    }
}
