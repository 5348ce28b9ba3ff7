/*
 * Holds a service-item payload: a precautions string, a list of service items with flat prices,
 * and an extra-info block with totals and tips, all as plain beans with getters and setters. No
 * accessor here changes null to "", so every getter returns exactly what was stored.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Among the classes in this file, only ServiceItemList declares Serializable.
 */
public class ProjectListData extends BaseResult {
    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Declared after its accessors, and null until set.
     */
    private DataEntity data;

    /**
     * Static nested class. Unlike the DataEntity in ProjectFaultsData, its precautions getter
     * returns null when the value is absent.
     */
    public static class DataEntity {
        private String precautions;

        public String getPrecautions() {
            return precautions;
        }

        public void setPrecautions(String precautions) {
            this.precautions = precautions;
        }

        /**
         * The service list getter returns the stored reference, which may be null, and changes
         * made through it affect this object.
         */
        private List<ServiceItemList> service_item_list;
        private ExtInfo ext_info;

        public List<ServiceItemList> getService_item_list() {
            return service_item_list;
        }

        public void setService_item_list(List<ServiceItemList> service_item_list) {
            this.service_item_list = service_item_list;
        }

        public ExtInfo getExt_info() {
            return ext_info;
        }

        public void setExt_info(ExtInfo ext_info) {
            this.ext_info = ext_info;
        }
    }

    /**
     * Has its own arrive_totals, separate from the field of the same name in ServiceItemList.
     * Nothing here keeps the two in step.
     */
    public static class ExtInfo {
        private String arrive_totals;

        public String getArrive_totals() {
            return arrive_totals;
        }

        public void setArrive_totals(String arrive_totals) {
            this.arrive_totals = arrive_totals;
        }

        public String getArrive_tips() {
            return arrive_tips;
        }

        public void setArrive_tips(String arrive_tips) {
            this.arrive_tips = arrive_tips;
        }

        /**
         * Declared after its accessors. It is null until set.
         */
        private String arrive_tips;
    }

    /**
     * One service item with ids, names, a selection flag and four flat prices. Each is a string
     * that may be null.
     */
    public static class ServiceItemList implements Serializable {
        private String searchKey;

        public String getSearchKey() {
            return searchKey;
        }

        public void setSearchKey(String searchKey) {
            this.searchKey = searchKey;
        }
        /**
         * Its accessors are named getArriveTotals and setArriveTotals, in camelCase unlike the
         * field.
         */
        private String arrive_totals;
        private String id;
        private String fault_name;
        private String fault_desc;
        private String service_group_item_id;
        private String service_group_item_name;
        private String service_group_item_description;
        private String is_select;
        /**
         * Four flat price strings with no time tiers. None is derived from another, and callers
         * must parse them.
         */
        private String factory_in_price;
        private String factory_out_price;
        private String worker_in_price;
        private String worker_out_price;

        public String getWorker_in_price() {
            return worker_in_price;
        }

        public void setWorker_in_price(String worker_in_price) {
            this.worker_in_price = worker_in_price;
        }

        public String getWorker_out_price() {
            return worker_out_price;
        }

        public void setWorker_out_price(String worker_out_price) {
            this.worker_out_price = worker_out_price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFault_name() {
            return fault_name;
        }

        public void setFault_name(String fault_name) {
            this.fault_name = fault_name;
        }

        public String getIs_select() {
            return is_select;
        }

        public void setIs_select(String is_select) {
            this.is_select = is_select;
        }

        public String getFault_desc() {
            return fault_desc;
        }

        public void setFault_desc(String fault_desc) {
            this.fault_desc = fault_desc;
        }

        public String getFactory_in_price() {
            return factory_in_price;
        }

        public void setFactory_in_price(String factory_in_price) {
            this.factory_in_price = factory_in_price;
        }

        public String getFactory_out_price() {
            return factory_out_price;
        }

        public void setFactory_out_price(String factory_out_price) {
            this.factory_out_price = factory_out_price;
        }

        public String getServiceGroupItemId() {
            return service_group_item_id;
        }

        public void setServiceGroupItemId(String service_group_item_id) {
            this.service_group_item_id = service_group_item_id;
        }

        public String getServiceGroupItemName() {
            return service_group_item_name;
        }

        public void setServiceGroupItemName(String service_group_item_name) {
            this.service_group_item_name = service_group_item_name;
        }

        public String getServiceGroupItemDescription() {
            return service_group_item_description;
        }

        public void setServiceGroupItemDescription(String service_group_item_description) {
            this.service_group_item_description = service_group_item_description;
        }

        public String getArriveTotals() {
            return arrive_totals;
        }

        public void setArriveTotals(String arrive_totals) {
            this.arrive_totals = arrive_totals;
        }
    }
}
