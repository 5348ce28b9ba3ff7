/*
 * Extends BaseResult with a DataEntity holding a result string, read as "" when null, and a list
 * of strings in cooperated_warranty_alliance_company, returned by reference and possibly null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class CheckCanSetReceivePlatOrderStatusData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String result;
        private List<String> cooperated_warranty_alliance_company;

        public String getResult() {
            return result == null ? "" : result;
        }

        public List<String> getCooperated_warranty_alliance_company() {
            return cooperated_warranty_alliance_company;
        }
    }
}
