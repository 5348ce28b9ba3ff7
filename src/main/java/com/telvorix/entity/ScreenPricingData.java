/*
 * Pairs pricing ids with a pricing name; both setters store null as "" and both getters return ""
 * for a never-set field, so neither getter ever yields null.
 */
package com.telvorix.entity;

public class ScreenPricingData {

    private String pricing_ids;
    private String pricing_name;

    public String getPricing_ids() {
        return pricing_ids == null ? "" : pricing_ids;
    }

    public void setPricing_ids(String pricing_ids) {
        this.pricing_ids = pricing_ids == null ? "" : pricing_ids;
    }

    public String getPricing_name() {
        return pricing_name == null ? "" : pricing_name;
    }

    public void setPricing_name(String pricing_name) {
        this.pricing_name = pricing_name == null ? "" : pricing_name;
    }
}
