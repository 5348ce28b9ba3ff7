/*
 * Holds a flat wallet summary: getData returns a DataEntity of seven amount strings and a hint
 * text, with no nested objects or lists. Setters store values as given. Only getHint_text replaces
 * null with an empty string, and every amount getter returns null when its field is unset.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

/**
 * 钱包模型
 */
public class WalletData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Unlike the DataEntity types in the other two wallet models, this one does not implement
     * Serializable, so Java object serialization rejects it.
     */
    public static class DataEntity {
        private String money;
        private String incomed;
        private String extracting;
        private String order_money;
        private String quality_money;
        private String distribution_incomed;
        private String frozen_money;
        private String hint_text;//提示文字

        public String getHint_text() {
            return hint_text == null ? "" : hint_text;
        }

        public void setHint_text(String hint_text) {
            this.hint_text = hint_text;
        }

        /**
         * Returned as stored, so an unset balance is null. Double.parseDouble(getMoney()) then
         * throws NullPointerException rather than the NumberFormatException an empty string would
         * cause.
         */
        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getIncomed() {
            return incomed;
        }

        public void setIncomed(String incomed) {
            this.incomed = incomed;
        }

        public String getExtracting() {
            return extracting;
        }

        public void setExtracting(String extracting) {
            this.extracting = extracting;
        }

        public String getOrder_money() {
            return order_money;
        }

        public void setOrder_money(String order_money) {
            this.order_money = order_money;
        }

        public String getQuality_money() {
            return quality_money;
        }

        public void setQuality_money(String quality_money) {
            this.quality_money = quality_money;
        }

        public String getDistribution_incomed() {
            return distribution_incomed;
        }

        public void setDistribution_incomed(String distribution_incomed) {
            this.distribution_incomed = distribution_incomed;
        }

        public String getFrozen_money() {
            return frozen_money;
        }

        public void setFrozen_money(String frozen_money) {
            this.frozen_money = frozen_money;
        }
    }
}
