/*
 * Holds a list of leave-message rows with a total count. DataBean carries data_list and an int
 * count. Each DataListBean describes one order with a read flag, order ids and number, company,
 * products, cancel status, area, address, time and content. Most row text getters return "" for
 * null, while ids, company fields and the product list may be null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class MessageLeaveListData extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<DataListBean> data_list;
        /**
         * An int, so it reads as 0 when never set. It is held apart from data_list, and nothing
         * here ties it to that list's size.
         */
        private int count;

        public List<DataListBean> getData_list() {
            return data_list;
        }

        public int getCount() {
            return count;
        }

        public static class DataListBean implements Serializable {

            private String is_read;
            private String worker_order_id;
            private String orno;
            private String warranty_alliance_company_id;
            private String warranty_alliance_company_name;
            private List<ProductBean> product;
            private String cancel_status;
            private String area;
            private String address;
            private String create_time;
            private String content;

            public String getIs_read() {
                return is_read == null ? "" : is_read;
            }

            /**
             * The only setter on a row, so is_read can be changed on an object already held.
             * getIs_read then returns the new value, or "" for null.
             */
            public void setIs_read(String is_read) {
                this.is_read = is_read;
            }

            public String getWorker_order_id() {
                return worker_order_id;
            }

            public String getOrno() {
                return orno == null ? "" : orno;
            }

            public String getWarranty_alliance_company_id() {
                return warranty_alliance_company_id;
            }

            public String getWarranty_alliance_company_name() {
                return warranty_alliance_company_name;
            }

            public List<ProductBean> getProduct() {
                return product;
            }

            public String getCancel_status() {
                return cancel_status == null ? "" : cancel_status;
            }

            public String getArea() {
                return area == null ? "" : area;
            }

            public String getAddress() {
                return address == null ? "" : address;
            }

            public String getCreate_time() {
                return create_time == null ? "" : create_time;
            }

            public String getContent() {
                return content == null ? "" : content;
            }

            /**
             * Holds a single cp_category_name, returned as stored and possibly null.
             */
            public static class ProductBean implements Serializable {

                private String cp_category_name;

                public String getCp_category_name() {
                    return cp_category_name;
                }
            }
        }
    }
}
