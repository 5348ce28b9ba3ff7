/*
 * Wraps a response whose data object describes one trade record: order identifiers, amount,
 * operator name, time, remarks and reason, all kept as strings. Every getter except
 * getWorker_order_id() returns "" for a missing value.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class TradeDetailData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String worker_order_id;
        private String order_number;
        private String money;
        private String orno;
        private String cp_admin_name;
        private String create_time;
        private String remarks;
        private String reason_name;

        /**
         * This is the only getter here that passes null through, so code using its result must
         * check it before calling methods on it.
         */
        public String getWorker_order_id() {
            return worker_order_id;
        }

        public String getOrder_number() {
            return order_number == null ? "" : order_number;
        }

        /**
         * Money is kept as a string, so any numeric parsing or formatting happens in the caller;
         * an absent amount gives "".
         */
        public String getMoney() {
            return money == null ? "" : money;
        }

        public String getOrno() {
            return orno == null ? "" : orno;
        }

        public String getCp_admin_name() {
            return cp_admin_name == null ? "" : cp_admin_name;
        }

        public String getCreate_time() {
            return create_time == null ? "" : create_time;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getReason_name() {
            return reason_name == null ? "" : reason_name;
        }
    }
}
