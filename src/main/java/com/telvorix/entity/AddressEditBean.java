/*
 * Holds a mutable, Serializable set of address fields: contact name, phone, names and ids for each
 * area level, and an int addressSelect that defaults to 0. No serialVersionUID is declared, so
 * Java derives one from the class shape, and adding or removing fields breaks reading instances
 * serialized earlier.
 */
package com.telvorix.entity;

import java.io.Serializable;

public class AddressEditBean implements Serializable {

    /**
     * An int with no null state. It stays 0 until setAddressSelect is called.
     */
    private int addressSelect;
    private String name;
    private String phone;
    private String province_name;
    private String city_name;
    private String district_name;
    private String street_name;
    private String address;
    private String district_id;
    private String street_id;
    private String province_id;
    private String city_id;

    public int getAddressSelect() {
        return addressSelect;
    }

    public void setAddressSelect(int addressSelect) {
        this.addressSelect = addressSelect;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    /**
     * Null becomes "", so a missing street reads as an empty street.
     */
    public String getStreet_name() {
        return street_name == null ? "" : street_name;
    }

    public void setStreet_name(String street_name) {
        this.street_name = street_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    /**
     * Returns "" when unset, matching getStreet_name, while the district id getter above still
     * returns null.
     */
    public String getStreet_id() {
        return street_id == null ? "" : street_id;
    }

    public void setStreet_id(String street_id) {
        this.street_id = street_id;
    }

    /**
     * This class has setters for province_id and city_id but no getters, so neither value can be
     * read back here.
     */
    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }
}
