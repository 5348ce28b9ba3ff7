/*
 * Holds a selected category id, contract and directional markers and a service type as raw
 * strings; no accessor guards null, so each getter returns null until its setter runs.
 */
package com.telvorix.entity;

public class SelectdCategoryInfo {
    private String appliances_category_id;//类目id
    private String is_contract;
    private String is_directional;

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    private String service_type;

    public String getAppliances_category_id() {
        return appliances_category_id;
    }

    public void setAppliances_category_id(String appliances_category_id) {
        this.appliances_category_id = appliances_category_id;
    }

    /**
     * Accessor names drop the underscore: getIsContract/setIsContract read and write is_contract,
     * and getIsDirectional/setIsDirectional do the same for is_directional.
     */
    public String getIsContract() {
        return is_contract;
    }

    public void setIsContract(String isContract) {
        is_contract = isContract;
    }

    public String getIsDirectional() {
        return is_directional;
    }

    public void setIsDirectional(String isDirectional) {
        is_directional = isDirectional;
    }
}
