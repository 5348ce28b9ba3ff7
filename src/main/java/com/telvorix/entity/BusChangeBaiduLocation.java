/*
 * Immutable pair of lat and lng strings, set once in the constructor; both getters return "" for
 * null.
 */
package com.telvorix.entity;

public class BusChangeBaiduLocation {

    private String lat;
    private String lng;

    public BusChangeBaiduLocation(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public String getLat() {
        return lat == null ? "" : lat;
    }

    public String getLng() {
        return lng == null ? "" : lng;
    }
}
