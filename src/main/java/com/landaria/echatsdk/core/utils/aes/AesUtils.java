package com.landaria.echatsdk.core.utils.aes;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 服务端约定的消息加密（与公众平台消息加解密相同）：encodingKey 为 43 位 Base64 的 AES 密钥，
 * 明文前加 16 字节随机串与 4 字节网络序长度、后接 appId，按 32 字节 PKCS#7 补位后 AES-256-CBC 加密
 * （IV 为密钥前 16 字节），结果为 Base64。
 */
public class AesUtils {
    private static final int BLOCK_SIZE = 32;

    private final byte[] aesKey;
    private final String appId;

    public AesUtils(String encodingKey, String appId) throws AesException {
        if (encodingKey == null || encodingKey.length() != 43) {
            throw new AesException();
        }
        try {
            this.aesKey = Base64.decode(encodingKey + "=", Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new AesException();
        }
        this.appId = appId;
    }

    public String encrypt(Object plainText) throws AesException {
        try {
            byte[] text = String.valueOf(plainText).getBytes(StandardCharsets.UTF_8);
            byte[] random = new byte[16];
            new SecureRandom().nextBytes(random);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bytes.write(random);
            bytes.write(new byte[]{(byte) (text.length >> 24), (byte) (text.length >> 16),
                    (byte) (text.length >> 8), (byte) text.length});
            bytes.write(text);
            bytes.write(appId.getBytes(StandardCharsets.UTF_8));
            int pad = BLOCK_SIZE - bytes.size() % BLOCK_SIZE;
            for (int i = 0; i < pad; i++) {
                bytes.write(pad);
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"),
                    new IvParameterSpec(Arrays.copyOfRange(aesKey, 0, 16)));
            return Base64.encodeToString(cipher.doFinal(bytes.toByteArray()), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new AesException();
        }
    }
}
