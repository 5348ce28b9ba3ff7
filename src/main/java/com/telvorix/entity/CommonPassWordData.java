/*
 * Extends BaseResult with a DataEntity holding one check string, which its getter turns into ""
 * when null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class CommonPassWordData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String check;

        public String getCheck() {
            return check == null ? "" : check;
        }
    }
}
