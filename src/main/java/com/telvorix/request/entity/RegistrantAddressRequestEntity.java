/*
 * Holds a registrant's region ids, detail address, start point type, lat and lng as strings for a
 * request.
 */
package com.telvorix.request.entity;

public class RegistrantAddressRequestEntity {

    private String city_id;
    private String province_id;
    private String street_id;
    private String area_id;
    private String detail_address;
    private String start_point_type;
    private String lat;
    private String lng;

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getStreet_id() {
        return street_id;
    }

    public void setStreet_id(String street_id) {
        this.street_id = street_id;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    public String getStart_point_type() {
        return start_point_type;
    }

    public void setStart_point_type(String start_point_type) {
        this.start_point_type = start_point_type;
    }

    public String getLat() {
        // lat and lng come back as "" when unset, while the other getters can return null; neither
        // value is checked here to be numeric.
        return lat == null ? "" : lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng == null ? "" : lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
