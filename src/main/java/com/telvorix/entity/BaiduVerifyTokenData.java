/*
 * Extends BaseResult with one DataEntity carrying a verify_token string, which is read back as ""
 * when the field is null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class BaiduVerifyTokenData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String verify_token;

        public String getVerify_token() {
            return verify_token == null ? "" : verify_token;
        }
    }
}
