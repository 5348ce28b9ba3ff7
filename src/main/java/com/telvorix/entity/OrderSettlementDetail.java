/*
 * Holds a result whose data payload describes one order settlement. It has insurance and
 * automatic-settlement flags, money amounts for the order, member, leader and all workers, a
 * remark, a creation time, a settlement type, and three lists of detail rows. Amounts and flags
 * are kept as strings, and nothing here parses or totals them, so any arithmetic or comparison is
 * left to the caller. Every string getter in this file turns a missing value into an empty string,
 * but getData and the three list getters return null when absent.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class OrderSettlementDetail extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String is_insurance;
        private String order_money;
        private String total_worker_money;
        private String is_auto_settlement;
        private String remark;
        private String member_money;
        private String create_time;
        private String settlement_type;
        /**
         * Returned as the same list reference, so edits made through getLeader_fees change this
         * object.
         */
        private List<LeaderFeesBean> leader_fees;
        private List<SettlementBean> settlement;
        private String leader_money;
        private List<NotInsuranceFeesBean> not_insurance_fees;

        public String getIs_insurance() {
            return is_insurance == null ? "" : is_insurance;
        }

        public String getOrder_money() {
            return order_money == null ? "" : order_money;
        }

        public String getTotal_worker_money() {
            return total_worker_money == null ? "" : total_worker_money;
        }

        public String getIs_auto_settlement() {
            return is_auto_settlement == null ? "" : is_auto_settlement;
        }

        public String getRemark() {
            return remark == null ? "" : remark;
        }

        public String getMember_money() {
            return member_money == null ? "" : member_money;
        }

        public String getCreate_time() {
            return create_time == null ? "" : create_time;
        }

        public String getSettlement_type() {
            return settlement_type == null ? "" : settlement_type;
        }

        public List<LeaderFeesBean> getLeader_fees() {
            return leader_fees;
        }

        public List<SettlementBean> getSettlement() {
            return settlement;
        }

        public String getLeader_money() {
            return leader_money == null ? "" : leader_money;
        }

        public List<NotInsuranceFeesBean> getNot_insurance_fees() {
            return not_insurance_fees;
        }

        /**
         * Each getter returns an empty string for a missing value. An empty fee or proportion
         * therefore means the value was absent, and turning it into a number needs a separate
         * check for that case.
         */
        public static class LeaderFeesBean implements Serializable {

            private String type_name;
            private String type;
            private String total_fee;
            private String porportion;
            private String fee;

            public String getType_name() {
                return type_name == null ? "" : type_name;
            }

            public String getType() {
                return type == null ? "" : type;
            }

            public String getTotal_fee() {
                return total_fee == null ? "" : total_fee;
            }

            public String getPorportion() {
                return porportion == null ? "" : porportion;
            }

            public String getFee() {
                return fee == null ? "" : fee;
            }
        }

        /**
         * A labelled amount pair. Both values are strings that default to empty.
         */
        public static class SettlementBean implements Serializable {

            private String name;
            private String money;

            public String getName() {
                return name == null ? "" : name;
            }

            public String getMoney() {
                return money == null ? "" : money;
            }
        }

        /**
         * Each row pairs a fee with a type and a reason text, all defaulting to empty when
         * missing.
         */
        public static class NotInsuranceFeesBean implements Serializable {

            private String type;
            private String fee;
            private String fee_reason;

            public String getType() {
                return type == null ? "" : type;
            }

            public String getFee() {
                return fee == null ? "" : fee;
            }

            public String getFee_reason() {
                return fee_reason == null ? "" : fee_reason;
            }
        }
    }
}
