/*
 * Wraps a response whose data object holds one switch kept as a string. Its getter returns "" when
 * the switch is absent, so the caller always gets a non-null value.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class WalletUIControllerData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String is_worker_split_money_account_open;

        public String getIs_worker_split_money_account_open() {
            return is_worker_split_money_account_open == null ? "" : is_worker_split_money_account_open;
        }
    }
}
