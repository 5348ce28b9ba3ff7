/*
 * Holds two text fields, create and join, under data; both getters return "" for null, so callers
 * can display either without a check.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class GroupAgreementData extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String create;
        private String join;

        public String getCreate() {
            return create == null ? "" : create;
        }

        public String getJoin() {
            return join == null ? "" : join;
        }
    }
}
