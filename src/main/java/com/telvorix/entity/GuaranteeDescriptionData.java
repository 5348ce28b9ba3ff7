/*
 * Holds one description string under data, returned as stored, so both data and description can be
 * null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class GuaranteeDescriptionData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String description;

        public String getDescription() {
            return description;
        }
    }
}
