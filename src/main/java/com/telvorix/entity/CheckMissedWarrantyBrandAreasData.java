/*
 * Holds the reply of the missed-warranty brand and area check: the BaseResult fields plus a data
 * payload whose list has one entry per region, each given as province, city, district and street
 * ids. Callers go getData(), then getList(), then each entry's id getters. The first two can
 * return null, but the id getters never do.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * 校验漏保品牌和区域
 */
public class CheckMissedWarrantyBrandAreasData extends BaseResult {
    private DataEntity data;
    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * Only this innermost entry implements Serializable. A single region can therefore be
         * handed on where a Serializable is required, but the two wrapper classes cannot.
         */
        public static class ListEntity implements Serializable {
            private String province_id;
            private String city_id;
            private String district_id;
            private String street_id;

            /**
             * Each id getter turns a missing value into an empty string, so callers cannot tell an
             * absent id from one sent as empty.
             */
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
}
