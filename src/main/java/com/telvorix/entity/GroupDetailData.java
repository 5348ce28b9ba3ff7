/*
 * Holds the detail record of one group as a plain data holder. An outer result object extending
 * BaseResult wraps a single DataEntity, which carries the group's identity, its owner's fields, a
 * set of order and worker counts, and a nested UserGroupAchievementDate with further counts.
 * Nothing here computes or validates, and every getter returns the stored field as it is, so a
 * field never set reads as null. Callers reach the counts through getData() first, which is itself
 * null until setData is called.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class GroupDetailData extends BaseResult {

    /**
     * Single payload object. It stays null until setData runs, so callers must check it before
     * calling any DataEntity getter.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer GroupDetailData instance. Field
     * names keep their underscores, and renaming one changes the name that any reflection-based
     * mapper matching on field names would look for.
     */
    public static class DataEntity {
        private String id;
        private String group_no;
        private String group_name;
        private String owner_worker_id;
        private String owner_worker_nickname;
        private String owner_worker_telephone;
        private String owner_thumb;
        /**
         * Every count in this class is a String rather than a number. Arithmetic or comparison
         * needs an explicit parse, and the caller must handle a null or non-numeric value before
         * parsing.
         */
        private String worker_number;
        private String worker_order_number;
        private String worker_auditing_number;
        private String worker_order_unsettled_number;
        private String wait_appoint_order_number;
        private String wait_service_order_number;
        private String reminder_order_number;
        private String complaint_order_number;
        private String wait_return_order_number;
        private String waiting_order_number;
        private String overtime_order_number;
        private String wait_deal_order_number;
        /**
         * Kept as an unparsed String; no date format is enforced here.
         */
        private String user_audit_time;
        /**
         * Second level of counts. It repeats wait_deal_order_number and wait_return_order_number
         * under the same names, but the two copies are independent fields, so a caller must pick
         * which level to read.
         */
        private UserGroupAchievementDate user_group_achievement;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGroup_no() {
            return group_no;
        }

        public void setGroup_no(String group_no) {
            this.group_no = group_no;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getOwner_worker_id() {
            return owner_worker_id;
        }

        public void setOwner_worker_id(String owner_worker_id) {
            this.owner_worker_id = owner_worker_id;
        }

        public String getOwner_worker_nickname() {
            return owner_worker_nickname;
        }

        public void setOwner_worker_nickname(String owner_worker_nickname) {
            this.owner_worker_nickname = owner_worker_nickname;
        }

        public String getOwner_worker_telephone() {
            return owner_worker_telephone;
        }

        public void setOwner_worker_telephone(String owner_worker_telephone) {
            this.owner_worker_telephone = owner_worker_telephone;
        }

        public String getOwner_thumb() {
            return owner_thumb;
        }

        public void setOwner_thumb(String owner_thumb) {
            this.owner_thumb = owner_thumb;
        }

        public String getWorker_number() {
            return worker_number;
        }

        public void setWorker_number(String worker_number) {
            this.worker_number = worker_number;
        }

        public String getWorker_order_number() {
            return worker_order_number;
        }

        public void setWorker_order_number(String worker_order_number) {
            this.worker_order_number = worker_order_number;
        }

        /**
         * These accessor names are camelCase while the field keeps its underscore name. A mapper
         * that works through bean properties sees workerAuditingNumber, whereas one working
         * through fields sees worker_auditing_number, so keep both names in mind when renaming.
         */
        public String getWorkerAuditingNumber() {
            return worker_auditing_number;
        }

        public void setWorkerAuditingNumber(String worker_auditing_number) {
            this.worker_auditing_number = worker_auditing_number;
        }

        /**
         * Same naming split as the auditing count: the property is workerOrderUnsettledNumber and
         * the field is worker_order_unsettled_number.
         */
        public String getWorkerOrderUnsettledNumber() {
            return worker_order_unsettled_number;
        }

        public void setWorkerOrderUnsettledNumber(String worker_order_unsettled_number) {
            this.worker_order_unsettled_number = worker_order_unsettled_number;
        }

        public String getWait_appoint_order_number() {
            return wait_appoint_order_number;
        }

        public void setWait_appoint_order_number(String wait_appoint_order_number) {
            this.wait_appoint_order_number = wait_appoint_order_number;
        }

        public String getWait_service_order_number() {
            return wait_service_order_number;
        }

        public void setWait_service_order_number(String wait_service_order_number) {
            this.wait_service_order_number = wait_service_order_number;
        }

        public String getReminder_order_number() {
            return reminder_order_number;
        }

        public void setReminder_order_number(String reminder_order_number) {
            this.reminder_order_number = reminder_order_number;
        }

        public String getComplaint_order_number() {
            return complaint_order_number;
        }

        public void setComplaint_order_number(String complaint_order_number) {
            this.complaint_order_number = complaint_order_number;
        }

        public String getWait_return_order_number() {
            return wait_return_order_number;
        }

        public void setWait_return_order_number(String wait_return_order_number) {
            this.wait_return_order_number = wait_return_order_number;
        }

        public String getWaiting_order_number() {
            return waiting_order_number;
        }

        public void setWaiting_order_number(String waiting_order_number) {
            this.waiting_order_number = waiting_order_number;
        }

        public String getOvertime_order_number() {
            return overtime_order_number;
        }

        public void setOvertime_order_number(String overtime_order_number) {
            this.overtime_order_number = overtime_order_number;
        }

        /**
         * Distinct from the wait_deal_order_number inside user_group_achievement; setting one
         * leaves the other untouched.
         */
        public String getWait_deal_order_number() {
            return wait_deal_order_number;
        }

        public void setWait_deal_order_number(String wait_deal_order_number) {
            this.wait_deal_order_number = wait_deal_order_number;
        }

        public String getUser_audit_time() {
            return user_audit_time;
        }

        public void setUser_audit_time(String user_audit_time) {
            this.user_audit_time = user_audit_time;
        }

        /**
         * Returns null when the nested block was never set. Chain calls such as
         * getUser_group_achievement().getWait_deal_order_number() only after a null check.
         */
        public UserGroupAchievementDate getUser_group_achievement() {
            return user_group_achievement;
        }

        public void setUser_group_achievement(UserGroupAchievementDate user_group_achievement) {
            this.user_group_achievement = user_group_achievement;
        }

    }

    /**
     * Holds four count strings for the group. Like DataEntity it applies no null defaults, so an
     * unset count reads as null.
     */
    public static class UserGroupAchievementDate {
        private String wait_deal_order_number;//待处理的订单
        private String wait_return_order_number;//待退单
        private String wait_separate_account_order_number;//待分账的订单
        /**
         * Paired by name with wait_separate_account_order_number but stored separately; no
         * relation between the two is enforced here.
         */
        private String month_separate_account_order_number;

        public String getWait_deal_order_number() {
            return wait_deal_order_number;
        }

        public void setWait_deal_order_number(String wait_deal_order_number) {
            this.wait_deal_order_number = wait_deal_order_number;
        }

        public String getWait_return_order_number() {
            return wait_return_order_number;
        }

        public void setWait_return_order_number(String wait_return_order_number) {
            this.wait_return_order_number = wait_return_order_number;
        }

        public String getWait_separate_account_order_number() {
            return wait_separate_account_order_number;
        }

        public void setWait_separate_account_order_number(String wait_separate_account_order_number) {
            this.wait_separate_account_order_number = wait_separate_account_order_number;
        }

        public String getMonth_separate_account_order_number() {
            return month_separate_account_order_number;
        }

        public void setMonth_separate_account_order_number(String month_separate_account_order_number) {
            this.month_separate_account_order_number = month_separate_account_order_number;
        }
    }
}
