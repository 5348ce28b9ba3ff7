/*
 * Holds a list of accessory type groups. Each group carries an id, a name, an is_other flag string
 * and a list of applicable category accessories. The three string properties of a group never come
 * back null from their getters, while both lists can.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class CategoryAccessoriesData extends BaseResult {

    /**
     * Stays null until setData is called, and getData hands back this same list rather than a
     * copy, so callers must check for null before iterating.
     */
    private List<DataData> data;

    public List<DataData> getData() {
        return data;
    }

    public void setData(List<DataData> data) {
        this.data = data;
    }


    public static class DataData {
        private String accessory_type_group_id;
        private String accessory_type_group_name;
        private String is_other;
        private List<AppliableAppliancesCategoryAccessoriesData> appliable_appliances_category_accessories;

        /**
         * The setter below already stores an empty string in place of null, but the getter repeats
         * the check because the field is still null if the setter was never called.
         */
        public String getAccessory_type_group_id() {
            return null == accessory_type_group_id ? "" : accessory_type_group_id;
        }

        public void setAccessory_type_group_id(String accessory_type_group_id) {
            this.accessory_type_group_id = null == accessory_type_group_id ? "" : accessory_type_group_id;
        }

        public String getAccessory_type_group_name() {
            return null == accessory_type_group_name ? "" : accessory_type_group_name;
        }

        public void setAccessory_type_group_name(String accessory_type_group_name) {
            this.accessory_type_group_name = null == accessory_type_group_name ? "" : accessory_type_group_name;
        }

        public String getIs_other() {
            return null == is_other ? "" : is_other;
        }

        public void setIs_other(String is_other) {
            this.is_other = null == is_other ? "" : is_other;
        }

        /**
         * Unlike the string getters, this returns the list as stored, possibly null, and any
         * change made through it is seen by this group.
         */
        public List<AppliableAppliancesCategoryAccessoriesData> getAppliable_appliances_category_accessories() {
            return appliable_appliances_category_accessories;
        }

        public void setAppliable_appliances_category_accessories(List<AppliableAppliancesCategoryAccessoriesData> appliable_appliances_category_accessories) {
            this.appliable_appliances_category_accessories = appliable_appliances_category_accessories;
        }
    }
}
