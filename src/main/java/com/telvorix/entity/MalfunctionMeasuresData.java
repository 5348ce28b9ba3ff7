/*
 * Holds a list of repair measures. Each DataData entry carries an id, name, code, status, a sort
 * value and the service items linked to it. RelServiceItemsData describes one linked item, and
 * MalfunctionData reuses that class for its own service item list. All getters return the stored
 * values unchanged, null included.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * The payload is a list rather than a single object, so getData may return null, an empty list or
 * several measures.
 */
public class MalfunctionMeasuresData extends BaseResult {

    private List<DataData> data;

    public List<DataData> getData() {
        return data;
    }

    public void setData(List<DataData> data) {
        this.data = data;
    }

    /**
     * Not Serializable, while its nested RelServiceItemsData is. A DataData can therefore not be
     * written with Java serialization, but its service items can.
     */
    public static class DataData {


        private String maintain_measure_id;

        private String maintain_measure_name;

        private String maintain_measure_code;

        private String maintain_measure_status;

        /**
         * The sort value is kept as a string and nothing here orders the list by it. Comparing
         * such strings directly would put "10" before "9".
         */
        private String maintain_measure_sort;

        /**
         * The linked service items are returned as the stored list, so edits through the getter
         * change this entry.
         */
        private List<RelServiceItemsData> rel_service_items;

        public String getMaintain_measure_id() {
            return maintain_measure_id;
        }

        public void setMaintain_measure_id(String maintain_measure_id) {
            this.maintain_measure_id = maintain_measure_id;
        }

        public String getMaintain_measure_name() {
            return maintain_measure_name;
        }

        public void setMaintain_measure_name(String maintain_measure_name) {
            this.maintain_measure_name = maintain_measure_name;
        }

        public String getMaintain_measure_code() {
            return maintain_measure_code;
        }

        public void setMaintain_measure_code(String maintain_measure_code) {
            this.maintain_measure_code = maintain_measure_code;
        }

        public String getMaintain_measure_status() {
            return maintain_measure_status;
        }

        public void setMaintain_measure_status(String maintain_measure_status) {
            this.maintain_measure_status = maintain_measure_status;
        }

        public String getMaintain_measure_sort() {
            return maintain_measure_sort;
        }

        public void setMaintain_measure_sort(String maintain_measure_sort) {
            this.maintain_measure_sort = maintain_measure_sort;
        }

        public List<RelServiceItemsData> getRel_service_items() {
            return rel_service_items;
        }

        public void setRel_service_items(List<RelServiceItemsData> rel_service_items) {
            this.rel_service_items = rel_service_items;
        }

        /**
         * Each item holds an id, a name and a status as strings. It is declared inside DataData,
         * so code that uses it, such as MalfunctionData, writes out the full nested name.
         */
        public static class RelServiceItemsData implements Serializable{

            private String appliances_service_item_id;

            private String appliances_service_item_name;

            private String appliances_service_item_status;

            /**
             * Returned raw; a null id is passed on to the caller unchanged.
             */
            public String getAppliances_service_item_id() {
                return appliances_service_item_id;
            }

            public void setAppliances_service_item_id(String appliances_service_item_id) {
                this.appliances_service_item_id = appliances_service_item_id;
            }

            public String getAppliances_service_item_name() {
                return appliances_service_item_name;
            }

            public void setAppliances_service_item_name(String appliances_service_item_name) {
                this.appliances_service_item_name = appliances_service_item_name;
            }

            public String getAppliances_service_item_status() {
                return appliances_service_item_status;
            }

            public void setAppliances_service_item_status(String appliances_service_item_status) {
                this.appliances_service_item_status = appliances_service_item_status;
            }
        }
    }
}
