/*
 * Holds the contact and display settings for placing a call: a name, phone and call_number, a
 * receive type with its child level and receice_id, a middle number with an open flag, QR code and
 * link fields, and several flags that steer what is shown. It does not extend BaseResult and has
 * no nested data class. Every flag is a string code, not a boolean or enum. Null handling is
 * mixed: some getters return "" for null, a few setters also store "" for null, and the rest pass
 * null through.
 */
package com.telvorix.entity;

public class CallPhoneData {

    // 是否显示报价单举报0否 1是
    private String isShowReport;

    /**
     * Read as its raw string; getDisable has no null default, so a missing value reads as null
     * rather than either code.
     */
    private String disable;// 0可点击 1 灰色
    private String receive_type_children;// 0不匹配‘客户回访 1匹配第一级 ，2第二级，3不上门
    private String qr_code_img;
    private String qr_code_url;
    // 客户访问链接
    private String customer_acquisition_url;
    // 客服是否改号 1展示 0不展示
    private String getIs_show_change_virtual_phone;
    // 0城市服务商 1中心服务商
    private String order_tech_support_mode;

    private String type_name;
    private String name;
    private String phone;
    // 客户拨打电话（拨打客服电话时使用）
    private String call_number;
    private String receive_type;
    private String receice_id;
    // 1瑞费 2自有
    private String order_man_type;
    private String middle_tel;
    private String middle_open;
    // 14供应商 15业务  16采购
    private String user_type;
    // 工作微信二维码
    private String work_wechat_qrcode;


    public String getIsShowReport() {
        return isShowReport;
    }

    public void setIsShowReport(String isShowReport) {
        this.isShowReport = isShowReport;
    }

    public String getDisable() {
        return disable;
    }

    public void setDisable(String disable) {
        this.disable = disable;
    }

    public String getReceive_type_children() {
        return receive_type_children == null ? "" : receive_type_children;
    }

    public void setReceive_type_children(String receive_type_children) {
        this.receive_type_children = receive_type_children;
    }

    public String getQr_code_img() {
        return qr_code_img == null ? "" : qr_code_img;
    }

    public void setQr_code_img(String qr_code_img) {
        this.qr_code_img = qr_code_img;
    }

    public String getQr_code_url() {
        return qr_code_url == null ? "" : qr_code_url;
    }

    public void setQr_code_url(String qr_code_url) {
        this.qr_code_url = qr_code_url;
    }

    public String getType_name() {
        return type_name == null ? "" : type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name == null ? "" : type_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCall_number() {
        return call_number == null ? "" : call_number;
    }

    public void setCall_number(String call_number) {
        // Stores "" for null, so call_number is not null after this setter runs; if the setter is
        // never called the field stays null, and the getter covers that case.
        this.call_number = call_number == null ? "" : call_number;
    }

    /**
     * Named in camelCase while its field is receive_type; the same holds for getReceiceId,
     * getMiddleTel, getMiddleOpen and getUserType and their setters.
     */
    public String getReceiveType() {
        return receive_type;
    }

    public void setReceiveType(String receive_type) {
        this.receive_type = receive_type;
    }

    public String getReceiceId() {
        return receice_id;
    }

    public void setReceiceId(String receice_id) {
        this.receice_id = receice_id;
    }

    public String getOrder_man_type() {
        return order_man_type;
    }

    public void setOrder_man_type(String order_man_type) {
        this.order_man_type = order_man_type;
    }

    /**
     * Returns "" for a missing middle number, while getMiddleOpen returns its flag as stored, so a
     * null open flag must be checked separately.
     */
    public String getMiddleTel() {
        return middle_tel == null ? "" : middle_tel;
    }

    public void setMiddleTel(String middle_tel) {
        this.middle_tel = middle_tel;
    }

    public String getMiddleOpen() {
        return middle_open;
    }

    public void setMiddleOpen(String middle_open) {
        this.middle_open = middle_open;
    }

    public String getUserType() {
        return user_type;
    }

    public void setUserType(String user_type) {
        this.user_type = user_type;
    }

    public String getWork_wechat_qrcode() {
        return work_wechat_qrcode;
    }

    public void setWork_wechat_qrcode(String work_wechat_qrcode) {
        this.work_wechat_qrcode = work_wechat_qrcode;
    }

    public String getCustomer_acquisition_url() {
        return customer_acquisition_url == null ? "" : customer_acquisition_url;
    }

    public void setCustomer_acquisition_url(String customer_acquisition_url) {
        this.customer_acquisition_url = customer_acquisition_url == null ? "" : customer_acquisition_url;
    }

    public String getOrder_tech_support_mode() {
        return order_tech_support_mode == null ? "" : order_tech_support_mode;
    }

    public void setOrder_tech_support_mode(String order_tech_support_mode) {
        this.order_tech_support_mode = order_tech_support_mode == null ? "" : order_tech_support_mode;
    }

    /**
     * The field itself is named getIs_show_change_virtual_phone, so this accessor carries the
     * prefix twice; it returns "" when unset, and the setter also stores "" for null.
     */
    public String getGetIs_show_change_virtual_phone() {
        return getIs_show_change_virtual_phone == null ? "" : getIs_show_change_virtual_phone;
    }

    public void setGetIs_show_change_virtual_phone(String getIs_show_change_virtual_phone) {
        this.getIs_show_change_virtual_phone = getIs_show_change_virtual_phone == null ? "" : getIs_show_change_virtual_phone;
    }
}
