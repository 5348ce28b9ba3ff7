/*
 * Stores two filter Strings, companyIds and companystatus; both getters and setters map null to an
 * empty string, so neither getter ever returns null.
 */
package com.telvorix.entity;

//筛选类型
public class UpdateTradeHistoryData {
    //公司ID
    private String companyIds;
    private String companystatus;

    public String getCompanyIds() {
        return companyIds == null ? "" : companyIds;
    }

    public void setCompanyIds(String companyIds) {
        this.companyIds = companyIds == null ? "" : companyIds;
    }

    public String getCompanystatus() {
        return companystatus == null ? "" : companystatus;
    }

    public void setCompanystatus(String companystatus) {
        this.companystatus = companystatus == null ? "" : companystatus;
    }
}
