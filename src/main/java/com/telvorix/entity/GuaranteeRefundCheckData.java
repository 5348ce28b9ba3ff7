/*
 * Holds the outcome of a refund check as a three-level tree. DataEntity has an overall result and
 * a list of DataData items, and each item has a result, a description and a list of CheckData
 * name-value pairs. String getters at every level turn null into an empty string, but list getters
 * return null when unset.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class GuaranteeRefundCheckData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private String all_check_result;
        /**
         * Not null-guarded like the strings, so check for null before iterating.
         */
        private List<DataData> check_list;

        public String getAll_check_result() {
            return all_check_result==null?"":all_check_result;
        }

        public void setAll_check_result(String all_check_result) {
            this.all_check_result = all_check_result;
        }

        public List<DataData> getCheck_list() {
            return check_list;
        }

        public void setCheck_list(List<DataData> check_list) {
            this.check_list = check_list;
        }

    }

    /**
     * Declared directly in the outer class rather than inside DataEntity, so it is referenced as
     * GuaranteeRefundCheckData.DataData.
     */
    public static class DataData {
        private String check_item;
        private String check_result;
        private String check_result_description;
        /**
         * Per-item detail rows. This list may be null even when check_result is set.
         */
        private List<CheckData> check_result_data;


        public String getCheck_item() {
            return check_item==null?"":check_item;
        }

        public void setCheck_item(String check_item) {
            this.check_item = check_item;
        }

        public String getCheck_result() {
            return check_result==null?"":check_result;
        }

        public void setCheck_result(String check_result) {
            this.check_result = check_result;
        }

        public String getCheck_result_description() {
            return check_result_description==null?"":check_result_description;
        }

        public void setCheck_result_description(String check_result_description) {
            this.check_result_description = check_result_description;
        }

        public List<CheckData> getCheck_result_data() {
            return check_result_data;
        }

        public void setCheck_result_data(List<CheckData> check_result_data) {
            this.check_result_data = check_result_data;
        }
    }

    /**
     * Leaf of the tree. For example, an unset name and value read back as two empty strings, so a
     * row can be shown without null checks.
     */
    public static class CheckData {
        private String name;
        private String value;

        public String getName() {
            return name==null?"":name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value==null?"":value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
