/*
 * Holds one cost breakdown: settlement lines as name and money pairs, fee adjustment entries with
 * reason, audited fee and remark, plus modified totals and remarks as text. Money stays in
 * Strings, so the caller must parse before summing. Three text getters return an empty string for
 * null, while the lists and the other two strings come back as held.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class CostDetailData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String accessory_out_fee_modify;
        private String settlement_type;
        /**
         * Each SettlementEntity pairs a name with money as text; money "30.50" and "19.50" add to
         * 50.00 only after parsing, for example with BigDecimal, and nothing checks the sum
         * against settlement_total_money_modify.
         */
        private List<SettlementEntity> settlement;
        private String settlement_total_money_modify;
        private String offline_paid_remark;
        private String platform_usage_fee_des;
        /**
         * apply_adjust_fee is null, not empty, when absent, so iterate over it only after a null
         * check.
         */
        private List<ApplyAdjustFeeEntity> apply_adjust_fee;

        public String getAccessory_out_fee_modify() {
            return accessory_out_fee_modify;
        }

        public String getSettlement_type() {
            return settlement_type == null ? "" : settlement_type;
        }

        public List<SettlementEntity> getSettlement() {
            return settlement;
        }

        public String getSettlement_total_money_modify() {
            return settlement_total_money_modify;
        }

        public String getOffline_paid_remark() {
            return offline_paid_remark == null ? "" : offline_paid_remark;
        }

        public String getPlatform_usage_fee_des() {
            return platform_usage_fee_des == null ? "" : platform_usage_fee_des;
        }

        public List<ApplyAdjustFeeEntity> getApply_adjust_fee() {
            return apply_adjust_fee;
        }

        public static class ApplyAdjustFeeEntity {

            private String reason_name;
            private String audit_fee;
            private String audit_remark;

            public String getReason_name() {
                return reason_name;
            }

            public String getAudit_fee() {
                return audit_fee;
            }

            public String getAudit_remark() {
                return audit_remark;
            }
        }

        public static class SettlementEntity {

            private String name;
            private String money;

            public String getName() {
                return name;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
