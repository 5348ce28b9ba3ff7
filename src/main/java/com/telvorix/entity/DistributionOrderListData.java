/*
 * Holds one page of distribution orders: DataEntity pairs the list of rows with an int count, and
 * each row repeats the order fields of the detail response plus its own thumbnail type. Strings
 * stay as sent; only status, cancel_status and settle_time are turned from null into empty
 * strings.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class DistributionOrderListData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private List<DataListEntity> data_list;
        /**
         * count is a separate int from the list size; it reads 0 when absent, and the shown code
         * does not tie it to data_list.size().
         */
        private int count;

        /**
         * Returns null when the list is missing, which is distinct from an empty list.
         */
        public List<DataListEntity> getData_list() {
            return data_list;
        }

        public int getCount() {
            return count;
        }

        public static class DataListEntity {

            private String id;
            private String status;
            private String worker_sale_brokerage;
            private String cancel_status;
            private String name;
            private String order_no;
            private String wx_user_nickname;
            private String create_time;
            private String settle_time;
            private String price_paid;
            private ThumbEntity thumb;

            public String getId() {
                return id;
            }

            /**
             * Returns "" rather than null, as getCancel_status and getSettle_time also do; the
             * rest of the row getters pass null through.
             */
            public String getStatus() {
                return status == null ? "" : status;
            }

            public String getWorker_sale_brokerage() {
                return worker_sale_brokerage;
            }

            public String getCancel_status() {
                return cancel_status == null ? "" : cancel_status;
            }

            public String getName() {
                return name;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getWx_user_nickname() {
                return wx_user_nickname;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getSettle_time() {
                return settle_time == null ? "" : settle_time;
            }

            public String getPrice_paid() {
                return price_paid;
            }

            public ThumbEntity getThumb() {
                return thumb;
            }

            public static class ThumbEntity {

                private String url_full;

                public String getUrl_full() {
                    return url_full;
                }
            }
        }
    }
}
