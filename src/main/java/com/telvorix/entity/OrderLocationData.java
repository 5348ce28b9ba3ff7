/*
 * Holds a result whose data payload is a location record with coordinates, id, address, district,
 * street, a nearby order count and two day groups. Each day group holds a count and a list of
 * further records of the same DataEntity type, so a record inside a list can itself carry day
 * groups. The coordinates, id, address and count have setters and can change after filling.
 * District, street and the day groups are read-only.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class OrderLocationData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        /**
         * Coordinates are kept as strings. Nothing here parses or checks them, and their getters
         * return null when unset.
         */
        private String lat;
        private String lng;
        private String id;
        private String address;
        /**
         * Primitive int, so it reads 0 when never set rather than null.
         */
        private int nearby_order_num;
        private String district;
        private String street;
        private TodayEntity today;
        private TomorrowEntity tomorrow;

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getNearby_order_num() {
            return nearby_order_num;
        }

        public void setNearby_order_num(int nearby_order_num) {
            this.nearby_order_num = nearby_order_num;
        }

        public String getDistrict() {
            return district == null ? "" : district;
        }

        public String getStreet() {
            return street == null ? "" : street;
        }

        public TodayEntity getToday() {
            return today;
        }

        public TomorrowEntity getTomorrow() {
            return tomorrow;
        }

        public static class TodayEntity implements Serializable {

            /**
             * DataEntity here resolves to the enclosing OrderLocationData.DataEntity, so each list
             * element is a full location record.
             */
            private List<DataEntity> data_list;
            /**
             * Stored separately from data_list; nothing in this class keeps it equal to the list
             * size.
             */
            private int count;

            public List<DataEntity> getData_list() {
                return data_list;
            }

            public int getCount() {
                return count;
            }
        }

        public static class TomorrowEntity implements Serializable {

            private List<DataEntity> data_list;
            private int count;

            public List<DataEntity> getData_list() {
                return data_list;
            }

            public int getCount() {
                return count;
            }
        }
    }
}
