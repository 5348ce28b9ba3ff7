/*
 * Describes one applied accessory item with its voucher entries: the outer class carries the
 * item's string fields, a separate addOtherItem entry and a list of AccessoryVoucherItemList
 * entries. At both levels most string setters and getters map null to an empty string, while
 * object and list references, ints and booleans pass through unchanged. toString reads the raw
 * fields instead of the getters, so its output can show null where a getter would give an empty
 * string.
 */
package com.telvorix.entity;

import java.io.Serializable;
import java.util.List;

public class AccessoryVoucherItemData implements Serializable {

    private String worker_order_apply_accessory_item_id;
    private String data_id;
    private String name;
    private String other_name;
    /**
     * num is a string, so arithmetic needs parsing, and an unset count reads as an empty string,
     * which Integer.parseInt rejects with a NumberFormatException.
     */
    private String num;
    private String code;
    private String example_show_content;
    /**
     * is_other is a string here, while AccessoryVoucherItemList keeps its own is_other as a
     * boolean, so the two are checked differently.
     */
    private String is_other;

    /**
     * addOtherItem is held apart from accessory_voucher_item_list; nothing in this class adds it
     * to the list, so it stays a separate reference that may be null.
     */
    private AccessoryVoucherItemList addOtherItem;

    private List<AccessoryVoucherItemList> accessory_voucher_item_list;

    public String getWorker_order_apply_accessory_item_id() {
        return worker_order_apply_accessory_item_id == null ? "" : worker_order_apply_accessory_item_id;
    }

    public void setWorker_order_apply_accessory_item_id(String worker_order_apply_accessory_item_id) {
        this.worker_order_apply_accessory_item_id = worker_order_apply_accessory_item_id == null ? "" : worker_order_apply_accessory_item_id;
    }

    public String getData_id() {
        return data_id == null ? "" : data_id;
    }

    public void setData_id(String data_id) {
        this.data_id = data_id == null ? "" : data_id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getOther_name() {
        return other_name == null ? "" : other_name;
    }

    public void setOther_name(String other_name) {
        this.other_name = other_name == null ? "" : other_name;
    }

    public String getNum() {
        return num == null ? "" : num;
    }

    public void setNum(String num) {
        this.num = num == null ? "" : num;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code == null ? "" : code;
    }

    public String getExample_show_content() {
        return example_show_content == null ? "" : example_show_content;
    }

    public void setExample_show_content(String example_show_content) {
        this.example_show_content = example_show_content == null ? "" : example_show_content;
    }

    public String getIs_other() {
        return is_other == null ? "" : is_other;
    }

    public void setIs_other(String is_other) {
        this.is_other = is_other == null ? "" : is_other;
    }

    public AccessoryVoucherItemList getAddOtherItem() {
        return addOtherItem;
    }

    public void setAddOtherItem(AccessoryVoucherItemList addOtherItem) {
        this.addOtherItem = addOtherItem;
    }

    public List<AccessoryVoucherItemList> getAccessory_voucher_item_list() {
        return accessory_voucher_item_list;
    }

    public void setAccessory_voucher_item_list(List<AccessoryVoucherItemList> accessory_voucher_item_list) {
        this.accessory_voucher_item_list = accessory_voucher_item_list;
    }

    /**
     * Nested objects print through their own toString; AccessoryVoucherItemList does not override
     * it, so addOtherItem and each list element print as class name and hash code, not their
     * fields.
     */
    @Override
    public String toString() {
        return "AccessoryVoucherItemData{" +
                "worker_order_apply_accessory_item_id='" + worker_order_apply_accessory_item_id + '\'' +
                ", data_id='" + data_id + '\'' +
                ", name='" + name + '\'' +
                ", other_name='" + other_name + '\'' +
                ", num='" + num + '\'' +
                ", code='" + code + '\'' +
                ", example_show_content='" + example_show_content + '\'' +
                ", is_other='" + is_other + '\'' +
                ", addOtherItem=" + addOtherItem +
                ", accessory_voucher_item_list=" + accessory_voucher_item_list +
                '}';
    }

    /**
     * One voucher entry per report field. The voucher id getter and setter pass values through
     * unchanged, unlike the other strings here, so getWorker_order_apply_accessory_item_voucher_id
     * can return null.
     */
    public static class AccessoryVoucherItemList implements Serializable {

        private String worker_order_apply_accessory_item_voucher_id;
        private String service_report_item_record_id;
        /**
         * tag_id is an int defaulting to 0, so an unset tag cannot be told from a tag of 0.
         */
        private int tag_id;
        private String name;
        private String type;
        private String is_require;
        private String content;
        private String show_content;
        private String video_thumb_url;
        private String status;
        /**
         * Primitive boolean read through is_other() and written through setIs_other; defaults to
         * false.
         */
        private boolean is_other;

        private String description;

        /**
         * Element type is CategoryReportItemData.PicVideoExampleEntity, a different class from the
         * one nested in AccessoryReturnVoucherData, so a list of one cannot be assigned to the
         * other without copying.
         */
        private List<CategoryReportItemData.PicVideoExampleEntity> pic_video_example;


        public String getWorker_order_apply_accessory_item_voucher_id() {
            return worker_order_apply_accessory_item_voucher_id;
        }

        public void setWorker_order_apply_accessory_item_voucher_id(String worker_order_apply_accessory_item_voucher_id) {
            this.worker_order_apply_accessory_item_voucher_id = worker_order_apply_accessory_item_voucher_id;
        }

        public String getService_report_item_record_id() {
            return service_report_item_record_id == null ? "" : service_report_item_record_id;
        }

        public void setService_report_item_record_id(String service_report_item_record_id) {
            this.service_report_item_record_id = service_report_item_record_id == null ? "" : service_report_item_record_id;
        }

        public int getTag_id() {
            return tag_id;
        }

        public void setTag_id(int tag_id) {
            this.tag_id = tag_id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name == null ? "" : name;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public void setType(String type) {
            this.type = type == null ? "" : type;
        }

        public String getIs_require() {
            return is_require == null ? "" : is_require;
        }

        public void setIs_require(String is_require) {
            this.is_require = is_require == null ? "" : is_require;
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

        public String getVideo_thumb_url() {
            return video_thumb_url == null ? "" : video_thumb_url;
        }

        public void setVideo_thumb_url(String video_thumb_url) {
            this.video_thumb_url = video_thumb_url == null ? "" : video_thumb_url;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status == null ? "" : status;
        }

        public boolean is_other() {
            return is_other;
        }

        public void setIs_other(boolean is_other) {
            this.is_other = is_other;
        }

        public List<CategoryReportItemData.PicVideoExampleEntity> getPic_video_example() {
            return pic_video_example;
        }

        public void setPic_video_example(List<CategoryReportItemData.PicVideoExampleEntity> pic_video_example) {
            this.pic_video_example = pic_video_example;
        }

        public String getDescription() {
            return description == null ? "" : description;
        }

        public void setDescription(String description) {
            this.description = description == null ? "" : description;
        }
    }


}
