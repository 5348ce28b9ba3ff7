/*
 * Serializable second-level class entry holding a name and two selection flags; the name is
 * normalized from null to "", while both flags stay false until set.
 */
package com.telvorix.entity;

import java.io.Serializable;

public class SecondClassData implements Serializable {

    private String className;//二级分类名称

    public String getClassName() {
        return className == null ? "" : className;
    }

    public void setClassName(String className) {
        this.className = className == null ? "" : className;
    }

    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    private boolean isCannotSelect;//是否不能选择

    public boolean isCannotSelect() {
        return isCannotSelect;
    }

    public void setCannotSelect(boolean cannotSelect) {
        isCannotSelect = cannotSelect;
    }

    /**
     * Builds its text from the raw className field and isSelect only, so an unset name prints as
     * null.
     */
    @Override
    public String toString() {
        return "FirstClassData{" +
                "className='" + className + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
