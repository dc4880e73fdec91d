package com.landaria.echatsdk.utils.aes2;

public class AesUtils {
    public AesUtils(String string, String string2) {
    }

    public String encrypt(String xml) {
        return null;
    }
}
