/*
 * Response model for a payment account verification check: BaseResult plus a data object with a
 * status code and a message. Both are read back as "" when null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class AlipayVerifyStatusData extends BaseResult {

    /**
     * "data": {
     * "verify_status":"1",
     * "content": "支付宝已验证通过"
     * <p>
     * }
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
         * Compare with string literals; getVerify_status never returns null, so
         * getVerify_status().equals("1") cannot throw.
         */
        private String verify_status; //支付宝审核状态（0 未审核，1审核通过，2验证不通过）
        private String content; //支付宝提示

        public String getVerify_status() {
            return verify_status == null ? "" : verify_status;
        }

        public void setVerify_status(String verify_status) {
            this.verify_status = verify_status;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
