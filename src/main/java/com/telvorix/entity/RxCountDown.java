/*
 * Holds one mutable int, second, with no range checks.
 */
package com.telvorix.entity;

public class RxCountDown {

    private int second;

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
