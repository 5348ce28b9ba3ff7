/*
 * Holds a result whose data carries four string values; the class extends BaseResult and adds only
 * that payload.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class GradTabData extends BaseResult {


    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Declared as a non-static inner class, so each instance needs an enclosing GradTabData
     * instance. Both getters and setters map null to an empty string, so every field reads as
     * non-null: setting null and never setting a field give the same result.
     */
    public class DataEntity {


        private String reward_order_num;
        private String quotation_order_num;
        private String platform_pricing_order_num;
        private String all_num;

        public String getReward_order_num() {
            return reward_order_num == null ? "" : reward_order_num;
        }

        public void setReward_order_num(String reward_order_num) {
            this.reward_order_num = reward_order_num == null ? "" : reward_order_num;
        }

        public String getQuotation_order_num() {
            return quotation_order_num == null ? "" : quotation_order_num;
        }

        public void setQuotation_order_num(String quotation_order_num) {
            this.quotation_order_num = quotation_order_num == null ? "" : quotation_order_num;
        }

        public String getPlatform_pricing_order_num() {
            return platform_pricing_order_num == null ? "" : platform_pricing_order_num;
        }

        public void setPlatform_pricing_order_num(String platform_pricing_order_num) {
            this.platform_pricing_order_num = platform_pricing_order_num == null ? "" : platform_pricing_order_num;
        }

        public String getAll_num() {
            return all_num == null ? "" : all_num;
        }

        public void setAll_num(String all_num) {
            this.all_num = all_num == null ? "" : all_num;
        }
    }
}
