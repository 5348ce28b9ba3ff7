/*
 * Holds a wallet overview response that gives each kind of balance its own holder: withdrawable,
 * frozen, warranty deposit, withdrawing, withdrawn, order income, sales income and pending
 * settlement. getData leads to a DataEntity that owns one holder per kind, plus an overall
 * OverviewEntity and a hint text. Seven of the holders pair a total with a list of
 * AccountItemEntity, while the deposit holder has a single AccountInfoEntity instead. Nothing is
 * computed or cross-checked here: totals are stored strings, not sums of the listed accounts, and
 * each getter returns its field or, for some strings, an empty string in place of null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * 钱包总览模型
 */
public class WalletOverviewData extends BaseResult {

    /**
     * Null until setData is called; no default object is created.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Only hint_text is defaulted here. Every nested holder getter returns null when that holder
     * is unset, so each must be checked separately before reading its total or list.
     */
    public static class DataEntity implements Serializable {
        private String hint_text;
        private OverviewEntity account_overview;

        private WithdrawableMoneyInfo withdrawable_money_info;//可提现金额信息
        private FrozenMoneyInfo frozen_money_info;//冻结金额信息
        private QualityMoneyInfo quality_money_info;//质保金金额信息
        private WithdrawingMoneyInfo withdrawing_money_info;//提现中金额信息
        private WithdrawedMoneyInfo withdrawed_money_info;//已提现金额信息
        private OrderIncomeInfo order_income_info;//订单收益信息
        private WorkerSalesOrderInfo worker_sales_order_info;//销售订单收益信息
        private OrderWillSettleInfo order_will_settle_info;//正在结算中金额信息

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

        public WithdrawableMoneyInfo getWithdrawable_money_info() {
            return withdrawable_money_info;
        }

        public void setWithdrawable_money_info(WithdrawableMoneyInfo withdrawable_money_info) {
            this.withdrawable_money_info = withdrawable_money_info;
        }

        public FrozenMoneyInfo getFrozen_money_info() {
            return frozen_money_info;
        }

        public void setFrozen_money_info(FrozenMoneyInfo frozen_money_info) {
            this.frozen_money_info = frozen_money_info;
        }

        public QualityMoneyInfo getQuality_money_info() {
            return quality_money_info;
        }

        public void setQuality_money_info(QualityMoneyInfo quality_money_info) {
            this.quality_money_info = quality_money_info;
        }

        public WithdrawingMoneyInfo getWithdrawing_money_info() {
            return withdrawing_money_info;
        }

        public void setWithdrawing_money_info(WithdrawingMoneyInfo withdrawing_money_info) {
            this.withdrawing_money_info = withdrawing_money_info;
        }

        public WithdrawedMoneyInfo getWithdrawed_money_info() {
            return withdrawed_money_info;
        }

        public void setWithdrawed_money_info(WithdrawedMoneyInfo withdrawed_money_info) {
            this.withdrawed_money_info = withdrawed_money_info;
        }

        public OrderIncomeInfo getOrder_income_info() {
            return order_income_info;
        }

        public void setOrder_income_info(OrderIncomeInfo order_income_info) {
            this.order_income_info = order_income_info;
        }

        public WorkerSalesOrderInfo getWorker_sales_order_info() {
            return worker_sales_order_info;
        }

        public void setWorker_sales_order_info(WorkerSalesOrderInfo worker_sales_order_info) {
            this.worker_sales_order_info = worker_sales_order_info;
        }

        public OrderWillSettleInfo getOrder_will_settle_info() {
            return order_will_settle_info;
        }

        public void setOrder_will_settle_info(OrderWillSettleInfo order_will_settle_info) {
            this.order_will_settle_info = order_will_settle_info;
        }
    }

    /**
     * 金额总览
     */
    public static class OverviewEntity {
        /**
         * Same two totals as WalletCardData.OverviewEntity, but these getters return null when
         * unset instead of an empty string. Code moved between the two models must change its null
         * handling.
         */
        private String total_settle_money;
        private String total_order_will_settle_money;

        public String getTotal_settle_money() {
            return total_settle_money;
        }

        public void setTotal_settle_money(String total_settle_money) {
            this.total_settle_money = total_settle_money;
        }

        public String getTotal_order_will_settle_money() {
            return total_order_will_settle_money;
        }

        public void setTotal_order_will_settle_money(String total_order_will_settle_money) {
            this.total_order_will_settle_money = total_order_will_settle_money;
        }
    }

    /**
     * 可提现金额信息
     */
    public static class WithdrawableMoneyInfo implements Serializable {
        /**
         * The total is a separate stored string, and nothing compares it with the sum of
         * account_list. A total of "150.00" with accounts of "100.00" and "20.00" is kept as
         * received, and an unset total reads as "".
         */
        private String total_money;
        /**
         * The getter returns this same list object, possibly null; an unset list is not replaced
         * by an empty one.
         */
        private List<AccountItemEntity> account_list;

        public String getTotal_money() {
            return total_money == null ? "" : total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public List<AccountItemEntity> getAccount_list() {
            return account_list;
        }

        public void setAccount_list(List<AccountItemEntity> account_list) {
            this.account_list = account_list;
        }
    }

    /**
     * 冻结金额信息
     */
    public static class FrozenMoneyInfo {
        /**
         * Same shape as WithdrawableMoneyInfo but without Serializable; its total also defaults to
         * an empty string.
         */
        private String total_money;
        private List<AccountItemEntity> account_list;

        public String getTotal_money() {
            return total_money == null ? "" : total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public List<AccountItemEntity> getAccount_list() {
            return account_list;
        }

        public void setAccount_list(List<AccountItemEntity> account_list) {
            this.account_list = account_list;
        }
    }

    /**
     * 质保金金额信息
     */
    public static class QualityMoneyInfo {
        /**
         * Unlike the other holders, the deposit holder has one account object instead of a list,
         * and its total getter returns null when unset.
         */
        private String total_money;
        private AccountInfoEntity account_info;

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public AccountInfoEntity getAccount_info() {
            return account_info;
        }

        public void setAccount_info(AccountInfoEntity account_info) {
            this.account_info = account_info;
        }

        /**
         * Every getter of this account object maps null to an empty string, so an unset account
         * still yields five readable strings. getAccount_info itself can still return null.
         */
        public static class AccountInfoEntity {
            private String id;
            private String logo_url;
            private String show_name;
            private String money;
            private String need_money;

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

            public String getNeed_money() {
                return need_money == null ? "" : need_money;
            }

            public void setNeed_money(String need_money) {
                this.need_money = need_money;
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
        }
    }

    /**
     * 提现中金额信息
     */
    public static class WithdrawingMoneyInfo {
        /**
         * The withdrawing and withdrawn holders return a null total when unset. The withdrawable,
         * frozen, order income, sales income and pending settlement holders return "" instead. A
         * caller that shows totals from several holders must allow for both.
         */
        private String total_money;
        private List<AccountItemEntity> account_list;

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public List<AccountItemEntity> getAccount_list() {
            return account_list;
        }

        public void setAccount_list(List<AccountItemEntity> account_list) {
            this.account_list = account_list;
        }
    }

    /**
     * 已提现金额信息
     */
    public static class WithdrawedMoneyInfo {
        /**
         * Same shape as WithdrawingMoneyInfo, with a total that stays null when unset.
         */
        private String total_money;
        private List<AccountItemEntity> account_list;

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public List<AccountItemEntity> getAccount_list() {
            return account_list;
        }

        public void setAccount_list(List<AccountItemEntity> account_list) {
            this.account_list = account_list;
        }
    }

    /**
     * 订单收益信息
     */
    public static class OrderIncomeInfo {
        private String total_money;
        private List<AccountItemEntity> account_list;

        public String getTotal_money() {
            return total_money == null ? "" : total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public List<AccountItemEntity> getAccount_list() {
            return account_list;
        }

        public void setAccount_list(List<AccountItemEntity> account_list) {
            this.account_list = account_list;
        }
    }

    /**
     * 销售订单收益信息
     */
    public static class WorkerSalesOrderInfo {
        /**
         * Kept as its own holder next to OrderIncomeInfo. The two totals are stored independently,
         * and neither getter adds the other in.
         */
        private String total_money;
        private List<AccountItemEntity> account_list;

        public String getTotal_money() {
            return total_money == null ? "" : total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public List<AccountItemEntity> getAccount_list() {
            return account_list;
        }

        public void setAccount_list(List<AccountItemEntity> account_list) {
            this.account_list = account_list;
        }
    }

    /**
     * 正在结算中金额信息
     */
    public static class OrderWillSettleInfo {
        /**
         * This total is separate from OverviewEntity.total_order_will_settle_money. The two are
         * set independently, and nothing here keeps them equal.
         */
        private String total_money;
        private List<AccountItemEntity> account_list;

        public String getTotal_money() {
            return total_money == null ? "" : total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        /**
         * Returns the stored list, possibly null, as every account_list getter in this file does.
         */
        public List<AccountItemEntity> getAccount_list() {
            return account_list;
        }

        public void setAccount_list(List<AccountItemEntity> account_list) {
            this.account_list = account_list;
        }
    }
}
