/*
 * Holds one income summary as strings, with getters that turn the raw values into display text.
 * Each count or amount has a matching change value. Most change getters return "--" for null or
 * exactly "0", keep the value as it is when it contains "-", and otherwise add a leading "+". The
 * two money change getters also put "￥" after the sign. Most plain getters turn null into "".
 * Setters store values unformatted, so the formatting is applied again on every read.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

/**
 * The summary lives in the nested DataEntity, reached through data; getData returns null until
 * setData is called.
 */
public class HomeMyIncomeData extends BaseResult {


    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * All figures are kept as strings, so no arithmetic or number parsing happens here.
     * Serializable lets the entity be stored or passed as a whole.
     */
    public static class DataEntity implements Serializable {

        private String date_time;
        private String valid_receive_num;
        private String worker_reason_return_num;
        private String worker_reason_return_num_increase;
        private String valid_receive_num_increase;
        private String finish_num_increase;
        private String settlement_fee_increase;
        private String additional_service_income_increase;
        private String return_order_loss;
        private String return_order_loss_increase;
        private String finish_num;
        private String settlement_fee;
        private String additional_service_income;

        /**
         * Unlike most getters, this one returns the stored value unchanged, including null.
         */
        public String getWorker_reason_return_num() {
            return worker_reason_return_num;
        }

        public void setWorker_reason_return_num(String worker_reason_return_num) {
            this.worker_reason_return_num = worker_reason_return_num;
        }

        /**
         * Traced: "3" gives "+3", "-2" stays "-2", and null or "0" gives "--". The zero test is an
         * exact string match, so "0.0" gives "+0.0".
         */
        public String getWorker_reason_return_num_increase() {
            return worker_reason_return_num_increase == null || "0".equals(worker_reason_return_num_increase)
                    ?"--":worker_reason_return_num_increase.contains("-")?worker_reason_return_num_increase:"+"+worker_reason_return_num_increase;
        }

        /**
         * Keeps the raw value. Passing a formatted value back in adds a second sign on the next
         * read: "+3" is read back as "++3".
         */
        public void setWorker_reason_return_num_increase(String worker_reason_return_num_increase) {
            this.worker_reason_return_num_increase = worker_reason_return_num_increase;
        }

        /**
         * Follows the same rules as the other count change getters: null or "0" gives "--", values
         * containing "-" are returned as they are, and anything else gets "+" in front.
         */
        public String getValid_receive_num_increase() {
            return valid_receive_num_increase == null || "0".equals(valid_receive_num_increase)
                    ?"--":valid_receive_num_increase.contains("-")?valid_receive_num_increase:"+"+valid_receive_num_increase;
        }

        public void setValid_receive_num_increase(String valid_receive_num_increase) {
            this.valid_receive_num_increase = valid_receive_num_increase;
        }

        /**
         * Uses the same formatting as the other count changes, for example "5" becomes "+5".
         */
        public String getFinish_num_increase() {
            return finish_num_increase == null || "0".equals(finish_num_increase)
                    ?"--":finish_num_increase.contains("-")?finish_num_increase:"+"+finish_num_increase;
        }

        public void setFinish_num_increase(String finish_num_increase) {
            this.finish_num_increase = finish_num_increase;
        }

        /**
         * For money the sign goes before the currency mark. "-12.5" becomes "-￥12.5", because
         * substring(1) drops the first character, which is the minus when it comes first. "12.5"
         * becomes "+￥12.5", and null or "0" gives "--".
         */
        public String getSettlement_fee_increase() {
            return settlement_fee_increase == null || "0".equals(settlement_fee_increase)
                    ?"--":settlement_fee_increase.contains("-")?"-￥"+settlement_fee_increase.substring(1, settlement_fee_increase.length()):"+￥"+settlement_fee_increase;
        }

        public void setSettlement_fee_increase(String settlement_fee_increase) {
            this.settlement_fee_increase = settlement_fee_increase;
        }

        public String getAdditional_service_income_increase() {
            // Uses the same money formatting as the settlement change, for example "8" becomes
            // "+￥8" and "-8" becomes "-￥8".
            return additional_service_income_increase == null || "0".equals(additional_service_income_increase)
                    ?"--":additional_service_income_increase.contains("-")?"-￥"+additional_service_income_increase.substring(1, additional_service_income_increase.length()):"+￥"+additional_service_income_increase;
        }

        public void setAdditional_service_income_increase(String additional_service_income_increase) {
            this.additional_service_income_increase = additional_service_income_increase;
        }

        /**
         * Returned raw with no sign, "--" or null handling, unlike the other change getters.
         */
        public String getReturn_order_loss_increase() {
            return return_order_loss_increase;
        }

        public void setReturn_order_loss_increase(String return_order_loss_increase) {
            this.return_order_loss_increase = return_order_loss_increase;
        }

        /**
         * Null becomes "", so callers can place the value straight into text.
         */
        public String getDate_time() {
            return date_time == null?"":date_time;
        }

        public void setDate_time(String date_time) {
            this.date_time = date_time;
        }

        public String getValid_receive_num() {
            return valid_receive_num == null?"":valid_receive_num;
        }

        public void setValid_receive_num(String valid_receive_num) {
            this.valid_receive_num = valid_receive_num;
        }

        public String getFinish_num() {
            return finish_num == null?"":finish_num;
        }

        public void setFinish_num(String finish_num) {
            this.finish_num = finish_num;
        }

        public String getSettlement_fee() {
            return settlement_fee == null?"":settlement_fee;
        }

        public void setSettlement_fee(String settlement_fee) {
            this.settlement_fee = settlement_fee;
        }

        public String getAdditional_service_income() {
            return additional_service_income == null ?"":additional_service_income;
        }

        public void setAdditional_service_income(String additional_service_income) {
            this.additional_service_income = additional_service_income;
        }

        /**
         * Null becomes "", but the matching change getter above returns null unchanged.
         */
        public String getReturn_order_loss() {
            return return_order_loss == null?"":return_order_loss;
        }

        public void setReturn_order_loss(String return_order_loss) {
            this.return_order_loss = return_order_loss;
        }
    }

}
