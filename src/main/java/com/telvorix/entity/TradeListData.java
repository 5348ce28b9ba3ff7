/*
 * Holds a paged list of trade records on top of BaseResult: data carries a DataEntity with totals,
 * paging numbers and data_list, and each DataListEntity row can hold a DataListCommEntity and a
 * JumpInfo. The nested classes only store values. Their only logic is that some getters, and a few
 * setters, turn null into an empty string, so those reads need no null check while the other
 * getters can still return null. JumpInfo and its JumpInfoOther implement Serializable, unlike the
 * other nested types.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class TradeListData extends BaseResult {

    /**
     * Null until setData is called, so getData can return null.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Static nested, so it is created without an enclosing TradeListData; DataListCommEntity,
     * JumpInfo and JumpInfoOther are declared inside it, although only DataListEntity refers to
     * them.
     */
    public static class DataEntity {

        /**
         * Kept as a String, not a number, so any arithmetic needs the caller to parse it; the
         * getter returns it as stored, null included.
         */
        private String count_money;
        /**
         * Returned by reference: null when never set, and changes made to the returned list change
         * this entity's list.
         */
        private List<DataListEntity> data_list;
        /**
         * The four int fields default to 0 when never set, so these getters cannot tell 0 apart
         * from a missing value.
         */
        private int count;
        private int counts;
        private int page_no;
        private int page_num;

        public int getCounts() {
            return counts;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }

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

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getCount_money() {
            return count_money;
        }

        public void setCount_money(String count_money) {
            this.count_money = count_money;
        }

        public List<DataListEntity> getData_list() {
            return data_list;
        }

        public void setData_list(List<DataListEntity> data_list) {
            this.data_list = data_list;
        }

        /**
         * One trade row. Most String getters return the field as stored, but
         * getWarranty_alliance_company_short_name, getMoney_detail_text, getOther and
         * getMoney_account_show_name return an empty string for null.
         */
        public static class DataListEntity {

            private String type;
            private String remarks;
            private String money;
            private String id;
            private String create_time;
            private String other;
            private String member_name;
            private String title;
            private String worker_order_id;
            private String warranty_alliance_company_short_name;
            /**
             * Stays null when no commission details were set; the getter does not create one.
             */
            private DataListCommEntity worker_sales_commission_order_info;
            private String money_detail_text;
            private String refund;
            private String flow_type;
            /**
             * Returned as stored, so it can be null even though JumpInfo's own id getters never
             * return null.
             */
            private JumpInfo jump_page_data;
            /**
             * 收款账号
             */
            private String money_account_show_name;

            public String getFlow_type() {
                return flow_type;
            }

            public void setFlow_type(String flow_type) {
                this.flow_type = flow_type;
            }

            public JumpInfo getJump_page_data() {
                return jump_page_data;
            }

            public void setJump_page_data(JumpInfo jump_page_data) {
                this.jump_page_data = jump_page_data;
            }

            public String getRefund() {
                return refund;
            }

            public void setRefund(String refund) {
                this.refund = refund;
            }

            public String getWarranty_alliance_company_short_name() {
                // Both this getter and the setter below map null to an empty string, so after
                // setWarranty_alliance_company_short_name(null) the field holds an empty string,
                // and an unset field still reads as one here.
                return warranty_alliance_company_short_name == null ? "" : warranty_alliance_company_short_name;
            }

            public void setWarranty_alliance_company_short_name(String warranty_alliance_company_short_name) {
                this.warranty_alliance_company_short_name = warranty_alliance_company_short_name == null ? "" : warranty_alliance_company_short_name;
            }

            public String getMoney_detail_text() {
                return money_detail_text == null ? "" : money_detail_text;
            }

            public void setMoney_detail_text(String money_detail_text) {
                // Storing an empty string for null, as the getter also does, leaves the field null
                // only if this setter was never called.
                this.money_detail_text = money_detail_text == null ? "" : money_detail_text;
            }

            public String getWorker_order_id() {
                return worker_order_id;
            }

            public void setWorker_order_id(String worker_order_id) {
                this.worker_order_id = worker_order_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            /**
             * Only the getter handles null: setOther(null) stores null, and getOther then returns
             * an empty string.
             */
            public String getOther() {
                return other == null ? "" : other;
            }

            public void setOther(String other) {
                this.other = other;
            }

            public String getMember_name() {
                return member_name;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }

            public DataListCommEntity getWorker_sales_commission_order_info() {
                return worker_sales_commission_order_info;
            }

            public void setWorker_sales_commission_order_info(DataListCommEntity worker_sales_commission_order_info) {
                this.worker_sales_commission_order_info = worker_sales_commission_order_info;
            }

            /**
             * 收款账号
             */
            public String getMoney_account_show_name() {
                // As with getOther, the setter below stores null as given and only this getter
                // maps it to an empty string.
                return money_account_show_name == null ? "" : money_account_show_name;
            }

            public void setMoney_account_show_name(String money_account_show_name) {
                this.money_account_show_name = money_account_show_name;
            }
        }

        /**
         * All five fields are Strings returned as stored, so each getter can return null; nothing
         * here parses the times or amounts.
         */
        public static class DataListCommEntity {
            private String service_card_order_id;
            private String service_card_name;
            private String wx_user_name;
            private String settle_time;
            private String fee_modify;

            public String getService_card_order_id() {
                return service_card_order_id;
            }

            public void setService_card_order_id(String service_card_order_id) {
                this.service_card_order_id = service_card_order_id;
            }

            public String getService_card_name() {
                return service_card_name;
            }

            public void setService_card_name(String service_card_name) {
                this.service_card_name = service_card_name;
            }

            public String getWx_user_name() {
                return wx_user_name;
            }

            public void setWx_user_name(String wx_user_name) {
                this.wx_user_name = wx_user_name;
            }

            public String getSettle_time() {
                return settle_time;
            }

            public void setSettle_time(String settle_time) {
                this.settle_time = settle_time;
            }

            public String getFee_modify() {
                return fee_modify;
            }

            public void setFee_modify(String fee_modify) {
                this.fee_modify = fee_modify;
            }
        }

        /**
         * Implements Serializable, and its only non-String field, other_data, is a JumpInfoOther,
         * which implements it too, so Java serialization of a JumpInfo also covers that nested
         * object.
         */
        public static class JumpInfo implements Serializable {
            private String sub_order_id;
            private String sub_order_data_id;
            private JumpInfoOther other_data;

            public String getSub_order_id() {
                // getSub_order_id and getSub_order_data_id return an empty string for null, but
                // their setters store null as given.
                return sub_order_id == null ? "" : sub_order_id;
            }

            public void setSub_order_id(String sub_order_id) {
                this.sub_order_id = sub_order_id;
            }

            public String getSub_order_data_id() {
                return sub_order_data_id == null ? "" : sub_order_data_id;
            }

            public void setSub_order_data_id(String sub_order_data_id) {
                this.sub_order_data_id = sub_order_data_id;
            }

            /**
             * Unlike the id getters, this returns null when other_data was never set.
             */
            public JumpInfoOther getOther_data() {
                return other_data;
            }

            public void setOther_data(JumpInfoOther other_data) {
                this.other_data = other_data;
            }
        }

        public static class JumpInfoOther implements Serializable {
            private String is_jump_flow_detail;
            private String jump_flow_detail_id;

            public String getIs_jump_flow_detail() {
                // Null maps to an empty string here, so reading the flag needs no null check;
                // getJump_flow_detail_id below has no such mapping and can return null.
                return is_jump_flow_detail == null ? "" : is_jump_flow_detail;
            }

            public void setIs_jump_flow_detail(String is_jump_flow_detail) {
                this.is_jump_flow_detail = is_jump_flow_detail;
            }

            public String getJump_flow_detail_id() {
                return jump_flow_detail_id;
            }

            public void setJump_flow_detail_id(String jump_flow_detail_id) {
                this.jump_flow_detail_id = jump_flow_detail_id;
            }
        }
    }
}
