/*
 * Describes one quality activity: four text fields for its activity type, standard type, name and
 * content, plus a list of assessment items. Every String accessor here, including those in
 * ItemListBean, stores and returns "" in place of null, so display code can read them directly.
 * Only the item list is unguarded, and it is null until set.
 */
package com.telvorix.entity;

import java.util.List;

public class ServiceQualityListBean {
    private String standard_type;

    public String getActivity_type() {
        return activity_type == null ? "" : activity_type;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type == null ? "" : activity_type;
    }

    private String activity_type;

    public String getStandard_type() {
        return standard_type == null ? "" : standard_type;
    }

    public void setStandard_type(String standard_type) {
        this.standard_type = standard_type == null ? "" : standard_type;
    }

    public String getActivity_name() {
        return activity_name == null ? "" : activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name == null ? "" : activity_name;
    }

    private String activity_name;

    public String getContent_text() {
        return content_text == null ? "" : content_text;
    }

    public void setContent_text(String content_text) {
        this.content_text = content_text == null ? "" : content_text;
    }

    private String content_text;


    /**
     * Returns the stored list itself, so changes made through this reference show up in the bean;
     * an absent list reads as null, not as an empty list.
     */
    public List<ItemListBean> getItem_list() {
        return item_list;
    }

    public void setItem_list(List<ItemListBean> item_list) {
        this.item_list = item_list;
    }

    private List<ItemListBean> item_list;

    /**
     * One assessment item; all four fields follow the null-to-empty rule. For example,
     * setItem_rate_text(null) leaves the field at "" and getItem_rate_text() returns "".
     */
    public static class ItemListBean {
        private String item_title_text; //条件考核项目的名称
        private String item_rate_text; //条件考核项目的权重占比
        private String item_require_text; //条件考核项目的说明
        private String item_is_standard; //条件考核项目是否达标

        public String getItem_title_text() {
            return item_title_text == null ? "" : item_title_text;
        }

        public void setItem_title_text(String item_title_text) {
            this.item_title_text = item_title_text == null ? "" : item_title_text;
        }

        public String getItem_rate_text() {
            return item_rate_text == null ? "" : item_rate_text;
        }

        public void setItem_rate_text(String item_rate_text) {
            this.item_rate_text = item_rate_text == null ? "" : item_rate_text;
        }

        public String getItem_require_text() {
            return item_require_text == null ? "" : item_require_text;
        }

        public void setItem_require_text(String item_require_text) {
            this.item_require_text = item_require_text == null ? "" : item_require_text;
        }

        /**
         * Kept as text rather than a boolean, so callers compare strings; a missing value reads as
         * "" rather than false.
         */
        public String getItem_is_standard() {
            return item_is_standard == null ? "" : item_is_standard;
        }

        public void setItem_is_standard(String item_is_standard) {
            this.item_is_standard = item_is_standard == null ? "" : item_is_standard;
        }
    }
}
