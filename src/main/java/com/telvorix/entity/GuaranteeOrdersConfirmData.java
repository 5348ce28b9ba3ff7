/*
 * Holds a single msg string under data; neither data nor msg is null-guarded, so callers check
 * both.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class GuaranteeOrdersConfirmData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
