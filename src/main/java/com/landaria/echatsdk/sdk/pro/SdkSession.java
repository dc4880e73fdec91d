package com.landaria.echatsdk.sdk.pro;

public class SdkSession {
    public static SdkSession getInstance() {
        return null;
    }

    public Object getUserStore() {
        return null;
    }

    public boolean isVip() {
        return false;
    }

    public Object isCurrentUser(String uid) {
        return null;
    }

    public String getMetaData() {
        return null;
    }

    public Object getUser(String uid) {
        return null;
    }

    public void logout(String uid) {
    }

    public void saveLogin(String uid, String metaData) {
    }

    public Object getMetaDataProvider() {
        return null;
    }

    public Object setMetaData(String metaData) {
        return null;
    }

    public Object getStore() {
        return null;
    }
}
