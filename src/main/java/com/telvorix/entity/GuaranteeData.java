/*
 * Holds a guarantee account summary. The BaseResult-derived result wraps a DataEntity of four
 * strings, and only the account number getter turns null into an empty string.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class GuaranteeData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * getQuality_account_number returns "" for null, while the three money fields below return
         * null when unset.
         */
        private String quality_account_number;
        /**
         * Amounts are kept as Strings, so any arithmetic needs a parse. Comparing them as strings
         * does not order them numerically; for example, "9" sorts after "10".
         */
        private String money;
        private String quality_money;
        private String quality_money_need;

        public String getQuality_account_number() {
            return quality_account_number==null?"":quality_account_number;
        }

        public void setQuality_account_number(String quality_account_number) {
            this.quality_account_number = quality_account_number;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getQuality_money() {
            return quality_money;
        }

        public void setQuality_money(String quality_money) {
            this.quality_money = quality_money;
        }

        public String getQuality_money_need() {
            return quality_money_need;
        }

        public void setQuality_money_need(String quality_money_need) {
            this.quality_money_need = quality_money_need;
        }
    }
}
