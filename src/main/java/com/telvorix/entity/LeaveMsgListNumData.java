/*
 * Holds three message counters as strings in a nested DataBean. All getters return the stored
 * values unchanged, null included, so callers must handle a missing counter themselves.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class LeaveMsgListNumData extends BaseResult {

    /**
     * Stays null until setData is called; getData does not check for it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike the nested entities in the other response models, DataBean does not implement
     * Serializable, so it cannot be written with Java serialization as it stands.
     */
    public static class DataBean {

        private String response_required;
        private String group_response_required;
        private String leaving_message_num;

        public String getResponse_required() {
            return response_required;
        }

        public void setResponse_required(String response_required) {
            this.response_required = response_required;
        }

        public String getGroup_response_required() {
            return group_response_required;
        }

        public void setGroup_response_required(String group_response_required) {
            this.group_response_required = group_response_required;
        }

        public String getLeaving_message_num() {
            return leaving_message_num;
        }

        public void setLeaving_message_num(String leaving_message_num) {
            this.leaving_message_num = leaving_message_num;
        }
    }
}
