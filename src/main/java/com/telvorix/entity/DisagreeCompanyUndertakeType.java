/*
 * Holds a response whose single nested object carries one type string, returned as stored and
 * possibly null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class DisagreeCompanyUndertakeType extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String type;

        public String getType() {
            return type;
        }
    }
}
