/*
 * Holds a result whose payload describes a single reminder: its numbers, status, reason, remark,
 * people, times and flags. It also carries the linked order and a list of replies. DataData owns
 * one WorkerOrder and a List of WorkerReplyListData. Every String getter in the three classes
 * returns "" for null, but getWorker_order and getWorker_reply_list return what is stored, so
 * either can be null. Callers check the order and the list before reading their fields, and can
 * read any string field directly.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class ReminderInfoData extends BaseResult {

    /**
     * Null until setData runs. getData returns the same object, so edits made through it change
     * this result.
     */
    private DataData data;

    public DataData getData() {
        return data;
    }

    public void setData(DataData data) {
        this.data = data;
    }

    /**
     * The setters fall into two groups. Those for reminder_order_number through
     * is_responsible_party store "" for null. Those for status_text, is_need_worker_intervention,
     * handling_suggestion and is_support_enter_order_detail store the value as given. All the
     * String getters coalesce, so reads are the same either way; only code touching the fields
     * inside this class would see the difference.
     */
    public static class DataData {
        private String reminder_order_number;
        private String reminder_number;
        private String status;
        private String reminder_reason;
        private String remark;
        private String worker_name;
        private String member_name;
        private String create_time;
        private String remove_time;
        /**
         * Kept as a string flag; nothing here maps it to a boolean, so a null value reads as ""
         * and matches no expected flag value.
         */
        private String is_responsible_party;
        /**
         * Stored alongside status, but nothing in this class derives one from the other; each is
         * set and read on its own.
         */
        private String status_text;
        private String is_need_worker_intervention; // 是否需要工人介入

        private String handling_suggestion; // 处理建议
        private WorkerOrder worker_order;

        /**
         * May be null as well as empty. getWorker_reply_list returns this same list reference, so
         * callers iterating it should test for null first.
         */
        private List<WorkerReplyListData> worker_reply_list;

        private String is_support_enter_order_detail; // 工人方查看工单详情入口是否开放

        public String getIs_need_worker_intervention() {
            return is_need_worker_intervention == null ? "" : is_need_worker_intervention;
        }

        public void setIs_need_worker_intervention(String is_need_worker_intervention) {
            this.is_need_worker_intervention = is_need_worker_intervention;
        }

        /**
         * Returns null when no order was set, so getWorker_order().getOrno() needs a null check on
         * the order first.
         */
        public WorkerOrder getWorker_order() {
            return worker_order;
        }

        public void setWorker_order(WorkerOrder worker_order) {
            this.worker_order = worker_order;
        }

        public String getHandling_suggestion() {
            return handling_suggestion == null ? "" : handling_suggestion;
        }

        public void setHandling_suggestion(String handling_suggestion) {
            this.handling_suggestion = handling_suggestion;
        }

        public String getIs_support_enter_order_detail() {
            return is_support_enter_order_detail == null ? "" : is_support_enter_order_detail;
        }

        public void setIs_support_enter_order_detail(String is_support_enter_order_detail) {
            this.is_support_enter_order_detail = is_support_enter_order_detail;
        }

        public String getStatus_text() {
            return status_text == null ? "" : status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public List<WorkerReplyListData> getWorker_reply_list() {
            return worker_reply_list;
        }

        /**
         * Stores the list as given, null included, so later changes to the caller's list show
         * through getWorker_reply_list.
         */
        public void setWorker_reply_list(List<WorkerReplyListData> worker_reply_list) {
            this.worker_reply_list = worker_reply_list;
        }

        public String getReminder_order_number() {
            return reminder_order_number == null ? "" : reminder_order_number;
        }

        public void setReminder_order_number(String reminder_order_number) {
            this.reminder_order_number = reminder_order_number == null ? "" : reminder_order_number;
        }

        public String getReminder_number() {
            return reminder_number == null ? "" : reminder_number;
        }

        public void setReminder_number(String reminder_number) {
            this.reminder_number = reminder_number == null ? "" : reminder_number;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            // Assigning "" for null keeps status non-null once set, so the getter's own check only
            // matters for a result where setStatus never ran.
            this.status = status == null ? "" : status;
        }

        public String getReminder_reason() {
            return reminder_reason == null ? "" : reminder_reason;
        }

        public void setReminder_reason(String reminder_reason) {
            this.reminder_reason = reminder_reason == null ? "" : reminder_reason;
        }

        public String getRemark() {
            return remark == null ? "" : remark;
        }

        public void setRemark(String remark) {
            this.remark = remark == null ? "" : remark;
        }

        public String getWorker_name() {
            return worker_name == null ? "" : worker_name;
        }

        public void setWorker_name(String worker_name) {
            this.worker_name = worker_name == null ? "" : worker_name;
        }

        public String getMember_name() {
            return member_name == null ? "" : member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name == null ? "" : member_name;
        }

        public String getCreate_time() {
            return create_time == null ? "" : create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time == null ? "" : create_time;
        }

        public String getRemove_time() {
            return remove_time == null ? "" : remove_time;
        }

        public void setRemove_time(String remove_time) {
            this.remove_time = remove_time == null ? "" : remove_time;
        }

        public String getIs_responsible_party() {
            return is_responsible_party == null ? "" : is_responsible_party;
        }

        public void setIs_responsible_party(String is_responsible_party) {
            this.is_responsible_party = is_responsible_party == null ? "" : is_responsible_party;
        }
    }

    /**
     * Every getter returns "" for a null field while each setter stores what it gets, so an order
     * that leaves out address parts still reads as empty strings.
     */
    public static class WorkerOrder{
        private String id;
        private String orno;
        private String warranty_alliance_company_short_name;
        private String real_name; // 用户姓名
        private String phone;
        /**
         * The address is held as five separate parts, from province down to street and detail.
         * Nothing here joins them, so a caller building one line concatenates the getters, and any
         * missing part adds "" rather than the text null.
         */
        private String province_name; // 省份名称
        private String city_name; // 城市名称
        private String area_name; // 区域名称
        private String street_name; // 街道名称
        private String address; // 详细地址


        /**
         * The id and order number come back as strings, so an absent id reaches a lookup as ""
         * rather than null.
         */
        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrno() {
            return orno == null ? "" : orno;
        }

        public void setOrno(String orno) {
            this.orno = orno;
        }

        public String getWarranty_alliance_company_short_name() {
            return warranty_alliance_company_short_name == null ? "" : warranty_alliance_company_short_name;
        }

        public void setWarranty_alliance_company_short_name(String warranty_alliance_company_short_name) {
            this.warranty_alliance_company_short_name = warranty_alliance_company_short_name;
        }

        public String getReal_name() {
            return real_name == null ? "" : real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProvince_name() {
            return province_name == null ? "" : province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getCity_name() {
            return city_name == null ? "" : city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getArea_name() {
            return area_name == null ? "" : area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getStreet_name() {
            return street_name == null ? "" : street_name;
        }

        public void setStreet_name(String street_name) {
            this.street_name = street_name;
        }

        public String getAddress() {
            return address == null ? "" : address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * Holds one reply entry. Its method and method_text are independent fields, and all five
     * getters return "" for null.
     */
    public static class WorkerReplyListData{
        private String id;
        private String content;
        private String create_time;
        private String method;
        private String method_text;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time == null ? "" : create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getMethod() {
            return method == null ? "" : method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public String getMethod_text() {
            return method_text == null ? "" : method_text;
        }

        public void setMethod_text(String method_text) {
            this.method_text = method_text;
        }
    }
}
