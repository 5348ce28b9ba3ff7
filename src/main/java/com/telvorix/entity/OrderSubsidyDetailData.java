/*
 * Holds the response for one order-subsidy detail request. It carries the inherited result fields
 * plus a single data object, and that object nests an audit block and a repeal block. Callers go
 * from getData() to the DataEntity, then to its audit_info and repeal_info. Most string getters
 * turn null into "" so text can be shown without checks. Every class here implements Serializable,
 * so a whole detail, nested blocks included, can be handed on as one object.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class OrderSubsidyDetailData extends BaseResult implements Serializable {


    /**
     * data : {"orno":"wx20011816460318cc6ac34f6acbf801013230","number":"BF202001181754240001_87","type_name":"用户邀评","apply_remark":"申请邀评补贴","audit_info":{"status_name":"待审核","time":"","fee":""},"repeal_info":{"repeal_status":"待审核","repeal_reason_name":"","repeal_remark":""}}
     * code : 200
     * msg :
     * ret_code : OK
     */


    private DataEntity data;

    /**
     * Returns null until setData has run, so check before reading any DataEntity getter.
     */
    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Order-level fields of the detail. getOrno, getNumber and getType_name map null to "".
     * getApply_remark, getWorker_order_id and the two nested-block getters return the stored value
     * as it is, which may be null.
     */
    public static class DataEntity  implements Serializable{
        /**
         * orno : wx20011816460318cc6ac34f6acbf801013230
         * number : BF202001181754240001_87
         * type_name : 用户邀评
         * apply_remark : 申请邀评补贴
         * audit_info : {"status_name":"待审核","time":"","fee":""}
         * repeal_info : {"repeal_status":"待审核","repeal_reason_name":"","repeal_remark":""}
         */

        private String orno;
        private String number;
        private String type_name;
        private String apply_remark;
        private String worker_order_id;//邀评工单id

        public String getWorker_order_id() {
            return worker_order_id;
        }

        public void setWorker_order_id(String worker_order_id) {
            this.worker_order_id = worker_order_id;
        }

        /**
         * Both blocks stay null until set, and their getters pass them through unchanged, so test
         * for null before calling the block's own getters.
         */
        private AuditInfo audit_info;
        private RepealInfo repeal_info;

        public String getOrno() {
            return orno==null?"":orno;
        }

        public void setOrno(String orno) {
            this.orno = orno;
        }

        public String getNumber() {
            return number==null?"":number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getType_name() {
            return type_name==null?"":type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getApply_remark() {
            return apply_remark;
        }

        public void setApply_remark(String apply_remark) {
            this.apply_remark = apply_remark;
        }

        public AuditInfo getAudit_info() {
            return audit_info;
        }

        public void setAudit_info(AuditInfo audit_info) {
            this.audit_info = audit_info;
        }

        public RepealInfo getRepeal_info() {
            return repeal_info;
        }

        public void setRepeal_info(RepealInfo repeal_info) {
            this.repeal_info = repeal_info;
        }
    }

    /**
     * Audit state for the subsidy. getTime and getFee never return null; getStatus_name may.
     */
    public static class AuditInfo implements Serializable{
        /**
         * status_name : 待审核
         * time :
         * fee :
         */

        private String status_name;
        private String time;
        private String fee;

        public String getTime() {

            // A null time and the literal "0" both come back as "", so a zero placeholder shows as
            // blank. Any other string is returned unchanged, including "" itself.
            return time==null || "0".equals(time) ?"":time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Not guarded, unlike time and fee, so a missing status name is returned as null.
         */
        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getFee() {
            // Only null is mapped to ""; a fee of "0" is returned as "0", unlike the rule in
            // getTime.
            return fee==null? "":fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }
    }

    /**
     * Repeal state for the subsidy. Both getters map null to "", so callers can compare or display
     * them directly.
     */
    public static class RepealInfo implements Serializable{
        /**
         * repeal_status : 待审核
         * repeal_reason_name :
         * repeal_remark :
         */

        private String repeal_status;
        private String repeal_reason_name;

        public String getRepeal_status() {
            return repeal_status==null?"":repeal_status;
        }

        public void setRepeal_status(String repeal_status) {
            this.repeal_status = repeal_status;
        }

        public String getRepeal_reason_name() {
            return repeal_reason_name==null?"":repeal_reason_name;
        }

        public void setRepeal_reason_name(String repeal_reason_name) {
            this.repeal_reason_name = repeal_reason_name;
        }
    }





}
