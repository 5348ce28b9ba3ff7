/*
 * Holds a result whose data carries a group status and a content string; both the outer class and
 * DataData implement Serializable.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class GroupCreateData extends BaseResult implements Serializable {


    private DataData data;

    public DataData getData() {
        return data;
    }

    public void setData(DataData data) {
        this.data = data;
    }
    public static class DataData implements Serializable{
        private String worker_group_status;
        private String content;

        public String getWorker_group_status() {
            // Only the status is turned into an empty string when null; getContent returns null
            // when content was never set.
            return worker_group_status==null?"":worker_group_status;
        }

        public void setWorker_group_status(String worker_group_status) {
            this.worker_group_status = worker_group_status;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

}
