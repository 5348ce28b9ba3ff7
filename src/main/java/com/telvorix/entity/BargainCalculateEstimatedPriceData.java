/*
 * Carries an estimate result whose nested DataEntity holds three amounts as strings: a platform
 * usage fee, an insurance fee and an estimated price. Both the outer class and DataEntity
 * implement Serializable, so the whole object can be serialized together. The getters return
 * fields as stored. The sample comment shows the two fee fields can be null while the price is a
 * decimal string such as 900.00, so a null check is needed before parsing.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

/**
 * 以旧换新，计算估价
 */
public class BargainCalculateEstimatedPriceData extends BaseResult implements Serializable {

        private DataEntity data;

        public DataEntity getData() {
                return data;
        }

        public void setData(DataEntity data) {
                this.data = data;
        }

        public static class DataEntity implements Serializable {

                /**
                 * platform_usage_fee : null
                 * insurance_fee : null
                 * estimated_price : 900.00
                 */

                private String platform_usage_fee;//平台使用费
                private String insurance_fee;//保险费
                private String estimated_price;//估价

                public String getPlatform_usage_fee() {
                        return platform_usage_fee;
                }

                public void setPlatform_usage_fee(String platform_usage_fee) {
                        this.platform_usage_fee = platform_usage_fee;
                }

                public String getInsurance_fee() {
                        return insurance_fee;
                }

                public void setInsurance_fee(String insurance_fee) {
                        this.insurance_fee = insurance_fee;
                }

                public String getEstimated_price() {
                        return estimated_price;
                }

                public void setEstimated_price(String estimated_price) {
                        this.estimated_price = estimated_price;
                }
        }
}
