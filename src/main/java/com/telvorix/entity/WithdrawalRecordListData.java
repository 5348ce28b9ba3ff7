/*
 * Holds a withdrawal record list response. The outer class extends BaseResult and carries one
 * Entity in data. Entity holds two total strings, an int count and a list of RecordItem rows, and
 * each RecordItem holds one row's strings. Reads go from getData() to the Entity, then to
 * getData_list(), then through each RecordItem. Most String getters return "" in place of null,
 * but getData() and getData_list() can still return null, so callers check those two before
 * walking the list.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class WithdrawalRecordListData extends BaseResult {

    /**
     * Null until setData is called; nothing here creates it, so getData() may return null.
     */
    private Entity data;

    public Entity getData() {
        return data;
    }

    public void setData(Entity data) {
        this.data = data;
    }

    /**
     * Entity implements Serializable, and its list holds RecordItem, which also implements it; a
     * list element that did not would make serializing an Entity throw NotSerializableException.
     */
    public static class Entity implements Serializable{

        private String total_out_money_modify;
        private String total_out_money;
        /**
         * A primitive int, so it reads 0 when never set rather than null; it is stored apart from
         * data_list and nothing here checks it against the list size.
         */
        private int count;
        private List<RecordItem> data_list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Returns the stored list reference, possibly null, so any change made through it changes
         * this Entity's list.
         */
        public List<RecordItem> getData_list() {
            return data_list;
        }

        public void setData_list(List<RecordItem> data_list) {
            this.data_list = data_list;
        }

        /**
         * Both total getters turn a null field into "", so display code can use them without a
         * null check; the setters still store null as given.
         */
        public String getTotal_out_money_modify() {
            return total_out_money_modify == null ? "" : total_out_money_modify;
        }

        public void setTotal_out_money_modify(String total_out_money_modify) {
            this.total_out_money_modify = total_out_money_modify;
        }

        public String getTotal_out_money() {
            return total_out_money == null ? "" : total_out_money;
        }

        public void setTotal_out_money(String total_out_money) {
            this.total_out_money = total_out_money;
        }


    }

    /**
     * Declared in the outer class rather than inside Entity, although only Entity's data_list
     * holds it.
     */
    public static class RecordItem implements Serializable {
        private String id;
        private String logo;
        private String bank_name;
        private String out_money_modify;
        private String create_time;
        private String status;
        private String status_text;
        private String commission_charges_desc;
        private String account_name;

        public void setId(String id) {
            this.id = id;
        }

        public String getLogo() {

            return logo == null ? "" : logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getBank_name() {
            return bank_name == null ? "" : bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getOut_money_modify() {
            return out_money_modify == null ? "" : out_money_modify;
        }

        public void setOut_money_modify(String out_money_modify) {
            this.out_money_modify = out_money_modify;
        }

        public String getCreate_time() {
            return create_time == null ? "" : create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus_text() {
            return status_text == null ? "" : status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getCommission_charges_desc() {
            return commission_charges_desc == null ? "" : commission_charges_desc;
        }

        public void setCommission_charges_desc(String commission_charges_desc) {
            this.commission_charges_desc = commission_charges_desc;
        }

        public String getAccount_name() {
            return account_name == null?"":account_name;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        /**
         * Unlike setId, which stores null as given, this getter returns "" for a null id; the same
         * split between raw setters and null-to-empty getters holds for every field of RecordItem.
         */
        public String getId() {
            return id == null ? "" : id;
        }
    }
}
