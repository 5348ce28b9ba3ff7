/*
 * Holds one account entry for a withdrawal view as plain strings, plus a nested WithdrawRule with
 * the fee and limit terms for that account. Amounts, rates and counts all stay as text, so callers
 * must parse them before doing any arithmetic. Most getters return an empty string in place of
 * null. getFrozen_money, getMax_withdraw_each_time and getWithdraw_rule instead return the field
 * as stored, so they may give null. Every setter stores its argument unchanged, null included, so
 * null handling happens only when a value is read.
 */
package com.telvorix.entity;

import java.io.Serializable;

/**
 * Default Java serialization writes every non-transient field, including withdraw_rule, which
 * works only because WithdrawRule also implements Serializable.
 */
public class AccountItemEntity implements Serializable {
    /**
     * is_can_withdraw : 1
     * not_can_withdraw_txt : 只有金额大于10才可以提现
     * id : f0901dbdf3194914a240aaac6c66774c
     * logo_url : /Public/headPhotoImages/1.jpg
     * money : 105.00
     * withdraw_rule_desc : 10月下提现账单，11月15日提现
     * warranty_alliance_company_id : 8518659631db4328a61ddbc22bb7d664
     */

    private String settle_money;//已结算可提现金额
    private String frozen_money;//账户冻结金额
    private String estimated_arrive_money;//预计收入金额
    private String remaining_free_times;//免手续费次数
    /**
     * This top-level rate is a separate field from WithdrawRule.commission_rate, and no code here
     * copies one to the other or keeps them equal.
     */
    private String commission_rate;//支付宝-提现手续费
    private String least_commission_charges;//最少手续费
    /**
     * The flag is text, so test it with a string comparison; because the getter turns null into
     * "", calling equals on the result cannot throw.
     */
    private String is_can_withdraw;
    private String not_can_withdraw_txt;
    private String warranty_alliance_company_name;
    //data[n].organization_type 机构类型 1-个人，社友  2-自营单位，服务商，厂家 ，3-线上平台
    private String organization_type;
    private String id;
    private String logo_url;
    private String show_name;
    /**
     * Amount kept as text, e.g. "105.00". Passing getMoney() to new BigDecimal throws
     * NumberFormatException when the field is null, because the getter then hands back "".
     */
    private String money;
    /**
     * Null until set, and getWithdraw_rule does not substitute an empty rule, so check for null
     * before reading any fee term from it.
     */
    private WithdrawRule withdraw_rule;//提现规则
    /**
     * WithdrawRule has a field with the same name; the two are stored separately, and this field's
     * getter returns null rather than "" when unset.
     */
    private String max_withdraw_each_time;//安全系统限制金额
    private String warranty_alliance_company_id;
    private String withdraw_rule_desc;

    /**
     * Returns "" for null; the other getters follow the same pattern, except getFrozen_money,
     * getMax_withdraw_each_time and getWithdraw_rule.
     */
    public String getSettle_money() {
        return settle_money == null ? "" : settle_money;
    }

    /**
     * Setters store null as given; the null-to-empty handling is only on the read side.
     */
    public void setSettle_money(String settle_money) {
        this.settle_money = settle_money;
    }

    /**
     * Returns the raw field, so this one can be null, unlike getSettle_money and
     * getEstimated_arrive_money.
     */
    public String getFrozen_money() {
        return frozen_money;
    }

    public void setFrozen_money(String frozen_money) {
        this.frozen_money = frozen_money;
    }

    public String getEstimated_arrive_money() {
        return estimated_arrive_money == null ? "" : estimated_arrive_money;
    }

    public void setEstimated_arrive_money(String estimated_arrive_money) {
        this.estimated_arrive_money = estimated_arrive_money;
    }

    public String getRemaining_free_times() {
        return remaining_free_times == null ? "" : remaining_free_times;
    }

    public void setRemaining_free_times(String remaining_free_times) {
        this.remaining_free_times = remaining_free_times;
    }

    public String getCommission_rate() {
        return commission_rate == null ? "" : commission_rate;
    }

    public void setCommission_rate(String commission_rate) {
        this.commission_rate = commission_rate;
    }

    public String getLeast_commission_charges() {
        return least_commission_charges == null ? "" : least_commission_charges;
    }

    public void setLeast_commission_charges(String least_commission_charges) {
        this.least_commission_charges = least_commission_charges;
    }

    public String getMax_withdraw_each_time() {
        return max_withdraw_each_time;
    }

    public void setMax_withdraw_each_time(String max_withdraw_each_time) {
        this.max_withdraw_each_time = max_withdraw_each_time;
    }

    /**
     * Returns the stored reference, not a copy, so changes made through it are visible on this
     * entry.
     */
    public WithdrawRule getWithdraw_rule() {
        return withdraw_rule;
    }

    public void setWithdraw_rule(WithdrawRule withdraw_rule) {
        this.withdraw_rule = withdraw_rule;
    }

    public String getWarranty_alliance_company_name() {
        return warranty_alliance_company_name == null ? "" : warranty_alliance_company_name;
    }

    public void setWarranty_alliance_company_name(String warranty_alliance_company_name) {
        this.warranty_alliance_company_name = warranty_alliance_company_name;
    }

    public String getOrganization_type() {
        return organization_type == null ? "" : organization_type;
    }

    public void setOrganization_type(String organization_type) {
        this.organization_type = organization_type;
    }

    public String getWarranty_alliance_company_id() {
        return warranty_alliance_company_id == null ? "" : warranty_alliance_company_id;
    }

    public void setWarranty_alliance_company_id(String warranty_alliance_company_id) {
        this.warranty_alliance_company_id = warranty_alliance_company_id;
    }

    public String getIs_can_withdraw() {
        return is_can_withdraw == null ? "" : is_can_withdraw;
    }

    public void setIs_can_withdraw(String is_can_withdraw) {
        this.is_can_withdraw = is_can_withdraw;
    }

    public String getNot_can_withdraw_txt() {
        return not_can_withdraw_txt == null ? "" : not_can_withdraw_txt;
    }

    public void setNot_can_withdraw_txt(String not_can_withdraw_txt) {
        this.not_can_withdraw_txt = not_can_withdraw_txt;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogo_url() {
        return logo_url == null ? "" : logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public String getShow_name() {
        return show_name == null ? "" : show_name;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getWithdraw_rule_desc() {
        return withdraw_rule_desc == null ? "" : withdraw_rule_desc;
    }

    public void setWithdraw_rule_desc(String withdraw_rule_desc) {
        this.withdraw_rule_desc = withdraw_rule_desc;
    }

    /**
     * Fee and limit terms attached to one account entry. The getters for free_times, the two dates
     * and the two ids return "" for null. The cap, commission rate, commission charges and tax
     * point come back raw and may be null.
     */
    public static class WithdrawRule implements Serializable {
        /**
         * max_withdraw_each_time : 9999.00
         * warranty_alliance_company_id : e6d649f004474d64a6bb61d8c76ea434
         * worker_withdraw_rule_id : 4395b7124b714d68ae3190c08033154a
         * begin_date : 20
         * end_date :
         * commission_rate : 0.01
         * commission_charges : 2.00
         */

        private String max_withdraw_each_time;//安全系统限制金额
        private String warranty_alliance_company_id;
        private String worker_withdraw_rule_id;
        /**
         * Both dates stay unparsed text. An empty end_date and a null one both read back as "", so
         * the getter cannot tell the two cases apart.
         */
        private String begin_date;//工单开始日期
        private String end_date; //工单结束日期
        /**
         * Rate held as text, e.g. "0.01"; getCommission_rate returns null when unset, so parse
         * only after a null check.
         */
        private String commission_rate;//提现手续费比例
        private String commission_charges;//单笔提现不收取手续费的金额
        private String free_times;//账户本月免手续费次数
        /**
         * Like commission_rate and commission_charges, this has no null default in its getter.
         */
        private String tax_point;//发票税点

        public String getMax_withdraw_each_time() {
            return max_withdraw_each_time;
        }

        public void setMax_withdraw_each_time(String max_withdraw_each_time) {
            this.max_withdraw_each_time = max_withdraw_each_time;
        }

        public String getWarranty_alliance_company_id() {
            return warranty_alliance_company_id == null ? "" : warranty_alliance_company_id;
        }

        public void setWarranty_alliance_company_id(String warranty_alliance_company_id) {
            this.warranty_alliance_company_id = warranty_alliance_company_id;
        }

        public String getWorker_withdraw_rule_id() {
            return worker_withdraw_rule_id == null ? "" : worker_withdraw_rule_id;
        }

        public void setWorker_withdraw_rule_id(String worker_withdraw_rule_id) {
            this.worker_withdraw_rule_id = worker_withdraw_rule_id;
        }

        public String getBegin_date() {
            return begin_date == null ? "" : begin_date;
        }

        public void setBegin_date(String begin_date) {
            this.begin_date = begin_date;
        }

        public String getEnd_date() {
            return end_date == null ? "" : end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getCommission_rate() {
            return commission_rate;
        }

        public void setCommission_rate(String commission_rate) {
            this.commission_rate = commission_rate;
        }

        public String getCommission_charges() {
            return commission_charges;
        }

        public void setCommission_charges(String commission_charges) {
            this.commission_charges = commission_charges;
        }

        public String getFree_times() {
            return free_times == null ? "" : free_times;
        }

        public void setFree_times(String free_times) {
            this.free_times = free_times;
        }

        public String getTax_point() {
            return tax_point;
        }

        public void setTax_point(String tax_point) {
            this.tax_point = tax_point;
        }
    }
}
