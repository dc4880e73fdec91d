package com.landaria.echatsdk.utils;

public class EncryptUtils {
    public static String encryptMD5ToString(Object fileIdentity) {
        return null;
    }
}
