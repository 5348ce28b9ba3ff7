/*
 * Holds three String values, a company id string, a short name and a status, with plain getters
 * and setters. It neither extends BaseResult nor implements Serializable, and no getter replaces
 * null.
 */
package com.telvorix.entity;

public class OrderAllianceCompanyData {

    private String company_ids;
    private String company_short_name;
    private String company_status;

    public String getCompany_ids() {
        return company_ids;
    }

    public void setCompany_ids(String company_ids) {
        this.company_ids = company_ids;
    }

    public String getCompany_short_name() {
        return company_short_name;
    }

    public void setCompany_short_name(String company_short_name) {
        this.company_short_name = company_short_name;
    }

    public String getCompany_status() {
        return company_status;
    }

    public void setCompany_status(String company_status) {
        this.company_status = company_status;
    }
}
