/*
 * Holds one apiEnvironment string under data. Its getter returns "" in place of null, but getData
 * itself may still return null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class ApiEvenvironmentData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String apiEnvironment;

        public String getApiEnvironment() {
            return apiEnvironment == null ? "" : apiEnvironment;
        }
    }
}
