/*
 * Holds a wallet response as plain data. getData leads to a DataEntity that carries an overview of
 * settled and pending totals, one warranty-deposit account (QualityAccountInfo) and a list of
 * settlement accounts, each of which may carry its own WithdrawRule. Nothing here computes or
 * checks anything: every setter stores its argument as given, and every getter returns the stored
 * value. The only behaviour is which getters turn a null field into an empty string and which
 * return null. All amounts, rates, counts and dates are kept as strings, so callers must parse
 * them themselves.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * 钱包账户模型
 */
public class WalletCardData extends BaseResult {

    /**
     * Stays null until setData is called, and getData does no null replacement, so a caller
     * reading getData().getX() must check it first.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Top-level payload. Its two nested objects and the account list are returned as stored, so
     * any of them can be null; only hint_text is defaulted.
     */
    public static class DataEntity implements Serializable {
        private OverviewEntity account_overview;
        private QualityAccountInfo quality_account_info;
        private String hint_text;//提示文字

        /**
         * Element order is whatever the setter received. Nothing here sorts, deduplicates or
         * limits the list, and an absent list stays null rather than becoming empty.
         */
        private List<SettleAccountListEntity> settle_account_list;

        /**
         * An unset hint reads as an empty string rather than null, so a caller can test it with
         * isEmpty() without a null check.
         */
        public String getHint_text() {
            return hint_text == null ? "" : hint_text;
        }

        public void setHint_text(String hint_text) {
            this.hint_text = hint_text;
        }

        public OverviewEntity getAccount_overview() {
            return account_overview;
        }

        public void setAccount_overview(OverviewEntity account_overview) {
            this.account_overview = account_overview;
        }

        public List<SettleAccountListEntity> getSettle_account_list() {
            return settle_account_list;
        }

        public void setSettle_account_list(List<SettleAccountListEntity> settle_account_list) {
            this.settle_account_list = settle_account_list;
        }

        public QualityAccountInfo getQuality_account_info() {
            return quality_account_info;
        }

        public void setQuality_account_info(QualityAccountInfo quality_account_info) {
            this.quality_account_info = quality_account_info;
        }
    }

    /**
     * Two account-wide totals. Both getters replace null with an empty string, so a caller parsing
     * them as numbers must handle "" as well as malformed text; for example,
     * Double.parseDouble("") throws NumberFormatException.
     */
    public static class OverviewEntity implements Serializable {
        private String total_settle_money;
        private String total_order_will_settle_money;

        public String getTotal_settle_money() {
            return total_settle_money == null ? "" : total_settle_money;
        }

        public void setTotal_settle_money(String total_settle_money) {
            this.total_settle_money = total_settle_money;
        }

        public String getTotal_order_will_settle_money() {
            return total_order_will_settle_money == null ? "" : total_order_will_settle_money;
        }

        public void setTotal_order_will_settle_money(String total_order_will_settle_money) {
            this.total_order_will_settle_money = total_order_will_settle_money;
        }
    }

    /**
     * 质保金账户信息
     */
    public static class QualityAccountInfo implements Serializable {
        /**
         * Every getter of this class maps null to an empty string, so none of them returns null.
         * An unset deposit account reads as seven empty strings rather than failing.
         */
        private String id;//'账户id',
        private String logo_url;//'账户logo',
        private String show_name;//'显示名称',
        private String account_type_name;//'账号类型名称',
        private String money;//'质保金余额',
        private String need_money;//'需要缴纳的质保金',
        /**
         * Kept as a string rather than a boolean and never parsed here. Any test of it is up to
         * the caller, which must also cover the empty string returned when it is unset.
         */
        private String is_need_pay_quality;//是否需要缴纳质保金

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

        public String getAccount_type_name() {
            return account_type_name == null ? "" : account_type_name;
        }

        public void setAccount_type_name(String account_type_name) {
            this.account_type_name = account_type_name;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getNeed_money() {
            return need_money == null ? "" : need_money;
        }

        public void setNeed_money(String need_money) {
            this.need_money = need_money;
        }

        public String getIs_need_pay_quality() {
            return is_need_pay_quality == null ? "" : is_need_pay_quality;
        }

        public void setIs_need_pay_quality(String is_need_pay_quality) {
            this.is_need_pay_quality = is_need_pay_quality;
        }
    }


    /**
     * One settlement account, with mixed getters. id, logo_url, withdraw_rule, settle_money,
     * estimated_arrive_money, commission_rate, least_commission_charges, max_withdraw_each_time
     * and remaining_free_times return null when unset. All the other string getters return an
     * empty string. Check which kind a getter is before changing a caller's null handling.
     */
    public static class SettleAccountListEntity implements Serializable {
        private String id;
        private String logo_url;
        private String show_name;
        private String money;
        /**
         * Description text held apart from the structured withdraw_rule below; neither is derived
         * from the other.
         */
        private String withdraw_rule_desc;
        private String account_type_name;
        private String withdrawable_money;
        private String frozen_money;
        private String withdrawing_money;
        private String withdrawed_money;
        private String order_income_money;
        private String server_card_sales_money;
        /**
         * This is a per-account value, while OverviewEntity.total_order_will_settle_money is a
         * separate stored total; nothing here adds the accounts up to check it.
         */
        private String order_will_settle_money;
        private String warranty_alliance_company_name;
        private String organization_type;
        /**
         * WithdrawRule has its own copy of this field. The two are independent, and both getters
         * return an empty string when unset.
         */
        private String warranty_alliance_company_id;
        /**
         * Returned as stored, possibly null. The rule has its own commission_rate and
         * max_withdraw_each_time, separate from the fields of the same names declared on this
         * account, and setting one pair does not update the other.
         */
        private WithdrawRule withdraw_rule;
        private String settle_money;
        private String estimated_arrive_money;
        private String commission_rate;
        private String least_commission_charges;
        private String max_withdraw_each_time;
        /**
         * Kept as text. A caller that compares it with a number must parse it and also cope with
         * null, since getRemaining_free_times does not default it.
         */
        private String remaining_free_times;

        public String getRemaining_free_times() {
            return remaining_free_times;
        }

        public void setRemaining_free_times(String remaining_free_times) {
            this.remaining_free_times = remaining_free_times;
        }

        public String getSettle_money() {
            return settle_money;
        }

        public void setSettle_money(String settle_money) {
            this.settle_money = settle_money;
        }

        public String getEstimated_arrive_money() {
            return estimated_arrive_money;
        }

        public void setEstimated_arrive_money(String estimated_arrive_money) {
            this.estimated_arrive_money = estimated_arrive_money;
        }

        public String getCommission_rate() {
            return commission_rate;
        }

        public void setCommission_rate(String commission_rate) {
            this.commission_rate = commission_rate;
        }

        public String getLeast_commission_charges() {
            return least_commission_charges;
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

        /**
         * Unlike getShow_name and most getters below, this returns null when id was never set.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLogo_url() {
            return logo_url;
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

        /**
         * Null becomes "", so a caller summing balances with new BigDecimal(getMoney()) gets
         * NumberFormatException for an unset value, not NullPointerException.
         */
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

        public String getAccount_type_name() {
            return account_type_name == null ? "" : account_type_name;
        }

        public void setAccount_type_name(String account_type_name) {
            this.account_type_name = account_type_name;
        }

        public String getWithdrawable_money() {
            return withdrawable_money == null ? "" : withdrawable_money;
        }

        public void setWithdrawable_money(String withdrawable_money) {
            this.withdrawable_money = withdrawable_money;
        }

        public String getFrozen_money() {
            return frozen_money == null ? "" : frozen_money;
        }

        public void setFrozen_money(String frozen_money) {
            this.frozen_money = frozen_money;
        }

        public String getWithdrawing_money() {
            return withdrawing_money == null ? "" : withdrawing_money;
        }

        public void setWithdrawing_money(String withdrawing_money) {
            this.withdrawing_money = withdrawing_money;
        }

        public String getWithdrawed_money() {
            return withdrawed_money == null ? "" : withdrawed_money;
        }

        public void setWithdrawed_money(String withdrawed_money) {
            this.withdrawed_money = withdrawed_money;
        }

        public String getOrder_income_money() {
            return order_income_money == null ? "" : order_income_money;
        }

        public void setOrder_income_money(String order_income_money) {
            this.order_income_money = order_income_money;
        }

        public String getServer_card_sales_money() {
            return server_card_sales_money == null ? "" : server_card_sales_money;
        }

        public void setServer_card_sales_money(String server_card_sales_money) {
            this.server_card_sales_money = server_card_sales_money;
        }

        public String getOrder_will_settle_money() {
            return order_will_settle_money == null ? "" : order_will_settle_money;
        }

        public void setOrder_will_settle_money(String order_will_settle_money) {
            this.order_will_settle_money = order_will_settle_money;
        }
    }

    /**
     * Withdrawal terms for one settlement account. The getters for worker_withdraw_rule_id,
     * begin_date, end_date and warranty_alliance_company_id return an empty string when unset. The
     * getters for the rate, the charges, the free times, the tax point and the per-withdrawal
     * maximum return null.
     */
    public static class WithdrawRule implements Serializable {
        private String worker_withdraw_rule_id;
        /**
         * Dates are plain strings with no parsing or format check, so comparing begin_date with
         * end_date is left to callers; an unset date reads as "".
         */
        private String begin_date;
        private String end_date;
        private String commission_rate;
        private String commission_charges;
        private String free_times;
        private String tax_point;
        private String warranty_alliance_company_id;
        private String max_withdraw_each_time;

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
            return free_times;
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
