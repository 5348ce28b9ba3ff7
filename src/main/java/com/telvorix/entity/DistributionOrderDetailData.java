/*
 * Holds one distribution order's details: the nested DataEntity exposes order fields as strings
 * plus a thumbnail object, all read only through getters. Nothing here assigns data, so getData
 * returns null unless the object was filled from outside.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class DistributionOrderDetailData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String name;
        private String order_no;
        private ThumbEntity thumb;
        private String create_time;
        private String wx_user_nickname;
        private String price_paid;
        private String worker_sale_brokerage;
        private String settle_time;
        private String remark;
        private String status;
        private String cancel_status;
        private String service_card_id;

        public String getName() {
            return name;
        }

        public String getOrder_no() {
            return order_no;
        }

        /**
         * thumb can be null, so reach the image through getThumb().getUrl_full() only after
         * checking getThumb() first.
         */
        public ThumbEntity getThumb() {
            return thumb;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getWx_user_nickname() {
            return wx_user_nickname;
        }

        public String getPrice_paid() {
            return price_paid;
        }

        public String getWorker_sale_brokerage() {
            return worker_sale_brokerage;
        }

        /**
         * settle_time, status and cancel_status fall back to "" when null, so string methods can
         * be called on these three without a check; the other getters return null as stored.
         */
        public String getSettle_time() {
            return settle_time == null ? "" : settle_time;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public String getCancel_status() {
            return cancel_status == null ? "" : cancel_status;
        }

        public String getService_card_id() {
            return service_card_id;
        }

        public static class ThumbEntity {

            private String url_full;

            public String getUrl_full() {
                return url_full;
            }
        }
    }
}
