/*
 * Holds a nested response payload: a data object carrying a maximum amount string, a voucher image
 * config with a list of voucher items, and a remark config. Each voucher item has its own list of
 * example images. Callers read the tree top-down through getters: getData, then getVoucher_img or
 * getRemark, then getVoucher_list, then each item's getExample. Several getters turn a null field
 * into "" so the result can be compared or shown without a null check. Others, including
 * VoucherImgConfig.getIs_show, the ids, the lists and the nested objects, pass null through.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * 加价类型配置数据
 */
public class CostTypeConfigData extends BaseResult {

    /**
     * Null until set, and getData applies no default, so callers check it before reading any
     * nested value.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Serializing a DataEntity also writes voucher_img and remark, so their types must be
     * Serializable too, or serialization fails with NotSerializableException when either is
     * non-null.
     */
    public static class DataEntity implements Serializable {
        private String  max_worker_apply_amount;//最大加价金额
        private VoucherImgConfig voucher_img;
        private RemarkConfig remark;

        public String getMax_worker_apply_amount() {
            // Returns "" rather than null when the amount is absent. The value is still text, so a
            // numeric comparison needs parsing and must handle "" first.
            return max_worker_apply_amount==null?"":max_worker_apply_amount;
        }

        public void setMax_worker_apply_amount(String max_worker_apply_amount) {
            this.max_worker_apply_amount = max_worker_apply_amount;
        }

        public VoucherImgConfig getVoucher_img() {
            return voucher_img;
        }

        public void setVoucher_img(VoucherImgConfig voucher_img) {
            this.voucher_img = voucher_img;
        }

        public RemarkConfig getRemark() {
            return remark;
        }

        public void setRemark(RemarkConfig remark) {
            this.remark = remark;
        }
    }

    /**
     * 凭证图配置
     */
    public static class VoucherImgConfig implements Serializable {
        /**
         * Unlike is_required below and RemarkConfig.getIs_show, this flag's getter returns null
         * when absent, so call equals on a literal or check for null first.
         */
        private String  is_show;
        private String  is_required;
        /**
         * A count kept as text with no default in its getter, so parse it before use and handle
         * null.
         */
        private String  other_voucher_img_max_num;
        /**
         * The getter returns this same list reference rather than a copy, so changes made through
         * it alter this object; null when absent.
         */
        private List<VoucherItem> voucher_list;

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getIs_required() {
            return is_required==null?"":is_required;
        }

        public void setIs_required(String is_required) {
            this.is_required = is_required;
        }

        public String getOther_voucher_img_max_num() {
            return other_voucher_img_max_num;
        }

        public void setOther_voucher_img_max_num(String other_voucher_img_max_num) {
            this.other_voucher_img_max_num = other_voucher_img_max_num;
        }

        public List<VoucherItem> getVoucher_list() {
            return voucher_list;
        }

        public void setVoucher_list(List<VoucherItem> voucher_list) {
            this.voucher_list = voucher_list;
        }
    }

    public static class VoucherItem implements Serializable{
        private String id;
        private String name;
        private String description;
        /**
         * Spelled is_require, which differs from is_required on the config classes; its getter
         * returns null when absent.
         */
        private String is_require;
        /**
         * Sample images for this voucher item, each ExampleItem holding one example_url; null is
         * passed through unchanged.
         */
        private List<ExampleItem> example;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name==null?"":name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description==null?"":description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public List<ExampleItem> getExample() {
            return example;
        }

        public void setExample(List<ExampleItem> example) {
            this.example = example;
        }

        public String getIs_require() {
            return is_require;
        }

        public void setIs_require(String is_require) {
            this.is_require = is_require;
        }
    }

    public static class ExampleItem implements Serializable{
        private String example_url;

        public String getExample_url() {
            return example_url;
        }

        public void setExample_url(String example_url) {
            this.example_url = example_url;
        }
    }

    /**
     * 备注配置
     */
    public static class RemarkConfig implements Serializable {
        /**
         * Both RemarkConfig getters return "" for a missing value, so calling equals on either
         * result never throws.
         */
        private String is_show;
        private String is_required;

        public String getIs_show() {
            return is_show==null?"":is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getIs_required() {
            return is_required==null?"":is_required;
        }

        public void setIs_required(String is_required) {
            this.is_required = is_required;
        }
    }
}
