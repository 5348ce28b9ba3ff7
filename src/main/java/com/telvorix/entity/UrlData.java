/*
 * Holds a single url string set through setUrl; no getter is defined.
 */
package com.telvorix.entity;

public class UrlData {

    private String url;

    public void setUrl(String url) {
        this.url = url;
    }
}
