/*
 * Declares no field of its own and only contains two nested types. DataBean groups a list of
 * OrderListBean entries, and both levels carry a mutable select flag.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class PricingMethodData extends BaseResult {


    public static class DataBean implements Serializable {

        private boolean select;
        private List<OrderListBean> order_list;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }
    }

    /**
     * Declared beside DataBean rather than inside it, yet it is the element type of DataBean's
     * order_list; its flag is independent of the parent's.
     */
    public static class OrderListBean implements Serializable {

        private boolean select;
        private String pricing_method_name;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getPricing_method_name() {
            return pricing_method_name == null ? "" : pricing_method_name;
        }
    }
}
