/*
 * Holds the details of a binding: DataBean carries a nickname, an avatar, wechat_customer_id and a
 * bind status. Every getter and setter maps null to "", so each field reads non-null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class WorkerWechatBindDetailData extends BaseResult {


    /**
     * Null until setData runs.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is an inner class, not a static one, so each instance is tied to an enclosing
     * WorkerWechatBindDetailData, and code outside must write outer.new DataBean() to create one.
     */
    public class DataBean {

        private String nickname;
        private String avatar;
        private String wechat_customer_id;
        private String bind_status;

        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname == null ? "" : nickname;
        }

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar == null ? "" : avatar;
        }

        /**
         * bind_status is a plain string; no check limits it to a set of values.
         */
        public String getBind_status() {
            return bind_status == null ? "" : bind_status;
        }

        public void setBind_status(String bind_status) {
            this.bind_status = bind_status == null ? "" : bind_status;
        }

        public String getWechat_customer_id() {
            return wechat_customer_id == null ? "" : wechat_customer_id;
        }

        public void setWechat_customer_id(String wechat_customer_id) {
            this.wechat_customer_id = wechat_customer_id == null ? "" : wechat_customer_id;
        }
    }
}
