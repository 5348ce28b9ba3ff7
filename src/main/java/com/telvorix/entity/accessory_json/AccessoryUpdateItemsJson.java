/*
 * Describes an accessory entry for an update. It carries the same id, name, quantity text, code
 * and voucher list as the other entry class, plus an extra item id. Every String getter and setter
 * turns null into the empty string, so a missing id reads back as empty rather than null. The
 * voucher list is passed through untouched. Each nested voucher also carries its own voucher id
 * alongside the record id, type and content.
 */
package com.telvorix.entity.accessory_json;

import java.util.List;

public class AccessoryUpdateItemsJson {
    /**
     * When this is unset or set to null, its getter yields the empty string, so a missing id has
     * to be detected by an emptiness check rather than a null check.
     */
    private String worker_order_apply_accessory_item_id;
    private String appliances_category_accessory_id;
    private String name;
    private String nums;
    private String code;
    /**
     * This uses the nested voucher type of this class, not the like-named one in the other entry
     * class, so lists of the two types are not interchangeable.
     */
    private List<AccessoryItemVoucherData> accessory_item_voucher;

    public String getWorker_order_apply_accessory_item_id() {
        return worker_order_apply_accessory_item_id == null ? "" : worker_order_apply_accessory_item_id;
    }

    public void setWorker_order_apply_accessory_item_id(String worker_order_apply_accessory_item_id) {
        this.worker_order_apply_accessory_item_id = worker_order_apply_accessory_item_id == null ? "" : worker_order_apply_accessory_item_id;
    }

    public String getAppliances_category_accessory_id() {
        return appliances_category_accessory_id == null ? "" : appliances_category_accessory_id;
    }

    public void setAppliances_category_accessory_id(String appliances_category_accessory_id) {
        this.appliances_category_accessory_id = appliances_category_accessory_id == null ? "" : appliances_category_accessory_id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getNums() {
        return nums == null ? "" : nums;
    }

    public void setNums(String nums) {
        this.nums = nums == null ? "" : nums;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code == null ? "" : code;
    }

    /**
     * Returns the stored list itself, which stays null until a setter call supplies one.
     */
    public List<AccessoryItemVoucherData> getAccessory_item_voucher() {
        return accessory_item_voucher;
    }

    public void setAccessory_item_voucher(List<AccessoryItemVoucherData> accessory_item_voucher) {
        this.accessory_item_voucher = accessory_item_voucher;
    }

    /**
     * A voucher record with an extra id of its own. All four fields follow the null-to-empty rule.
     */
    public static class AccessoryItemVoucherData {
        private String worker_order_apply_accessory_item_voucher_id;
        private String service_report_item_record_id;

        private String service_report_item_type;

        private String content;

        /**
         * Reads back the empty string when the id was never set or was set to null.
         */
        public String getWorker_order_apply_accessory_item_voucher_id() {
            return worker_order_apply_accessory_item_voucher_id == null ? "" : worker_order_apply_accessory_item_voucher_id;
        }

        public void setWorker_order_apply_accessory_item_voucher_id(String worker_order_apply_accessory_item_voucher_id) {
            this.worker_order_apply_accessory_item_voucher_id = worker_order_apply_accessory_item_voucher_id == null ? "" : worker_order_apply_accessory_item_voucher_id;
        }

        public String getService_report_item_record_id() {
            return service_report_item_record_id == null ? "" : service_report_item_record_id;
        }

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
}
