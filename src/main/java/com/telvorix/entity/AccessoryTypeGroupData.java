/*
 * Holds one accessory type group: string id, name and is_other flag, a boolean selection flag and
 * a list of category accessories. Its string setters and getters both map null to an empty string,
 * so those reads never return null.
 */
package com.telvorix.entity;

import java.io.Serializable;
import java.util.List;

public class AccessoryTypeGroupData implements Serializable {

    private String accessory_type_group_id;
    private String accessory_type_group_name;
    private String is_other;
    /**
     * Primitive boolean defaulting to false, read through isSelect() and written through
     * setSelect, outside the null-to-empty pattern of the strings.
     */
    private boolean isSelect;

    /**
     * Not normalized: the getter returns the stored reference, which may be null.
     */
    private List<AppliableAppliancesCategoryAccessoriesData> appliable_appliances_category_accessories;


    public String getAccessory_type_group_id() {
        return accessory_type_group_id == null ? "" : accessory_type_group_id;
    }

    public void setAccessory_type_group_id(String accessory_type_group_id) {
        this.accessory_type_group_id = accessory_type_group_id == null ? "" : accessory_type_group_id;
    }

    public String getAccessory_type_group_name() {
        return accessory_type_group_name == null ? "" : accessory_type_group_name;
    }

    public void setAccessory_type_group_name(String accessory_type_group_name) {
        this.accessory_type_group_name = accessory_type_group_name == null ? "" : accessory_type_group_name;
    }

    public String getIs_other() {
        return is_other == null ? "" : is_other;
    }

    public void setIs_other(String is_other) {
        this.is_other = is_other == null ? "" : is_other;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public List<AppliableAppliancesCategoryAccessoriesData> getAppliable_appliances_category_accessories() {
        return appliable_appliances_category_accessories;
    }

    public void setAppliable_appliances_category_accessories(List<AppliableAppliancesCategoryAccessoriesData> appliable_appliances_category_accessories) {
        this.appliable_appliances_category_accessories = appliable_appliances_category_accessories;
    }

}
