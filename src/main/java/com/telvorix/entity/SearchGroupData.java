/*
 * Models one group record whose data holds a group name and number, an id, the owner's nickname,
 * telephone and thumbnail, and the province and city names. All are exposed through read-only
 * getters.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class SearchGroupData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String group_name;
        private String group_no;
        private String owner_worker_nickname;
        private String province_name;
        private String city_name;
        private String owner_thumb;
        private String id;
        private String owner_worker_telephone;

        public String getGroup_name() {
            return group_name == null ? "" : group_name;
        }

        public String getGroup_no() {
            return group_no == null ? "" : group_no;
        }

        public String getOwner_worker_nickname() {
            return owner_worker_nickname == null ? "" : owner_worker_nickname;
        }

        /**
         * Province, city, owner thumbnail and owner telephone are returned raw and may be null.
         * Group name, group number, owner nickname and id fall back to empty strings instead.
         */
        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getOwner_thumb() {
            return owner_thumb;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getOwner_worker_telephone() {
            return owner_worker_telephone;
        }
    }
}
