/*
 * Holds one is_repeat_apply flag string under data. The getter turns null into "", so an absent
 * flag and an empty flag read the same.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class ApplyCheckData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String is_repeat_apply;

        public String getIs_repeat_apply() {
            return is_repeat_apply == null ? "" : is_repeat_apply;
        }
    }
}
