package com.landaria.echatsdk.utils.privacy;

public class KeyValueStore {
    public String getString(String string, Object objectValue) {
        return null;
    }

    public String getString(String string, String string2) {
        return null;
    }

    public void remove(String string) {
    }

    public void put(String string, String string2) {
    }

    public static KeyValueStore getInstance(String string) {
        return null;
    }
}
