/*
 * Models a response listing service areas plus three settings that govern area editing. Each area
 * is given by a district id, a street id, a street name and a contract flag.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class WarrantyAllianceCompanyServiceArea extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private List<HomeServiceAreasEntity> areas;
        /**
         * All three settings are strings, including the count limit, so a caller must parse
         * max_service_city_count itself; all three getters return null when absent.
         */
        private String is_popup_need_start_point_type;
        private String allow_modify_service_area_is_can_change;
        private String max_service_city_count;

        public List<HomeServiceAreasEntity> getAreas() {
            return areas;
        }

        public String getIs_popup_need_start_point_type() {
            return is_popup_need_start_point_type;
        }

        public String getAllow_modify_service_area_is_can_change() {
            return allow_modify_service_area_is_can_change;
        }

        public String getMax_service_city_count() {
            return max_service_city_count;
        }
    }

    /**
     * The area getters all map null to "", so an area lacking a street yields "" for both its id
     * and its name.
     */
    public static class HomeServiceAreasEntity implements Serializable {

        private String district_id;
        private String street_id;
        private String street;
        private String isContract;

        public String getDistrict_id() {
            return district_id == null ? "" : district_id;
        }

        public String getStreet_id() {
            return street_id == null ? "" : street_id;
        }

        public String getStreet() {
            return street == null ? "" : street;
        }

        public String getIsContract() {
            return isContract == null ? "" : isContract;
        }
    }
}
