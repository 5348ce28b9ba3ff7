/*
 * Holds two strings under data, a submit_path and an image_url, each with a setter so callers can
 * fill or change them.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class FileData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String submit_path;
        private String image_url;

        public String getSubmit_path() {
            return submit_path;
        }

        public void setSubmit_path(String submit_path) {
            this.submit_path = submit_path;
        }

        public String getImage_url() {
            // Only the image URL falls back to ""; getSubmit_path can return null.
            return image_url == null ? "" : image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
    }
}
