/*
 * Holds a worker's group membership state. DataEntity carries a status, a type, a group name and
 * id, two phone numbers and two audit remarks. Every getter and setter passes values through
 * unchanged, so any field may read null and callers must check before use.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class WorkerStatusData extends BaseResult {

    /**
     * Null until setData is called.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        /**
         * status and type are read raw; putting the literal first, as in "2".equals(getStatus()),
         * avoids a NullPointerException when the field is unset.
         */
        private String status;
        private String group_name;
        private String cp_owner_telephone;
        private String type;

        /**
         * The two remarks are kept apart, one in each audit field; nothing here picks between
         * them.
         */
        private String admin_audit_remark;

        private String owner_audit_remark;

        private String group_service_phone;

        /**
         * Kept as a string like every field here; no getter converts it.
         */
        private String worker_group_id;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getCp_owner_telephone() {
            return cp_owner_telephone;
        }

        public void setCp_owner_telephone(String cp_owner_telephone) {
            this.cp_owner_telephone = cp_owner_telephone;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAdmin_audit_remark() {
            return admin_audit_remark;
        }

        public void setAdmin_audit_remark(String admin_audit_remark) {
            this.admin_audit_remark = admin_audit_remark;
        }

        public String getOwner_audit_remark() {
            return owner_audit_remark;
        }

        public void setOwner_audit_remark(String owner_audit_remark) {
            this.owner_audit_remark = owner_audit_remark;
        }

        public String getGroup_service_phone() {
            return group_service_phone;
        }

        public void setGroup_service_phone(String group_service_phone) {
            this.group_service_phone = group_service_phone;
        }

        public String getWorker_group_id() {
            return worker_group_id;
        }

        public void setWorker_group_id(String worker_group_id) {
            this.worker_group_id = worker_group_id;
        }
    }
}
