/*
 * Holds a detail record: a BaseResult subclass carries one DataData object, which holds sixteen
 * text fields, an image reference and an OrderInfo. Values go in through the setters and come out
 * through the getters. Inside DataData and its image type, every String accessor turns null into
 * an empty string, both when storing and when reading, so callers can display or concatenate these
 * values without null checks. The object-valued fields and all OrderInfo fields pass through
 * unchanged and can come back null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class RemoteDetailsData extends BaseResult {

    /**
     * Single payload object; getData returns null until setData has been called, so callers must
     * check it before reaching into DataData.
     */
    private DataData data;

    public DataData getData() {
        return data;
    }

    public void setData(DataData data) {
        this.data = data;
    }

    /**
     * Detail payload whose String accessors all follow one rule: a null argument is stored as ""
     * and a null field is read back as "". For example, setCancel_time(null) followed by
     * getCancel_time() yields "" rather than null.
     */
    public static class DataData {

        /**
         * Amounts and distances such as exceed_cost, examine_fee, apply_money and distance are
         * kept as text and nothing here parses them, so a missing value shows up as an empty
         * string rather than zero.
         */
        private String exceed_cost;
        private String base_distance;
        private String end_point_area_text;
        /**
         * Nested image object; unlike the String fields it has no null guard, so
         * getApply_voucher_img returns null when it was never set.
         */
        private ApplyVoucherImgBean apply_voucher_img;
        private String cancel_status;
        private String start_point_area_text;
        private String cancel_time;
        private String examine_fee;
        private String status_text;
        private String create_time;
        private String number;
        private String apply_money;
        private String apply_remark;
        private String cancel_remark;
        private String distance;
        private String examine_remark;
        private String examine_time;
        /**
         * Uses the outer class's OrderInfo, not a type nested in DataData; like apply_voucher_img
         * it may be null.
         */
        private OrderInfo order;

        public OrderInfo getOrder() {
            return order;
        }

        public void setOrder(OrderInfo order) {
            this.order = order;
        }

        /**
         * The getter guards as well as the setter because a field that was never written still
         * holds its default null.
         */
        public String getExceed_cost() {
            return exceed_cost == null ? "" : exceed_cost;
        }

        public void setExceed_cost(String exceed_cost) {
            this.exceed_cost = exceed_cost == null ? "" : exceed_cost;
        }

        public String getBase_distance() {
            return base_distance == null ? "" : base_distance;
        }

        public void setBase_distance(String base_distance) {
            this.base_distance = base_distance == null ? "" : base_distance;
        }

        public String getEnd_point_area_text() {
            return end_point_area_text == null ? "" : end_point_area_text;
        }

        public void setEnd_point_area_text(String end_point_area_text) {
            this.end_point_area_text = end_point_area_text == null ? "" : end_point_area_text;
        }

        public ApplyVoucherImgBean getApply_voucher_img() {
            return apply_voucher_img;
        }

        public void setApply_voucher_img(ApplyVoucherImgBean apply_voucher_img) {
            this.apply_voucher_img = apply_voucher_img;
        }

        public String getCancel_status() {
            return cancel_status == null ? "" : cancel_status;
        }

        public void setCancel_status(String cancel_status) {
            this.cancel_status = cancel_status == null ? "" : cancel_status;
        }

        public String getStart_point_area_text() {
            return start_point_area_text == null ? "" : start_point_area_text;
        }

        public void setStart_point_area_text(String start_point_area_text) {
            this.start_point_area_text = start_point_area_text == null ? "" : start_point_area_text;
        }

        public String getCancel_time() {
            return cancel_time == null ? "" : cancel_time;
        }

        public void setCancel_time(String cancel_time) {
            this.cancel_time = cancel_time == null ? "" : cancel_time;
        }

        public String getExamine_fee() {
            return examine_fee == null ? "" : examine_fee;
        }

        public void setExamine_fee(String examine_fee) {
            this.examine_fee = examine_fee == null ? "" : examine_fee;
        }

        public String getStatus_text() {
            return status_text == null ? "" : status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text == null ? "" : status_text;
        }

        public String getCreate_time() {
            return create_time == null ? "" : create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time == null ? "" : create_time;
        }

        public String getNumber() {
            return number == null ? "" : number;
        }

        public void setNumber(String number) {
            this.number = number == null ? "" : number;
        }

        public String getApply_money() {
            return apply_money == null ? "" : apply_money;
        }

        public void setApply_money(String apply_money) {
            this.apply_money = apply_money == null ? "" : apply_money;
        }

        public String getApply_remark() {
            return apply_remark == null ? "" : apply_remark;
        }

        public void setApply_remark(String apply_remark) {
            this.apply_remark = apply_remark == null ? "" : apply_remark;
        }

        public String getCancel_remark() {
            return cancel_remark == null ? "" : cancel_remark;
        }

        public void setCancel_remark(String cancel_remark) {
            this.cancel_remark = cancel_remark == null ? "" : cancel_remark;
        }

        public String getDistance() {
            return distance == null ? "" : distance;
        }

        public void setDistance(String distance) {
            this.distance = distance == null ? "" : distance;
        }

        public String getExamine_remark() {
            return examine_remark == null ? "" : examine_remark;
        }

        public void setExamine_remark(String examine_remark) {
            this.examine_remark = examine_remark == null ? "" : examine_remark;
        }

        public String getExamine_time() {
            return examine_time == null ? "" : examine_time;
        }

        public void setExamine_time(String examine_time) {
            this.examine_time = examine_time == null ? "" : examine_time;
        }

        /**
         * Image reference whose two fields follow the same null-to-empty rule as DataData, so
         * getUrl never returns null even when the image object exists but no url was set.
         */
        public static class ApplyVoucherImgBean {
            /**
             * file_id :
             * url :
             */

            private String file_id;
            private String url;

            public String getFile_id() {
                return file_id == null ? "" : file_id;
            }

            public void setFile_id(String file_id) {
                this.file_id = file_id == null ? "" : file_id;
            }

            public String getUrl() {
                return url == null ? "" : url;
            }

            public void setUrl(String url) {
                this.url = url == null ? "" : url;
            }
        }
    }

    /**
     * Order summary at the outer level; its accessors apply no null guard, so getOrno, getStatus
     * and getId return null for fields that were never set, unlike the DataData strings.
     */
    public static class OrderInfo {

        private String orno;
        private String status;
        private String id;

        public String getOrno() {
            return orno;
        }

        public void setOrno(String orno) {
            this.orno = orno;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
