/*
 * Wraps one int type; with no setter or constructor, it stays 0 in this code.
 */
package com.telvorix.entity;

public class BusChangeOrderType {

    private int type;

    public int getType() {
        return type;
    }
}
