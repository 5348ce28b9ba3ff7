/*
 * Holds one district's service-area listing: a district name and id, a streetRank flag, and a list
 * of AreasListEntity rows. Each row carries province, city, district and street names with their
 * ids, an isContract marker and a street_rank string. Every field is set and read through plain
 * accessors with no checks, so the list and most strings may be null. Only the district_id,
 * street_id and isContract getters turn null into an empty string.
 */
package com.telvorix.entity;

import java.util.List;

public class AreasListData {

    /**
     * Boolean flag kept apart from the per-row street_rank strings; nothing here links the two, so
     * callers must keep them consistent themselves.
     */
    private boolean streetRank;
    /**
     * Stored by reference as given and null if never set; the getter hands back the same list, so
     * edits through it change this object.
     */
    private List<AreasListEntity> service_areas_list;
    private String district_id;
    private String district;

    public boolean isStreetRank() {
        return streetRank;
    }

    public void setStreetRank(boolean streetRank) {
        this.streetRank = streetRank;
    }

    public List<AreasListEntity> getService_areas_list() {
        return service_areas_list;
    }

    public void setService_areas_list(List<AreasListEntity> service_areas_list) {
        this.service_areas_list = service_areas_list;
    }

    public String getDistrict_id() {
        // Null becomes "" so callers can compare or concatenate without a null check; getDistrict
        // and getService_areas_list return null as is.
        return district_id == null ? "" : district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * One row per street; it is static, so it can be built without an enclosing AreasListData.
     */
    public static class AreasListEntity {

        private String province_id;
        private String city_id;
        private String district_id;
        private String street_id;
        private String isContract;
        private String province;
        private String city;
        private String district;
        private String street;
        private String street_rank;

        public String getProvince_id() {
            return province_id;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getDistrict_id() {
            return district_id == null ? "" : district_id;
        }

        public void setDistrict_id(String district_id) {
            this.district_id = district_id;
        }

        public String getStreet_id() {
            return street_id == null ? "" : street_id;
        }

        public void setStreet_id(String street_id) {
            this.street_id = street_id;
        }

        public String getIsContract() {
            return isContract == null ? "" : isContract;
        }

        public void setIsContract(String isContract) {
            this.isContract = isContract;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getStreet_rank() {
            return street_rank;
        }

        public void setStreet_rank(String street_rank) {
            this.street_rank = street_rank;
        }
    }
}
