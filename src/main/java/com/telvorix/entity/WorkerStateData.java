/*
 * Holds a worker's account state. DataEntity gathers the account status, master code apply flags,
 * a qualification remark, bank account name checks, real-person verification status and its
 * out-of-day value, and the flexible labor platform signing fields. Flags are strings, not
 * booleans, and no parsing happens here. Only four getters map null to "":
 * real_person_verification_out_of_day, real_person_verification_status,
 * is_bank_account_name_verified and is_bank_account_name_diff. The others return null when unset,
 * and every setter stores its argument as given.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class WorkerStateData extends BaseResult {

    /**
     * Null until setData runs.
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
         * Returned raw by getAccount_status, so "1".equals(getAccount_status()) stays null-safe
         * where getAccount_status().equals("1") would throw on an unset field.
         */
        private String account_status;

        private String is_apply_master_code;

        private String is_enable_apply_master_code;

        /**
         * 资质审核未通过的备注
         */
        private String is_complete_info_not_pass_remark;

        private String is_bank_account_name_verified;

        private String is_bank_account_name_diff;

        private String real_person_verification_status;

        /**
         *  是否需要签署灵活用工平台服务协议
         * */
        private String need_sign_flexible_labor_platform_id;
        /**
         * The sign flag, its tips text and the id field above all come back raw, possibly null.
         */
        private String is_need_sign_flexible_labor_platform;
        private String flexible_labor_platform_sign_tips;

        /**
         * Its getter returns "" for null, so an unset value and an empty one read the same.
         */
        private String real_person_verification_out_of_day;

        public String getReal_person_verification_out_of_day() {
            return real_person_verification_out_of_day == null ? "" : real_person_verification_out_of_day;
        }

        public void setReal_person_verification_out_of_day(String real_person_verification_out_of_day) {
            this.real_person_verification_out_of_day = real_person_verification_out_of_day;
        }

        public String getIs_need_sign_flexible_labor_platform() {
            return is_need_sign_flexible_labor_platform;
        }

        public void setIs_need_sign_flexible_labor_platform(String is_need_sign_flexible_labor_platform) {
            this.is_need_sign_flexible_labor_platform = is_need_sign_flexible_labor_platform;
        }

        public String getFlexible_labor_platform_sign_tips() {
            return flexible_labor_platform_sign_tips;
        }

        public void setFlexible_labor_platform_sign_tips(String flexible_labor_platform_sign_tips) {
            this.flexible_labor_platform_sign_tips = flexible_labor_platform_sign_tips;
        }

        public String getNeed_sign_flexible_labor_platform_id() {
            return need_sign_flexible_labor_platform_id;
        }

        public void setNeed_sign_flexible_labor_platform_id(String need_sign_flexible_labor_platform_id) {
            this.need_sign_flexible_labor_platform_id = need_sign_flexible_labor_platform_id;
        }

        public String getReal_person_verification_status() {
            return real_person_verification_status == null ? "" : real_person_verification_status;
        }

        public void setReal_person_verification_status(String real_person_verification_status) {
            this.real_person_verification_status = real_person_verification_status;
        }

        /**
         * These two bank checks and the verification status read "" when unset, so string
         * comparisons on them need no null check.
         */
        public String getIs_bank_account_name_verified() {
            return is_bank_account_name_verified == null ? "" : is_bank_account_name_verified;
        }

        public void setIs_bank_account_name_verified(String is_bank_account_name_verified) {
            this.is_bank_account_name_verified = is_bank_account_name_verified;
        }

        public String getIs_bank_account_name_diff() {
            return is_bank_account_name_diff == null ? "" : is_bank_account_name_diff;
        }

        public void setIs_bank_account_name_diff(String is_bank_account_name_diff) {
            this.is_bank_account_name_diff = is_bank_account_name_diff;
        }

        public String getAccount_status() {
            return account_status;
        }

        public void setAccount_status(String account_status) {
            this.account_status = account_status;
        }

        /**
         * Returns null when unset, not "", unlike the bank and verification getters.
         */
        public String getIs_complete_info_not_pass_remark() {
            return is_complete_info_not_pass_remark;
        }

        public void setIs_complete_info_not_pass_remark(String is_complete_info_not_pass_remark) {
            this.is_complete_info_not_pass_remark = is_complete_info_not_pass_remark;
        }

        public String getIs_apply_master_code() {
            return is_apply_master_code;
        }

        public void setIs_apply_master_code(String is_apply_master_code) {
            this.is_apply_master_code = is_apply_master_code;
        }

        public String getIs_enable_apply_master_code() {
            return is_enable_apply_master_code;
        }

        public void setIs_enable_apply_master_code(String is_enable_apply_master_code) {
            this.is_enable_apply_master_code = is_enable_apply_master_code;
        }
    }
}
