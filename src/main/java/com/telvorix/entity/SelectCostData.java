/*
 * Serializable quote line item made of twelve text fields with getters and setters. Setters store
 * exactly what they receive, including null, and each getter uses TextUtils.isEmpty to map both
 * null and "" to "", so reads never return null. The field declarations sit below the accessors;
 * that order has no effect.
 */
package com.telvorix.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * @description 报价信息集合
 */
public class SelectCostData implements Serializable {

    private String type;// 类型

    private String id;

    /**
     * For example, after setType(null) the field holds null but getType() returns ""; the stored
     * value changes only through the setter.
     */
    public String getType() {
        return TextUtils.isEmpty(type) ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return TextUtils.isEmpty(id) ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return TextUtils.isEmpty(number) ? "" : number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit_id() {
        return TextUtils.isEmpty(unit_id) ? "" : unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    /**
     * unit_fee and count are text and nothing here parses or multiplies them; an empty result
     * means the stored value was null or empty.
     */
    public String getUnit_fee() {
        return TextUtils.isEmpty(unit_fee) ? "" : unit_fee;
    }

    public void setUnit_fee(String unit_fee) {
        this.unit_fee = unit_fee;
    }

    public String getCount() {
        return TextUtils.isEmpty(count) ? "" : count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * The main_type_id/main_type_name and sub_type_id/sub_type_name pairs are set independently,
     * so nothing here keeps an id consistent with its name.
     */
    public String getMain_type_id() {
        return TextUtils.isEmpty(main_type_id) ? "" : main_type_id;
    }

    public void setMain_type_id(String main_type_id) {
        this.main_type_id = main_type_id;
    }

    public String getMain_type_name() {
        return TextUtils.isEmpty(main_type_name) ? "" : main_type_name;
    }

    public void setMain_type_name(String main_type_name) {
        this.main_type_name = main_type_name;
    }

    public String getSub_type_id() {
        return TextUtils.isEmpty(sub_type_id) ? "" : sub_type_id;
    }

    public void setSub_type_id(String sub_type_id) {
        this.sub_type_id = sub_type_id;
    }

    public String getSub_type_name() {
        return TextUtils.isEmpty(sub_type_name) ? "" : sub_type_name;
    }

    public void setSub_type_name(String sub_type_name) {
        this.sub_type_name = sub_type_name;
    }

    public String getUnit_name() {
        return TextUtils.isEmpty(unit_name) ? "" : unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    private String number;
    private String name;
    private String unit_id;
    private String unit_name;
    private String unit_fee;

    private String count;

    private String main_type_id;
    private String main_type_name;//类型名称
    private String sub_type_id;
    private String sub_type_name;

}
