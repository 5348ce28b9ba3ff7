/*
 * Holds a status and a url under data; the status getter turns null into "" while the url may
 * still be null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class GetAiData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String status;
        private String url;

        public String getStatus() {
            return status == null ? "" : status;
        }

        public String getUrl() {
            return url;
        }
    }
}
