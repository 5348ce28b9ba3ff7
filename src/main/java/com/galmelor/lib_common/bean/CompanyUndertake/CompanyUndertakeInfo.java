package com.galmelor.lib_common.bean.CompanyUndertake;

import org.litepal.crud.LitePalSupport;

/**
 * 保险公司承接提醒：师傅点“暂不考虑”的记录，7天内不再提醒
 */
public class CompanyUndertakeInfo extends LitePalSupport {
    private String worker_id;
    private String company_id;
    private String company_name;
    private String create_time;//创建时间 yyyy-MM-dd HH:mm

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

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    @Override
    public String toString() {
        return "CompanyUndertakeInfo{" +
                "worker_id='" + worker_id + '\'' +
                ", company_id='" + company_id + '\'' +
                ", company_name='" + company_name + '\'' +
                ", create_time='" + create_time + '\'' +
                '}';
    }
}
