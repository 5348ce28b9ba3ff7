/*
 * Wraps a response whose data object pairs a submit path with a video url; both getters return the
 * raw field, which is null when the value is absent.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class VideoData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String submit_path;
        private String video_url;

        public String getSubmit_path() {
            return submit_path;
        }

        public String getVideo_url() {
            return video_url;
        }
    }
}
