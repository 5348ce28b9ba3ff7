/*
 * Holds a result whose payload describes one activity: a name, a banner image string, a remark and
 * three counts kept as strings. No getter or setter here replaces null, so every getter can return
 * null. This differs from most of the result classes beside it, and callers must check each value
 * before use.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class RedBagActivityInfoData extends BaseResult{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String red_bag_activity_name;
        /**
         * A single String, not a list. Nothing here splits or checks it, so any structure inside
         * it is left to whoever reads the value.
         */
        private String banner_imgs;
        private String remark;
        /**
         * The counts are strings, so parsing one with Integer.parseInt throws on null or on
         * non-numeric text.
         */
        private String unclaimed_num;
        private String receive_num;
        private String expired_num;

        public String getRed_bag_activity_name() {
            return red_bag_activity_name;
        }

        public void setRed_bag_activity_name(String red_bag_activity_name) {
            this.red_bag_activity_name = red_bag_activity_name;
        }

        public String getBanner_imgs() {
            return banner_imgs;
        }

        public void setBanner_imgs(String banner_imgs) {
            this.banner_imgs = banner_imgs;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUnclaimed_num() {
            return unclaimed_num;
        }

        public void setUnclaimed_num(String unclaimed_num) {
            this.unclaimed_num = unclaimed_num;
        }

        public String getReceive_num() {
            return receive_num;
        }

        public void setReceive_num(String receive_num) {
            this.receive_num = receive_num;
        }

        public String getExpired_num() {
            return expired_num;
        }

        public void setExpired_num(String expired_num) {
            this.expired_num = expired_num;
        }
    }
}
