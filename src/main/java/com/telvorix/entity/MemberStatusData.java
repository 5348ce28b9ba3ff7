/*
 * A mutable pair of id and status, both strings, with plain getters and setters and no null
 * handling.
 */
package com.telvorix.entity;

public class MemberStatusData {

    private String id;
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
