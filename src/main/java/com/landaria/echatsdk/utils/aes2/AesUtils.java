/*
 * The constructor keeps neither argument, and encrypt returns null for any input.
 */
package com.landaria.echatsdk.utils.aes2;

public class AesUtils {
    public AesUtils(String aesKey, String aesIV) {
    }

    public String encrypt(String xml) {
        return null;
    }
}
