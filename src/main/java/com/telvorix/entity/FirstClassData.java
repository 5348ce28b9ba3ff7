/*
 * Holds a class name and a selection flag; both setClassName and getClassName turn null into "".
 */
package com.telvorix.entity;

public class FirstClassData {
    private String className;

    public String getClassName() {
        return className == null ? "" : className;
    }

    public void setClassName(String className) {
        this.className = className == null ? "" : className;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    private boolean isSelect;

    @Override
    public String toString() {
        // Reads the field directly, so before any setClassName call it prints className='null'
        // while getClassName returns "".
        return "FirstClassData{" +
                "className='" + className + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
