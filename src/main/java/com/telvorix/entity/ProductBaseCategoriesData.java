/*
 * Models a nested category response in which data holds a data_list of entries. Both the list and
 * most entry fields have setters, so callers can replace or edit entries after loading. String
 * getters return empty strings for null, while the two service type lists are returned as stored.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductBaseCategoriesData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private List<DataListEntity> data_list;

        public List<DataListEntity> getData_list() {
            return data_list;
        }

        /**
         * Replaces the whole list reference, with no merging with the previous list.
         */
        public void setData_list(List<DataListEntity> data_list) {
            this.data_list = data_list;
        }

        public static class DataListEntity implements Serializable {

            private String id;
            /**
             * service_types and origin_service_types are separate, independently settable lists;
             * nothing here keeps them in step.
             */
            private List<String> service_types;
            private List<String> origin_service_types;
            private String isContract;
            private String isDirectional;
            private String is_new;
            private String name;

            public String getId() {
                return id == null ? "" : id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public List<String> getService_types() {
                return service_types;
            }

            public void setService_types(List<String> service_types) {
                this.service_types = service_types;
            }

            public List<String> getOrigin_service_types() {
                return origin_service_types;
            }

            public void setOrigin_service_types(List<String> origin_service_types) {
                this.origin_service_types = origin_service_types;
            }

            /**
             * Flags are held as strings, not booleans, so a missing value reads as an empty string
             * rather than null or false.
             */
            public String getIsContract() {
                return isContract == null ? "" : isContract;
            }

            public void setIsContract(String isContract) {
                this.isContract = isContract;
            }

            public String getIsDirectional() {
                return isDirectional == null ? "" : isDirectional;
            }

            public void setIsDirectional(String isDirectional) {
                this.isDirectional = isDirectional;
            }

            /**
             * is_new and name have no setters, so edited entries keep the loaded values for these
             * two.
             */
            public String getIs_new() {
                return is_new == null ? "" : is_new;
            }

            public String getName() {
                return name == null ? "" : name;
            }
        }
    }
}
