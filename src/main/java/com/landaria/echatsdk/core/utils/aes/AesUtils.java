package com.landaria.echatsdk.core.utils.aes;

public class AesUtils {
    public AesUtils(String string, String string2) {
    }

    public AesUtils() {
    }

    public String encrypt(Object objectValue) throws AesException {
        return null;
    }
}
