/*
 * A mutable pair of int width and height, with plain getters and setters and no range checks.
 */
package com.telvorix.entity;

public class ImageSize {

    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
