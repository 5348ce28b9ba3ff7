/*
 * Describes the report form for a surcharge: a DataEntity with two description texts and a list of
 * ReportItemsEntity rows. Each row has an id, title, description, content, show_value, example
 * picture urls, a require flag and an is_other boolean. Rows have setters, so code can fill in or
 * build them after they are received.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class MaterialsSurchargeReportData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String not_charge_description;
        private String description;
        private List<ReportItemsEntity> report_items;

        public String getNot_charge_description() {
            return not_charge_description;
        }

        public String getDescription() {
            return description;
        }

        public List<ReportItemsEntity> getReport_items() {
            return report_items;
        }
    }

    /**
     * Declared at the outer level, unlike the nested row types of the record classes. content and
     * show_value have setters, so a row can be edited in place.
     */
    public static class ReportItemsEntity implements Serializable {

        private String service_report_item_id;
        private String show_value;
        private String description;
        private List<String> pic_example;
        private String title;
        private String content;
        private String is_require;
        private boolean is_other;

        public String getService_report_item_id() {
            return service_report_item_id == null ? "" : service_report_item_id;
        }

        public void setService_report_item_id(String service_report_item_id) {
            this.service_report_item_id = service_report_item_id;
        }

        public String getShow_value() {
            return show_value;
        }

        public void setShow_value(String show_value) {
            this.show_value = show_value;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * No setter and no null guard; the list may be null.
         */
        public List<String> getPic_example() {
            return pic_example;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * A string flag that returns "" for null, so an absent value never equals any non-empty
         * marker.
         */
        public String getIs_require() {
            return is_require == null ? "" : is_require;
        }

        public void setIs_require(String is_require) {
            this.is_require = is_require;
        }

        /**
         * is_other is a plain boolean and is false when never set. Its reader is named is_other()
         * rather than following the bean getter pattern.
         */
        public void setIs_other(boolean is_other) {
            this.is_other = is_other;
        }

        public boolean is_other() {
            return is_other;
        }
    }
}
