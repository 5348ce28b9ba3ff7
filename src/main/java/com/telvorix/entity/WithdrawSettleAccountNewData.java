/*
 * Wraps a response whose data object holds a list of AccountItemEntity entries, reached as
 * getData().getData_list(); the list is null when absent.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;
import com.telvorix.entity.AccountItemEntity;

import java.io.Serializable;
import java.util.List;

public class WithdrawSettleAccountNewData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private List<AccountItemEntity> data_list;

        public List<AccountItemEntity> getData_list() {
            return data_list;
        }
    }
}
