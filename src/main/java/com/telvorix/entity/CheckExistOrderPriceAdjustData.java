/*
 * Extends BaseResult with a DataEntity holding should_auditor_type, read as "" when null, and an
 * id that is returned raw and may be null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class CheckExistOrderPriceAdjustData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String should_auditor_type;
        private String id;

        public String getShould_auditor_type() {
            return should_auditor_type == null ? "" : should_auditor_type;
        }

        public String getId() {
            return id;
        }
    }
}
