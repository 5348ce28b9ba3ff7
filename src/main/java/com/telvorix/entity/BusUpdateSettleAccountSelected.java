/*
 * Immutable name and id pair fixed by the constructor; the getters return the values as given,
 * null included.
 */
package com.telvorix.entity;

public class BusUpdateSettleAccountSelected {

    private String name;
    private String id;

    public BusUpdateSettleAccountSelected(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
