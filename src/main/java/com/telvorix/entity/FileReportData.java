/*
 * Describes the result of reporting a file: ids and urls for the file and its watermarked copy, an
 * alert text, a submit path and a nested image check result. Callers read getData, then the
 * top-level strings, then getImage_check_result_info for the individual check results. Only two
 * values in the nested check object default to "" when missing. Every other getter, including all
 * the top-level ones, returns null for an absent value.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

/**
 * 文件上报 dataBean
 */
public class FileReportData extends BaseResult {

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Null until set, and the accessors above read and write it without any default.
     */
    private DataBean data;

    public static class DataBean {
        /**
         * file_id :
         * file_url :
         * watermark_file_id :
         * watermark_file_url :
         * alert_content : 提交成功后，文件将进入人工审核流程，可能影响结算进度并延后
         * submit_path :
         * image_check_result_info : {"check_time":"","check_result_type":"","check_address_detail":"","check_result_time_false":"","check_result_address_false":""}
         */

        private String file_id;
        /**
         * The plain file and the watermarked file each have their own id and url, stored
         * independently. A caller that needs the watermarked copy must read the watermark_ fields;
         * they are not derived from the plain ones.
         */
        private String file_url;
        private String watermark_file_id;
        private String watermark_file_url;
        /**
         * The sample shows a ready-made message. It is stored as given with no default, so check
         * for null before display.
         */
        private String alert_content;
        private String submit_path;
        /**
         * Null when the source has no check info, and the getter returns it unguarded, so chained
         * calls need a null check.
         */
        private ImageCheckResultInfoBean image_check_result_info;

        public String getFile_id() {
            return file_id;
        }

        public void setFile_id(String file_id) {
            this.file_id = file_id;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getWatermark_file_id() {
            return watermark_file_id;
        }

        public void setWatermark_file_id(String watermark_file_id) {
            this.watermark_file_id = watermark_file_id;
        }

        public String getWatermark_file_url() {
            return watermark_file_url;
        }

        public void setWatermark_file_url(String watermark_file_url) {
            this.watermark_file_url = watermark_file_url;
        }

        public String getAlert_content() {
            return alert_content;
        }

        public void setAlert_content(String alert_content) {
            this.alert_content = alert_content;
        }

        public String getSubmit_path() {
            return submit_path;
        }

        public void setSubmit_path(String submit_path) {
            this.submit_path = submit_path;
        }

        public ImageCheckResultInfoBean getImage_check_result_info() {
            return image_check_result_info;
        }

        public void setImage_check_result_info(ImageCheckResultInfoBean image_check_result_info) {
            this.image_check_result_info = image_check_result_info;
        }

        public static class ImageCheckResultInfoBean {
            /**
             * check_time :
             * check_result_type :
             * check_address_detail :
             * check_result_time_false :
             * check_result_address_false :
             */

            private String check_time;
            /**
             * Only check_result_type and check_result_time_false have getters that return "" on
             * null; the other three return null. For example, getCheck_result_address_false()
             * yields null for a missing value, so call equals on a literal or check for null
             * first.
             */
            private String check_result_type;
            private String check_address_detail;
            private String check_result_time_false;
            private String check_result_address_false;

            public String getCheck_result_type() {
                return check_result_type==null?"":check_result_type;
            }

            public void setCheck_result_type(String check_result_type) {
                this.check_result_type = check_result_type;
            }

            public String getCheck_result_time_false() {
                return check_result_time_false==null?"":check_result_time_false;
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
    }
}
