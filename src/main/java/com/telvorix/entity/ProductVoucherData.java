/*
 * A voucher entry attached to an accessory application. Every String accessor turns null into ""
 * on both read and write. pic_video_example is the only field that may still be null through its
 * getter. is_other and tag_id are primitives, so they default to false and 0. toString reads the
 * fields directly, so output can differ from the getters for fields that were never set.
 */
package com.telvorix.entity;

import java.util.List;

public class ProductVoucherData {


    /**
     * worker_order_apply_accessory_voucher_id : 1
     * service_report_item_record_id : 1
     * name : 发票
     * type : 1
     * content : 发票内容
     * show_content : 发票可显示内容
     * submit_value : 发票提交值
     * is_require : 1
     * description : 发票描述
     * status : 0
     */

    private String worker_order_apply_accessory_voucher_id;//申请配件对应的多个凭证id
    private String service_report_item_record_id;
    private String name;
    private String type;//凭证类型id
    private String content;
    private String show_content;
    private String submit_value;
    private String is_require;//是否需要上传，1是，0否
    private String description;
    /**
     * Example pictures or videos for this voucher. It is stored and returned without a null check,
     * so callers iterating it must guard against null.
     */
    private List<AccessoryReportItemData.DataData.PicVideoExampleEntity > pic_video_example;
    private String status;//0 : 默认，1:新增，-1:删除（需要后台返回）
    private boolean is_other;//标记其他
    private int  tag_id;//角标

    /**
     * This getter and setter pair, like every String pair below, maps null to "". A field can
     * therefore hold null only if its setter was never called.
     */
    public String getWorker_order_apply_accessory_voucher_id() {
        return worker_order_apply_accessory_voucher_id==null ?"":worker_order_apply_accessory_voucher_id;
    }

    public void setWorker_order_apply_accessory_voucher_id(String worker_order_apply_accessory_voucher_id) {
        this.worker_order_apply_accessory_voucher_id = worker_order_apply_accessory_voucher_id==null ?"":worker_order_apply_accessory_voucher_id;
    }

    public String getService_report_item_record_id() {
        return service_report_item_record_id==null? "":service_report_item_record_id;
    }

    public void setService_report_item_record_id(String service_report_item_record_id) {
        this.service_report_item_record_id = service_report_item_record_id==null? "":service_report_item_record_id;
    }

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name==null?"":name;
    }

    public String getType() {
        return type==null?"":type;
    }

    public void setType(String type) {
        this.type = type==null?"":type;
    }

    public String getContent() {
        return content==null?"":content;
    }

    public void setContent(String content) {
        this.content = content==null?"":content;
    }

    public String getShow_content() {
        return show_content==null?"":show_content;
    }

    public void setShow_content(String show_content) {
        this.show_content = show_content==null?"":show_content;
    }

    public String getSubmit_value() {
        return submit_value==null?"":submit_value;
    }

    public void setSubmit_value(String submit_value) {
        this.submit_value = submit_value==null?"":submit_value;
    }

    /**
     * Yields "1", "0" or "" when unset. Checking "1".equals(getIs_require()) treats an unset value
     * as not required.
     */
    public String getIs_require() {
        return is_require==null?"":is_require;
    }

    public void setIs_require(String is_require) {
        this.is_require = is_require==null?"":is_require;
    }

    public String getDescription() {
        return description==null?"":description;
    }

    public void setDescription(String description) {
        this.description = description==null?"":description;
    }

    public List<AccessoryReportItemData.DataData.PicVideoExampleEntity> getPic_video_example() {
        return pic_video_example;
    }

    public void setPic_video_example(List<AccessoryReportItemData.DataData.PicVideoExampleEntity> pic_video_example) {
        this.pic_video_example = pic_video_example;
    }

    /**
     * An unset status reads as "", not "0". Code that checks for the default state by comparing
     * with "0" will not match it.
     */
    public String getStatus() {
        return status== null ? "":status;
    }

    public void setStatus(String status) {
        this.status = status==null?"":status;

    }

    /**
     * Primitive flag, false until setIs_other(true) is called.
     */
    public boolean is_other() {
        return is_other;
    }

    public void setIs_other(boolean is_other) {
        this.is_other = is_other;
    }

    public int getTag_id() {
        // Primitive int, so an unset tag is 0 rather than null.
        return tag_id;
    }

    public void setTag_id(int tag_id) {
        this.tag_id = tag_id;
    }

    @Override
    public String toString() {
        // Uses the raw fields, not the getters, so a String field whose setter was never called
        // prints as null here even though its getter returns "".
        return "ProductVoucherData{" +
                "worker_order_apply_accessory_voucher_id='" + worker_order_apply_accessory_voucher_id + '\'' +
                ", service_report_item_record_id='" + service_report_item_record_id + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", content='" + content + '\'' +
                ", show_content='" + show_content + '\'' +
                ", submit_value='" + submit_value + '\'' +
                ", is_require='" + is_require + '\'' +
                ", description='" + description + '\'' +
                ", pic_video_example=" + pic_video_example +
                ", status='" + status + '\'' +
                ", is_other=" + is_other +
                ", tag_id=" + tag_id +
                '}';
    }
}
