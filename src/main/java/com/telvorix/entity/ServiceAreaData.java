/*
 * Collects province, city, district and street ids plus an isContract value through setters only.
 * No getters are declared, so nothing in this class reads the values back.
 */
package com.telvorix.entity;

public class ServiceAreaData {

    private String province_id;
    private String city_id;
    private String district_id;
    private String street_id;
    private String isContract;

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public void setStreet_id(String street_id) {
        this.street_id = street_id;
    }

    public void setIsContract(String isContract) {
        this.isContract = isContract;
    }
}
