/*
 * Holds a list of insurance or credential items inside a payload of type DateEntry. Each Item
 * carries a config id, name, description, status code, status name and a has-detail flag. The Item
 * getters return "" for null, except the config id, which is returned raw.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class InsuranceListData extends BaseResult {

    /**
     * getData returns null until the payload is set, and the list inside it may also be null.
     */
    private DateEntry data;

    public DateEntry getData() {
        return data;
    }

    public void setData(DateEntry data) {
        this.data = data;
    }

    /**
     * The list is returned as stored, so it may be null or empty and callers should check both.
     */
    public static class DateEntry implements Serializable {
        private List<Item> data_list;

        public List<Item> getData_list() {
            return data_list;
        }

        public void setData_list(List<Item> data_list) {
            this.data_list = data_list;
        }
    }

    public static class Item implements Serializable {
        private String conf_id;
        private String name;
        private String desc;
        private String status;
        private String status_name;

        private String is_had_detail;

        /**
         * Returned raw, including null, unlike the other Item getters.
         */
        public String getConf_id() {
            return conf_id;
        }

        public void setConf_id(String conf_id) {
            this.conf_id = conf_id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc == null ? "" : desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus_name() {
            return status_name == null ? "" : status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        /**
         * Kept as a string flag; "" stands for a missing value and nothing here maps it to true or
         * false.
         */
        public String getIs_had_detail() {
            return is_had_detail == null ? "" : is_had_detail;
        }

        public void setIs_had_detail(String is_had_detail) {
            this.is_had_detail = is_had_detail;
        }
    }
}
