/*
 * An immutable id and name pair fixed by the constructor; getName returns an empty string when
 * constructed with null.
 */
package com.telvorix.entity;

public class SelectData {

    private int id;
    private String name;

    public SelectData(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }
}
