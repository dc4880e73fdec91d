package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.core.model.UserInfo;

public class SdkSession {
    private static SdkSession instance;
    private final UserStore store = new UserStore();

    public static synchronized SdkSession getInstance() {
        if (instance == null) {
            instance = new SdkSession();
        }
        return instance;
    }

    public UserStore getUserStore() {
        return store;
    }

    public boolean isVip() {
        return false;
    }

    public boolean isCurrentUser(String uid) {
        return false;
    }

    public String getMetaData() {
        return null;
    }

    public UserInfo getUser(String uid) {
        return null;
    }

    public void logout(String uid) {
    }

    public void saveLogin(String uid, String metaData) {
    }

    public UserStore getMetaDataProvider() {
        return store;
    }

    public SdkSession setMetaData(String metaData) {
        return null;
    }

    public UserStore getStore() {
        return store;
    }

    public void commit() {
    }

    public static class UserStore {
        private String pushInfo;
        private String metaData;

        public boolean isLogin(String uid) {
            return false;
        }

        public String getUid() {
            return null;
        }

        public UserStore setPushInfo(String pushInfo) {
        this.pushInfo = pushInfo;
        return this;
        }

        public UserStore setMetaData(String metaData) {
        this.metaData = metaData;
        return this;
        }

        public String getMetaData() {
        return metaData;
        }

        public boolean commit() {
        return true;
        }
    }
}
