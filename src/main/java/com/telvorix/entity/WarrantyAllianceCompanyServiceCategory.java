/*
 * Holds a result that extends BaseResult and wraps a DataEntity, which holds a list of
 * SelectedCategory entries alongside a count and a change flag. All three types implement
 * Serializable, so the whole tree can go through Java serialization together. Only the two String
 * getters in DataEntity map null to "". The list getter and every SelectedCategory getter return
 * the stored values as they are.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class WarrantyAllianceCompanyServiceCategory extends BaseResult implements Serializable {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {

        // 已选择品类数量
        private String selected_category_num;

        /**
         * Kept as a String rather than a boolean, so a caller tests it by comparing text. The
         * getter returns "" when the value is unset.
         */
        private String modify_service_category_is_can_change;

        /**
         * Nothing ties this list's size to selected_category_num, which is a separate String, so a
         * caller showing both can see them disagree. The list itself may also be null.
         */
        private List<SelectedCategory> selected_category_info;

        public String getModify_service_category_is_can_change() {
            return modify_service_category_is_can_change == null ? "" : modify_service_category_is_can_change;
        }

        public void setModify_service_category_is_can_change(String modify_service_category_is_can_change) {
            this.modify_service_category_is_can_change = modify_service_category_is_can_change;
        }

        /**
         * Returns the stored list reference, so adding or removing entries through it changes this
         * object.
         */
        public List<SelectedCategory> getSelected_category_info() {
            return selected_category_info;
        }

        public void setSelected_category_info(List<SelectedCategory> selected_category_info) {
            this.selected_category_info = selected_category_info;
        }

        public String getSelected_category_num() {
            return selected_category_num == null ? "" : selected_category_num;
        }

        public void setSelected_category_num(String selected_category_num) {
            this.selected_category_num = selected_category_num;
        }
    }

    /**
     * Static nested class whose id and flag fields are all Strings. Each getter returns null when
     * its value was never set.
     */
    public static class SelectedCategory implements Serializable {

        private String appliances_category_id;

        private String appliances_product_label_id;

        private String service_type;

        private String is_directional;

        private String is_contract;

        public String getAppliances_category_id() {
            return appliances_category_id;
        }

        public void setAppliances_category_id(String appliances_category_id) {
            this.appliances_category_id = appliances_category_id;
        }

        public String getService_type() {
            return service_type;
        }

        public void setService_type(String service_type) {
            this.service_type = service_type;
        }

        public String getAppliances_product_label_id() {
            return appliances_product_label_id;
        }

        public void setAppliances_product_label_id(String appliances_product_label_id) {
            this.appliances_product_label_id = appliances_product_label_id;
        }

        public String getIs_contract() {
            return is_contract;
        }

        public void setIs_contract(String is_contract) {
            this.is_contract = is_contract;
        }

        public String getIs_directional() {
            return is_directional;
        }

        public void setIs_directional(String is_directional) {
            this.is_directional = is_directional;
        }
    }
}
