/*
 * Response model for order-taking status. DataEntity holds the status strings, one stopInfo with
 * pause details and a list of per-brand entries. Every class here implements Serializable, so the
 * tree can pass through Java serialization as long as the runtime list instance is serializable
 * too. Some getters turn null into "": receive status, the v1 status, the two counts and the two
 * insurance types. The rest return null unchanged, and no setter substitutes a default.
 */
package com.galmelor.lib_common.bean;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：平台 接单状态
 */
public class PlatReceiveOrderStatusData extends BaseResult implements Serializable {

    /**
     * Null until set, and getData() does not guard it.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Holds the receive and grab status strings together with the reason texts that go with them.
     */
    public static class DataEntity implements Serializable{
        /**
         * platform_not_receive_reason : 您的服务最近被平台投诉过多 /或者 4.9分以下，限制了您的接单权限，您已无法接单，请联系客服提升接单权限
         * platform_not_rob_reason : 您的服务良好，保持住！保持在4.9分以上将有机会获得抢单资格。
         */

        private String platform_not_receive_reason;
        /**
         * Its getter returns the field as is, so unlike receive_status it may come back null.
         */
        private String platform_not_rob_reason;
        private String platform_rob_receive_status;

        private String receive_status;
        private String reason_not_receive_order;
        private String platform_after_sale_type_reason;

        /**
         * A count kept as a String. Its getter returns "" for null, so check for empty before
         * parsing.
         */
        private String warranty_alliance_company_count;
        private String in_insurance_type;
        private String out_insurance_type;
        private String agree_count;

        /**
         * Points to the nested stopInfo class below, whose times and remark stay as raw Strings
         * with no parsing here.
         */
        private stopInfo order_stopped_info;

        /**
         * The getter returns this same reference, so an absent list reads as null and edits to the
         * returned list change this object.
         */
        private List<WarrantyAllianceCompanyStopInfo> warranty_alliance_company_list;

        /**
         * Separate from receive_status. Both are read through null-to-empty getters, so compare
         * them with "" rather than null.
         */
        private String platform_receive_status_v1;

        public String getPlatform_after_sale_type_reason() {
            return platform_after_sale_type_reason;
        }

        public void setPlatform_after_sale_type_reason(String platform_after_sale_type_reason) {
            this.platform_after_sale_type_reason = platform_after_sale_type_reason;
        }

        /**
         * Returns "" when unset, while setReceive_status stores null as given, so the field itself
         * can still be null.
         */
        public String getReceive_status() {
            return null==receive_status?"":receive_status;
        }

        public void setReceive_status(String receive_status) {
            this.receive_status = receive_status;
        }

        public String getReason_not_receive_order() {
            return reason_not_receive_order;
        }

        public void setReason_not_receive_order(String reason_not_receive_order) {
            this.reason_not_receive_order = reason_not_receive_order;
        }

        public stopInfo getOrder_stopped_info() {
            return order_stopped_info;
        }

        public void setOrder_stopped_info(stopInfo order_stopped_info) {
            this.order_stopped_info = order_stopped_info;
        }

        /**
         * Same null-to-empty rule as receive_status, and the setter again does not normalise.
         */
        public String getPlatform_receive_status_v1() {
            return null == platform_receive_status_v1 ? "" : platform_receive_status_v1;
        }

        public void setPlatform_receive_status_v1(String platformReceiveStatusV1) {
            this.platform_receive_status_v1 = platformReceiveStatusV1;
        }

        public String getWarranty_alliance_company_count() {
            return null==warranty_alliance_company_count?"":warranty_alliance_company_count;
        }

        public void setWarranty_alliance_company_count(String warranty_alliance_company_count) {
            this.warranty_alliance_company_count = warranty_alliance_company_count;
        }

        public String getAgree_count() {
            return null == agree_count ? "" : agree_count;
        }

        public void setAgree_count(String agree_count) {
            this.agree_count = agree_count;
        }

        /**
         * The in and out insurance type getters both return "" on null.
         */
        public String getIn_insurance_type() {
            return null==in_insurance_type?"":in_insurance_type;
        }

        public void setIn_insurance_type(String in_insurance_type) {
            this.in_insurance_type = in_insurance_type;
        }

        public String getOut_insurance_type() {
            return null == out_insurance_type ? "" : out_insurance_type;
        }

        public void setOut_insurance_type(String out_insurance_type) {
            this.out_insurance_type = out_insurance_type;
        }

        /**
         * A plain getter that may return null, unlike receive_status.
         */
        public String getPlatform_rob_receive_status() {
            return platform_rob_receive_status;
        }

        public void setPlatform_rob_receive_status(String platform_rob_receive_status) {
            this.platform_rob_receive_status = platform_rob_receive_status;
        }

        public String getPlatform_not_receive_reason() {
            return platform_not_receive_reason;
        }

        public void setPlatform_not_receive_reason(String platform_not_receive_reason) {
            this.platform_not_receive_reason = platform_not_receive_reason;
        }

        public String getPlatform_not_rob_reason() {
            return platform_not_rob_reason;
        }

        public void setPlatform_not_rob_reason(String platform_not_rob_reason) {
            this.platform_not_rob_reason = platform_not_rob_reason;
        }

        public List<WarrantyAllianceCompanyStopInfo> getWarranty_alliance_company_list() {
            return warranty_alliance_company_list;
        }

        public void setWarranty_alliance_company_list(List<WarrantyAllianceCompanyStopInfo> warranty_alliance_company_list) {
            this.warranty_alliance_company_list = warranty_alliance_company_list;
        }
    }

    /**
     * Pause details stored as four Strings. Each getter returns its value unchanged, null
     * included.
     */
    public static class stopInfo implements Serializable{
        private String stop_time_from;
        private String stop_time_to;
        private String stop_remark;
        private String link_phone;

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

    /**
     * One brand entry. It has the same stop_time_from and stop_time_to names as stopInfo but is a
     * separate class, so neither type can stand in for the other.
     */
    public static class WarrantyAllianceCompanyStopInfo implements Serializable{
        private String stop_time_from;
        private String stop_time_to;

        private String warranty_alliance_company_id;//联盟品牌id
        private String name;//联盟品牌名称
        private String page_logo;//联盟品牌logo
        private String worker_to_brand_receive_status;//司傅与品牌接单状态  333:品牌保险失效中 ； 222:品牌保险失效已过期 ； 111:品牌保险在有效期内； 0:暂停接单； 1:重操作暂停； 2 低分暂停；
        private String is_can_change;//是否品牌更换按钮1:可更换；0:不可更换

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

        public String getWarranty_alliance_company_id() {
            return warranty_alliance_company_id;
        }

        public void setWarranty_alliance_company_id(String warranty_alliance_company_id) {
            this.warranty_alliance_company_id = warranty_alliance_company_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPage_logo() {
            return page_logo;
        }

        public void setPage_logo(String page_logo) {
            this.page_logo = page_logo;
        }

        /**
         * Returns the raw string code, so compare it as text, e.g. "111", not as a number.
         */
        public String getWorker_to_brand_receive_status() {
            return worker_to_brand_receive_status;
        }

        public void setWorker_to_brand_receive_status(String worker_to_brand_receive_status) {
            this.worker_to_brand_receive_status = worker_to_brand_receive_status;
        }

        /**
         * Also a String, so checks compare against "1" or "0" as text.
         */
        public String getIs_can_change() {
            return is_can_change;
        }

        public void setIs_can_change(String is_can_change) {
            this.is_can_change = is_can_change;
        }
    }
}
