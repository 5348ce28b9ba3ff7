/*
 * Wraps one message detail: link, title and creation time as text, plus an optional ImageEntity
 * with an image_url. The text getters return "" for null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class MessageDetailData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String link;
        private String title;
        private ImageEntity image;
        private String create_time;

        public String getLink() {
            return link == null ? "" : link;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        /**
         * May be null, and getImage_url inside it may also return null, so both need a check
         * before an image is shown.
         */
        public ImageEntity getImage() {
            return image;
        }

        public String getCreate_time() {
            return create_time == null ? "" : create_time;
        }

        public static class ImageEntity implements Serializable {

            private String image_url;

            public String getImage_url() {
                return image_url;
            }
        }
    }
}
