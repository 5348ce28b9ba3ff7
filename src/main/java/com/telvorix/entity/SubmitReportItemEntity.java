/*
 * Holds the five string fields of one submitted report item, each filled through its own setter.
 * There is no constructor or getter, and any field that is not set stays null.
 */
package com.telvorix.entity;

public class SubmitReportItemEntity {

    private String product_service_report_item_id;
    private String service_report_item_record_id;
    private String source_type;
    private String type;
    private String content;

    public void setProduct_service_report_item_id(String product_service_report_item_id) {
        this.product_service_report_item_id = product_service_report_item_id;
    }

    public void setService_report_item_record_id(String service_report_item_record_id) {
        this.service_report_item_record_id = service_report_item_record_id;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
