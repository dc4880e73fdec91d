package com.landaria.echatsdk.utils;

public class EncryptUtils {
    public static String encryptMD5ToString(String fileIdentity) {
        return null;
    }
}
