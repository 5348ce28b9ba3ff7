/*
 * Holds one accessory application entry as four plain strings, with getters and setters that pass
 * values through unchanged, null included.
 */
package com.telvorix.entity;

/**
 * 申请配件
 */

public class ApplyAccessoryData {

    /**
     * apply_id :
     * accessory_number : 配件编码
     * accessory_status : 1已选择/2已取消
     * is_giveup_return 废弃
     */

    private String apply_id;
    private String accessory_number;
    /**
     * Status is text; use "1".equals(getAccessory_status()), since the getter can return null.
     */
    private String accessory_status;
    private String is_giveup_return;

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public String getAccessory_number() {
        return accessory_number;
    }

    public void setAccessory_number(String accessory_number) {
        this.accessory_number = accessory_number;
    }

    public String getAccessory_status() {
        return accessory_status;
    }

    public void setAccessory_status(String accessory_status) {
        this.accessory_status = accessory_status;
    }

    public String getIs_giveup_return() {
        // Returns the stored value unchanged, so callers reading it get null when it was never
        // set.
        return is_giveup_return;
    }

    public void setIs_giveup_return(String is_giveup_return) {
        this.is_giveup_return = is_giveup_return;
    }
}
