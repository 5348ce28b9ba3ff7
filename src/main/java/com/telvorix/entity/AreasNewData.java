/*
 * Models one district in a street-selection form: district, city and province names and ids, an
 * allSelect flag and a list of streetNewDate entries. Each entry holds the same location names and
 * ids for one street, plus two independently stored booleans, selected and originalSelected. All
 * state is plain mutable fields with unchecked accessors, and nothing keeps allSelect in step with
 * the entries' selected flags.
 */
package com.telvorix.entity;

import java.util.List;

public class AreasNewData {

    private String district;
    /**
     * Held by reference; the getter returns the same list, so adding or removing entries through
     * it changes this object.
     */
    private List<streetNewDate> streets;
    /**
     * Independent of the streets' selected flags: setting it does not touch any entry, and
     * changing entries does not update it.
     */
    private boolean allSelect;
    private String district_id;
    private String province_id;
    private String province;
    private String city_id;
    private String city;

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public List<streetNewDate> getStreets() {
        return streets;
    }

    public void setStreets(List<streetNewDate> streets) {
        this.streets = streets;
    }

    public boolean isAllSelect() {
        return allSelect;
    }

    public void setAllSelect(boolean allSelect) {
        this.allSelect = allSelect;
    }

    public String getDistrict_id() {
        // Only district_id maps null to "" at this level; province_id and city_id come back null
        // when unset.
        return district_id == null ? "" : district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Per-street entry. Province, city and district have setters but no getters, so those three
     * values can be written but not read through this class.
     */
    public static class streetNewDate {

        /**
         * Separate from selected: setSelected never changes it, so the two differ whenever only
         * one of them is set.
         */
        private boolean originalSelected;
        private boolean selected;
        private String province;
        private String province_id;
        private String city;
        private String city_id;
        private String district;
        private String district_id;
        private String street;
        private String street_id;
        private String street_rank;
        private String is_contract;
        private String serviceStatus;

        public boolean isOriginalSelected() {
            return originalSelected;
        }

        public void setOriginalSelected(boolean originalSelected) {
            this.originalSelected = originalSelected;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvince_id() {
            return province_id;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public void setCity(String city) {
            this.city = city;
        }

        /**
         * Unlike getProvince_id, null maps to "" here, as it does in the other id getters and in
         * getStreet, getIs_contract and getServiceStatus.
         */
        public String getCity_id() {
            return city_id == null ? "" : city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getDistrict_id() {
            return district_id == null ? "" : district_id;
        }

        public void setDistrict_id(String district_id) {
            this.district_id = district_id;
        }

        public String getStreet() {
            return street == null ? "" : street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getStreet_id() {
            return street_id == null ? "" : street_id;
        }

        public void setStreet_id(String street_id) {
            this.street_id = street_id;
        }

        public String getStreet_rank() {
            return street_rank;
        }

        public void setStreet_rank(String street_rank) {
            this.street_rank = street_rank;
        }

        public String getIs_contract() {
            return is_contract == null ? "" : is_contract;
        }

        public void setIs_contract(String is_contract) {
            this.is_contract = is_contract;
        }

        /**
         * serviceStatus is a free string; no values are checked, and an unset one reads as "".
         */
        public String getServiceStatus() {
            return serviceStatus == null ? "" : serviceStatus;
        }

        public void setServiceStatus(String serviceStatus) {
            this.serviceStatus = serviceStatus;
        }
    }
}
