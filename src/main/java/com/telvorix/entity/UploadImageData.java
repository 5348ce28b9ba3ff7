/*
 * Holds one url string, assignable only through setUrl; the class offers no getter.
 */
package com.telvorix.entity;

public class UploadImageData {

    private String url;

    public void setUrl(String url) {
        this.url = url;
    }
}
