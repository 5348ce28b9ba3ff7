/*
 * Models one activity record whose data holds a status, an image url and an activity id. Only
 * getStatus turns null into an empty string, so the other two getters may return null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class RedBagActivityData extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String status;
        private String img_url;
        private String red_bag_activity_id;

        public String getStatus() {
            return status == null ? "" : status;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getRed_bag_activity_id() {
            return red_bag_activity_id;
        }
    }
}
