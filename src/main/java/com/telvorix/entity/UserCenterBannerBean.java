/*
 * Holds an activity_type and a list of UserCenterBannerBannerList items, each with an activity
 * name, type, rate and is_standard value. Every String getter and setter here maps null to an
 * empty string, while banner_list is stored and returned as is. Both classes override toString to
 * print their raw fields.
 */
package com.telvorix.entity;

import java.util.List;

/**
 * 我的里面的banner数据
 */

public class UserCenterBannerBean {


    private String activity_type;


    /**
     * Returned by reference and null when never set.
     */
    private List<UserCenterBannerBannerList> banner_list;


    public List<UserCenterBannerBannerList> getBanner_list() {
        return banner_list;
    }


    public void setBanner_list(List<UserCenterBannerBannerList> banner_list) {
        this.banner_list = banner_list;
    }


    /**
     * The setter maps null to an empty string too, so the field is null only if the setter was
     * never called.
     */
    public String getActivity_type() {
        return activity_type == null ? "" : activity_type;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type == null ? "" : activity_type;
    }

    /**
     * Reads the fields directly, not through the getters, so a fresh bean prints
     * activity_type='null', banner_list=null even though getActivity_type returns an empty string;
     * list items print through their own toString.
     */
    @Override
    public String toString() {
        return "UserCenterBannerBean{" +
                "activity_type='" + activity_type + '\'' +
                ", banner_list=" + banner_list +
                '}';
    }

    /**
     * Static nested, so list items are created without an enclosing bean.
     */
    public static class UserCenterBannerBannerList {


        /**
         * 活动名字
         */
        private String activity_name;
        /**
         * 活动类型
         */
        private String standard_type;
        /**
         * 活动提成
         */
        private String item_rate;
        private String is_standard;


        public String getActivity_name() {
            return activity_name == null ? "" : activity_name;
        }

        public void setActivity_name(String activity_name) {
            this.activity_name = activity_name == null ? "" : activity_name;
        }


        public String getIs_standard() {
            return is_standard == null ? "" : is_standard;
        }

        public void setIs_standard(String is_standard) {
            this.is_standard = is_standard == null ? "" : is_standard;
        }


        public String getStandard_type() {
            return standard_type == null ? "" : standard_type;
        }

        public void setStandard_type(String standard_type) {
            this.standard_type = standard_type == null ? "" : standard_type;
        }

        public String getItem_rate() {
            return item_rate == null ? "" : item_rate;
        }

        public void setItem_rate(String item_rate) {
            this.item_rate = item_rate == null ? "" : item_rate;
        }


        @Override
        public String toString() {
            return "UserCenterBannerBannerList{" +
                    "activity_name='" + activity_name + '\'' +
                    ", standard_type='" + standard_type + '\'' +
                    ", item_rate='" + item_rate + '\'' +
                    ", is_standard='" + is_standard + '\'' +
                    '}';
        }
    }

}
