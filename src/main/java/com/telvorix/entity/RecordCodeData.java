/*
 * Models a list response in which data holds a data_list of records and a count. Each record has
 * an id, request status, express status and create time. Record getters return empty strings for
 * null, while data and data_list are returned as stored.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class RecordCodeData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private List<DataListEntity> data_list;
        /**
         * A separate int that is not derived from data_list, so it can differ from the list's
         * size; it reads as 0 when absent.
         */
        private int count;

        public List<DataListEntity> getData_list() {
            return data_list;
        }

        public int getCount() {
            return count;
        }

        public static class DataListEntity implements Serializable {

            private String id;
            private String request_status;
            private String express_status;
            private String create_time;

            public String getId() {
                return id == null ? "" : id;
            }

            public String getRequest_status() {
                return request_status == null ? "" : request_status;
            }

            public String getExpress_status() {
                return express_status == null ? "" : express_status;
            }

            public String getCreate_time() {
                return create_time == null ? "" : create_time;
            }
        }
    }
}
