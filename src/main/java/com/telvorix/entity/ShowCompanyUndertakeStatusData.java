/*
 * Wraps a data object with one result string. Both getters return stored values, so data or result
 * may be null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class ShowCompanyUndertakeStatusData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String result;

        public String getResult() {
            return result;
        }
    }
}
