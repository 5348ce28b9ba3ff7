/*
 * Holds a content string and a service_report_item_id, both set through setters; the class
 * declares no getters.
 */
package com.telvorix.entity;

public class MaterialsReportItemEntity {

    private String content;
    private String service_report_item_id;

    public void setContent(String content) {
        this.content = content;
    }

    public void setService_report_item_id(String service_report_item_id) {
        this.service_report_item_id = service_report_item_id;
    }
}
