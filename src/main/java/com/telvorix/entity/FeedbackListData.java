/*
 * Holds one page of feedback entries: DataEntity pairs an int page_num with data_list, whose rows
 * carry an id, content, creation time and status text as strings.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class FeedbackListData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        /**
         * page_num is an int and reads 0 when absent; the shown code does not relate it to the
         * number of rows in data_list.
         */
        private int page_num;
        private List<DataListEntity> data_list;

        public int getPage_num() {
            return page_num;
        }

        public List<DataListEntity> getData_list() {
            return data_list;
        }

        public static class DataListEntity {

            private String id;
            private String content;
            private String create_time;
            private String status_text;

            public String getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getStatus_text() {
                return status_text;
            }
        }
    }
}
