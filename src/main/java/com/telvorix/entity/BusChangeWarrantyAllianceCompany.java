/*
 * Carries the currently selected warranty alliance company info; the field is public, so it can be
 * read and written directly as well as through the getter and setter.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.bean.WarrantyAllianceCompany.WarrantyAllianceCompanyInfo;

public class BusChangeWarrantyAllianceCompany {
    public WarrantyAllianceCompanyInfo getCurrentCompanyInfo() {
        return currentCompanyInfo;
    }

    public void setCurrentCompanyInfo(WarrantyAllianceCompanyInfo currentCompanyInfo) {
        this.currentCompanyInfo = currentCompanyInfo;
    }

    public WarrantyAllianceCompanyInfo currentCompanyInfo;
}
