/*
 * Extends BaseResult with a DataEntity describing one bank card: bank name, credit_card, card
 * type, account holder name, and province and city names. Every getter returns its field
 * unchanged, so any absent value reads as null. There are no setters, so nothing in this class
 * fills the fields.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class BankCardData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String bank_name;
        private String credit_card;
        private String bank_cardtype;
        private String bank_account_name;
        private String province_name;
        private String city_name;

        public String getBank_name() {
            return bank_name;
        }

        public String getCredit_card() {
            return credit_card;
        }

        public String getBank_cardtype() {
            return bank_cardtype;
        }

        public String getBank_account_name() {
            return bank_account_name;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }
    }
}
