/*
 * Computes the MD5 digest of any object's String.valueOf text and renders it as 32 uppercase hex
 * characters.
 */
package com.landaria.echatsdk.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要。
 */
public class EncryptUtils {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * 文本（UTF-8）的 MD5，大写十六进制；null 得到空串。
     */
    public static String encryptMD5ToString(Object fileIdentity) {
        if (fileIdentity == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest(String.valueOf(fileIdentity).getBytes(StandardCharsets.UTF_8));
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // Writes the high nibble first. The shift keeps sign bits for negative bytes, so
                // the 0x0F mask is needed: byte -1 (0xFF) gives F and then F.
                out[i * 2] = HEX[(digest[i] >> 4) & 0x0F];
                out[i * 2 + 1] = HEX[digest[i] & 0x0F];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
