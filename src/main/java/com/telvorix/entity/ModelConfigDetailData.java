/*
 * Holds a response describing one configuration detail: help document text and link, String flags
 * for valid time, long-time support and help document presence, a detail page description, an
 * example link and a list of CredConfig entries. CredConfig is declared on the outer class and
 * reached through DataEntity's list. Its value is the only field in the file with a setter.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class ModelConfigDetailData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String help_doc_url_desc;
        private String help_doc_url;
        private String is_had_valid_time;
        private String is_can_support_long_time;
        /**
         * Returned without a null guard, so it can be null as well as empty; each element is a
         * CredConfig.
         */
        private List<CredConfig> cred_supp_conf;
        private String is_had_help_doc;
        private String detail_page_desc;
        private String example_url;

        public String getHelp_doc_url_desc() {
            return help_doc_url_desc == null ? "" : help_doc_url_desc;
        }

        public String getHelp_doc_url() {
            // Unlike the description getter above it, this one and getExample_url() pass null
            // through, so a link can be null while its description reads "".
            return help_doc_url;
        }

        public String getIs_had_valid_time() {
            return is_had_valid_time == null ? "" : is_had_valid_time;
        }

        public String getIs_can_support_long_time() {
            return is_can_support_long_time == null ? "" : is_can_support_long_time;
        }

        public List<CredConfig> getCred_supp_conf() {
            return cred_supp_conf;
        }

        public String getIs_had_help_doc() {
            return is_had_help_doc == null ? "" : is_had_help_doc;
        }

        public String getDetail_page_desc() {
            return detail_page_desc == null ? "" : detail_page_desc;
        }

        public String getExample_url() {
            return example_url;
        }
    }

    /**
     * Each entry has a value, a name and a description; only getName() maps null to "".
     */
    public static class CredConfig implements Serializable {

        private String value;
        private String name;
        private String desc;

        public String getValue() {
            return value;
        }

        /**
         * getValue() has no "" fallback, so after setValue(null) it returns null.
         */
        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getDesc() {
            return desc;
        }
    }
}
