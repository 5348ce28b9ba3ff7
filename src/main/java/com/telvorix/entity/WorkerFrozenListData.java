/*
 * Models a response giving a total frozen amount and a list of frozen records, each with a status,
 * order number, amount, account name, reason type, remarks and retrial time. Amounts are strings,
 * so the total is whatever the response states rather than a sum computed here.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class WorkerFrozenListData extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String count_money;
        private List<DataListBean> data_list;

        /**
         * Returns "" when the total is absent, so display code can show it without a null check.
         */
        public String getCount_money() {
            return count_money == null ? "" : count_money;
        }

        public List<DataListBean> getData_list() {
            return data_list;
        }

        public static class DataListBean implements Serializable {

            private String id;
            private String status;
            private String orno;
            private String frozen_money;
            private String account_name;
            private String frozen_apply_reason_type;
            private String frozen_apply_remark;
            private String unfrozen_condition_remark;
            private String retrial_time;

            /**
             * This is the only getter in the record that passes null through; the others map null
             * to "".
             */
            public String getId() {
                return id;
            }

            public String getStatus() {
                return status == null ? "" : status;
            }

            public String getOrno() {
                return orno == null ? "" : orno;
            }

            public String getFrozen_money() {
                return frozen_money == null ? "" : frozen_money;
            }

            public String getAccount_name() {
                return account_name == null ? "" : account_name;
            }

            /**
             * The reason type is a string code; any mapping to display text happens outside this
             * class.
             */
            public String getFrozen_apply_reason_type() {
                return frozen_apply_reason_type == null ? "" : frozen_apply_reason_type;
            }

            public String getFrozen_apply_remark() {
                return frozen_apply_remark == null ? "" : frozen_apply_remark;
            }

            public String getUnfrozen_condition_remark() {
                return unfrozen_condition_remark == null ? "" : unfrozen_condition_remark;
            }

            public String getRetrial_time() {
                return retrial_time == null ? "" : retrial_time;
            }
        }
    }
}
