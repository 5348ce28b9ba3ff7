/*
 * Holds the detail of one insurance or credential record. The nested DataEntity carries its name,
 * descriptions, flags, validity-period values, a list of images and a list of extra name/value
 * entries. The Cred and ImagesBean classes describe those list items. Getters differ in how they
 * treat null: some return "" while others return the stored value unchanged, so a caller must
 * check each field on its own.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * The record sits in data, which stays null until setData is called.
 */
public class InsuranceDetailData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * The flags here (is_had_detail, is_had_help_doc, is_audit_valid and the like) are kept as
     * strings and are never converted to booleans, so their meaning is decided by whoever reads
     * them.
     */
    public static class DataEntity implements Serializable {
        private String id;
        private String is_had_detail;
        private String name;
        private String example_url;
        private String is_had_help_doc;
        private String help_doc_url;
        private String help_doc_url_desc;
        private String list_desc;
        private String detail_page_desc;
        private String status;
        private String valid_time_name;
        private String not_valid_remark;
        private String is_audit_valid;
        private String create_time;
        /**
         * Holds the image entries as ImagesBean items. The list is returned as stored, so it may
         * be null and callers that change it change this entity's list.
         */
        private List<ImagesBean> imgs_content;
        private String is_had_valid_time;

        private String is_can_support_long_time;

        private String valid_time_form_value;

        private String is_long_valid_time_to_value;

        private String valid_time_to_value;

        /**
         * Holds the extra entries as Cred items; the getter returns the stored list or null as is.
         */
        private List<Cred> cred_supp;

        /**
         * Null becomes "". The same goes for name, is_had_valid_time, is_can_support_long_time,
         * is_audit_valid and not_valid_remark; the other string getters return null unchanged.
         */
        public String getValid_time_name() {
            return valid_time_name == null ? "" : valid_time_name;
        }

        public void setValid_time_name(String valid_time_name) {
            this.valid_time_name = valid_time_name;
        }

        /**
         * Returns the raw value, including null.
         */
        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIs_had_detail() {
            return is_had_detail;
        }

        public void setIs_had_detail(String is_had_detail) {
            this.is_had_detail = is_had_detail;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getExample_url() {
            return example_url;
        }

        public void setExample_url(String example_url) {
            this.example_url = example_url;
        }

        public String getIs_had_help_doc() {
            return is_had_help_doc;
        }

        public void setIs_had_help_doc(String is_had_help_doc) {
            this.is_had_help_doc = is_had_help_doc;
        }

        public String getHelp_doc_url() {
            return help_doc_url;
        }

        public void setHelp_doc_url(String help_doc_url) {
            this.help_doc_url = help_doc_url;
        }

        public String getHelp_doc_url_desc() {
            return help_doc_url_desc;
        }

        public void setHelp_doc_url_desc(String help_doc_url_desc) {
            this.help_doc_url_desc = help_doc_url_desc;
        }

        public String getList_desc() {
            return list_desc;
        }

        public void setList_desc(String list_desc) {
            this.list_desc = list_desc;
        }

        public String getDetail_page_desc() {
            return detail_page_desc;
        }

        public void setDetail_page_desc(String detail_page_desc) {
            this.detail_page_desc = detail_page_desc;
        }

        public List<ImagesBean> getImgs_content() {
            return imgs_content;
        }

        public void setImgs_content(List<ImagesBean> imgs_content) {
            this.imgs_content = imgs_content;
        }

        public String getIs_had_valid_time() {
            return is_had_valid_time == null ? "" : is_had_valid_time;
        }

        public void setIs_had_valid_time(String is_had_valid_time) {
            this.is_had_valid_time = is_had_valid_time;
        }

        public String getIs_can_support_long_time() {
            return is_can_support_long_time == null ? "" : is_can_support_long_time;
        }

        public void setIs_can_support_long_time(String is_can_support_long_time) {
            this.is_can_support_long_time = is_can_support_long_time;
        }

        /**
         * The start and end validity values and the long-term flag are returned raw, with no null
         * handling and no date parsing.
         */
        public String getValid_time_form_value() {
            return valid_time_form_value;
        }

        public void setValid_time_form_value(String valid_time_form_value) {
            this.valid_time_form_value = valid_time_form_value;
        }

        public String getIs_long_valid_time_to_value() {
            return is_long_valid_time_to_value;
        }

        public void setIs_long_valid_time_to_value(String is_long_valid_time_to_value) {
            this.is_long_valid_time_to_value = is_long_valid_time_to_value;
        }

        public String getValid_time_to_value() {
            return valid_time_to_value;
        }

        public void setValid_time_to_value(String valid_time_to_value) {
            this.valid_time_to_value = valid_time_to_value;
        }

        public List<Cred> getCred_supp() {
            return cred_supp;
        }

        public void setCred_supp(List<Cred> cred_supp) {
            this.cred_supp = cred_supp;
        }

        public String getIs_audit_valid() {
            return is_audit_valid == null ? "" : is_audit_valid;
        }

        public void setIs_audit_valid(String is_audit_valid) {
            this.is_audit_valid = is_audit_valid;
        }

        public String getNot_valid_remark() {
            return not_valid_remark == null ? "" : not_valid_remark;
        }

        public void setNot_valid_remark(String not_valid_remark) {
            this.not_valid_remark = not_valid_remark;
        }

        /**
         * Status is returned raw, so it may be null. The list model's status getter turns null
         * into "" instead.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Each entry holds three strings. Every getter in it returns "" for null, so rendering an
     * entry needs no null checks.
     */
    public static class Cred implements Serializable {
        private String name;

        private String desc;

        private String value;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc == null ? "" : desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getValue() {
            return value == null ? "" : value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Holds one image as a file URL and a file id. Both getters return the stored values
     * unchanged, including null.
     */
    public static class ImagesBean implements Serializable {

        private String file_url;
        private String file_id;

        public String getFile_id() {
            return file_id;
        }

        public void setFile_id(String file_id) {
            this.file_id = file_id;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }
    }

}
