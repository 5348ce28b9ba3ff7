/*
 * Holds one worker's service quality switches: a worker id and three string flags for pushing
 * quality messages, showing the quality overview and pushing with voice. Every getter and setter
 * in DataEntity maps null to an empty string, so those fields never read back as null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class ServiceStandardSwitchData extends BaseResult{

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Example: setIs_push_service_quality_msg(null) stores "", and the getter then returns "", so
     * a caller comparing against a flag value needs no null check. The outer getData() has no such
     * guard and can return null.
     */
    public static class DataEntity {
        private String worker_id;
        private String is_push_service_quality_msg;
        private String is_show_service_quality_overview;
        private String is_push_service_quality_msg_with_voice;

        public String getWorker_id() {
            return worker_id == null ? "" : worker_id;
        }

        public void setWorker_id(String worker_id) {
            this.worker_id = worker_id == null ? "" : worker_id;
        }

        public String getIs_push_service_quality_msg() {
            return is_push_service_quality_msg == null ? "" : is_push_service_quality_msg;
        }

        public void setIs_push_service_quality_msg(String is_push_service_quality_msg) {
            this.is_push_service_quality_msg = is_push_service_quality_msg == null ? "" : is_push_service_quality_msg;
        }

        public String getIs_show_service_quality_overview() {
            return is_show_service_quality_overview == null ? "" : is_show_service_quality_overview;
        }

        public void setIs_show_service_quality_overview(String is_show_service_quality_overview) {
            this.is_show_service_quality_overview = is_show_service_quality_overview == null ? "" : is_show_service_quality_overview;
        }

        public String getIs_push_service_quality_msg_with_voice() {
            return is_push_service_quality_msg_with_voice == null ? "" : is_push_service_quality_msg_with_voice;
        }

        public void setIs_push_service_quality_msg_with_voice(String is_push_service_quality_msg_with_voice) {
            this.is_push_service_quality_msg_with_voice = is_push_service_quality_msg_with_voice == null ? "" : is_push_service_quality_msg_with_voice;
        }
    }
}
