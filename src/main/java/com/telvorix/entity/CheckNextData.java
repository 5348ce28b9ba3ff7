/*
 * Extends BaseResult with a DataEntity whose single next string is returned raw and may be null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class CheckNextData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String next;

        public String getNext() {
            return next;
        }
    }
}
