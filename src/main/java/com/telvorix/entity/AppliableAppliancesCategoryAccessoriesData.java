/*
 * Describes one accessory type available for an appliance category, plus two boolean flags for
 * selection state. Every string setter and getter turns null into an empty string, so string
 * fields set through setters are never null. The two list fields are stored and returned as given.
 * The class implements Serializable. toString prints the string fields and the image list directly
 * from the fields.
 */
package com.telvorix.entity;

import java.io.Serializable;
import java.util.List;

public class AppliableAppliancesCategoryAccessoriesData implements Serializable {

    /**
     * id : 7c635e3ab7d5423f83e2f5e0778c8888
     * appliances_category_id : 01e9e63ba7384e0c8ab7caccd7e8c816
     * appliances_category_name : 测试
     * accessory_type_id : 4a8b60cbd8234e9fb48ae3e639833ac5
     * accessory_type_name : 22222
     * appliances_category_accessory_status : 1
     * sort :
     * weight : 0.5
     * length : 11
     * width : 22
     * is_other : 0
     * accessory_type_alias : []
     */

    private String id;
    private String appliances_category_id;
    private String appliances_category_name;
    private String accessory_type_id;
    private String accessory_type_name;
    private String appliances_category_accessory_status;
    private String sort;
    /**
     * Weight, length and width are text. "0.5" parses with Double.parseDouble, but an empty value
     * left by null handling makes it throw NumberFormatException.
     */
    private String weight;
    private String length;
    private String width;
    private String is_other;
    /**
     * The two list fields skip the null-to-empty handling, so they can be null even though every
     * string field reads as "".
     */
    private List<String> accessory_type_alias;
    private List<String> imgs;
    /**
     * Not among the sample fields above; both flags start false and change only through setSelect
     * and setCanNotSelect.
     */
    private boolean isSelect;// 是否选中
    /**
     * Nothing in this class links this flag to isSelect, so both can be true at once unless
     * callers prevent it.
     */
    private boolean isCanNotSelect;// 是否不可选

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        // Writing "" for null keeps the raw field and getId in agreement, which matters for
        // toString, since it reads fields directly.
        this.id = id == null ? "" : id;
    }

    public String getAppliances_category_id() {
        return appliances_category_id == null ? "" : appliances_category_id;
    }

    public void setAppliances_category_id(String appliances_category_id) {
        this.appliances_category_id = appliances_category_id == null ? "" : appliances_category_id;
    }

    public String getAppliances_category_name() {
        return appliances_category_name == null ? "" : appliances_category_name;
    }

    public void setAppliances_category_name(String appliances_category_name) {
        this.appliances_category_name = appliances_category_name == null ? "" : appliances_category_name;
    }

    public String getAccessory_type_id() {
        return accessory_type_id == null ? "" : accessory_type_id;
    }

    public void setAccessory_type_id(String accessory_type_id) {
        this.accessory_type_id = accessory_type_id == null ? "" : accessory_type_id;
    }

    public String getAccessory_type_name() {
        return accessory_type_name == null ? "" : accessory_type_name;
    }

    public void setAccessory_type_name(String accessory_type_name) {
        this.accessory_type_name = accessory_type_name == null ? "" : accessory_type_name;
    }

    public String getAppliances_category_accessory_status() {
        return appliances_category_accessory_status == null ? "" : appliances_category_accessory_status;
    }

    public void setAppliances_category_accessory_status(String appliances_category_accessory_status) {
        this.appliances_category_accessory_status = appliances_category_accessory_status == null ? "" : appliances_category_accessory_status;
    }

    public String getSort() {
        return sort == null ? "" : sort;
    }

    public void setSort(String sort) {
        this.sort = sort == null ? "" : sort;
    }

    public String getWeight() {
        return weight == null ? "" : weight;
    }

    public void setWeight(String weight) {
        this.weight = weight == null ? "" : weight;
    }

    public List<String> getAccessory_type_alias() {
        return accessory_type_alias;
    }

    public void setAccessory_type_alias(List<String> accessory_type_alias) {
        this.accessory_type_alias = accessory_type_alias;
    }

    public String getLength() {
        return length == null ? "" : length;
    }

    public void setLength(String length) {
        this.length = length == null ? "" : length;
    }

    public String getWidth() {
        return width == null ? "" : width;
    }

    public void setWidth(String width) {
        this.width = width == null ? "" : width;
    }

    public String getIs_other() {
        return is_other == null ? "" : is_other;
    }

    public void setIs_other(String is_other) {
        this.is_other = is_other == null ? "" : is_other;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    /**
     * Because the methods are named isSelect and setSelect, bean-style tools see a boolean
     * property called select.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isCanNotSelect() {
        return isCanNotSelect;
    }

    public void setCanNotSelect(boolean canNotSelect) {
        isCanNotSelect = canNotSelect;
    }

    /**
     * Reads raw fields, so a string field never set prints as null. accessory_type_alias and the
     * two boolean flags are not printed.
     */
    @Override
    public String toString() {
        return "AppliableAppliancesCategoryAccessoriesData{" +
                "id='" + id + '\'' +
                ", appliances_category_id='" + appliances_category_id + '\'' +
                ", appliances_category_name='" + appliances_category_name + '\'' +
                ", accessory_type_id='" + accessory_type_id + '\'' +
                ", accessory_type_name='" + accessory_type_name + '\'' +
                ", appliances_category_accessory_status='" + appliances_category_accessory_status + '\'' +
                ", sort='" + sort + '\'' +
                ", weight='" + weight + '\'' +
                ", length='" + length + '\'' +
                ", width='" + width + '\'' +
                ", is_other='" + is_other + '\'' +
                ", imgs=" + imgs +
                '}';
    }
}
