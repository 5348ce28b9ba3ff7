/*
 * Holds a frozen-money record and its unfreeze application. DataBean carries times, remarks, ids,
 * the frozen amount, a status and a list of AuthTokenBean, and each AuthTokenBean wraps one
 * image_url. Only five getters map null to "": frozen_apply_reason_type, frozen_apply_remark,
 * frozen_money, orno and unfrozen_condition_remark. The rest, including the time fields, return
 * null when unset. DataBean and AuthTokenBean both implement Serializable, so serializing a
 * DataBean also covers the entries in its photo list.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class WorkerFrozenData extends BaseResult {

    /**
     * Null until setData runs.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Its getter returns "" for null, as does the getter for the reason type below; both
         * setters store null as given.
         */
        private String frozen_apply_remark;
        private String frozen_apply_reason_type;

        /**
         * 申请解冻需要的授权照片
         */
        private List<AuthTokenBean> auth_token;

        /**
         * 申请解冻条件说明
         */
        private String unfrozen_condition_remark;

        /**
         * 工单id
         */
        private String worker_order_id;

        /**
         * 解冻理由
         */
        private String apply_remark;

        /**
         * 复审时间
         */
        private String retrial_time;

        /**
         * 审核时间
         */
        private String check_time;

        /**
         * 申请解冻时间
         */
        private String apply_unfrozen_time;

        private String orno;

        /**
         * 审核备注
         */
        private String check_remark;

        /**
         * 解冻时间
         */
        private String unfrozen_time;
        /**
         * id, frozen_money and status have no doc comments; of the three, only getFrozen_money
         * maps null to "".
         */
        private String id;
        private String frozen_money;
        private String status;

        public String getFrozen_apply_reason_type(){
            return frozen_apply_reason_type == null ? "":frozen_apply_reason_type;
        }

        public void setFrozen_apply_reason_type(String frozen_apply_reason_type) {
            this.frozen_apply_reason_type = frozen_apply_reason_type;
        }

        public String getFrozen_apply_remark() {
            return frozen_apply_remark == null ? "":frozen_apply_remark;
        }

        public void setFrozen_apply_remark(String frozen_apply_remark) {
            this.frozen_apply_remark = frozen_apply_remark;
        }

        /**
         * Returns null when unset, unlike getOrno.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * The amount is kept as a string, so numeric use needs parsing; a null field reads as "",
         * and Double.parseDouble("") throws NumberFormatException.
         */
        public String getFrozen_money() {
            return frozen_money == null?"":frozen_money;
        }

        public void setFrozen_money(String frozen_money) {
            this.frozen_money = frozen_money;
        }

        /**
         * Like the other time getters, returns the raw value, so the caller has to handle a null
         * time.
         */
        public String getRetrial_time() {
            return retrial_time;
        }

        public void setRetrial_time(String retrial_time) {
            this.retrial_time = retrial_time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getWorker_order_id() {
            return worker_order_id;
        }

        public void setWorker_order_id(String worker_order_id) {
            this.worker_order_id = worker_order_id;
        }

        public String getOrno() {
            return orno == null ? "" : orno;
        }

        public void setOrno(String orno) {
            this.orno = orno;
        }

        public String getUnfrozen_condition_remark() {
            return unfrozen_condition_remark == null ? "":unfrozen_condition_remark;
        }

        public void setUnfrozen_condition_remark(String unfrozen_condition_remark) {
            this.unfrozen_condition_remark = unfrozen_condition_remark;
        }

        public String getApply_unfrozen_time() {
            return apply_unfrozen_time;
        }

        public void setApply_unfrozen_time(String apply_unfrozen_time) {
            this.apply_unfrozen_time = apply_unfrozen_time;
        }

        public String getApply_remark() {
            return apply_remark;
        }

        public void setApply_remark(String apply_remark) {
            this.apply_remark = apply_remark;
        }

        public String getCheck_remark() {
            return check_remark;
        }

        public void setCheck_remark(String check_remark) {
            this.check_remark = check_remark;
        }

        public String getCheck_time() {
            return check_time;
        }

        public void setCheck_time(String check_time) {
            this.check_time = check_time;
        }

        public String getUnfrozen_time() {
            return unfrozen_time;
        }

        public void setUnfrozen_time(String unfrozen_time) {
            this.unfrozen_time = unfrozen_time;
        }

        /**
         * Returns the stored list itself or null; nothing here creates an empty list.
         */
        public List<AuthTokenBean> getAuth_token(){
            return auth_token;
        }

        public void setAuth_token(List<AuthTokenBean> auth_token) {
            this.auth_token = auth_token;
        }

        /**
         * Must stay Serializable: DataBean holds a list of these, and serializing a DataBean whose
         * list contains a non-serializable element throws NotSerializableException.
         */
        public static class AuthTokenBean implements Serializable {
            private String image_url;

            public String getImage_url(){
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }
        }
    }
}
