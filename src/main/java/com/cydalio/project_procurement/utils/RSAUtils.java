/*
 * Decrypts Base64-encoded RSA ciphertext with a PKCS#8 private key held as a Base64 string in a
 * static field. The key and the cipher are rebuilt on every call, and any decoding or crypto
 * failure propagates as Exception.
 */
package com.cydalio.project_procurement.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * @description: RSA 解密工具
 */
public class RSAUtils {

    private static String privateKey = "YOUR_RSA_PRIVATE_KEY";

    public static String decrypt(String content) throws Exception{
        // The input is first Base64-decoded from its UTF-8 bytes to recover the raw ciphertext.
        byte[] encryptedData = Base64.decode(content.getBytes("UTF-8"), Base64.DEFAULT);

        byte[] keyBytes = Base64.decode(privateKey, Base64.DEFAULT);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        RSAPrivateKey key = (RSAPrivateKey) keyFactory.generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);

        // A single doFinal handles only one RSA block, and the plaintext bytes are turned into a
        // String with the platform's default charset.
        byte[] arr = cipher.doFinal(encryptedData);
        String outStr = new String(arr);
        return outStr;
    }
}
