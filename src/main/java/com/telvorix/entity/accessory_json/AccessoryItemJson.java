/*
 * Holds an accessory's id and name as plain fields. Every getter and setter maps null to the empty
 * string, so neither getter ever returns null.
 */
package com.telvorix.entity.accessory_json;

public class AccessoryItemJson {
    private String appliances_category_accessory_id;
    private String name;

    public String getAppliances_category_accessory_id() {
        return appliances_category_accessory_id == null ? "" : appliances_category_accessory_id;
    }

    public void setAppliances_category_accessory_id(String appliances_category_accessory_id) {
        // A null argument is stored as the empty string.
        this.appliances_category_accessory_id = appliances_category_accessory_id == null ? "" : appliances_category_accessory_id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }
}
