/*
 * Models a response whose data is a list of entries, each with an id, a name, an undertake flag,
 * an introduction, a tab logo and a short name.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class WarrantyAllianceData extends BaseResult {

    private List<DataData> data;

    public List<DataData> getData() {
        return data;
    }

    public static class DataData implements Serializable {

        private String id;
        private String name;
        private String is_undertake;
        private String introduction;
        private String page_tab_logo;
        private String short_name;

        public String getId() {
            return id == null ? "" : id;
        }

        /**
         * Only id, name and is_undertake have setters, so code can change those in place after an
         * entry is built; the other three fields cannot be changed through this class.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIs_undertake() {
            return is_undertake == null ? "" : is_undertake;
        }

        public void setIs_undertake(String is_undertake) {
            this.is_undertake = is_undertake;
        }

        public String getIntroduction() {
            return introduction == null ? "" : introduction;
        }

        public String getPage_tab_logo() {
            return page_tab_logo == null ? "" : page_tab_logo;
        }

        /**
         * This is the only getter here that can return null.
         */
        public String getShort_name() {
            return short_name;
        }
    }
}
