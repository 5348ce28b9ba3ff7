/*
 * Wraps a response whose data object holds a single status string; getStatus() returns "" when the
 * status is absent, so callers can compare it without a null check.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class WarrantyAllianceCompanyUndertakeProtocolStatus extends BaseResult {

    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData implements Serializable {

        private String status;

        public String getStatus() {
            return status == null ? "" : status;
        }
    }
}
