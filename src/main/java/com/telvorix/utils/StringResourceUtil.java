/*
 * Turns codes received as strings into display text for work orders, costs, audits, appointments
 * and related records. Most methods follow one pattern: parse the code with Integer.valueOf,
 * switch on the number, and read the matching text from the Context's string resources. If a code
 * fails to parse or has no case, the result stays the empty string it started with, unless the
 * method sets a default. The class holds no state, so any instance can be used and the methods can
 * be called in any order.
 */
package com.telvorix.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.telvorix.R;

/**
 * 将各类状态、类型的编号转换为对应的显示文字，解析失败或编号未知时返回空字符串。
 */
public class StringResourceUtil {

    /**
     * 获取当前工单服务类型
     *
     * @param mContext
     * @param service_type
     * @return
     */
    public String getService_type(Context mContext, String service_type) {
        // Starts as "" so that an unknown number or a caught parse failure returns an empty string
        // rather than null.
        String param = "";
        try {
            // Integer.valueOf throws NumberFormatException for null, "", letters, or padded text
            // such as " 106", and the catch below turns each of these into "". A signed form such
            // as "+106" parses to 106. Only 106 to 110 have cases, listed out of numeric order, so
            // "111" returns "".
            switch (Integer.valueOf(service_type)) {
                case 106:
                    param = mContext.getResources()
                            .getString(R.string.service_type_106);
                    break;
                case 110:
                    param = mContext.getResources()
                            .getString(R.string.service_type_110);
                    break;
                case 108:
                    param = mContext.getResources()
                            .getString(R.string.service_type_108);
                    break;
                case 107:
                    param = mContext.getResources()
                            .getString(R.string.service_type_107);
                    break;
                case 109:
                    param = mContext.getResources()
                            .getString(R.string.service_type_109);
                    break;
            }
        } catch (Exception e) {
            // The exception is logged and then swallowed, so the caller sees "" for a parse
            // failure just as for an unknown code.
            Log.e("工单详情 -- 服务类型 转换错误", "" + e);
        }
        return param;
    }

    /**
     * 获取当前工单状态
     *
     * @param mContext
     * @param worker_order_status
     * @return
     */
    public String getWorker_order_status(Context mContext,
                                         String worker_order_status) {
        String param = "";
        try {
            // Uses the same parse-and-switch scheme as the service type: "3" reads
            // worker_order_status_3, while "0", "6" or a non-number give "".
            switch (Integer.valueOf(worker_order_status)) {
                case 1:
                    param = mContext.getResources()
                            .getString(R.string.worker_order_status_1);
                    break;
                case 2:
                    param = mContext.getResources()
                            .getString(R.string.worker_order_status_2);
                    break;
                case 3:
                    param = mContext.getResources()
                            .getString(R.string.worker_order_status_3);
                    break;
                case 4:
                    param = mContext.getResources()
                            .getString(R.string.worker_order_status_4);
                    break;
                case 5:
                    param = mContext.getResources()
                            .getString(R.string.worker_order_status_5);
                    break;
            }
        } catch (Exception e) {
            Log.e("工单详情 -- 工单状态 转换错误", "" + e);
        }
        return param;
    }

    /**
     * Maps order codes 1 to 5 to the order_status strings of the same number by the same
     * parse-and-switch scheme. Any other number, or text that does not parse, gives "".
     */
    public String getOrder_status(Context mContext, String order_status) {
        String param = "";
        try {
            switch (Integer.valueOf(order_status)) {
                case 1:
                    param = mContext.getResources()
                            .getString(R.string.order_status_1);
                    break;
                case 2:
                    param = mContext.getResources()
                            .getString(R.string.order_status_2);
                    break;
                case 3:
                    param = mContext.getResources()
                            .getString(R.string.order_status_3);
                    break;
                case 4:
                    param = mContext.getResources()
                            .getString(R.string.order_status_4);
                    break;
                case 5:
                    param = mContext.getResources()
                            .getString(R.string.order_status_5);
                    break;
            }
        } catch (Exception e) {
            Log.e("工单详情 -- 工单状态 转换错误", "" + e);
        }
        return param;
    }

    /**
     * Compares letters without regard to case, so "a" and "A" both select service_evaluate_A.
     * service_evaluate must not be null, because equalsIgnoreCase is called on it and nothing here
     * catches the exception.
     */
    public String getService_evaluate(Context mContext, String service_evaluate) {
        // Any value other than A, B or C, including "", reaches the final else and gets the fixed
        // text 满意, so this method has no empty-string fallback.
        String param = "";
        if (service_evaluate.equalsIgnoreCase("A"))
            param = mContext.getResources()
                    .getString(R.string.service_evaluate_A);
        else if (service_evaluate.equalsIgnoreCase("B"))
            param = mContext.getResources()
                    .getString(R.string.service_evaluate_B);
        else if (service_evaluate.equalsIgnoreCase("C"))
            param = mContext.getResources()
                    .getString(R.string.service_evaluate_C);
        else
            param = "满意";
        return param;
    }

    /**
     * Codes 1 to 10 each map to the accessory_status string with the same number, and anything
     * else gives "".
     */
    public String getAccessory_status(Context mContext,
                                      String worker_order_status) {
        String param = "";
        try {
            // A parse failure here is swallowed without a log entry, so a malformed code and an
            // unknown code both return "" silently.
            switch (Integer.valueOf(worker_order_status)) {
                case 1:
                    param = mContext.getResources().getString(R.string.accessory_status_1);
                    break;
                case 2:
                    param = mContext.getResources().getString(R.string.accessory_status_2);
                    break;
                case 3:
                    param = mContext.getResources().getString(R.string.accessory_status_3);
                    break;
                case 4:
                    param = mContext.getResources().getString(R.string.accessory_status_4);
                    break;
                case 5:
                    param = mContext.getResources().getString(R.string.accessory_status_5);
                    break;
                case 6:
                    param = mContext.getResources().getString(R.string.accessory_status_6);
                    break;
                case 7:
                    param = mContext.getResources().getString(R.string.accessory_status_7);
                    break;
                case 8:
                    param = mContext.getResources().getString(R.string.accessory_status_8);
                    break;
                case 9:
                    param = mContext.getResources().getString(R.string.accessory_status_9);
                    break;
                case 10:
                    param = mContext.getResources().getString(R.string.accessory_status_10);
                    break;
            }
        } catch (Exception e) {
        }
        return param;
    }

    /**
     * Codes 1 to 11 map one-to-one to costs_type_1 through costs_type_11, so "11" gives
     * costs_type_11. "0", "12" or a non-number give "".
     */
    public String getCostsType(Context mContext, String costs_type) {
        String param = "";
        try {
            switch (Integer.valueOf(costs_type)) {
                case 1:
                    param = mContext.getResources().getString(R.string.costs_type_1);
                    break;
                case 2:
                    param = mContext.getResources().getString(R.string.costs_type_2);
                    break;
                case 3:
                    param = mContext.getResources().getString(R.string.costs_type_3);
                    break;
                case 4:
                    param = mContext.getResources().getString(R.string.costs_type_4);
                    break;
                case 5:
                    param = mContext.getResources().getString(R.string.costs_type_5);
                    break;
                case 6:
                    param = mContext.getResources().getString(R.string.costs_type_6);
                    break;
                case 7:
                    param = mContext.getResources().getString(R.string.costs_type_7);
                    break;
                case 8:
                    param = mContext.getResources().getString(R.string.costs_type_8);
                    break;
                case 9:
                    param = mContext.getResources().getString(R.string.costs_type_9);
                    break;
                case 10:
                    param = mContext.getResources().getString(R.string.costs_type_10);
                    break;
                case 11:
                    param = mContext.getResources().getString(R.string.costs_type_11);
                    break;
            }
        } catch (Exception e) {
        }
        return param;
    }

    /**
     * The resource suffix is one higher than the code: 0 reads costs_status_1 and 4 reads
     * costs_status_5. Any other number, such as 5, returns "".
     */
    public String getCostsStatus(Context mContext, String status) {
        String param = "";
        try {
            switch (Integer.valueOf(status)) {
                case 0:
                    param = mContext.getResources().getString(R.string.costs_status_1);
                    break;
                case 1:
                    param = mContext.getResources().getString(R.string.costs_status_2);
                    break;
                case 2:
                    param = mContext.getResources().getString(R.string.costs_status_3);
                    break;
                case 3:
                    param = mContext.getResources().getString(R.string.costs_status_4);
                    break;
                case 4:
                    param = mContext.getResources().getString(R.string.costs_status_5);
                    break;
            }
        } catch (Exception e) {
        }
        return param;
    }

    /**
     * Only codes 1, 2 and 3 have text. For example, "2" gives audit_status_2 and "4" gives "".
     */
    public String getAuditStatus(Context mContext, String status) {
        String param = "";
        try {
            switch (Integer.valueOf(status)) {
                case 1:
                    param = mContext.getResources().getString(R.string.audit_status_1);
                    break;
                case 2:
                    param = mContext.getResources().getString(R.string.audit_status_2);
                    break;
                case 3:
                    param = mContext.getResources().getString(R.string.audit_status_3);
                    break;
            }
        } catch (Exception e) {
        }
        return param;
    }

    /**
     * Builds the audit explanation text and, when flag is true, appends a fixed sentence about the
     * timeliness reward price.
     */
    public String getAuditExplain(Context mContext, String status, boolean flag) {
        String param = "";
        try {
            switch (Integer.valueOf(status)) {
                case 1:
                    param = mContext.getResources().getString(R.string.audit_explain_1);
                    break;
                case 2:
                    param = mContext.getResources().getString(R.string.audit_explain_2);
                    break;
                case 3:
                    param = mContext.getResources().getString(R.string.audit_explain_3);
                    break;
            }
            //****是否对时效奖励有意见
            if (flag) {
                param += "对时效奖励价格有意见，请与在线客服处理。";
            }
        } catch (Exception e) {
        }
        return param;
    }

    public String getDoorFeeType(Context mContext, String door_fee_type) {
        String param = "";
        // TextUtils.isEmpty is true for both null and "", so both are treated as type 3 before
        // parsing, and Integer.valueOf never receives null here.
        if (TextUtils.isEmpty(door_fee_type)) door_fee_type = "3";//如果为空，默认按3处理
        try {
            switch (Integer.valueOf(door_fee_type)) {
                case 1:
                    param = mContext.getResources().getString(R.string.door_fee_type_1);
                    break;
                case 2:
                    param = mContext.getResources().getString(R.string.door_fee_type_2);
                    break;
                case 3:
                    param = mContext.getResources().getString(R.string.door_fee_type_3);
                    break;
                case 4:
                    param = mContext.getResources().getString(R.string.door_fee_type_4);
                    break;
                // A number outside 1 to 4, such as "7", also falls back to door_fee_type_3. Only
                // text that fails to parse, such as "abc", reaches the catch and returns "".
                default:
                    param = mContext.getResources().getString(R.string.door_fee_type_3);
                    break;
            }
        } catch (Exception e) {
        }
        return param;
    }

    /**
     * Modes start at 0: "0" maps to Homefee_mode_0 and "2" to Homefee_mode_2. Anything else gives
     * "".
     */
    public String getHomefeeMode(Context mContext, String fee_mode) {
        String param = "";
        try {
            switch (Integer.valueOf(fee_mode)) {
                case 0:
                    param = mContext.getResources().getString(R.string.Homefee_mode_0);
                    break;
                case 1:
                    param = mContext.getResources().getString(R.string.Homefee_mode_1);
                    break;
                case 2:
                    param = mContext.getResources().getString(R.string.Homefee_mode_2);
                    break;
            }
        } catch (Exception e) {
        }
        return param;
    }

    /**
     * Switches over a sparse set of operation codes. Case order has no effect on the result,
     * because every group ends in break. An unlisted code such as 1000 returns "".
     */
    public String getOperationType(Context mContext, String operation_type) {
        String param = "";
        try {
            switch (Integer.valueOf(operation_type)) {
                case 1009:
                    param = mContext.getResources().getString(R.string.operation_type_1009);
                    break;
                case 1013:
                    param = mContext.getResources().getString(R.string.operation_type_1013);
                    break;
                case 2006:
                    param = mContext.getResources().getString(R.string.operation_type_2006);
                    break;
                case 2015:
                    param = mContext.getResources().getString(R.string.operation_type_2015);
                    break;
                case 4008:
                    param = mContext.getResources().getString(R.string.operation_type_4008);
                    break;
                case 4009:
                    param = mContext.getResources().getString(R.string.operation_type_4009);
                    break;
                case 2005:
                    param = mContext.getResources().getString(R.string.operation_type_2005);
                    break;
                case 2004:
                    param = mContext.getResources().getString(R.string.operation_type_2004);
                    break;
                case 4001:
                    param = mContext.getResources().getString(R.string.operation_type_4001);
                    break;
                case 4000:
                    param = mContext.getResources().getString(R.string.operation_type_4000);
                    break;
                case 4002:
                    param = mContext.getResources().getString(R.string.operation_type_4002);
                    break;
                case 1018:
                    param = mContext.getResources().getString(R.string.operation_type_1018);
                    break;
                case 1012:
                    param = mContext.getResources().getString(R.string.operation_type_1012);
                    break;
                case 4005:
                    param = mContext.getResources().getString(R.string.operation_type_4005);
                    break;
                case 4003:
                    param = mContext.getResources().getString(R.string.operation_type_4003);
                    break;
                case 4004:
                    param = mContext.getResources().getString(R.string.operation_type_4004);
                    break;
                case 4007:
                    param = mContext.getResources().getString(R.string.operation_type_4007);
                    break;
                case 7001:
                    param = mContext.getResources().getString(R.string.operation_type_7001);
                    break;
                case 1033:
                    param = mContext.getResources().getString(R.string.operation_type_1033);
                    break;

                // Some codes from here on return fixed Chinese text instead of a string resource,
                // so those labels stay the same whatever the device language.
                case 1065:
                    param = "未按时上门时效慢";
                    break;

                case 5002:
                    param = "用户已微信支付";
                    break;

                // 1059 has no statements of its own and falls through to 1060, so both codes yield
                // the same text. 1044 and 1045 below work the same way.
                case 1059:
                case 1060:
                    param = "客服跟单反馈";
                    break;

                case 1044:
                case 1045:
                    param = "客服审核电商好评凭证";
                    break;

                case 7035://7035 完单评分
                    param = "完单评分";
                    break;
                case 7034://7034 签到评分
                    param = "签到评分";
                    break;
                case 7033://7033 预约评分
                    param = "预约评分";
                    break;

                // These three codes go back to reading their text from string resources.
                case 4012:
                    param = mContext.getResources().getString(R.string.operation_type_4012);
                    break;

                case 4013:
                    param = mContext.getResources().getString(R.string.operation_type_4013);
                    break;

                case 4014:
                    param = mContext.getResources().getString(R.string.operation_type_4014);
                    break;

                case 4022:
                    param = "上传电商好评凭证";
                    break;
                case 4023:
                    param = "修改用户地址";
                    break;
                case 4024:
                    param = "签到成功";
                    break;
            }
        } catch (Exception e) {
        }
        return param;
    }

    /**
     * Appointment codes 1 to 6 map to appoint_status_1 through appoint_status_6. For example, "6"
     * gives appoint_status_6 and "7" gives "".
     */
    public String getAppointStatus(Context mContext, String mAppointStatus) {
        String param = "";
        try {
            switch (Integer.valueOf(mAppointStatus)) {
                case 1:
                    param = mContext.getResources().getString(R.string.appoint_status_1);
                    break;
                case 2:
                    param = mContext.getResources().getString(R.string.appoint_status_2);
                    break;
                case 3:
                    param = mContext.getResources().getString(R.string.appoint_status_3);
                    break;
                case 4:
                    param = mContext.getResources().getString(R.string.appoint_status_4);
                    break;
                case 5:
                    param = mContext.getResources().getString(R.string.appoint_status_5);
                    break;
                case 6:
                    param = mContext.getResources().getString(R.string.appoint_status_6);
                    break;
            }
        } catch (Exception e) {
        }
        return param;
    }

    /**
     * Update reason codes 1 to 6 map to update_reason_1 through update_reason_6. Any other number,
     * or text that does not parse, returns "".
     */
    public String getUpdateReason(Context mContext, String mUpdateReason) {
        String param = "";
        try {
            switch (Integer.valueOf(mUpdateReason)) {
                case 1:
                    param = mContext.getResources().getString(R.string.update_reason_1);
                    break;
                case 2:
                    param = mContext.getResources().getString(R.string.update_reason_2);
                    break;
                case 3:
                    param = mContext.getResources().getString(R.string.update_reason_3);
                    break;
                case 4:
                    param = mContext.getResources().getString(R.string.update_reason_4);
                    break;
                case 5:
                    param = mContext.getResources().getString(R.string.update_reason_5);
                    break;
                case 6:
                    param = mContext.getResources().getString(R.string.update_reason_6);
                    break;
            }
        } catch (Exception e) {
        }
        return param;
    }
}
