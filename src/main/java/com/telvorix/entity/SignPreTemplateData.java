/*
 * Holds a nested response model for voucher templates. The top-level object carries one
 * TemplateBean, which groups three lists: two of VoucherTemplate directly, and one of
 * SignInPrepositiveVoucherTemplate, each of which wraps its own list of VoucherTemplate. A
 * VoucherTemplate points to PicVideoExampleEntity examples and to an ImageCheckResultInfo, which
 * can also be built from a FileReportData bean. Apart from a few getters that turn null into an
 * empty string and the copy in build, no method checks or changes data, and no call order is
 * required.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Adds a single data field on top of BaseResult; getData returns whatever was last stored, which
 * is null if nothing was, so callers must check it before walking into the lists.
 */
public class SignPreTemplateData extends BaseResult {

    private TemplateBean data;

    public TemplateBean getData() {
        return data;
    }

    public void setData(TemplateBean data) {
        this.data = data;
    }

    /**
     * Each of the three lists can be null or empty independently, and no getter substitutes an
     * empty list, so iterate only after a null check.
     */
    public static class TemplateBean {
        private List<VoucherTemplate> photograph_voucher_template;
        private List<VoucherTemplate> judge_insurance_voucher_template;
        /**
         * Unlike the two lists above, this one nests a second level: each element carries its own
         * voucher_template list of the same VoucherTemplate type.
         */
        private List<SignInPrepositiveVoucherTemplate> sign_in_prepositive_voucher_template;

        public List<VoucherTemplate> getPhotograph_voucher_template() {
            return photograph_voucher_template;
        }

        public void setPhotograph_voucher_template(List<VoucherTemplate> photograph_voucher_template) {
            this.photograph_voucher_template = photograph_voucher_template;
        }

        public List<VoucherTemplate> getJudge_insurance_voucher_template() {
            return judge_insurance_voucher_template;
        }

        public void setJudge_insurance_voucher_template(List<VoucherTemplate> judge_insurance_voucher_template) {
            this.judge_insurance_voucher_template = judge_insurance_voucher_template;
        }

        public List<SignInPrepositiveVoucherTemplate> getSign_in_prepositive_voucher_template() {
            return sign_in_prepositive_voucher_template;
        }

        public void setSign_in_prepositive_voucher_template(List<SignInPrepositiveVoucherTemplate> sign_in_prepositive_voucher_template) {
            this.sign_in_prepositive_voucher_template = sign_in_prepositive_voucher_template;
        }
    }

    /**
     * Describes one voucher entry and is used both directly in TemplateBean and inside
     * SignInPrepositiveVoucherTemplate, so a change here affects both levels. Only type, name and
     * description have null-safe getters; every other getter returns the raw field, null included.
     */
    public static class VoucherTemplate {
        private String type;
        private String name;
        private String show_value;
        /**
         * show_value and submit_value are separate fields with no link in code, so setting one
         * leaves the other unchanged.
         */
        private String submit_value;
        /**
         * is_require is kept as a String rather than a boolean, so callers compare its text, and
         * an unset value is returned as null.
         */
        private String is_require;
        private String description;
        private String example;
        /**
         * Each entry pairs an example_url with a video_example_thumb_url; the list itself may be
         * null when no examples are set.
         */
        private List<PicVideoExampleEntity> pic_video_example;
        private String date_description;
        private String product_sign_in_prepositive_voucher_id;
        private String service_report_item_record_id;
        private String video_thumb_url;
        /**
         * Can be filled from a FileReportData bean through ImageCheckResultInfo.build, which
         * yields null when that bean is null.
         */
        private ImageCheckResultInfo image_check_result_info;
        private List<String> attribute_tag;

        public List<String> getAttribute_tag() {
            return attribute_tag;
        }

        public void setAttribute_tag(List<String> attribute_tag) {
            this.attribute_tag = attribute_tag;
        }

        public String getVideo_thumb_url() {
            return video_thumb_url;
        }

        public void setVideo_thumb_url(String video_thumb_url) {
            this.video_thumb_url = video_thumb_url;
        }

        public ImageCheckResultInfo getImage_check_result_info() {
            return image_check_result_info;
        }

        public void setImage_check_result_info(ImageCheckResultInfo image_check_result_info) {
            this.image_check_result_info = image_check_result_info;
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

        public String getDate_description() {
            return date_description;
        }

        public void setDate_description(String date_description) {
            this.date_description = date_description;
        }

        public String getProduct_sign_in_prepositive_voucher_id() {
            return product_sign_in_prepositive_voucher_id;
        }

        public void setProduct_sign_in_prepositive_voucher_id(String product_sign_in_prepositive_voucher_id) {
            this.product_sign_in_prepositive_voucher_id = product_sign_in_prepositive_voucher_id;
        }

        public String getService_report_item_record_id() {
            return service_report_item_record_id;
        }

        public void setService_report_item_record_id(String service_report_item_record_id) {
            this.service_report_item_record_id = service_report_item_record_id;
        }

        /**
         * Returns an empty string for a null type, so callers can compare or display it without a
         * null check, while the stored field itself stays null.
         */
        public String getType() {
            return type == null ? "" : type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Same null-to-empty rule as getType; setName still stores null as given.
         */
        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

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
            return is_require;
        }

        public void setIs_require(String is_require) {
            this.is_require = is_require;
        }

        /**
         * Null-to-empty like getType, so a missing description reads as blank text.
         */
        public String getDescription() {
            return description == null ? "" : description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

    /**
     * The only nested type in this file declared Serializable, so its instances can be written
     * with Java object serialization on their own; both fields are Strings.
     */
    public static class PicVideoExampleEntity implements Serializable {
        private String example_url;
        private String video_example_thumb_url;

        public String getExample_url() {
            return example_url;
        }

        public void setExample_url(String example_url) {
            this.example_url = example_url;
        }

        public String getVideo_example_thumb_url() {
            return video_example_thumb_url;
        }

        public void setVideo_example_thumb_url(String video_example_thumb_url) {
            this.video_example_thumb_url = video_example_thumb_url;
        }
    }

    /**
     * Holds five image check values as plain strings; every getter returns the raw field, so any
     * of them may be null.
     */
    public static class ImageCheckResultInfo {
        private String check_result_type;
        private String check_result_time_false;
        private String check_result_address_false;
        private String check_time;
        private String check_address_detail;

        /**
         * Copies each of the five fields from the FileReportData bean into a new instance, one
         * setter per field. A field added to this class must also be copied here, or it stays null
         * in built objects.
         */
        public static ImageCheckResultInfo build(FileReportData.DataBean.ImageCheckResultInfoBean infoBean) {
            // A null source yields null rather than an empty instance, so code storing the result
            // in image_check_result_info must expect null.
            if (infoBean == null)
                return null;
            ImageCheckResultInfo resultInfo = new ImageCheckResultInfo();
            resultInfo.setCheck_result_type(infoBean.getCheck_result_type());
            resultInfo.setCheck_result_time_false(infoBean.getCheck_result_time_false());
            resultInfo.setCheck_result_address_false(infoBean.getCheck_result_address_false());
            resultInfo.setCheck_time(infoBean.getCheck_time());
            resultInfo.setCheck_address_detail(infoBean.getCheck_address_detail());
            return resultInfo;
        }

        public String getCheck_result_type() {
            return check_result_type;
        }

        public void setCheck_result_type(String check_result_type) {
            this.check_result_type = check_result_type;
        }

        public String getCheck_result_time_false() {
            return check_result_time_false;
        }

        public void setCheck_result_time_false(String check_result_time_false) {
            this.check_result_time_false = check_result_time_false;
        }

        public String getCheck_result_address_false() {
            return check_result_address_false;
        }

        public void setCheck_result_address_false(String check_result_address_false) {
            this.check_result_address_false = check_result_address_false;
        }

        public String getCheck_time() {
            return check_time;
        }

        public void setCheck_time(String check_time) {
            this.check_time = check_time;
        }

        public String getCheck_address_detail() {
            return check_address_detail;
        }

        public void setCheck_address_detail(String check_address_detail) {
            this.check_address_detail = check_address_detail;
        }
    }

    /**
     * Groups product fields with that product's own voucher template list, which may be null
     * independently of the outer lists; only getSerial_number shields callers from null.
     */
    public static class SignInPrepositiveVoucherTemplate {
        private String worker_order_product_id;
        private String cp_category_name;
        private String cp_product_brand_name;
        private String cp_product_standard_name;
        private String cp_product_mode;
        private String serial_number;
        private List<VoucherTemplate> voucher_template;

        /**
         * Returns "" when serial_number was never set or was set to null, so text display needs no
         * check.
         */
        public String getSerial_number() {
            return serial_number == null ? "" : serial_number;
        }

        public void setSerial_number(String serial_number) {
            this.serial_number = serial_number;
        }

        public String getWorker_order_product_id() {
            return worker_order_product_id;
        }

        public void setWorker_order_product_id(String worker_order_product_id) {
            this.worker_order_product_id = worker_order_product_id;
        }

        public String getCp_category_name() {
            return cp_category_name;
        }

        public void setCp_category_name(String cp_category_name) {
            this.cp_category_name = cp_category_name;
        }

        public String getCp_product_brand_name() {
            return cp_product_brand_name;
        }

        public void setCp_product_brand_name(String cp_product_brand_name) {
            this.cp_product_brand_name = cp_product_brand_name;
        }

        public String getCp_product_standard_name() {
            return cp_product_standard_name;
        }

        public void setCp_product_standard_name(String cp_product_standard_name) {
            this.cp_product_standard_name = cp_product_standard_name;
        }

        public String getCp_product_mode() {
            return cp_product_mode;
        }

        public void setCp_product_mode(String cp_product_mode) {
            this.cp_product_mode = cp_product_mode;
        }

        public List<VoucherTemplate> getVoucher_template() {
            return voucher_template;
        }

        public void setVoucher_template(List<VoucherTemplate> voucher_template) {
            this.voucher_template = voucher_template;
        }

    }
}
