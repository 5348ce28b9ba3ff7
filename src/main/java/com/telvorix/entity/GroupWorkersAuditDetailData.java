/*
 * Holds one applicant's name, phone and thumbnail under data, all returned as stored, so each may
 * be null and needs a check before use.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class GroupWorkersAuditDetailData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String name;
        private String phone;
        private String thumb;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
