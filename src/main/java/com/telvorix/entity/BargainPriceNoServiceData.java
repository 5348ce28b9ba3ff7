/*
 * Carries a list of product entries, each pairing a category and a product standard with a list of
 * faults; each fault carries a service group item and an estimated price. The outer list holds
 * DataEntity objects, each DataEntity holds its own Faults list, and Faults is a static nested
 * class of the outer type rather than of DataEntity. All three classes implement Serializable, so
 * the nested lists go along when the object is serialized, provided the list implementations are
 * serializable too. Getters return fields as stored except fault_name and estimated_price on
 * Faults, which give an empty string for null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * 以旧换新，女开机无上门的估价
 */
public class BargainPriceNoServiceData extends BaseResult implements Serializable {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * id and faults are not in the sample above; like the other fields they are returned as
     * stored, so either may be null.
     */
    public static class DataEntity implements Serializable {
        /**
         * product_category_id : 17
         * category_name : 其他
         * product_standard_id : 22
         * product_standard_name : 苹果
         */
        private String id;
        private String product_category_id;
        private String category_name;
        private String product_standard_id;
        private String product_standard_name;
        /**
         * The getter returns this same list instance, so changes made through it show up in this
         * entry.
         */
        private List<Faults> faults;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProduct_category_id() {
            return product_category_id;
        }

        public void setProduct_category_id(String product_category_id) {
            this.product_category_id = product_category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getProduct_standard_id() {
            return product_standard_id;
        }

        public void setProduct_standard_id(String product_standard_id) {
            this.product_standard_id = product_standard_id;
        }

        public String getProduct_standard_name() {
            return product_standard_name;
        }

        public void setProduct_standard_name(String product_standard_name) {
            this.product_standard_name = product_standard_name;
        }

        public List<Faults> getFaults() {
            return faults;
        }

        public void setFaults(List<Faults> faults) {
            this.faults = faults;
        }
    }

    /**
     * Declared at the outer level, so it is referenced as BargainPriceNoServiceData.Faults even
     * though in this class only DataEntity holds lists of it.
     */
    public static class Faults implements Serializable{
        private String id;
        private String fault_name;
        private String service_group_item_id;
        private String service_group_item_name;
        private String service_group_item_description;
        private String estimated_price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFault_name() {
            return fault_name == null ? "" : fault_name;
        }

        public void setFault_name(String fault_name) {
            this.fault_name = fault_name;
        }

        public String getService_group_item_id() {
            return service_group_item_id;
        }

        public void setService_group_item_id(String service_group_item_id) {
            this.service_group_item_id = service_group_item_id;
        }

        public String getService_group_item_name() {
            return service_group_item_name;
        }

        public void setService_group_item_name(String service_group_item_name) {
            this.service_group_item_name = service_group_item_name;
        }

        public String getService_group_item_description() {
            return service_group_item_description;
        }

        public void setService_group_item_description(String service_group_item_description) {
                this.service_group_item_description = service_group_item_description;
            }

        public String getEstimated_price() {
            // Returns "" rather than null, so a fault without a price can be shown directly; code
            // that parses it as a number must handle the empty case.
            return estimated_price == null ? "" : estimated_price;
        }

        public void setEstimated_price(String estimated_price) {
            this.estimated_price = estimated_price;
        }
    }
}
