/*
 * Wraps a single region under data.area rather than a list: province, city, district and street
 * ids, each read through a getter that gives an empty string instead of null. getData() and
 * getArea() return what was stored and can be null, so both must be checked before any id is read.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

/**
 * 车工端是否展示"区域服务与注册区域不一致"
 */
public class CheckShowServiceAreaMismatchTipData extends BaseResult {


    private DataEntity data;
    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private AreaEntity area;

        public AreaEntity getArea() {
            return area;
        }

        public void setArea(AreaEntity area) {
            this.area = area;
        }
    }

    /**
     * AreaEntity does not implement Serializable, so it cannot be handed on where a Serializable
     * is required, unlike the list entries of the missed-warranty check.
     */
    public static class AreaEntity {
        private String province_id;
        private String city_id;
        private String district_id;
        private String street_id;

        public String getProvince_id() {
            return province_id != null ? province_id : "";
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public String getCity_id() {
            return city_id != null ? city_id : "";
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getDistrict_id() {
            return district_id != null ? district_id : "";
        }

        public void setDistrict_id(String district_id) {
            this.district_id = district_id;
        }

        public String getStreet_id() {
            return street_id != null ? street_id : "";
        }

        public void setStreet_id(String street_id) {
            this.street_id = street_id;
        }
    }
}
