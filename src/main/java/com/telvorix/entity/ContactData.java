/*
 * Mutable holder for one contact's name, number and type, written and read through paired
 * accessors; only the type getter turns null into an empty string.
 */
package com.telvorix.entity;

public class ContactData {

    private String contact_name;
    private String contact_number;
    private String contact_type;

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_number() {
        return contact_number;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public String getContact_type() {
        // Null comes back as an empty string, so callers can compare the type with equals without
        // a null check.
        return contact_type == null ? "" : contact_type;
    }

    public void setContact_type(String contact_type) {
        this.contact_type = contact_type;
    }
}
