/*
 * Models a response whose data is a list of tracking entries. Each entry is one step with a time,
 * content, operator type and operation type, plus attached remarks: text, images, voice clips,
 * videos and report item remarks. Report item remarks nest further into a title, a type and a list
 * of content pairs. Most string getters map null to "", while every list getter returns its field
 * as is, so a missing list reads as null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class WorkOrderTrackingData extends BaseResult {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String create_time;
        private String content;
        private String remark_words;
        private List<ServiceReportItemsRemarkBean> service_report_items_remark;
        private String operator_user_type_name;
        private List<RemarkVoicesEntity> remark_voices;
        private String operation_type;
        private List<RemarkVideosEntity> remark_videos;
        private List<String> remark_imgs;

        public String getCreate_time() {
            return create_time == null ? "" : create_time;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getRemark_words() {
            return remark_words == null ? "" : remark_words;
        }

        public List<ServiceReportItemsRemarkBean> getService_report_items_remark() {
            return service_report_items_remark;
        }

        public String getOperator_user_type_name() {
            return operator_user_type_name == null ? "" : operator_user_type_name;
        }

        public List<RemarkVoicesEntity> getRemark_voices() {
            return remark_voices;
        }

        /**
         * Returns null when absent, unlike the other string getters of this entry.
         */
        public String getOperation_type() {
            return operation_type;
        }

        public List<RemarkVideosEntity> getRemark_videos() {
            return remark_videos;
        }

        /**
         * Images are plain url strings, while voices and videos are wrapped in their own classes.
         */
        public List<String> getRemark_imgs() {
            return remark_imgs;
        }

        /**
         * RemarkVoicesEntity sits inside DataEntity, but RemarkVideosEntity and
         * ServiceReportItemsRemarkBean sit in the outer class, so their qualified names differ in
         * depth.
         */
        public static class RemarkVoicesEntity implements Serializable {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }

    public static class RemarkVideosEntity implements Serializable {

        private String url_img;
        private String url;

        public String getUrl_img() {
            return url_img;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class ServiceReportItemsRemarkBean implements Serializable {

        private String type;
        private String title;
        private List<ContentBean> content;

        public String getType() {
            return type == null ? "" : type;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        /**
         * Each content pair keeps a real value and a shown value. Only getShow_content() maps null
         * to "", so a pair with neither field set yields "" for the shown value and null for the
         * real one.
         */
        public static class ContentBean implements Serializable {

            private String real_content;
            private String show_content;

            public String getReal_content() {
                return real_content;
            }

            public String getShow_content() {
                return show_content == null ? "" : show_content;
            }
        }
    }
}
