/*
 * Declares one private method, initOCR, whose body is empty.
 */
package com.telvorix.baidu;

public class FaceManager {

    private void initOCR() {
    }
}
