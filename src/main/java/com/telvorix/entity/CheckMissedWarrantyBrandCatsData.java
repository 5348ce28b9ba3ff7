/*
 * Extends BaseResult with a DataEntity holding a list of ListEntity rows, each pairing a label_id
 * with a category_id.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class CheckMissedWarrantyBrandCatsData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        /**
         * Returned by reference and may be null. DataEntity has no setter, so only the rows' own
         * ids can be changed here.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        /**
         * The only type in this class with setters, so rows can be edited in place.
         */
        public static class ListEntity {

            private String label_id;
            private String category_id;

            public String getLabel_id() {
                return label_id;
            }

            public void setLabel_id(String label_id) {
                this.label_id = label_id;
            }

            public String getCategory_id() {
                return category_id;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }
        }
    }
}
