package com.landaria.echatsdk.utils.privacy;

public class KeyValueStore {
    private static KeyValueStore instance;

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

    public static synchronized KeyValueStore getInstance(String string) {
        if (instance == null) {
            instance = new KeyValueStore();
        }
        return instance;
    }

    public void put(String key, String value, int saveTime) {
    }
}
