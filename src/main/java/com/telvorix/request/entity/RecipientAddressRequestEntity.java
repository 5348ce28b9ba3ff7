/*
 * Holds a recipient address as string fields for a request: the address id, contact phone,
 * postcode, detail text, addressee, and the province, city, area and street ids. Every getter
 * returns its field as stored, null included, and every setter stores its argument unchanged.
 */
package com.telvorix.request.entity;

public class RecipientAddressRequestEntity {

    /**
     * The address id and all region ids are kept as strings, so nothing here parses them or checks
     * their range.
     */
    private String address_id;
    private String phone;
    private String postcode;
    private String detail_address;
    private String addressee;
    private String province_id;
    private String city_id;
    private String area_id;
    private String street_id;

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    public String getAddressee() {
        return addressee;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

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

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getStreet_id() {
        return street_id;
    }

    public void setStreet_id(String street_id) {
        this.street_id = street_id;
    }
}
