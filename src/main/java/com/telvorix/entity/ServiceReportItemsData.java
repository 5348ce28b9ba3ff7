/*
 * Holds a parsed list of service report items: data wraps a DataBean whose data_list holds one
 * DataListBean per item. Each item carries ids, a type, a name, a required flag, separate show and
 * submit values, an optional image check result and a list of picture or video examples. Most
 * getters return fields unchanged and can give null; getExample and both PicVideoExampleEntity
 * getters map null to an empty string instead.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class ServiceReportItemsData extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wrapper around the item list; data_list is null until filled, and the getter hands it back
     * as is.
     */
    public static class DataBean {
        private List<DataListBean> data_list;

        public List<DataListBean> getData_list() {
            return data_list;
        }

        public void setData_list(List<DataListBean> data_list) {
            this.data_list = data_list;
        }

        /**
         * One report item. The three id fields are stored apart and none is derived from another,
         * so code matching items must pick the right one.
         */
        public static class DataListBean {
            private String source_type;
            private String date_description;
            private String service_report_item_id;
            private String product_service_report_item_id;
            private String service_report_item_record_id;
            private String type;
            private String name;
            /**
             * is_require is a string, so a required-item check compares text rather than testing a
             * boolean.
             */
            private String is_require;
            /**
             * show_value and submit_value are independent: setting one leaves the other untouched,
             * so code that edits an item must update whichever of the two it later reads.
             */
            private String show_value;
            private String submit_value;
            private String video_thumb_url;
            private String description;
            private String example;
            /**
             * The one camelCase field name among snake_case ones; a name-based mapper binds it
             * only under this exact spelling.
             */
            private ImageCheckResultInfo imageCheckResultInfo;

            private List<PicVideoExampleEntity> pic_video_example;
            private List<String> attribute_tag;

            public ImageCheckResultInfo getImageCheckResultInfo() {
                return imageCheckResultInfo;
            }

            public void setImageCheckResultInfo(ImageCheckResultInfo imageCheckResultInfo) {
                this.imageCheckResultInfo = imageCheckResultInfo;
            }

            public String getDate_description() {
                return date_description;
            }

            public void setDate_description(String date_description) {
                this.date_description = date_description;
            }

            public String getService_report_item_id() {
                return service_report_item_id;
            }

            public void setService_report_item_id(String service_report_item_id) {
                this.service_report_item_id = service_report_item_id;
            }

            public String getProduct_service_report_item_id() {
                return product_service_report_item_id;
            }

            public void setProduct_service_report_item_id(String product_service_report_item_id) {
                this.product_service_report_item_id = product_service_report_item_id;
            }

            public String getService_report_item_record_id() {
                return service_report_item_record_id;
            }

            public void setService_report_item_record_id(String service_report_item_record_id) {
                this.service_report_item_record_id = service_report_item_record_id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIs_require() {
                return is_require;
            }

            public void setIs_require(String is_require) {
                this.is_require = is_require;
            }

            public String getShow_value() {
                return show_value;
            }

            public void setShow_value(String show_value) {
                this.show_value = show_value;
            }

            public String getSubmit_value() {
                return submit_value;
            }

            public void setSubmit_value(String submit_value) {
                this.submit_value = submit_value;
            }

            public String getVideo_thumb_url() {
                return video_thumb_url;
            }

            public void setVideo_thumb_url(String video_thumb_url) {
                this.video_thumb_url = video_thumb_url;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            /**
             * Maps a null example to "", so callers can test isEmpty() without a null check; the
             * field starts null, so this guard matters when the setter was never called.
             */
            public String getExample() {
                return example == null ? "" : example;
            }

            /**
             * Stores "" for null, so after any setExample call the field is never null.
             */
            public void setExample(String example) {
                this.example = example == null ? "" : example;
            }

            public List<PicVideoExampleEntity> getPic_video_example() {
                return pic_video_example;
            }

            public void setPic_video_example(List<PicVideoExampleEntity> pic_video_example) {
                this.pic_video_example = pic_video_example;
            }

            public List<String> getAttribute_tag() {
                return attribute_tag;
            }

            public void setAttribute_tag(List<String> attribute_tag) {
                this.attribute_tag = attribute_tag;
            }

            public String getSource_type() {
                return source_type;
            }

            public void setSource_type(String source_type) {
                this.source_type = source_type;
            }
        }


        /**
         * Result of checking an item's image: a result type, a check time, an address and two
         * _false strings tied to time and address. All are raw strings returned unchanged,
         * including null.
         */
        public static class ImageCheckResultInfo {
            private String check_result_type;
            private String check_result_time_false;
            private String check_time;
            private String check_address_detail;
            private String check_result_address_false;

            public String getCheck_result_type() {
                return check_result_type;
            }

            public void setCheck_result_type(String check_result_type) {
                this.check_result_type = check_result_type;
            }

            public String getCheck_result_time_false() {
                return check_result_time_false;
            }

            public void setCheck_result_time_false(String check_result_time_false) {
                this.check_result_time_false = check_result_time_false;
            }

            public String getCheck_result_address_false() {
                return check_result_address_false;
            }

            public void setCheck_result_address_false(String check_result_address_false) {
                this.check_result_address_false = check_result_address_false;
            }

            public String getCheck_time() {
                return check_time;
            }

            public void setCheck_time(String check_time) {
                this.check_time = check_time;
            }

            public String getCheck_address_detail() {
                return check_address_detail;
            }

            public void setCheck_address_detail(String check_address_detail) {
                this.check_address_detail = check_address_detail;
            }
        }
        /**
         * Serializable, so an instance can go where Java serialization is needed. Both fields
         * follow the same null-to-empty rule in getter and setter, so getExample_url() on a fresh
         * instance returns "" rather than null.
         */
        public static class PicVideoExampleEntity implements Serializable {
            private String example_url;
            private String video_example_thumb_url;

            public String getExample_url() {
                return example_url == null ? "" : example_url;
            }

            public void setExample_url(String example_url) {
                this.example_url = example_url == null ? "" : example_url;
            }

            public String getVideo_example_thumb_url() {
                return video_example_thumb_url == null ? "" : video_example_thumb_url;
            }

            public void setVideo_example_thumb_url(String video_example_thumb_url) {
                this.video_example_thumb_url = video_example_thumb_url == null ? "" : video_example_thumb_url;
            }
        }
    }
}
