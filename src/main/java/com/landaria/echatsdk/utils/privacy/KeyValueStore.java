package com.landaria.echatsdk.utils.privacy;

public class KeyValueStore {
    public void getString(String string, Object objectValue) {
    }

    public void getString(String string, String string2) {
    }

    public void remove(String string) {
    }

    public void put(String string, String string2) {
    }

    public static KeyValueStore getInstance(String string) {
        return null;
    }
}
