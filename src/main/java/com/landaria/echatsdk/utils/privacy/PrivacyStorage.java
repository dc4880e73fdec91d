package com.landaria.echatsdk.utils.privacy;

public class PrivacyStorage {
    public static String getString(String string, String string2) {
        return null;
    }
}
