/*
 * Carries one work order's report data as plain fields with getters and setters, and implements
 * Serializable so the whole object, with all its non-transient fields, can go through Java
 * serialization. Some string getters return an empty string when the field is null, while others
 * return the stored value, null included, so callers must know which kind they are using. Many
 * fields, from name through cp_fault_name, have setters but no getter here. Two derived checks
 * read stored fields: isNotPass compares workerOrderStatus with a fixed code, and hasPay parses
 * payTotalFee as a number.
 */
package com.telvorix.entity.local;

import android.text.TextUtils;

import java.io.Serializable;

public class SubmitReportData implements Serializable {

    /**
     * Kept and returned as given, with no null substitution.
     */
    private String orno;
    private String payType;
    private String getService_report_item_check_tips;
    /**
     * The three booleans start false until set; timeEfficiency can only be set through
     * setIsTimeEfficiency.
     */
    private boolean businessPraise;
    private boolean timeEfficiency;
    private boolean lastProduct;
    private String modelPic;
    /**
     * product_size is an int and productSize is a string; they are separate fields with separate
     * setters, and nothing keeps them in step.
     */
    private int product_size;
    private String serial_number;
    private String productName;
    private String productSize;
    private String service_scene_name;
    private String orderId;
    private String productId;
    private String is_need_upload_malfunction_info;
    private String serviceType;
    private String product_arrival_time;
    private String expected_arrival_time;
    /**
     * Set through setIsOutOfRepair and read through isOutOfRepair.
     */
    private boolean outOfRepair;
    private String serviceReportItemCheckRule;
    private String orderServiceRequire;
    /**
     * Stored as text; hasPay parses it again on every call rather than caching a number.
     */
    private String payTotalFee;
    private String businessPraiseStandard;
    private String is_service_confirm_code;
    private String name;
    private String phone;
    private String address;
    private String productImg;
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String areaId;
    private String areaName;
    private String streetId;
    private String streetName;
    private String orderSchedule;
    private String linkphone;
    private String workerOrderType;
    private String payTypeDetail;
    /**
     * Read by isNotPass; no getter exposes it.
     */
    private String workerOrderStatus;
    private String accessoryApplyRequest;
    private String isNotLongDistance;
    private String orderReportBarcodeState;
    /**
     * An int that stays 0 when never set; only a setter exists.
     */
    private int repairResults;
    private String cp_fault_id;
    private String cp_fault_name;

    public String getOrno() {
        return orno;
    }

    public void setOrno(String orno) {
        this.orno = orno;
    }

    public String getPayType() {
        // Null becomes "", so a caller can call equals or length on the result without a null
        // check; plain getters such as getOrno have no such guard.
        return payType == null ? "" : payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getGetService_report_item_check_tips() {
        return getService_report_item_check_tips == null ? "" : getService_report_item_check_tips;
    }

    public void setGetService_report_item_check_tips(String getService_report_item_check_tips) {
        this.getService_report_item_check_tips = getService_report_item_check_tips;
    }

    public boolean isBusinessPraise() {
        return businessPraise;
    }

    public void setBusinessPraise(boolean businessPraise) {
        this.businessPraise = businessPraise;
    }

    public boolean isTimeEfficiency() {
        return timeEfficiency;
    }

    public boolean isLastProduct() {
        return lastProduct;
    }

    public void setLastProduct(boolean lastProduct) {
        this.lastProduct = lastProduct;
    }

    public String getModelPic() {
        return modelPic;
    }

    public void setModelPic(String modelPic) {
        this.modelPic = modelPic;
    }

    public int getProduct_size() {
        return product_size;
    }

    public void setProduct_size(int product_size) {
        this.product_size = product_size;
    }

    public String getSerial_number() {
        return serial_number == null ? "" : serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductSize() {
        return productSize == null ? "" : productSize;
    }

    public void setProductSize(String productSize) {
        this.productSize = productSize;
    }

    public String getService_scene_name() {
        return service_scene_name == null ? "" : service_scene_name;
    }

    public void setService_scene_name(String service_scene_name) {
        this.service_scene_name = service_scene_name;
    }

    public String getOrderId() {
        // Can return null, because there is no empty-string substitution here, unlike
        // getProductName.
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getIs_need_upload_malfunction_info() {
        return is_need_upload_malfunction_info == null ? "" : is_need_upload_malfunction_info;
    }

    public void setIs_need_upload_malfunction_info(String is_need_upload_malfunction_info) {
        this.is_need_upload_malfunction_info = is_need_upload_malfunction_info;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getProduct_arrival_time() {
        return product_arrival_time;
    }

    public void setProduct_arrival_time(String product_arrival_time) {
        this.product_arrival_time = product_arrival_time;
    }

    public String getExpected_arrival_time() {
        return expected_arrival_time;
    }

    public void setExpected_arrival_time(String expected_arrival_time) {
        this.expected_arrival_time = expected_arrival_time;
    }

    public boolean isOutOfRepair() {
        return outOfRepair;
    }

    public String getServiceReportItemCheckRule() {
        // Returns an empty string, not null, when no rule was set, so one emptiness check on the
        // result covers both cases.
        return serviceReportItemCheckRule == null ? "" : serviceReportItemCheckRule;
    }

    public void setServiceReportItemCheckRule(String serviceReportItemCheckRule) {
        this.serviceReportItemCheckRule = serviceReportItemCheckRule;
    }

    public String getOrderServiceRequire() {
        return orderServiceRequire == null ? "" : orderServiceRequire;
    }

    public void setOrderServiceRequire(String orderServiceRequire) {
        this.orderServiceRequire = orderServiceRequire;
    }

    public String getPayTotalFee() {
        return payTotalFee;
    }

    public void setPayTotalFee(String payTotalFee) {
        this.payTotalFee = payTotalFee;
    }

    public String getBusinessPraiseStandard() {
        return businessPraiseStandard;
    }

    public void setBusinessPraiseStandard(String businessPraiseStandard) {
        this.businessPraiseStandard = businessPraiseStandard;
    }

    public String getIs_service_confirm_code() {
        return is_service_confirm_code == null ? "" : is_service_confirm_code;
    }

    public void setIs_service_confirm_code(String is_service_confirm_code) {
        this.is_service_confirm_code = is_service_confirm_code;
    }

    /**
     * The setters from here down have no matching getter in this class; the values still travel
     * with the object when it is serialized.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setOrderSchedule(String orderSchedule) {
        this.orderSchedule = orderSchedule;
    }

    public void setLinkphone(String linkphone) {
        this.linkphone = linkphone;
    }

    public void setWorkerOrderType(String workerOrderType) {
        this.workerOrderType = workerOrderType;
    }

    public void setPayTypeDetail(String payTypeDetail) {
        this.payTypeDetail = payTypeDetail;
    }

    public void setWorkerOrderStatus(String workerOrderStatus) {
        this.workerOrderStatus = workerOrderStatus;
    }

    public void setAccessoryApplyRequest(String accessoryApplyRequest) {
        this.accessoryApplyRequest = accessoryApplyRequest;
    }

    public void setIsNotLongDistance(String isNotLongDistance) {
        this.isNotLongDistance = isNotLongDistance;
    }

    public void setOrderReportBarcodeState(String orderReportBarcodeState) {
        this.orderReportBarcodeState = orderReportBarcodeState;
    }

    public void setRepairResults(int repairResults) {
        this.repairResults = repairResults;
    }

    public void setCp_fault_id(String cp_fault_id) {
        this.cp_fault_id = cp_fault_id;
    }

    public void setCp_fault_name(String cp_fault_name) {
        this.cp_fault_name = cp_fault_name;
    }

    /**
     * Writes outOfRepair, which isOutOfRepair reads back.
     */
    public void setIsOutOfRepair(boolean outOfRepair) {
        this.outOfRepair = outOfRepair;
    }

    /**
     * Writes timeEfficiency, which isTimeEfficiency reads back.
     */
    public void setIsTimeEfficiency(boolean timeEfficiency) {
        this.timeEfficiency = timeEfficiency;
    }

    /**
     * 审核不通过（工单状态 12）后重新提交的报告
     */
    public boolean isNotPass() {
        // Putting the constant first makes this return false when the status was never set,
        // instead of throwing; only the exact string "12" matches, so " 12" or "012" does not.
        return "12".equals(workerOrderStatus);
    }

    /**
     * 保外费用已有支付金额
     */
    public boolean hasPay() {
        // TextUtils.isEmpty covers both null and "", so neither value reaches the parser.
        if (TextUtils.isEmpty(payTotalFee)) {
            return false;
        }
        try {
            // Any positive value counts: "0.01" gives true, while "0", "0.00" and "-5" give false;
            // parseDouble ignores surrounding whitespace, so " 20 " parses to 20 and gives true.
            return Double.parseDouble(payTotalFee) > 0;
        } catch (NumberFormatException e) {
            // Text that is not a number, such as "abc", ends here as false instead of letting the
            // exception propagate.
            return false;
        }
    }
}
