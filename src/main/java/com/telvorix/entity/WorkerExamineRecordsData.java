/*
 * Represents one page of examine records. DataData holds paging ints, two totals as strings and a
 * list of DataListData rows, and each row carries an order number, a status, user contact fields,
 * an item name and a check time. The paging fields are primitives, so they read 0 when never set.
 * Every String setter and getter maps null to "", which keeps row fields non-null for display;
 * only getData() and getData_list() can return null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class WorkerExamineRecordsData extends BaseResult {

    /**
     * Null until setData is called.
     */
    private DataData data;

    public DataData getData() {
        return data;
    }

    public void setData(DataData data) {
        this.data = data;
    }

    public static class DataData {

        /**
         * page_no, page_num, page_size and count are stored as given; no setter checks them
         * against each other or against the list size.
         */
        private int page_no;
        private int page_num;
        private int page_size;
        private int count;
        /**
         * Both totals are strings, not numbers. The setters store "" for null, so the getters'
         * null check only matters when a field was never set.
         */
        private String check_order_success_amount;
        private String check_order_cost;
        private List<DataListData> data_list;

        public int getPage_no() {
            return page_no;
        }

        public void setPage_no(int page_no) {
            this.page_no = page_no;
        }

        public int getPage_num() {
            return page_num;
        }

        public void setPage_num(int page_num) {
            this.page_num = page_num;
        }

        public int getPage_size() {
            return page_size;
        }

        public void setPage_size(int page_size) {
            this.page_size = page_size;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getCheck_order_success_amount() {
            return check_order_success_amount == null ? "" : check_order_success_amount;
        }

        public void setCheck_order_success_amount(String check_order_success_amount) {
            this.check_order_success_amount = check_order_success_amount == null ? "" : check_order_success_amount;
        }

        public String getCheck_order_cost() {
            return check_order_cost == null ? "" : check_order_cost;
        }

        public void setCheck_order_cost(String check_order_cost) {
            this.check_order_cost = check_order_cost == null ? "" : check_order_cost;
        }

        /**
         * Returns the stored list reference, which stays null until setData_list is called with a
         * non-null list.
         */
        public List<DataListData> getData_list() {
            return data_list;
        }

        public void setData_list(List<DataListData> data_list) {
            this.data_list = data_list;
        }

        /**
         * Each setter replaces null with "", and each getter also guards fields that were never
         * set, so every getter in a row returns a non-null string.
         */
        public static class DataListData {

            private String id;
            private String orno;
            private String status;
            private String user_name;
            private String user_address;
            private String user_phone;
            private String examine_item_name;
            private String check_time;

            public String getId() {
                return id == null ? "" : id;
            }

            public void setId(String id) {
                this.id = id == null ? "" : id;
            }

            public String getOrno() {
                return orno == null ? "" : orno;
            }

            public void setOrno(String orno) {
                this.orno = orno == null ? "" : orno;
            }

            /**
             * status stays a raw string; no mapping to text or codes happens here.
             */
            public String getStatus() {
                return status == null ? "" : status;
            }

            public void setStatus(String status) {
                this.status = status == null ? "" : status;
            }

            public String getExamine_item_name() {
                return examine_item_name == null ? "" : examine_item_name;
            }

            public void setExamine_item_name(String examine_item_name) {
                this.examine_item_name = examine_item_name == null ? "" : examine_item_name;
            }

            public String getUser_name() {
                return user_name == null ? "" : user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name == null ? "" : user_name;
            }

            public String getUser_address() {
                return user_address == null ? "" : user_address;
            }

            public void setUser_address(String user_address) {
                this.user_address = user_address == null ? "" : user_address;
            }

            public String getUser_phone() {
                return user_phone == null ? "" : user_phone;
            }

            public void setUser_phone(String user_phone) {
                this.user_phone = user_phone == null ? "" : user_phone;
            }

            public String getCheck_time() {
                return check_time == null ? "" : check_time;
            }

            public void setCheck_time(String check_time) {
                this.check_time = check_time == null ? "" : check_time;
            }
        }
    }
}
