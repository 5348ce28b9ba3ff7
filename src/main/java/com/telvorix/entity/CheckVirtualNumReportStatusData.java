/*
 * Extends BaseResult with a DataEntity carrying one check_result string, returned unchanged and
 * null when absent.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class CheckVirtualNumReportStatusData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String check_result;

        public String getCheck_result() {
            return check_result;
        }
    }
}
