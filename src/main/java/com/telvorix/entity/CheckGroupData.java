/*
 * Extends BaseResult with a DataEntity of status and msg strings; both getters return null when
 * the field is absent, with no conversion.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class CheckGroupData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String status;
        private String msg;

        public String getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }
    }
}
