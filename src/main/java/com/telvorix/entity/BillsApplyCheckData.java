/*
 * Extends BaseResult with a DataEntity whose only field, tips, is read back as "" when null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class BillsApplyCheckData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String tips;

        public String getTips() {
            return tips == null ? "" : tips;
        }
    }
}
