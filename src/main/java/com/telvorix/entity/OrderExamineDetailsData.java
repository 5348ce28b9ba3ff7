/*
 * Holds the parsed response for one examination detail: a data payload with order identifiers,
 * status, company, remarks, an optional adjust-fee record and a list of function-check entries.
 * The types have only getters, so their private fields can be filled only from outside, by
 * reflection or deserialization. Callers read the tree top-down from getData. String getters
 * differ in null handling: some turn a missing value into an empty string, others pass null
 * through.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;
import com.telvorix.entity.OrderFunCheckBean;

import java.io.Serializable;
import java.util.List;

public class OrderExamineDetailsData extends BaseResult {

    /**
     * Null until filled. getData returns it unchanged, so callers must check it before reading
     * nested fields.
     */
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData implements Serializable {

        private String worker_order_id;
        private String orno;
        private String status;
        private String warranty_alliance_company_id;
        private String warranty_alliance_company_name;
        private String number;
        private String examine_item_name;
        private String remark;
        private String check_remark;
        private String create_time;
        /**
         * May be null, although the nested object's own getters never return null.
         */
        private WorkerOrderApplyAdjustFeeInfoData worker_order_apply_adjust_fee_info;
        /**
         * Returned without a null check or copy, so an absent list reaches callers as null.
         * Changes made through the returned list affect this object.
         */
        private List<OrderFunCheckBean> fun_check;

        /**
         * The id, order number and company getters return null for a missing value, unlike the
         * status, number, text and time getters, which return an empty string.
         */
        public String getWorker_order_id() {
            return worker_order_id;
        }

        public String getOrno() {
            return orno;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public String getWarranty_alliance_company_id() {
            return warranty_alliance_company_id;
        }

        public String getWarranty_alliance_company_name() {
            return warranty_alliance_company_name;
        }

        public String getNumber() {
            return number == null ? "" : number;
        }

        public String getExamine_item_name() {
            return examine_item_name == null ? "" : examine_item_name;
        }

        public String getRemark() {
            return remark == null ? "" : remark;
        }

        public String getCheck_remark() {
            return check_remark == null ? "" : check_remark;
        }

        public String getCreate_time() {
            return create_time == null ? "" : create_time;
        }

        public WorkerOrderApplyAdjustFeeInfoData getWorker_order_apply_adjust_fee_info() {
            return worker_order_apply_adjust_fee_info;
        }

        public List<OrderFunCheckBean> getFun_check() {
            return fun_check;
        }

        public static class WorkerOrderApplyAdjustFeeInfoData implements Serializable {

            private String penalty_standard;
            private String status;
            private String audit_remark;
            private String punish_money;

            public String getPenalty_standard() {
                return penalty_standard == null ? "" : penalty_standard;
            }

            public String getStatus() {
                return status == null ? "" : status;
            }

            public String getAudit_remark() {
                return audit_remark == null ? "" : audit_remark;
            }

            public String getPunish_money() {
                return punish_money == null ? "" : punish_money;
            }
        }
    }
}
