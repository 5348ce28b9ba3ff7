/*
 * Holds one accessory voucher entry as eight string fields that link it to a service report item
 * and carry its stored and displayed content. Every setter replaces null with an empty string and
 * every getter does the same, so callers can compare or concatenate any value without a null
 * check, though a field that was never set stays null internally.
 */
package com.telvorix.entity;

import java.io.Serializable;

public class AccessoryVoucherData implements Serializable {

    private String worker_order_apply_accessory_voucher_id;
    private String service_report_item_record_id;
    private String service_report_item_id;
    private String service_report_item_name;
    private String service_report_item_type;
    private String content;
    /**
     * content and show_content are kept apart; nothing here derives one from the other, so each
     * must be set on its own.
     */
    private String show_content;

    /**
     * is_delete is a string rather than a number, so a check must compare text; an unset flag
     * reads as an empty string, which matches neither documented state.
     */
    private String is_delete;//是否已经删除(0未删除1删除)


    public String getWorker_order_apply_accessory_voucher_id() {
        return worker_order_apply_accessory_voucher_id == null ? "" : worker_order_apply_accessory_voucher_id;
    }

    public void setWorker_order_apply_accessory_voucher_id(String worker_order_apply_accessory_voucher_id) {
        this.worker_order_apply_accessory_voucher_id = worker_order_apply_accessory_voucher_id == null ? "" : worker_order_apply_accessory_voucher_id;
    }

    public String getService_report_item_record_id() {
        return service_report_item_record_id == null ? "" : service_report_item_record_id;
    }

    public void setService_report_item_record_id(String service_report_item_record_id) {
        this.service_report_item_record_id = service_report_item_record_id == null ? "" : service_report_item_record_id;
    }

    public String getService_report_item_id() {
        return service_report_item_id == null ? "" : service_report_item_id;
    }

    public void setService_report_item_id(String service_report_item_id) {
        this.service_report_item_id = service_report_item_id == null ? "" : service_report_item_id;
    }

    public String getService_report_item_name() {
        return service_report_item_name == null ? "" : service_report_item_name;
    }

    public void setService_report_item_name(String service_report_item_name) {
        this.service_report_item_name = service_report_item_name == null ? "" : service_report_item_name;
    }

    public String getService_report_item_type() {
        return service_report_item_type == null ? "" : service_report_item_type;
    }

    public void setService_report_item_type(String service_report_item_type) {
        this.service_report_item_type = service_report_item_type == null ? "" : service_report_item_type;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public String getShow_content() {
        return show_content == null ? "" : show_content;
    }

    public void setShow_content(String show_content) {
        this.show_content = show_content == null ? "" : show_content;
    }

    public String getIs_delete() {
        return is_delete == null ? "" : is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete == null ? "" : is_delete;
    }

}
