/*
 * Response bean holding a list of review entries for a worker's profile materials, alongside
 * whatever BaseResult contributes. Each DataEntity is a flat group of string fields filled by
 * deserialization or its setters. Both the outer type and DataEntity implement Serializable, so an
 * instance can go through Java serialization as long as the list implementation assigned to data
 * is serializable too.
 */
package com.galmelor.lib_common.bean;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * 师傅各项资料的审核状态
 */
public class UserInfoStatusData extends BaseResult implements Serializable {

    /**
     * Stays null until set or deserialized, so callers that loop over it must check for null
     * first.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * name为资料项（如is_complete_info、real_person_auth），status为审核状态
         */
        private String name;
        /**
         * Every flag is kept as raw text, so checks against it are string comparisons and any
         * numeric meaning is left to the caller.
         */
        private String status;
        private String is_completed;
        private String is_auth;
        private String reason;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIs_completed() {
            return is_completed;
        }

        public void setIs_completed(String is_completed) {
            this.is_completed = is_completed;
        }

        public String getIs_auth() {
            return is_auth;
        }

        public void setIs_auth(String is_auth) {
            this.is_auth = is_auth;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
