/*
 * Models a list response in which data holds a data_list of user entries and a count. Each entry
 * gives a real name, phone, address and creation time.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class ServiceUserData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private List<DataListEntity> data_list;
        /**
         * Held apart from data_list and reading 0 when absent; it is not computed from the list's
         * size.
         */
        private int count;

        public List<DataListEntity> getData_list() {
            return data_list;
        }

        public int getCount() {
            return count;
        }

        public static class DataListEntity implements Serializable {

            private String real_name;
            private String phone;
            private String address;
            private String create_time;

            /**
             * All four entry getters return empty strings for null, so the fields can be shown
             * without null checks.
             */
            public String getReal_name() {
                return real_name == null ? "" : real_name;
            }

            public String getPhone() {
                return phone == null ? "" : phone;
            }

            public String getAddress() {
                return address == null ? "" : address;
            }

            public String getCreate_time() {
                return create_time == null ? "" : create_time;
            }
        }
    }
}
