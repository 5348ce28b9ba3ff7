/*
 * Holds an id and name pair. Both setters store "" for null and both getters return "" for null,
 * so neither getter ever returns null.
 */
package com.telvorix.entity;

public class ContactsNameData {
    private String id;
    private String name;

    public String getId() {
        return id != null ? id : "";
    }

    public void setId(String id) {
        this.id = id != null ? id : "";
    }

    public String getName() {
        return name != null ? name : "";
    }

    public void setName(String name) {
        this.name = name != null ? name : "";
    }
}
