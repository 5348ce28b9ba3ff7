/*
 * Holds one voucher's record id, type, content and its own id as Strings. Every getter and setter
 * replaces null with the empty string, so reading any field never returns null, even on a freshly
 * built instance.
 */
package com.telvorix.entity.accessory_json;

public class AccessoryVoucherJson {
    private String service_report_item_record_id;

    private String service_report_item_type;

    private String content;

    private String worker_order_apply_accessory_voucher_id;

    public String getWorker_order_apply_accessory_voucher_id() {
        return worker_order_apply_accessory_voucher_id == null ? "" : worker_order_apply_accessory_voucher_id;
    }

    /**
     * Because null is stored as empty, a later getter call cannot tell an explicit null from an
     * explicit empty id.
     */
    public void setWorker_order_apply_accessory_voucher_id(String worker_order_apply_accessory_voucher_id) {
        this.worker_order_apply_accessory_voucher_id = worker_order_apply_accessory_voucher_id == null ? "" : worker_order_apply_accessory_voucher_id;
    }

    public String getService_report_item_record_id() {
        return service_report_item_record_id == null ? "" : service_report_item_record_id;
    }

    /**
     * Uses the same null-to-empty conversion as every other setter here.
     */
    public void setService_report_item_record_id(String service_report_item_record_id) {
        this.service_report_item_record_id = service_report_item_record_id == null ? "" : service_report_item_record_id;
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
}
