/*
 * Wraps a response whose data bean holds two int flags about uploads needed before sign-in.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class SignPreStateData extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * These are primitive ints, so an absent value reads as 0 rather than null, and callers
         * can compare them directly without a null check.
         */
        private int is_need_upload_judge_insurance_voucher;
        private int is_need_upload_sign_in_prepositive_voucher;

        public int getIs_need_upload_judge_insurance_voucher() {
            return is_need_upload_judge_insurance_voucher;
        }

        public int getIs_need_upload_sign_in_prepositive_voucher() {
            return is_need_upload_sign_in_prepositive_voucher;
        }
    }
}
