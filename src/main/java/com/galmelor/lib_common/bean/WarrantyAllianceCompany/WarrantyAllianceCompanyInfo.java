/*
 * Local record of a company chosen by a worker, persisted through LitePal: extending
 * LitePalSupport maps each private field to a table column and gives instances save, update and
 * delete support. Setters fill the row before saving, and toString prints every field for logging.
 */
package com.galmelor.lib_common.bean.WarrantyAllianceCompany;

import org.litepal.crud.LitePalSupport;

/**
 * 师傅当前选择的联保公司
 */
public class WarrantyAllianceCompanyInfo extends LitePalSupport {
    /**
     * Nothing in this class ties one worker to one row, so keeping a single current selection is
     * up to the code that saves or deletes records.
     */
    private String worker_id;
    private String company_id;
    private String name;
    private String short_name;
    private String introduction;
    private String logo_url;

    public String getWorker_id() {
        return worker_id;
    }

    public void setWorker_id(String worker_id) {
        this.worker_id = worker_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    @Override
    public String toString() {
        // Null fields print as the word null inside the quotes.
        return "WarrantyAllianceCompanyInfo{" +
                "worker_id='" + worker_id + '\'' +
                ", company_id='" + company_id + '\'' +
                ", name='" + name + '\'' +
                ", short_name='" + short_name + '\'' +
                ", introduction='" + introduction + '\'' +
                ", logo_url='" + logo_url + '\'' +
                '}';
    }
}
