/*
 * Holds the result of creating a payment order: DataEntity has the order number, recharge id,
 * amount and recharge type, plus a WechatData with the fields a WeChat app payment request takes.
 * All values are strings returned as stored.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class GuaranteePayOrderData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class WechatData {

        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a reserved word in Java, so no field can carry that name; wx_package holds
         * the value for it.
         */
        private String wx_package;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getWx_package() {
            return wx_package;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }

    public static class DataEntity {

        private String order_no;
        private String recharge_id;
        private String amount;
        private String recharge_type;
        /**
         * wechat_data may be null; check it before building a payment request from its fields.
         */
        private WechatData wechat_data;

        public String getOrder_no() {
            return order_no;
        }

        public String getRecharge_id() {
            return recharge_id;
        }

        public String getAmount() {
            return amount;
        }

        public String getRecharge_type() {
            return recharge_type;
        }

        public WechatData getWechat_data() {
            return wechat_data;
        }
    }
}
