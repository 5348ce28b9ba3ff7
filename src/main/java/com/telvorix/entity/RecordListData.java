/*
 * Wraps a list of entries, each with a remark, a creation time, a list of image strings and a list
 * of video objects that pair a thumbnail url with a url. Only the remark and time getters return
 * empty strings for null; all other getters return values as stored.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class RecordListData extends BaseResult {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String remark;
        private String create_time;
        private List<String> operation_record_imgs;
        /**
         * Images are plain strings while videos are objects, so the two lists need different
         * element handling.
         */
        private List<OperationRecordVideosEntity> operationRecordVideos;

        public String getRemark() {
            return remark == null ? "" : remark;
        }

        public String getCreate_time() {
            return create_time == null ? "" : create_time;
        }

        public List<String> getOperation_record_imgs() {
            return operation_record_imgs;
        }

        public List<OperationRecordVideosEntity> getOperationRecordVideos() {
            return operationRecordVideos;
        }

        public static class OperationRecordVideosEntity implements Serializable {

            private String thumbUrl;
            private String url;

            public String getThumbUrl() {
                return thumbUrl;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
