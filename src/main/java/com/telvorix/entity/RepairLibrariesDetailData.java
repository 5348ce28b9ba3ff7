/*
 * Models the detail of one entry whose data holds a title, a creation time and content. Each
 * getter returns an empty string instead of null, so the text fields can be shown directly.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class RepairLibrariesDetailData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String title;
        private String create_time;
        private String content;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getCreate_time() {
            return create_time == null ? "" : create_time;
        }

        public String getContent() {
            return content == null ? "" : content;
        }
    }
}
