/*
 * Wraps a data object holding a receiving phone, person and address, plus a nested custom_service
 * object whose only value is user_name. No getter applies a default, so every missing value,
 * including the nested object, comes back null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class FactoryData extends BaseResult {


    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private String receive_tell;
        private String receive_person;
        private String receive_address;
        /**
         * Calling getCustom_service().getUser_name() throws NullPointerException when
         * custom_service is absent, so check the object first.
         */
        private CustomServiceData custom_service;

        public String getReceive_address() {
            return receive_address;
        }

        public void setReceive_address(String receive_address) {
            this.receive_address = receive_address;
        }

        public String getReceive_tell() {
            return receive_tell;
        }

        public void setReceive_tell(String receive_tell) {
            this.receive_tell = receive_tell;
        }

        public String getReceive_person() {
            return receive_person;
        }

        public void setReceive_person(String receive_person) {
            this.receive_person = receive_person;
        }

        public CustomServiceData getCustom_service() {
            return custom_service;
        }

        public void setCustom_service(CustomServiceData custom_service) {
            this.custom_service = custom_service;
        }
    }

    public static class CustomServiceData {
        private String user_name;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
