package com.telvorix.utils.base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of request data with a per-request key (AES/ECB/PKCS5Padding, Base64 text out).
 */
public class AES2Helper {

    /**
     * @param key  16, 24 or 32 characters, used as UTF-8 bytes
     * @param data text to encrypt
     */
    public static String encrypt(String key, String data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.encodeBase64String(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }
}
