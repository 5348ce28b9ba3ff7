/*
 * Carries a send flag, an id and a message, each written through a setter; no getters are
 * declared.
 */
package com.telvorix.entity;

public class BusOrder {

    private boolean send;
    private String id;
    private String message;

    public void setSend(boolean send) {
        this.send = send;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
