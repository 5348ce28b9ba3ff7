/*
 * Carries an estimate made of a platform usage fee, an information brokerage fee and an estimated
 * price, each as a string. All three getters return "" in place of null, so the values can be
 * shown directly, but the setters store null as given. The sample above shows each value as a
 * two-decimal string, such as 66.00 for the brokerage fee.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class CalculateEstimatedData extends BaseResult {

        /**
         * data : {"platform_usage_fee":"0.00","info_brokerage_fee":"66.00","estimated_price":"0.00"}
         */

        private DataEntity data;

        public DataEntity getData() {
                return data;
        }

        public void setData(DataEntity data) {
                this.data = data;
        }

        public static class DataEntity {
                /**
                 * platform_usage_fee : 0.00
                 * info_brokerage_fee : 66.00
                 * estimated_price : 0.00
                 */

                private String platform_usage_fee;//平台使用费
                private String info_brokerage_fee;//信息服务费
                private String estimated_price;//估价

                public String getPlatform_usage_fee() {
                        return platform_usage_fee == null ? "" : platform_usage_fee;
                }

                public void setPlatform_usage_fee(String platform_usage_fee) {
                        this.platform_usage_fee = platform_usage_fee;
                }

                public String getInfo_brokerage_fee() {
                        return info_brokerage_fee == null ? "" : info_brokerage_fee;
                }

                public void setInfo_brokerage_fee(String info_brokerage_fee) {
                        this.info_brokerage_fee = info_brokerage_fee;
                }

                public String getEstimated_price() {
                        // An empty string here means the price was absent, so any numeric parse
                        // must treat "" apart from "0.00".
                        return estimated_price == null ? "" : estimated_price;
                }

                public void setEstimated_price(String estimated_price) {
                        this.estimated_price = estimated_price;
                }
        }
}
