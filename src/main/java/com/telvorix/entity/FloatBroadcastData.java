/*
 * Holds one boolean, floatState, which stays false until setFloatState is called.
 */
package com.telvorix.entity;

public class FloatBroadcastData {
    private boolean floatState;

    public boolean isFloatState() {
        return floatState;
    }

    public void setFloatState(boolean floatState) {
        this.floatState = floatState;
    }
}
