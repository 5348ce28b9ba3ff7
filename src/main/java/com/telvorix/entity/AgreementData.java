/*
 * Wraps a single url string under data. Both the data object and the url may be null, because
 * neither getter substitutes a default.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class AgreementData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
