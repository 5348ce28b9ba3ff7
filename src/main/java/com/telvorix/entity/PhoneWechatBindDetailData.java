/*
 * Holds the response that lists the WeChat accounts bound to a worker. It has the inherited result
 * fields and one DataBean, which holds the worker id and a list of BindData entries. Every string
 * getter and setter in both inner classes maps null to "", so only data itself and the bind_data
 * list can be null. The inner classes are non-static, so each instance belongs to an enclosing
 * PhoneWechatBindDetailData.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class PhoneWechatBindDetailData extends BaseResult implements Serializable {



    private DataBean data;

    /**
     * Null until setData is called; check it before reading the worker id or the bind list.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so creating one with new needs an enclosing
     * PhoneWechatBindDetailData instance.
     */
    public class DataBean implements Serializable {

        private String worker_id;
        private List<BindData> bind_data;

        public String getWorker_id() {
            return worker_id==null?"":worker_id;
        }

        public void setWorker_id(String worker_id) {
            this.worker_id = worker_id==null?"":worker_id;
        }

        /**
         * Returned without a null guard. Callers must tell a null list apart from an empty one
         * before iterating.
         */
        public List<BindData> getBind_data() {
            return bind_data;
        }

        public void setBind_data(List<BindData> bind_data) {
            this.bind_data = bind_data;
        }


    }

    /**
     * One bound account. Each field is kept non-null once set through its setter, and each getter
     * also covers a field that was never set.
     */
    public class BindData implements Serializable {

        private String wechat_customer_id;
        private String unionid;
        private String nickname;
        private String avatar;
        private String bind_status;
        private String bind_time;

        public String getWechat_customer_id() {
            return wechat_customer_id==null?"":wechat_customer_id;
        }

        public void setWechat_customer_id(String wechat_customer_id) {
            this.wechat_customer_id = wechat_customer_id==null?"":wechat_customer_id;
        }

        public String getUnionid() {
            return unionid==null?"":unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid==null?"":unionid;
        }

        public String getNickname() {
            return nickname==null?"":nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname==null?"":nickname;
        }

        public String getAvatar() {
            return avatar==null?"":avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar==null?"":avatar;
        }

        public String getBind_status() {
            return bind_status==null?"":bind_status;
        }

        public void setBind_status(String bind_status) {
            this.bind_status = bind_status==null?"":bind_status;
        }

        public String getBind_time() {
            return bind_time==null?"":bind_time;
        }

        public void setBind_time(String bind_time) {
            this.bind_time = bind_time==null?"":bind_time;
        }

        @Override
        public String toString() {
            // Reads the fields directly rather than through the getters. A field that was never
            // set prints as null, while one set to null through its setter prints as ''.
            return "BindData{" +
                    "wechat_customer_id='" + wechat_customer_id + '\'' +
                    ", unionid='" + unionid + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", bind_status='" + bind_status + '\'' +
                    ", bind_time='" + bind_time + '\'' +
                    '}';
        }
    }
}
