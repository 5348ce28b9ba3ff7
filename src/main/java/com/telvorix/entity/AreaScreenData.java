/*
 * Lists areas, each with its own list of streets, for picking a filter. Both levels are
 * Serializable and carry a boolean select flag that defaults to false. The flags are independent:
 * setting an area's select changes none of its streets, and the reverse is also true, so any link
 * between them is left to callers.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class AreaScreenData extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * No serialVersionUID is declared here or in StreetListBean. Java computes one from the class
     * shape, so changing fields breaks reading instances serialized earlier.
     */
    public static class DataBean implements Serializable {

        private boolean select;
        private List<StreetListBean> street_list;
        private String area_name;
        private String area_num;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * Returned unguarded and as the live list, so callers must check for null, and any changes
         * to the list stay in this object.
         */
        public List<StreetListBean> getStreet_list() {
            return street_list;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getArea_num() {
            return area_num;
        }

        public static class StreetListBean implements Serializable {

            /**
             * This flag is separate from the enclosing area's select. For example, selecting every
             * street leaves the area's flag false until it is set separately.
             */
            private boolean select;
            private String street_name;
            private String street_num;
            private String street_id;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getStreet_name() {
                return street_name;
            }

            public String getStreet_num() {
                return street_num;
            }

            public String getStreet_id() {
                return street_id;
            }
        }
    }
}
