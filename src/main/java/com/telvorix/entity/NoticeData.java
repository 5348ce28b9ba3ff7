/*
 * Holds a response about one announcement: an id, a version id, and String values for must-agree,
 * allow-check-next-time, agree type and look time. The getters for the id, must-agree and
 * allow-check-next-time values map null to "". The version id, agree type and look time getters
 * return the raw value, which can be null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class NoticeData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String worker_announcement_id;
        private String is_must_agree;
        private String worker_announcement_version_id;
        private String is_allow_check_next_time;
        private String agree_type;
        private String look_time;

        public String getWorker_announcement_id() {
            return worker_announcement_id == null ? "" : worker_announcement_id;
        }

        public String getIs_must_agree() {
            return is_must_agree == null ? "" : is_must_agree;
        }

        public String getWorker_announcement_version_id() {
            // No "" fallback here or on getAgree_type() and getLook_time(), so compare these with
            // the literal first or check for null.
            return worker_announcement_version_id;
        }

        public String getIs_allow_check_next_time() {
            return is_allow_check_next_time == null ? "" : is_allow_check_next_time;
        }

        public String getAgree_type() {
            return agree_type;
        }

        public String getLook_time() {
            return look_time;
        }
    }
}
