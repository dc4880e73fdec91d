package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.core.model.UserInfo;

public class SdkSession {
    public static SdkSession getInstance() {
        return null;
    }

    public UserStore getUserStore() {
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

    public UserInfo getUser(String uid) {
        return null;
    }

    public void logout(String uid) {
    }

    public void saveLogin(String uid, String metaData) {
    }

    public UserStore getMetaDataProvider() {
        return null;
    }

    public SdkSession setMetaData(String metaData) {
        return null;
    }

    public UserStore getStore() {
        return null;
    }

    public void commit() {
    }

    public static class UserStore {
        public void getMetaData() {
        }

        public void isLogin(String uid) {
        }

        public String getUid() {
            return null;
        }
    }
}
