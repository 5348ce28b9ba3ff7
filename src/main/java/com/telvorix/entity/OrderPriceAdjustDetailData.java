/*
 * Holds one price-adjustment record returned inside a result object: the outer class carries a
 * single DataEntity in data, and DataEntity holds the record's amounts, application, approval and
 * cancellation fields plus references to four nested holder types for the work order, worker,
 * factory and people involved. Nothing is computed here; every method either stores its argument
 * or returns a field. Many String getters turn a null field into "" so callers can concatenate or
 * compare without a null check, while the other String getters, and every getter that returns a
 * nested object or list, return the field as stored, which may be null. All nested types are
 * static and implement Serializable, so a record and its nested objects can be written by Java
 * serialization together.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the data payload to BaseResult; reading a record is always getData() followed by a
 * getter on the returned DataEntity.
 */
public class OrderPriceAdjustDetailData extends BaseResult implements Serializable {

    /**
     * Stays null until setData is called or a mapper assigns it, and getData returns it unchanged,
     * so callers must check for null before reading any record field.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * One adjustment record. Being a static nested class, it is serialized without any reference
     * to an OuterData instance. Its getters come in two kinds: some return "" when the field is
     * null, others return the field as is. For example, with status unset, getStatus() gives ""
     * but getStatus_name() gives null, so "x".equals(getStatus_name()) is null-safe while
     * getStatus_name().length() would throw a NullPointerException.
     */
    public static class DataEntity implements Serializable {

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
         * Unlike its neighbours, this flag has no description, but it is read through a getter
         * that returns "" when it is null. That means comparing the getter's result never meets a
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
         * 调账记录id
         */
        private String id;
        /**
         * 调账记录编号
         */
        private String number;
        /**
         * 审批状态（0-审批中，1-已审批，2-已取消，3-已失效）
         */
        private String status;
        /**
         * 审批状态名称
         */
        private String status_name;
        /**
         * 工单id
         */
        private String worker_order_id;
        /**
         * 工单信息
         */
        private WorkerOrderInfo worker_order;
        /**
         * 服务商id
         */
        private String worker_id;
        /**
         * 服务商信息（冗余）
         */
        private WorkerInfo worker;
        /**
         * 工厂id
         */
        private String factory_id;
        /**
         * 工厂信息（冗余）
         */
        private FactoryInfo factory;
        /**
         * 创建人类型（工单类型：0-用户，1-工厂端，2-服务商端，3-客服端，4-网页端，5-小程序，6-收单池，7-后台，8-平台客服）
         */
        private String applicant_type;
        /**
         * 创建人类型名称
         */
        private String applicant_type_name;
        /**
         * 创建人id
         */
        private String applicant_id;
        /**
         * 创建人信息（冗余）
         */
        private PeopleInfo applicant;
        /**
         * 代申请服务商id
         */
        private String agent_applicant_id;
        /**
         * 代申请服务商名称
         */
        private String agent_applicant_name;
        /**
         * 申请类型（0-申请上调，1-申请下调，2-申请退单）
         */
        private String apply_type;
        /**
         * 申请类型名字
         */
        private String apply_type_name;
        /**
         * 申请备注
         */
        private String apply_remark;
        /**
         * 申请凭证
         */
        private List<String> apply_voucher_files;
        /**
         * 申请时间
         */
        private String create_time;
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
         * 审批人id
         */
        private String auditor_id;
        /**
         * 审批人信息
         */
        private PeopleInfo auditor;
        /**
         * 审批时间
         */
        private String audit_time;
        /**
         * 审批备注
         */
        private String audit_remark;
        /**
         * 是否撤销
         */
        private String is_cancel;
        /**
         * 撤销原因类型（申请-撤销原因类型：0-更改审批通过的处理结果，1-更改审批驳回的处理结果，2-超过重新申请时限，3-其他，审批-撤销原因类型：4-误操作，5-审批前更改审批内容，6-超过审批时限，7-其他）
         */
        private String cancel_reason_type;
        /**
         * 取消原因类型名称
         */
        private String cancel_reason_type_name;
        /**
         * 撤销人角色类型（用户角色类型：0-服务商角色，1-工厂角色，2-品牌角色，3-联盟账号，3-客服角色）
         */
        private String canceler_type;
        /**
         * 撤销人角色类型名称
         */
        private String canceler_type_name;
        /**
         * 撤销人id
         */
        private String canceler_id;
        /**
         * 撤销人信息（冗余）
         */
        private PeopleInfo canceler;
        /**
         * 申请撤销时间
         */
        private String cancel_time;
        /**
         * 申请撤销备注
         */
        private String cancel_remark;

        /**
         * 保内确认预判费调整前
         */
        public String getConfirm_estimated_price_before() {
            // Returning "" instead of null keeps string building readable: with the field unset,
            // "before: " + getConfirm_estimated_price_before() yields "before: " rather than
            // "before: null".
            return confirm_estimated_price_before == null ? "" : confirm_estimated_price_before;
        }

        /**
         * Setters store the argument unchanged, including null. A null stored here reads back as
         * "" through the getter above, so a caller cannot tell an unset value from an empty one.
         */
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
         * 调账记录id
         */
        public String getId() {
            // The record id is returned without the null-to-"" default used by getNumber below, so
            // an unset id reaches the caller as null.
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * 调账记录编号
         */
        public String getNumber() {
            // This getter defaults to "" here, but PriceAdjustInfo.getNumber in the list type
            // returns null, so code that handles both types must not assume the same null
            // behaviour.
            return number == null ? "" : number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        /**
         * 审批状态（0-审批中，1-已审批，2-已取消，3-已失效）
         */
        public String getStatus() {
            // The status code is a String, not a number. An unset status reads back as "", which
            // matches none of the codes listed above.
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * 审批状态名称
         */
        public String getStatus_name() {
            // Not defaulted: when the status name is missing this returns null even though
            // getStatus returns "" in the same case.
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        /**
         * 工单id
         */
        public String getWorker_order_id() {
            return worker_order_id;
        }

        public void setWorker_order_id(String worker_order_id) {
            this.worker_order_id = worker_order_id;
        }

        /**
         * 工单信息
         */
        public WorkerOrderInfo getWorker_order() {
            // The work-order holder may be null. A chain such as getWorker_order().getOrno()
            // throws unless the holder is checked first, even though getOrno itself defaults to
            // "".
            return worker_order;
        }

        public void setWorker_order(WorkerOrderInfo worker_order) {
            this.worker_order = worker_order;
        }

        /**
         * 服务商id
         */
        public String getWorker_id() {
            return worker_id;
        }

        public void setWorker_id(String worker_id) {
            this.worker_id = worker_id;
        }

        /**
         * 服务商信息（冗余）
         */
        public WorkerInfo getWorker() {
            // Returned as stored; none of WorkerInfo's getters defaults to "", so both this object
            // and its fields may be null.
            return worker;
        }

        public void setWorker(WorkerInfo worker) {
            this.worker = worker;
        }

        /**
         * 工厂id
         */
        public String getFactory_id() {
            return factory_id;
        }

        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }

        /**
         * 工厂信息（冗余）
         */
        public FactoryInfo getFactory() {
            // Returned as stored, and FactoryInfo's getters also return raw values, so every level
            // needs a null check.
            return factory;
        }

        public void setFactory(FactoryInfo factory) {
            this.factory = factory;
        }

        /**
         * 创建人类型（工单类型：0-用户，1-工厂端，2-服务商端，3-客服端，4-网页端，5-小程序，6-收单池，7-后台，8-平台客服）
         */
        public String getApplicant_type() {
            // Defaults to "" on null like most type fields here, while getApplicant_id and
            // getApplicant just below return raw values.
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
         * 创建人id
         */
        public String getApplicant_id() {
            return applicant_id;
        }

        public void setApplicant_id(String applicant_id) {
            this.applicant_id = applicant_id;
        }

        /**
         * 创建人信息（冗余）
         */
        public PeopleInfo getApplicant() {
            // PeopleInfo is shared by applicant, auditor and canceler. Only its getName defaults
            // to "", and the PeopleInfo reference returned here may itself be null.
            return applicant;
        }

        public void setApplicant(PeopleInfo applicant) {
            this.applicant = applicant;
        }

        /**
         * 代申请服务商id
         */
        public String getAgent_applicant_id() {
            return agent_applicant_id;
        }

        public void setAgent_applicant_id(String agent_applicant_id) {
            this.agent_applicant_id = agent_applicant_id;
        }

        /**
         * 代申请服务商名称
         */
        public String getAgent_applicant_name() {
            // Not defaulted: a missing agent name returns null, unlike getApplicant_display, which
            // returns "".
            return agent_applicant_name;
        }

        public void setAgent_applicant_name(String agent_applicant_name) {
            this.agent_applicant_name = agent_applicant_name;
        }

        /**
         * 申请类型（0-申请上调，1-申请下调，2-申请退单）
         */
        public String getApply_type() {
            // The type code is returned raw while getApply_type_name defaults to "", so compare it
            // as a constant on the left, for example "0".equals(getApply_type()), to avoid a
            // NullPointerException.
            return apply_type;
        }

        public void setApply_type(String apply_type) {
            this.apply_type = apply_type;
        }

        /**
         * 申请类型名字
         */
        public String getApply_type_name() {
            return apply_type_name == null ? "" : apply_type_name;
        }

        public void setApply_type_name(String apply_type_name) {
            this.apply_type_name = apply_type_name;
        }

        /**
         * 申请备注
         */
        public String getApply_remark() {
            return apply_remark == null ? "" : apply_remark;
        }

        public void setApply_remark(String apply_remark) {
            this.apply_remark = apply_remark;
        }

        /**
         * 申请凭证
         */
        public List<String> getApply_voucher_files() {
            // Returns the stored list itself, not a copy: adding to or removing from the result
            // changes this record. The result is null when the field was never set.
            return apply_voucher_files;
        }

        /**
         * Keeps the caller's list reference. For Java serialization of the record to succeed, the
         * list implementation passed here must also be Serializable.
         */
        public void setApply_voucher_files(List<String> apply_voucher_files) {
            this.apply_voucher_files = apply_voucher_files;
        }

        /**
         * 申请时间
         */
        public String getCreate_time() {
            return create_time == null ? "" : create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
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
         * 申请调整金额
         */
        public String getModify_price() {
            // Kept as a String, so any arithmetic needs parsing by the caller; an unset amount
            // reads back as "", which numeric parsing methods such as Double.parseDouble reject.
            return modify_price == null ? "" : modify_price;
        }

        public void setModify_price(String modify_price) {
            this.modify_price = modify_price;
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
            // Returned raw here, while PriceAdjustInfo.getShould_auditor_type_name in the list
            // type defaults to "". The same field therefore behaves differently depending on which
            // type carries it.
            return should_auditor_type_name;
        }

        public void setShould_auditor_type_name(String should_auditor_type_name) {
            this.should_auditor_type_name = should_auditor_type_name;
        }

        /**
         * 审批角色类型（用户角色类型：0-服务商角色，1-工厂角色，2-品牌角色，3-联盟账号，3-客服角色）
         */
        public String getAuditor_type() {
            // Returned raw here but defaulted to "" in PriceAdjustInfo.getAuditor_type, and the
            // neighbouring getAuditor_type_name defaults to "" in both types.
            return auditor_type;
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
         * 审批人id
         */
        public String getAuditor_id() {
            return auditor_id;
        }

        public void setAuditor_id(String auditor_id) {
            this.auditor_id = auditor_id;
        }

        /**
         * 审批人信息
         */
        public PeopleInfo getAuditor() {
            // May be null, for example when no auditor is recorded. Check it before calling
            // getName on the PeopleInfo it returns.
            return auditor;
        }

        public void setAuditor(PeopleInfo auditor) {
            this.auditor = auditor;
        }

        /**
         * 审批时间
         */
        public String getAudit_time() {
            return audit_time == null ? "" : audit_time;
        }

        public void setAudit_time(String audit_time) {
            this.audit_time = audit_time;
        }

        /**
         * 审批备注
         */
        public String getAudit_remark() {
            return audit_remark == null ? "" : audit_remark;
        }

        public void setAudit_remark(String audit_remark) {
            this.audit_remark = audit_remark;
        }

        /**
         * 是否撤销
         */
        public String getIs_cancel() {
            return is_cancel == null ? "" : is_cancel;
        }

        public void setIs_cancel(String is_cancel) {
            this.is_cancel = is_cancel;
        }

        /**
         * 撤销原因类型（申请-撤销原因类型：0-更改审批通过的处理结果，1-更改审批驳回的处理结果，2-超过重新申请时限，3-其他，审批-撤销原因类型：4-误操作，5-审批前更改审批内容，6-超过审批时限，7-其他）
         */
        public String getCancel_reason_type() {
            // The reason code is returned raw while its name, just below, defaults to "". Code
            // that compares the code needs a null-safe comparison.
            return cancel_reason_type;
        }

        public void setCancel_reason_type(String cancel_reason_type) {
            this.cancel_reason_type = cancel_reason_type;
        }

        /**
         * 取消原因类型名称
         */
        public String getCancel_reason_type_name() {
            return cancel_reason_type_name == null ? "" : cancel_reason_type_name;
        }

        public void setCancel_reason_type_name(String cancel_reason_type_name) {
            this.cancel_reason_type_name = cancel_reason_type_name;
        }

        /**
         * 撤销人角色类型（用户角色类型：0-服务商角色，1-工厂角色，2-品牌角色，3-联盟账号，3-客服角色）
         */
        public String getCanceler_type() {
            // Defaults to "", as do the canceler type name getter below, while getCanceler_id and
            // getCanceler return raw values.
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
         * 撤销人id
         */
        public String getCanceler_id() {
            return canceler_id;
        }

        public void setCanceler_id(String canceler_id) {
            this.canceler_id = canceler_id;
        }

        /**
         * 撤销人信息（冗余）
         */
        public PeopleInfo getCanceler() {
            return canceler;
        }

        public void setCanceler(PeopleInfo canceler) {
            this.canceler = canceler;
        }

        /**
         * 申请撤销时间
         */
        public String getCancel_time() {
            // Returned raw here, but PriceAdjustInfo.getCancel_time defaults to "". getCreate_time
            // in this class defaults to "", while its list counterpart does not.
            return cancel_time;
        }

        public void setCancel_time(String cancel_time) {
            this.cancel_time = cancel_time;
        }

        /**
         * 申请撤销备注
         */
        public String getCancel_remark() {
            // Not defaulted: a record with no cancel remark returns null, so string building with
            // it prints "null".
            return cancel_remark;
        }

        public void setCancel_remark(String cancel_remark) {
            this.cancel_remark = cancel_remark;
        }
    }

    /**
     * Summary of the work order attached to a record. Only getOrno defaults to "". The tag field
     * is typed Object, so Java serialization of the record throws NotSerializableException unless
     * the object stored there is itself Serializable or null.
     */
    public static class WorkerOrderInfo implements Serializable {

        private String id;
        private String orno;
        private String worker_order_status_text;
        /**
         * Accepts any object. Whatever is stored here travels with the record when it is
         * serialized.
         */
        private Object tag;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrno() {
            // The only defaulted getter in this holder; getId and getWorker_order_status_text
            // return null when unset.
            return orno == null ? "" : orno;
        }

        public void setOrno(String orno) {
            this.orno = orno;
        }

        public String getWorker_order_status_text() {
            return worker_order_status_text;
        }

        public void setWorker_order_status_text(String worker_order_status_text) {
            this.worker_order_status_text = worker_order_status_text;
        }

        public Object getTag() {
            return tag;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }

    }

    /**
     * Worker summary with three raw String fields and no null-to-"" defaults in any getter.
     */
    public static class WorkerInfo implements Serializable {

        private String worker_id;
        private String number;
        private String nickname;

        public String getWorker_id() {
            return worker_id;
        }

        public void setWorker_id(String worker_id) {
            this.worker_id = worker_id;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

    }

    /**
     * Factory summary whose four getters all return the stored value, null included.
     */
    public static class FactoryInfo implements Serializable {

        private String factory_id;
        private String number;
        private String factory_full_name;
        private String warranty_alliance_company_short_name;

        public String getFactory_id() {
            return factory_id;
        }

        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getFactory_full_name() {
            return factory_full_name;
        }

        public void setFactory_full_name(String factory_full_name) {
            this.factory_full_name = factory_full_name;
        }

        public String getWarranty_alliance_company_short_name() {
            return warranty_alliance_company_short_name;
        }

        public void setWarranty_alliance_company_short_name(String warranty_alliance_company_short_name) {
            this.warranty_alliance_company_short_name = warranty_alliance_company_short_name;
        }

    }

    /**
     * Person summary reused for the applicant, auditor and canceler of a record, so any change
     * here affects all three roles.
     */
    public static class PeopleInfo implements Serializable {

        private String id;
        private String number;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            // The only defaulted getter in this holder: a missing name reads as "", while getId
            // and getNumber return null.
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

    }

}
