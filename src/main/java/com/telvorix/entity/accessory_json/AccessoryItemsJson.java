/*
 * Describes one accessory entry with an id, a name, quantity text, a code and a list of nested
 * voucher records. Each String getter and setter maps null to the empty string. The voucher list
 * is stored and returned unchanged, so its getter can return null. The nested class applies the
 * same null-to-empty rule to each voucher record's fields.
 */
package com.telvorix.entity.accessory_json;

import java.util.List;

public class AccessoryItemsJson{
    private String appliances_category_accessory_id;
    private String name;
    /**
     * Kept as a String rather than a number, so any parsing into a count is left to callers. An
     * unset value reads back as the empty string.
     */
    private String nums;
    private String code;
    private List<AccessoryItemVoucherData> accessory_item_voucher;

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
     * Unlike the String getters, this returns the stored list itself, which is null until a list
     * is set.
     */
    public List<AccessoryItemVoucherData> getAccessory_item_voucher() {
        return accessory_item_voucher;
    }

    public void setAccessory_item_voucher(List<AccessoryItemVoucherData> accessory_item_voucher) {
        this.accessory_item_voucher = accessory_item_voucher;
    }

    /**
     * One voucher attached to the accessory entry, holding a record id, a type and content, all as
     * Strings that read back as empty rather than null.
     */
    public static class AccessoryItemVoucherData{
        private String service_report_item_record_id;

        private String service_report_item_type;

        private String content;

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
