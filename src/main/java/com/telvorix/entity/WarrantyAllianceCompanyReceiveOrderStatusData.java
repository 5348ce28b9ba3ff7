/*
 * Holds a status result that extends BaseResult and carries one nested DataEntity, which can in
 * turn hold one stopInfo. Every type here implements Serializable. Java serialization needs each
 * non-transient field of a serialized object to be serializable, so removing the interface from
 * DataEntity or stopInfo would make serializing a filled-in outer object fail. The classes have no
 * logic beyond field access. Most String getters turn a null field into an empty string, but a few
 * return the raw value, so callers must know which rule applies to each read.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class WarrantyAllianceCompanyReceiveOrderStatusData extends BaseResult implements Serializable {

    /**
     * Null until setData is called, and getData returns that null unchanged, so callers must check
     * it before reading any nested value.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer instance. Every String getter in
     * it except getReceive_status maps a null field to "".
     */
    public static class DataEntity implements Serializable {

        /**
         * insurance_type_names and insurance_types are separate lists, and no code keeps their
         * lengths or order in step. A caller pairing them by index must check both sizes first.
         */
        private List<String> insurance_type_names;

        private List<String> insurance_types;

        private String distribute_level;

        private String distribute_level_text;

        private String contract_date_from;

        private String contract_date_to;

        private String receive_status;

        private String reason_not_receive_order;

        private stopInfo order_stopped_info;

        private String brand_receive_status_v1;

        private String brand_out_insurance_type;

        private String brand_in_insurance_type;

        private String out_insurance_type;

        private String in_insurance_type;

        private String show_platform_insurance_type;

        private String show_brand_insurance_type;

        private String brand_not_receive_reason;

        private String brand_rob_receive_status;

        private String brand_not_rob_reason;

        private String brand_after_sale_type_reason;

        private String brand_auto_receive_intent;

        private String receive_intention_is_can_change;

        private String after_sale_type_is_can_change;

        /**
         * Returns the stored list itself rather than a copy, so changes made through the result
         * alter this object. Returns null when nothing was set.
         */
        public List<String> getInsurance_types() {
            return insurance_types;
        }

        public void setInsurance_types(List<String> insurance_types) {
            this.insurance_types = insurance_types;
        }

        public List<String> getInsurance_type_names() {
            return insurance_type_names;
        }

        public void setInsurance_type_names(List<String> insurance_type_names) {
            this.insurance_type_names = insurance_type_names;
        }

        /**
         * For example, with distribute_level never set this returns "", so a caller can call
         * isEmpty() on the result without a null check. The setter stores null unchanged, so the
         * guard exists only here.
         */
        public String getDistribute_level() {
            return distribute_level == null ? "" : distribute_level;
        }

        public void setDistribute_level(String distribute_level) {
            this.distribute_level = distribute_level;
        }

        public String getDistribute_level_text() {
            return distribute_level_text == null ? "" : distribute_level_text;
        }

        public void setDistribute_level_text(String distribute_level_text) {
            this.distribute_level_text = distribute_level_text;
        }

        public String getContract_date_from() {
            return contract_date_from == null ? "" : contract_date_from;
        }

        public void setContract_date_from(String contract_date_from) {
            this.contract_date_from = contract_date_from;
        }

        public String getContract_date_to() {
            return contract_date_to == null ? "" : contract_date_to;
        }

        public void setContract_date_to(String contract_date_to) {
            this.contract_date_to = contract_date_to;
        }

        /**
         * Unlike its sibling getters, this one has no null guard. An unset receive_status comes
         * back as null, and calling equals on that result throws NullPointerException.
         */
        public String getReceive_status() {
            return receive_status;
        }

        public void setReceive_status(String receive_status) {
            this.receive_status = receive_status;
        }

        public String getReason_not_receive_order() {
            return reason_not_receive_order == null ? "" : reason_not_receive_order;
        }

        public void setReason_not_receive_order(String reason_not_receive_order) {
            this.reason_not_receive_order = reason_not_receive_order;
        }

        /**
         * Returns null when no stopInfo was stored. There is no empty default object, so callers
         * must check the result before reading stop fields.
         */
        public stopInfo getOrder_stopped_info() {
            return order_stopped_info;
        }

        public void setOrder_stopped_info(stopInfo order_stopped_info) {
            this.order_stopped_info = order_stopped_info;
        }

        /**
         * This getter and every String getter after it in DataEntity return "" for a null field.
         */
        public String getBrand_receive_status_v1() {
            return brand_receive_status_v1 == null ? "" : brand_receive_status_v1;
        }

        public void setBrand_receive_status_v1(String brand_receive_status_v1) {
            this.brand_receive_status_v1 = brand_receive_status_v1;
        }

        public String getBrand_out_insurance_type() {
            return brand_out_insurance_type == null ? "" : brand_out_insurance_type;
        }

        public void setBrand_out_insurance_type(String brand_out_insurance_type) {
            this.brand_out_insurance_type = brand_out_insurance_type;
        }

        public String getBrand_in_insurance_type() {
            return brand_in_insurance_type == null ? "" : brand_in_insurance_type;
        }

        public void setBrand_in_insurance_type(String brand_in_insurance_type) {
            this.brand_in_insurance_type = brand_in_insurance_type;
        }

        public String getOut_insurance_type() {
            return out_insurance_type == null ? "" : out_insurance_type;
        }

        public void setOut_insurance_type(String out_insurance_type) {
            this.out_insurance_type = out_insurance_type;
        }

        public String getIn_insurance_type() {
            return in_insurance_type == null ? "" : in_insurance_type;
        }

        public void setIn_insurance_type(String in_insurance_type) {
            this.in_insurance_type = in_insurance_type;
        }

        public String getShow_platform_insurance_type() {
            return show_platform_insurance_type == null ? "" : show_platform_insurance_type;
        }

        public void setShow_platform_insurance_type(String show_platform_insurance_type) {
            this.show_platform_insurance_type = show_platform_insurance_type;
        }

        public String getShow_brand_insurance_type() {
            return show_brand_insurance_type == null ? "" : show_brand_insurance_type;
        }

        public void setShow_brand_insurance_type(String show_brand_insurance_type) {
            this.show_brand_insurance_type = show_brand_insurance_type;
        }

        public String getBrand_not_receive_reason() {
            return brand_not_receive_reason == null ? "" : brand_not_receive_reason;
        }

        public void setBrand_not_receive_reason(String brand_not_receive_reason) {
            this.brand_not_receive_reason = brand_not_receive_reason;
        }

        public String getBrand_rob_receive_status() {
            return brand_rob_receive_status == null ? "" : brand_rob_receive_status;
        }

        public void setBrand_rob_receive_status(String brand_rob_receive_status) {
            this.brand_rob_receive_status = brand_rob_receive_status;
        }

        public String getBrand_not_rob_reason() {
            return brand_not_rob_reason == null ? "" : brand_not_rob_reason;
        }

        public void setBrand_not_rob_reason(String brand_not_rob_reason) {
            this.brand_not_rob_reason = brand_not_rob_reason;
        }

        public String getBrand_after_sale_type_reason() {
            return brand_after_sale_type_reason == null ? "" : brand_after_sale_type_reason;
        }

        public void setBrand_after_sale_type_reason(String brand_after_sale_type_reason) {
            this.brand_after_sale_type_reason = brand_after_sale_type_reason;
        }

        public String getBrand_auto_receive_intent() {
            return brand_auto_receive_intent == null ? "" : brand_auto_receive_intent;
        }

        public void setBrand_auto_receive_intent(String brand_auto_receive_intent) {
            this.brand_auto_receive_intent = brand_auto_receive_intent;
        }

        /**
         * The value is a String, not a boolean, and nothing here restricts which text is stored.
         * Any test the caller makes must compare against the exact text the setter received.
         */
        public String getReceive_intention_is_can_change() {
            return receive_intention_is_can_change == null ? "" : receive_intention_is_can_change;
        }

        public void setReceive_intention_is_can_change(String receive_intention_is_can_change) {
            this.receive_intention_is_can_change = receive_intention_is_can_change;
        }

        public String getAfter_sale_type_is_can_change() {
            return after_sale_type_is_can_change == null ? "" : after_sale_type_is_can_change;
        }

        public void setAfter_sale_type_is_can_change(String after_sale_type_is_can_change) {
            this.after_sale_type_is_can_change = after_sale_type_is_can_change;
        }
    }

    /**
     * Static nested class whose lowercase name is used as a type in DataEntity's field, getter and
     * setter, so renaming it means updating all three. Unlike DataEntity, none of its getters
     * guard against null.
     */
    public static class stopInfo implements Serializable {

        // 屏蔽开始时间
        private String stop_time_from;

        /**
         * Pairs with stop_time_from, but nothing checks that both are set or that they are in
         * order. Each getter returns null for a value that was never set.
         */
        private String stop_time_to;

        // 联系电话
        private String link_phone;

        // 屏蔽备注
        private String stop_remark;

        public String getStop_time_from() {
            return stop_time_from;
        }

        public void setStop_time_from(String stop_time_from) {
            this.stop_time_from = stop_time_from;
        }

        public String getStop_time_to() {
            return stop_time_to;
        }

        public void setStop_time_to(String stop_time_to) {
            this.stop_time_to = stop_time_to;
        }

        /**
         * Returns the phone text exactly as stored, with no formatting and no null mapping.
         */
        public String getLink_phone() {
            return link_phone;
        }

        public void setLink_phone(String link_phone) {
            this.link_phone = link_phone;
        }

        public String getStop_remark() {
            return stop_remark;
        }

        public void setStop_remark(String stop_remark) {
            this.stop_remark = stop_remark;
        }
    }
}
