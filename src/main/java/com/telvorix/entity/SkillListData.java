/*
 * Models a response whose data is a list of Item entries, each a set of string fields. The class
 * only stores values, and every Item getter except getConfig_id turns a null field into an empty
 * string.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class SkillListData extends BaseResult {

    /**
     * getData returns the list as stored, so it may be null and callers must check before
     * iterating.
     */
    private List<Item> data;

    public List<Item> getData() {
        return data;
    }

    public void setData(List<Item> data) {
        this.data = data;
    }

    /**
     * Setters keep null as given and the empty-string substitution happens only on read, so
     * config_id is the one field that can come back null.
     */
    public static class Item {
        private String config_id;
        private String name;
        private String desc;
        private String status;
        private String status_name;
        private String is_had_detail;

        public String getConfig_id() {
            return config_id;
        }

        public void setConfig_id(String config_id) {
            this.config_id = config_id;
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

        public String getIs_had_detail() {
            return is_had_detail == null ? "" : is_had_detail;
        }

        public void setIs_had_detail(String is_had_detail) {
            this.is_had_detail = is_had_detail;
        }
    }
}
