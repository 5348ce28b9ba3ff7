/*
 * Holds a schema string and an out_register_id under data. GetSchema turns null into "", while
 * getOut_register_id returns null as is.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class AlipayVerifySchemeData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String schema;
        private String out_register_id;

        public String getSchema() {
            return schema == null ? "" : schema;
        }

        public String getOut_register_id() {
            return out_register_id;
        }
    }
}
