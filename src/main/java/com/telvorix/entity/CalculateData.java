/*
 * Carries the result of a withdrawal calculation as a nested DataBean with the handling fee, tax,
 * real amount, total amount, request amount, a free-withdraw flag and a detail text, all as
 * strings. Four getters (fee, total, free flag, detail text) return "" in place of null. Tax, real
 * amount and request amount are returned as stored and can be null. Only setMoney_detail_text also
 * turns null into "" on the way in.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class CalculateData extends BaseResult {

        private DataBean data;

        public DataBean getData() {
                return data;
        }

        public void setData(DataBean data) {
                this.data = data;
        }

        public static class DataBean implements Serializable {

                private String commission_charges;// 手续费
                private String tax;// 税费
                private String withdraw_real_amount;//实际提现金额
                private String withdraw_total_amount;// 提现总额(包括手续费)
                /**
                 * The free-withdraw flag is a string, not a boolean, so callers compare its text;
                 * its getter gives "" when the value is missing.
                 */
                private String is_free_withdraw;// 是否免手续费
                private String money_detail_text;
                /**
                 * The total amount includes the handling fee per its comment, but no relation
                 * among request, real and total amounts is computed or checked here.
                 */
                private String withdraw_request_amount;//提现申请金额

                public String getIs_free_withdraw() {
                        return is_free_withdraw == null ? "" : is_free_withdraw;
                }

                public void setIs_free_withdraw(String is_free_withdraw) {
                        this.is_free_withdraw = is_free_withdraw;
                }

                public String getWithdraw_request_amount() {
                        return withdraw_request_amount;
                }

                public void setWithdraw_request_amount(String withdraw_request_amount) {
                        this.withdraw_request_amount = withdraw_request_amount;
                }

                public String getCommission_charges() {
                        return commission_charges == null ? "" : commission_charges;
                }

                public void setCommission_charges(String commission_charges) {
                        this.commission_charges = commission_charges;
                }

                /**
                 * Unlike commission_charges, tax has no null default, so code reading both must
                 * null-check this one.
                 */
                public String getTax() {
                        return tax;
                }

                public void setTax(String tax) {
                        this.tax = tax;
                }

                public String getWithdraw_real_amount() {
                        return withdraw_real_amount;
                }

                public void setWithdraw_real_amount(String withdraw_real_amount) {
                        this.withdraw_real_amount = withdraw_real_amount;
                }

                public String getWithdraw_total_amount() {
                        return withdraw_total_amount == null ? "" : withdraw_total_amount;
                }

                public void setWithdraw_total_amount(String withdraw_total_amount) {
                        this.withdraw_total_amount = withdraw_total_amount;
                }

                public String getMoney_detail_text() {
                        return money_detail_text == null ? "" : money_detail_text;
                }

                public void setMoney_detail_text(String money_detail_text) {
                        this.money_detail_text = money_detail_text == null ? "" : money_detail_text;
                }
        }
}
