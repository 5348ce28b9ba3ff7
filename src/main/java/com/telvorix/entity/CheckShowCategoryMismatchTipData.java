/*
 * Extends BaseResult with a DataEntity carrying one category_id string, returned raw, so an absent
 * value reads as null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class CheckShowCategoryMismatchTipData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String category_id;

        public String getCategory_id() {
            return category_id;
        }
    }
}
