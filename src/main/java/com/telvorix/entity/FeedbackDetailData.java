/*
 * Holds one feedback entry's detail: its content, status text, creation time and reply content,
 * all strings returned as stored.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class FeedbackDetailData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String content;
        private String status_text;
        private String create_time;
        private String reply_content;

        public String getContent() {
            return content;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getReply_content() {
            // No null guard here, so callers must check the value before calling string methods on
            // it.
            return reply_content;
        }
    }
}
