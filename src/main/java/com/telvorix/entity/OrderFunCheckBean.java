/*
 * Holds one function-check entry with an open flag, a sub-order number rule and a code. It
 * implements Serializable, which lets OrderExamineDetailsData.DataData serialize its list of these
 * entries.
 */
package com.telvorix.entity;

import java.io.Serializable;

public class OrderFunCheckBean implements Serializable {

    private String is_open;
    private String sub_order_no_rule;
    private String code;

    public String getIs_open() {
        return is_open == null ? "" : is_open;
    }

    public String getSub_order_no_rule() {
        return sub_order_no_rule == null ? "" : sub_order_no_rule;
    }

    /**
     * Unlike the other two getters, this returns null when the code is missing.
     */
    public String getCode() {
        return code;
    }
}
