/*
 * Extends BaseResult with a DataEntity of result and msg strings, each returned raw, so either may
 * be null when the response omits it.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class CollectVirtualNumReportData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String result;
        private String msg;

        public String getResult() {
            return result;
        }

        public String getMsg() {
            return msg;
        }
    }
}
