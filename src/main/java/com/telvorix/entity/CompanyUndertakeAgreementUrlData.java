/*
 * Extends BaseResult with a DataEntity holding undertaking_agreement_url, returned unchanged, so
 * callers must handle null before using it.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class CompanyUndertakeAgreementUrlData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String undertaking_agreement_url;

        public String getUndertaking_agreement_url() {
            return undertaking_agreement_url;
        }
    }
}
