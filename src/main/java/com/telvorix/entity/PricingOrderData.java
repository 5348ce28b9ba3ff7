/*
 * A selectable pricing entry. Its id and name are turned from null into "" on both read and write,
 * so neither getter returns null.
 */
package com.telvorix.entity;

import java.io.Serializable;

public class PricingOrderData implements Serializable {

    /**
     * pricing_id : 125
     * pricing_name : 服务报告缺少关键模版内容
     * select : false
     */

    private String pricing_id;
    private String pricing_name;
    /**
     * Primitive boolean, so an entry starts unselected (false) until setSelect(true).
     */
    private boolean select;

    public String getPricing_id() {
        return pricing_id==null ? "":pricing_id;
    }

    public void setPricing_id(String pricing_id) {
        this.pricing_id = pricing_id==null ? "":pricing_id;
    }

    public String getPricing_name() {
        return pricing_name==null ? "":pricing_name;
    }

    public void setPricing_name(String pricing_name) {
        this.pricing_name = pricing_name==null ? "":pricing_name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
