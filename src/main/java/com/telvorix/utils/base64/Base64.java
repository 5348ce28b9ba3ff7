package com.telvorix.utils.base64;

/**
 * Base64 text of binary request fields (standard alphabet, no line breaks).
 */
public class Base64 {

    public static String encodeBase64String(byte[] binaryData) {
        return android.util.Base64.encodeToString(binaryData, android.util.Base64.NO_WRAP);
    }
}
