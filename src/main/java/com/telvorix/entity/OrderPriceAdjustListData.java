/*
 * Carries a list of price-adjustment summaries inside a result object, reached as
 * getData().getData_list(). Each PriceAdjustInfo holds flat String fields only, with no nested
 * holders. Its fields are a subset of the detail record's fields, with the same names. Getters
 * either return a field or return "" when it is null, but several of them use the opposite choice
 * from the same-named getter in OrderPriceAdjustDetailData.DataEntity, so shared display code
 * cannot assume one null behaviour. All types are static and Serializable, and the list itself is
 * handed out and stored by reference.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the data wrapper to BaseResult; the entries sit two levels down, under data and then
 * data_list.
 */
public class OrderPriceAdjustListData extends BaseResult implements Serializable {

    /**
     * Null until set, and getData does not replace a missing wrapper with an empty one.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Wrapper around the entries. An empty list and a null list are different states: the getter
     * below returns whichever was stored.
     */
    public static class DataEntity implements Serializable {

        private List<PriceAdjustInfo> data_list;

        /**
         * Returns the stored list itself, so sorting or filtering the result in place changes this
         * object. Iterating it without a null check throws when the list was never set.
         */
        public List<PriceAdjustInfo> getData_list() {
            return data_list;
        }

        public void setData_list(List<PriceAdjustInfo> data_list) {
            this.data_list = data_list;
        }

    }

    /**
     * One summary row. Unlike the detail record, it has no worker, factory or person objects, only
     * ids and display strings.
     */
    public static class PriceAdjustInfo implements Serializable {

        private String id;
        /**
         * Read through getNumber, which returns null when unset, unlike the detail type's
         * getNumber.
         */
        private String number;// 单号
        private String worker_order_id;// 工单id
        private String worker_id;// 服务商id

        /**
         * Read through getStatus, which defaults to "", while status_name below has a raw getter.
         */
        private String status; // 审批状态（0-审批中，1-已审批，2-已取消，3-已失效）
        private String status_name; // 审批状态名
        private String apply_type; // 申请类型（0-申请上调，1-申请下调，2-申请退单）
        private String apply_type_name; // 申请类型
        /**
         * cancel_time defaults to "" in its getter but create_time does not, which is the reverse
         * of the detail type.
         */
        private String cancel_time;// 撤销时间
        private String cancel_reason_type_name;// 撤销理由名称
        private String cancel_remark;// 撤销备注
        private String create_time;// 提交时间

        /**
         * 保内确认预判费调整前
         */
        private String confirm_estimated_price_before;
        /**
         * 保内确认预判费调整后
         */
        private String confirm_estimated_price_after;
        /**
         * 保内确认预判费差值
         */
        private String confirm_estimated_price_gap;
        /**
         * No description, but its getter maps null to "", so comparing the result never meets a
         * null.
         */
        private String is_agent_apply;
        /**
         * 申请人展示（创建人具体名称或“客服”）
         */
        private String applicant_display;
        /**
         * 是否有客服代审批
         */
        private String is_agent_audit;
        /**
         * 完善金额审批服务商展示（审批人具体名称或“客服”）
         */
        private String auditor_display;
        /**
         * 创建人类型（工单类型：0-用户，1-工厂端，2-服务商端，3-客服端，4-网页端，5-小程序，6-收单池，7-后台，8-平台客服）
         */
        private String applicant_type;
        /**
         * 创建人类型名称
         */
        private String applicant_type_name;
        /**
         * 公示前保内确认预判费
         */
        private String confirm_price_before;
        /**
         * 公示后保内确认预判费
         */
        private String confirm_price_after;
        /**
         * 申请调整金额
         */
        private String modify_price;
        /**
         * 应审批角色类型（用户角色类型：0-服务商角色，1-工厂角色，2-品牌角色，3-联盟账号，3-客服角色）
         */
        private String should_auditor_type;
        /**
         * 应审批应角色类型名称
         */
        private String should_auditor_type_name;
        /**
         * 审批角色类型（用户角色类型：0-服务商角色，1-工厂角色，2-品牌角色，3-联盟账号，3-客服角色）
         */
        private String auditor_type;
        /**
         * 审批角色类型名称
         */
        private String auditor_type_name;
        /**
         * 撤销人角色类型（用户角色类型：0-服务商角色，1-工厂角色，2-品牌角色，3-联盟账号，3-客服角色）
         */
        private String canceler_type;
        /**
         * 撤销人角色类型名称
         */
        private String canceler_type_name;

        /**
         * 保内确认预判费调整前
         */
        public String getConfirm_estimated_price_before() {
            // With the field unset, "before: " + getConfirm_estimated_price_before() builds
            // "before: " instead of "before: null".
            return confirm_estimated_price_before == null ? "" : confirm_estimated_price_before;
        }

        public void setConfirm_estimated_price_before(String confirm_estimated_price_before) {
            this.confirm_estimated_price_before = confirm_estimated_price_before;
        }

        /**
         * 保内确认预判费调整后
         */
        public String getConfirm_estimated_price_after() {
            return confirm_estimated_price_after == null ? "" : confirm_estimated_price_after;
        }

        public void setConfirm_estimated_price_after(String confirm_estimated_price_after) {
            this.confirm_estimated_price_after = confirm_estimated_price_after;
        }

        /**
         * 保内确认预判费差值
         */
        public String getConfirm_estimated_price_gap() {
            return confirm_estimated_price_gap == null ? "" : confirm_estimated_price_gap;
        }

        public void setConfirm_estimated_price_gap(String confirm_estimated_price_gap) {
            this.confirm_estimated_price_gap = confirm_estimated_price_gap;
        }

        public String getIs_agent_apply() {
            return is_agent_apply == null ? "" : is_agent_apply;
        }

        public void setIs_agent_apply(String is_agent_apply) {
            this.is_agent_apply = is_agent_apply;
        }

        /**
         * 申请人展示（创建人具体名称或“客服”）
         */
        public String getApplicant_display() {
            return applicant_display == null ? "" : applicant_display;
        }

        public void setApplicant_display(String applicant_display) {
            this.applicant_display = applicant_display;
        }

        /**
         * 是否有客服代审批
         */
        public String getIs_agent_audit() {
            return is_agent_audit == null ? "" : is_agent_audit;
        }

        public void setIs_agent_audit(String is_agent_audit) {
            this.is_agent_audit = is_agent_audit;
        }

        /**
         * 完善金额审批服务商展示（审批人具体名称或“客服”）
         */
        public String getAuditor_display() {
            return auditor_display == null ? "" : auditor_display;
        }

        public void setAuditor_display(String auditor_display) {
            this.auditor_display = auditor_display;
        }

        /**
         * 创建人类型（工单类型：0-用户，1-工厂端，2-服务商端，3-客服端，4-网页端，5-小程序，6-收单池，7-后台，8-平台客服）
         */
        public String getApplicant_type() {
            return applicant_type == null ? "" : applicant_type;
        }

        public void setApplicant_type(String applicant_type) {
            this.applicant_type = applicant_type;
        }

        /**
         * 创建人类型名称
         */
        public String getApplicant_type_name() {
            return applicant_type_name == null ? "" : applicant_type_name;
        }

        public void setApplicant_type_name(String applicant_type_name) {
            this.applicant_type_name = applicant_type_name;
        }

        /**
         * 公示前保内确认预判费
         */
        public String getConfirm_price_before() {
            return confirm_price_before == null ? "" : confirm_price_before;
        }

        public void setConfirm_price_before(String confirm_price_before) {
            this.confirm_price_before = confirm_price_before;
        }

        /**
         * 公示后保内确认预判费
         */
        public String getConfirm_price_after() {
            return confirm_price_after == null ? "" : confirm_price_after;
        }

        public void setConfirm_price_after(String confirm_price_after) {
            this.confirm_price_after = confirm_price_after;
        }

        /**
         * 应审批角色类型（用户角色类型：0-服务商角色，1-工厂角色，2-品牌角色，3-联盟账号，3-客服角色）
         */
        public String getShould_auditor_type() {
            return should_auditor_type == null ? "" : should_auditor_type;
        }

        public void setShould_auditor_type(String should_auditor_type) {
            this.should_auditor_type = should_auditor_type;
        }

        /**
         * 应审批应角色类型名称
         */
        public String getShould_auditor_type_name() {
            // Defaults to "" here, while the detail type returns null for the same field.
            return should_auditor_type_name == null ? "" : should_auditor_type_name;
        }

        public void setShould_auditor_type_name(String should_auditor_type_name) {
            this.should_auditor_type_name = should_auditor_type_name;
        }

        /**
         * 审批角色类型（用户角色类型：0-服务商角色，1-工厂角色，2-品牌角色，3-联盟账号，3-客服角色）
         */
        public String getAuditor_type() {
            // Defaults to "" here, while the detail type's getAuditor_type returns the raw value.
            return auditor_type == null ? "" : auditor_type;
        }

        public void setAuditor_type(String auditor_type) {
            this.auditor_type = auditor_type;
        }

        /**
         * 审批角色类型名称
         */
        public String getAuditor_type_name() {
            return auditor_type_name == null ? "" : auditor_type_name;
        }

        public void setAuditor_type_name(String auditor_type_name) {
            this.auditor_type_name = auditor_type_name;
        }

        /**
         * 撤销人角色类型（用户角色类型：0-服务商角色，1-工厂角色，2-品牌角色，3-联盟账号，3-客服角色）
         */
        public String getCanceler_type() {
            return canceler_type == null ? "" : canceler_type;
        }

        public void setCanceler_type(String canceler_type) {
            this.canceler_type = canceler_type;
        }

        /**
         * 撤销人角色类型名称
         */
        public String getCanceler_type_name() {
            return canceler_type_name == null ? "" : canceler_type_name;
        }

        public void setCanceler_type_name(String canceler_type_name) {
            this.canceler_type_name = canceler_type_name;
        }

        /**
         * 申请调整金额
         */
        public String getModify_price() {
            // Still a String. An unset amount reads as "", which numeric parsing such as
            // Double.parseDouble rejects, so check for empty before converting.
            return modify_price == null ? "" : modify_price;
        }

        public void setModify_price(String modify_price) {
            this.modify_price = modify_price;
        }

        /**
         * The record id is returned raw, so it may be null.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Raw here; the detail type's getNumber returns "" for the same missing value.
         */
        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getWorker_order_id() {
            return worker_order_id;
        }

        public void setWorker_order_id(String worker_order_id) {
            this.worker_order_id = worker_order_id;
        }

        public String getWorker_id() {
            return worker_id;
        }

        public void setWorker_id(String worker_id) {
            this.worker_id = worker_id;
        }

        public String getStatus() {
            // An unset status reads as "", which matches none of the listed codes.
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus_name() {
            // Raw: returns null when the status name is missing, even though getStatus gives "" in
            // that case.
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getApply_type() {
            // Raw code next to a defaulted name getter; compare it with the constant on the left,
            // for example "1".equals(getApply_type()).
            return apply_type;
        }

        public void setApply_type(String apply_type) {
            this.apply_type = apply_type;
        }

        public String getApply_type_name() {
            return apply_type_name == null ? "" : apply_type_name;
        }

        public void setApply_type_name(String apply_type_name) {
            this.apply_type_name = apply_type_name;
        }

        public String getCancel_time() {
            // Defaulted here, but raw in the detail type. Rows that were never cancelled show an
            // empty string rather than null.
            return cancel_time == null ? "" : cancel_time;
        }

        public String getCreate_time() {
            // Raw here, but defaulted in the detail type, so a missing submit time is null in list
            // rows.
            return create_time;
        }

        public void setCancel_time(String cancel_time) {
            this.cancel_time = cancel_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCancel_reason_type_name() {
            // Raw here, while the detail type defaults the same name to "".
            return cancel_reason_type_name;
        }

        public void setCancel_reason_type_name(String cancel_reason_type_name) {
            this.cancel_reason_type_name = cancel_reason_type_name;
        }

        public String getCancel_remark() {
            // Raw in both types: a missing remark comes back as null and prints as "null" when
            // concatenated.
            return cancel_remark;
        }

        public void setCancel_remark(String cancel_remark) {
            this.cancel_remark = cancel_remark;
        }

    }

}
