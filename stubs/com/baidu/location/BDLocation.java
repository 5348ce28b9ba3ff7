// Stand-in for the Baidu location SDK: one location fix. The stand-in's only position is a fixed
// test place (Tian'anmen, Beijing, in bd09ll), with its address when one was asked for.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;

    private int locType;
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    /**
     * Until testPosition fills it, every address field is null. The address getters below then
     * return null rather than throwing.
     */
    private Address address = new Address(null, null, null, null, null, null);

    static BDLocation testPosition(boolean withAddress) {
        BDLocation location = new BDLocation();
        location.locType = TypeGpsLocation;
        location.latitude = 39.915119;
        location.longitude = 116.403963;
        if (withAddress) {
            location.address = new Address("中国北京市东城区东长安街1号", "北京市", "东城区", "东华门街道", "东长安街", "1号");
        }
        return location;
    }

    static BDLocation failure() {
        BDLocation location = new BDLocation();
        location.locType = TypeCriteriaException;
        return location;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public Address getAddress() {
        return address;
    }

    public String getAddrStr() {
        return address.address;
    }

    public String getCity() {
        return address.city;
    }

    public String getDistrict() {
        return address.district;
    }

    public String getTown() {
        return address.town;
    }

    public String getStreet() {
        return address.street;
    }

    public String getStreetNumber() {
        return address.streetNumber;
    }

    @Override
    public String toString() {
        return "BDLocation{locType=" + locType + ", latitude=" + latitude + ", longitude=" + longitude + ", address=" + address.address + "}";
    }

    public static class Address {
        public final String address;
        public final String city;
        public final String district;
        public final String town;
        public final String street;
        public final String streetNumber;

        Address(String address, String city, String district, String town, String street, String streetNumber) {
            this.address = address;
            this.city = city;
            this.district = district;
            this.town = town;
            this.street = street;
            this.streetNumber = streetNumber;
        }
    }
}
