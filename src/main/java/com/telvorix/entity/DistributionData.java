/*
 * Wraps a single data object with one service card's commission details: status text, cancel type
 * and remark, paid and invalid order counts, expected and settled fees, and a click count. All
 * eight values are held as strings and returned exactly as stored. Callers must parse the counts
 * and amounts and handle null themselves.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class DistributionData extends BaseResult {

    /**
     * Null until set, and getData applies no default.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * service_card_commission_status : 交易已取消
         * service_card_commission_cancel_type :
         * service_card_commission_cancel_remark :
         * is_pay_num : 1
         * invalid_order_num : 0
         * fee_expect : 0.00
         * all_settle_fee : 0.00
         * click_num : 150
         */

        private String service_card_commission_status;
        /**
         * The cancel type and remark can be empty strings, as in the sample above, or null when
         * absent, so treat both as no value.
         */
        private String service_card_commission_cancel_type;
        private String service_card_commission_cancel_remark;
        /**
         * Counts kept as text: is_pay_num "1" and invalid_order_num "0" need Integer.parseInt
         * before arithmetic. Parsing throws NumberFormatException on null or "" input.
         */
        private String is_pay_num;
        private String invalid_order_num;
        /**
         * Amounts kept as two-decimal text such as "0.00". Parsing them with BigDecimal keeps
         * exact cents, whereas double can round.
         */
        private String fee_expect;
        private String all_settle_fee;
        private String click_num;

        public String getService_card_commission_status() {
            return service_card_commission_status;
        }

        public void setService_card_commission_status(String service_card_commission_status) {
            this.service_card_commission_status = service_card_commission_status;
        }

        public String getService_card_commission_cancel_type() {
            return service_card_commission_cancel_type;
        }

        public void setService_card_commission_cancel_type(String service_card_commission_cancel_type) {
            this.service_card_commission_cancel_type = service_card_commission_cancel_type;
        }

        public String getService_card_commission_cancel_remark() {
            return service_card_commission_cancel_remark;
        }

        public void setService_card_commission_cancel_remark(String service_card_commission_cancel_remark) {
            this.service_card_commission_cancel_remark = service_card_commission_cancel_remark;
        }

        public String getAll_settle_fee() {
            return all_settle_fee;
        }

        public void setAll_settle_fee(String all_settle_fee) {
            this.all_settle_fee = all_settle_fee;
        }

        public String getClick_num() {
            return click_num;
        }

        public void setClick_num(String click_num) {
            this.click_num = click_num;
        }

        public String getIs_pay_num() {
            return is_pay_num;
        }

        public void setIs_pay_num(String is_pay_num) {
            this.is_pay_num = is_pay_num;
        }

        public String getInvalid_order_num() {
            return invalid_order_num;
        }

        public void setInvalid_order_num(String invalid_order_num) {
            this.invalid_order_num = invalid_order_num;
        }

        public String getFee_expect() {
            return fee_expect;
        }

        public void setFee_expect(String fee_expect) {
            this.fee_expect = fee_expect;
        }
    }
}
