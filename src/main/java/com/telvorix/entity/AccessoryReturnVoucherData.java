/*
 * Models a return-voucher payload as a tree of serializable holders: the outer object, which
 * extends BaseResult, carries one DataBean, and the DataBean holds two template wrappers and a
 * list of accessories. Each wrapper points to a template whose two lists describe report fields,
 * and each accessory carries items that may hold their own voucher with report-field lists and
 * existing voucher entries. The classes have no logic beyond getters and setters, so every value
 * is set by whoever fills the object and read as stored. Some getters turn a null string into an
 * empty one, while others hand back null as stored.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Adds a single data field on top of BaseResult; data stays null until setData is called, so
 * callers of getData must expect null.
 */
public class AccessoryReturnVoucherData extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the two template wrappers with the accessory list; all three references default to
     * null and are returned unchanged, with no empty-list fallback.
     */
    public static class DataBean implements Serializable {

        /**
         * Both modes share one wrapper type, so they are told apart only by which field holds the
         * wrapper.
         */
        private AccessoryVoucherTemplatesWrapper self_send;
        private AccessoryVoucherTemplatesWrapper platform_pickup;
        /**
         * The getter returns the stored list reference, so a caller that modifies the returned
         * list modifies the one held here.
         */
        private List<AccessoryReturnVoucherItem> accessories;

        public AccessoryVoucherTemplatesWrapper getSelf_send() {
            return self_send;
        }

        public void setSelf_send(AccessoryVoucherTemplatesWrapper self_send) {
            this.self_send = self_send;
        }

        public AccessoryVoucherTemplatesWrapper getPlatform_pickup() {
            return platform_pickup;
        }

        public void setPlatform_pickup(AccessoryVoucherTemplatesWrapper platform_pickup) {
            this.platform_pickup = platform_pickup;
        }

        public List<AccessoryReturnVoucherItem> getAccessories() {
            return accessories;
        }

        public void setAccessories(List<AccessoryReturnVoucherItem> accessories) {
            this.accessories = accessories;
        }
    }

    /**
     * 网点寄/平台取
     */
    public static class AccessoryVoucherTemplatesWrapper implements Serializable {
        /**
         * Adds one level of nesting: reaching the fields takes
         * getSelf_send().getAccessory_voucher_templates().getService_report_item(), and any link
         * in that chain can be null.
         */
        private AccessoryVoucherTemplates accessory_voucher_templates;

        public AccessoryVoucherTemplates getAccessory_voucher_templates() {
            return accessory_voucher_templates;
        }

        public void setAccessory_voucher_templates(AccessoryVoucherTemplates accessory_voucher_templates) {
            this.accessory_voucher_templates = accessory_voucher_templates;
        }
    }

    /**
     * Splits report fields into two lists of the same element type; nothing here merges or checks
     * them, so code reading both must handle each being null on its own.
     */
    public static class AccessoryVoucherTemplates implements Serializable {

        private List<ServiceReportItem> service_report_item;
        private List<ServiceReportItem> other_service_report_item;


        public List<ServiceReportItem> getService_report_item() {
            return service_report_item;
        }

        public void setService_report_item(List<ServiceReportItem> service_report_item) {
            this.service_report_item = service_report_item;
        }

        public List<ServiceReportItem> getOther_service_report_item() {
            return other_service_report_item;
        }

        public void setOther_service_report_item(List<ServiceReportItem> other_service_report_item) {
            this.other_service_report_item = other_service_report_item;
        }
    }


    /**
     * accessory_id is a primitive int, so an absent value reads as 0 rather than null;
     * accessory_number here is returned as stored and may be null, unlike the same-named field in
     * AccessoryItem.
     */
    public static class AccessoryReturnVoucherItem implements Serializable {

        private int accessory_id;
        private String accessory_number;
        private List<AccessoryItem> accessory_items;

        public int getAccessory_id() {
            return accessory_id;
        }

        public void setAccessory_id(int accessory_id) {
            this.accessory_id = accessory_id;
        }

        public String getAccessory_number() {
            return accessory_number;
        }

        public void setAccessory_number(String accessory_number) {
            this.accessory_number = accessory_number;
        }

        public List<AccessoryItem> getAccessory_items() {
            return accessory_items;
        }

        public void setAccessory_items(List<AccessoryItem> accessory_items) {
            this.accessory_items = accessory_items;
        }
    }

    /**
     * The getters for name, code and accessory_number map null to an empty string, but their
     * setters store null as given, so the field can be null while reads of it never are.
     */
    public static class AccessoryItem implements Serializable {

        private int id;
        private String name;
        private String accessory_number;

        public String getAccessory_number() {
            return accessory_number == null ? "" : accessory_number;
        }

        public void setAccessory_number(String accessory_number) {
            this.accessory_number = accessory_number;
        }

        /**
         * nums and id are ints defaulting to 0, so a count of 0 cannot be told from one that was
         * never set.
         */
        private int nums;
        private String code;
        /**
         * Per-item voucher, separate from the DataBean templates; it is null when not set and the
         * getter does not replace it.
         */
        private AccessoryVoucher accessory_return_item_voucher;

        /**
         * Returned as the stored list reference, possibly null.
         */
        private List<String> example_imgs;


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNums() {
            return nums;
        }

        public void setNums(int nums) {
            this.nums = nums;
        }

        public String getCode() {
            return code == null ? "" : code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public AccessoryVoucher getAccessory_return_item_voucher() {
            return accessory_return_item_voucher;
        }

        public void setAccessory_return_item_voucher(AccessoryVoucher accessory_return_item_voucher) {
            this.accessory_return_item_voucher = accessory_return_item_voucher;
        }

        public List<String> getExample_imgs() {
            return example_imgs;
        }

        public void setExample_imgs(List<String> example_imgs) {
            this.example_imgs = example_imgs;
        }
    }

    /**
     * Repeats the two report-field lists of AccessoryVoucherTemplates and adds other_existing; the
     * two classes share no supertype, so code handling both must treat them separately.
     */
    public static class AccessoryVoucher implements Serializable {
        private List<ServiceReportItem> service_report_item;
        private List<ServiceReportItem> other_service_report_item;


        private List<ExistingVoucher> other_existing;

        public List<ServiceReportItem> getService_report_item() {
            return service_report_item;
        }

        public void setService_report_item(List<ServiceReportItem> service_report_item) {
            this.service_report_item = service_report_item;
        }

        public List<ServiceReportItem> getOther_service_report_item() {
            return other_service_report_item;
        }

        public void setOther_service_report_item(List<ServiceReportItem> other_service_report_item) {
            this.other_service_report_item = other_service_report_item;
        }

        public List<ExistingVoucher> getOther_existing() {
            return other_existing;
        }

        public void setOther_existing(List<ExistingVoucher> other_existing) {
            this.other_existing = other_existing;
        }
    }

    /**
     * Only getIs_require maps null to an empty string, so a check such as
     * getIs_require().equals(...) cannot throw on a missing flag, while the other getters here can
     * return null.
     */
    public static class ServiceReportItem implements Serializable {

        private String service_report_item_record_id;
        private String name;
        private String type;
        private String description;
        private String example;

        private List<PicVideoExampleEntity> pic_video_example;

        /**
         * show_value and submit_value are independent strings; setting one leaves the other
         * unchanged.
         */
        private String show_value;
        private String submit_value;

        private String is_require;

        public String getShow_value() {
            return show_value;
        }

        public void setShow_value(String show_value) {
            this.show_value = show_value;
        }

        public String getSubmit_value() {
            return submit_value;
        }

        public void setSubmit_value(String submit_value) {
            this.submit_value = submit_value;
        }

        public String getIs_require() {
            return is_require == null ? "" : is_require;
        }

        public void setIs_require(String is_require) {
            this.is_require = is_require;
        }

        public String getService_report_item_record_id() {
            return service_report_item_record_id;
        }

        public void setService_report_item_record_id(String service_report_item_record_id) {
            this.service_report_item_record_id = service_report_item_record_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getExample() {
            return example;
        }

        public void setExample(String example) {
            this.example = example;
        }

        public List<PicVideoExampleEntity> getPic_video_example() {
            return pic_video_example;
        }

        public void setPic_video_example(List<PicVideoExampleEntity> pic_video_example) {
            this.pic_video_example = pic_video_example;
        }
    }

    /**
     * Both setters and getters map null to an empty string, so after any setter call the field is
     * non-null, and a field never set still reads as empty.
     */
    public static class PicVideoExampleEntity implements Serializable {

        private String example_url;
        private String video_example_thumb_url;

        public String getExample_url() {
            return example_url == null ? "" : example_url;
        }

        public void setExample_url(String example_url) {
            this.example_url = example_url == null ? "" : example_url;
        }

        public String getVideo_example_thumb_url() {
            return video_example_thumb_url == null ? "" : video_example_thumb_url;
        }

        public void setVideo_example_thumb_url(String video_example_thumb_url) {
            this.video_example_thumb_url = video_example_thumb_url == null ? "" : video_example_thumb_url;
        }
    }


    /**
     * All three getters return values exactly as stored, so each may be null.
     */
    public static class ExistingVoucher implements Serializable {
        private String worker_order_apply_accessory_return_voucher_id;

        private String content;
        private String show_content;



        public String getWorker_order_apply_accessory_return_voucher_id() {
            return worker_order_apply_accessory_return_voucher_id;
        }

        public void setWorker_order_apply_accessory_return_voucher_id(String worker_order_apply_accessory_return_voucher_id) {
            this.worker_order_apply_accessory_return_voucher_id = worker_order_apply_accessory_return_voucher_id;
        }



        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getShow_content() {
            return show_content;
        }

        public void setShow_content(String show_content) {
            this.show_content = show_content;
        }
    }
}
