/*
 * Loads a Base64 X.509 public key with loadPublicKey, then encrypts bytes under it with encrypt;
 * one loaded key can serve many calls.
 */
package com.telvorix.utils.base64;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption with the server's public key (X.509 key given as Base64, RSA/ECB/PKCS1Padding).
 */
public class RSAHelper {

    public static RSAPublicKey loadPublicKey(String publicKeyStr) throws Exception {
        byte[] buffer = android.util.Base64.decode(publicKeyStr, android.util.Base64.DEFAULT);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return (RSAPublicKey) keyFactory.generatePublic(new X509EncodedKeySpec(buffer));
    }

    /**
     * PKCS#1 v1.5 padding caps the input at the key size in bytes minus 11, so 245 bytes for a
     * 2048-bit key; longer data makes doFinal throw.
     */
    public static byte[] encrypt(RSAPublicKey publicKey, byte[] plainTextData) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(plainTextData);
    }
}
