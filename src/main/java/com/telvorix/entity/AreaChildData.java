/*
 * Holds the child areas of some parent as a list under data. Each child has a name, an id, a
 * street_rank string and a local choose flag.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class AreaChildData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private List<DataListEntity> data_list;

        public List<DataListEntity> getData_list() {
            return data_list;
        }

        public static class DataListEntity {

            /**
             * Starts as false and can only change through setChoose. It is kept on the object, so
             * the flag stays with the entry until it is cleared.
             */
            private boolean choose;
            private String name;
            private String id;
            private String street_rank;

            public boolean isChoose() {
                return choose;
            }

            public void setChoose(boolean choose) {
                this.choose = choose;
            }

            /**
             * Name and id return "" when null, so display code and id comparisons never receive
             * null. Street_rank below does not get this treatment.
             */
            public String getName() {
                return name == null ? "" : name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getStreet_rank() {
                return street_rank;
            }
        }
    }
}
