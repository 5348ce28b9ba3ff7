/*
 * Holds one url string, set only through setUrl and not read in this class.
 */
package com.telvorix.entity;

public class FileUrlData {

    private String url;

    public void setUrl(String url) {
        this.url = url;
    }
}
