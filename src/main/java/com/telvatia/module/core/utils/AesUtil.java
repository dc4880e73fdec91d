/*
 * Encrypts a UTF-8 string with AES in CBC mode and PKCS5 padding, and returns the ciphertext as a
 * single-line Base64 string.
 */
package com.telvatia.module.core.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding 加密，密钥和向量由服务器下发
 */
public class AesUtil {

    /**
     * @return Base64（无换行）密文；参数为空或加密失败时返回 null
     */
    public static String encryptAES(String content, String key, String iv) {
        if (content == null || key == null || iv == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The key bytes must be 16, 24 or 32 long, or init throws and null is returned; a
            // 16-character ASCII key gives 16 bytes, which is AES-128.
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            // CBC needs a 16-byte IV; any other length makes init throw.
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
