/*
 * Holds a list of message entries together with a long current time; each entry carries an id, a
 * creation time and content as strings.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class HomeMessageData extends BaseResult {

    private long currentTime;
    private List<DataList> data;

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public List<DataList> getData() {
        return data;
    }

    public static class DataList implements Serializable {

        private String id;
        private String create_time;
        private String content;

        public String getId() {
            return id;
        }

        public String getCreate_time() {
            // Returns "" instead of null, so callers can use the text without a null check;
            // content follows the same rule, but id does not.
            return create_time == null ? "" : create_time;
        }

        public String getContent() {
            return content == null ? "" : content;
        }
    }
}
