/*
 * Holds a result that extends BaseResult and wraps a DataEntity with withdrawal details and a list
 * of MoneyRecordsEntity rows. Most String getters map null to "", but several return the raw
 * field. is_refunded is a Boolean object rather than a primitive, so each read has its own null
 * rule. Neither nested type implements Serializable, and no code here computes any amount from
 * another.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class WithdrawDetailData extends BaseResult {


    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Static nested class in which each String getter guards null, except getPayee_bank,
     * getPayee_card and getOut_money_record, which return the field as stored.
     */
    public static class DataEntity {

        private String account_name;
        private String withdraw_number;
        private String apply_time;
        private String complete_time;
        private String status;
        private String status_text;
        private String fail_reason;
        private String payee_name;
        private String payee_bank;
        private String payee_card;
        /**
         * payee_card and payee_card_masked are separate fields. The masked value is not produced
         * from payee_card here, so setting one leaves the other as it was.
         */
        private String payee_card_masked;
        /**
         * withdraw_amount, commission, tax and total_deduction are independent Strings. Nothing
         * here checks that total_deduction equals commission plus tax, so a caller must not assume
         * the figures agree.
         */
        private String withdraw_amount;
        private String commission;
        private String tax;
        private String total_deduction;
        /**
         * A Boolean object, so it has three states and is null when unset. Assigning
         * getIs_refunded() to a boolean unboxes it and throws NullPointerException in that case.
         */
        private Boolean is_refunded;
        private String out_money_record;
        private List<MoneyRecordsEntity> money_records;

        public String getAccount_name() {
            return account_name == null ? "" : account_name;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public String getWithdraw_number() {
            return withdraw_number == null ? "" : withdraw_number;
        }

        public void setWithdraw_number(String withdraw_number) {
            this.withdraw_number = withdraw_number;
        }

        public String getApply_time() {
            return apply_time == null ? "" : apply_time;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public String getComplete_time() {
            return complete_time == null ? "" : complete_time;
        }

        public void setComplete_time(String complete_time) {
            this.complete_time = complete_time;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus_text() {
            return status_text == null ? "" : status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getFail_reason() {
            return fail_reason == null ? "" : fail_reason;
        }

        public void setFail_reason(String fail_reason) {
            this.fail_reason = fail_reason;
        }

        public String getPayee_name() {
            return payee_name == null ? "" : payee_name;
        }

        public void setPayee_name(String payee_name) {
            this.payee_name = payee_name;
        }

        /**
         * Has no null guard, unlike the getters around it, so an unset payee_bank is returned as
         * null.
         */
        public String getPayee_bank() {
            return payee_bank;
        }

        public void setPayee_bank(String payee_bank) {
            this.payee_bank = payee_bank;
        }

        public String getPayee_card() {
            return payee_card;
        }

        public void setPayee_card(String payee_card) {
            this.payee_card = payee_card;
        }

        public String getPayee_card_masked() {
            return payee_card_masked == null ? "" : payee_card_masked;
        }

        public void setPayee_card_masked(String payee_card_masked) {
            this.payee_card_masked = payee_card_masked;
        }

        public String getWithdraw_amount() {
            return withdraw_amount == null ? "" : withdraw_amount;
        }

        public void setWithdraw_amount(String withdraw_amount) {
            this.withdraw_amount = withdraw_amount;
        }

        public String getCommission() {
            return commission == null ? "" : commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getTax() {
            return tax == null ? "" : tax;
        }

        public void setTax(String tax) {
            this.tax = tax;
        }

        public String getTotal_deduction() {
            return total_deduction == null ? "" : total_deduction;
        }

        public void setTotal_deduction(String total_deduction) {
            this.total_deduction = total_deduction;
        }

        public Boolean getIs_refunded() {
            return is_refunded;
        }

        public void setIs_refunded(Boolean is_refunded) {
            this.is_refunded = is_refunded;
        }

        public String getOut_money_record() {
            return out_money_record;
        }

        public void setOut_money_record(String out_money_record) {
            this.out_money_record = out_money_record;
        }

        /**
         * Returns the stored list reference, or null when none was set. Rows added through it
         * change this object.
         */
        public List<MoneyRecordsEntity> getMoney_records() {
            return money_records;
        }

        public void setMoney_records(List<MoneyRecordsEntity> money_records) {
            this.money_records = money_records;
        }
    }

    /**
     * Static nested class separate from DataEntity. Its own withdraw_number has no link in code to
     * DataEntity's, so matching rows to a withdrawal is the caller's job. getMoney and
     * getIs_refund return null when unset, while the other getters return "".
     */
    public static class MoneyRecordsEntity {

        private String money;
        private String time;
        private String type_text;
        /**
         * is_refund here is a String, while DataEntity's is_refunded is a Boolean. They are read
         * and compared in different ways, and nothing links them.
         */
        private String is_refund;
        private String withdraw_number;

        public String getWithdraw_number() {
            return withdraw_number == null ? "" : withdraw_number;
        }

        public void setWithdraw_number(String withdraw_number) {
            this.withdraw_number = withdraw_number;
        }
        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getTime() {
            return time == null ? "" : time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getType_text() {
            return type_text == null ? "" : type_text;
        }

        public void setType_text(String type_text) {
            this.type_text = type_text;
        }

        public String getIs_refund() {
            return is_refund;
        }

        public void setIs_refund(String is_refund) {
            this.is_refund = is_refund;
        }

    }
}
