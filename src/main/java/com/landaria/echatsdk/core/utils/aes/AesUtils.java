package com.landaria.echatsdk.core.utils.aes;

public class AesUtils {
    public AesUtils(String string, String string2) {
    }

    public AesUtils() {
    }

    public Object encrypt(Object objectValue) {
        return null;
    }
}
