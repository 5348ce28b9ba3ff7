/*
 * Holds a result that extends BaseResult and carries a DataBean with four String fields. Its
 * setters store "" for a null argument, and its getters also map a still-null field to "", so
 * reads never yield null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class WechatBindCheckData extends BaseResult {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is an inner, non-static class, so each instance needs an enclosing
     * WechatBindCheckData. It is created as outer.new DataBean() and keeps a reference to that
     * outer object.
     */
    public class DataBean {

        private String worker_id;
        private String wechat_customer_id;
        private String bind_status;
        private String prompt;

        public String getWorker_id() {
            return worker_id == null ? "" : worker_id;
        }

        public void setWorker_id(String value) {
            this.worker_id = value == null ? "" : value;
        }

        public String getWechat_customer_id() {
            return wechat_customer_id == null ? "" : wechat_customer_id;
        }

        public void setWechat_customer_id(String value) {
            this.wechat_customer_id = value == null ? "" : value;
        }

        public String getBind_status() {
            return bind_status == null ? "" : bind_status;
        }

        public void setBind_status(String value) {
            this.bind_status = value == null ? "" : value;
        }

        public String getPrompt() {
            return prompt == null ? "" : prompt;
        }

        public void setPrompt(String value) {
            this.prompt = value == null ? "" : value;
        }
    }
}
