package com.landaria.echatsdk.sdk.pro;

import android.content.SharedPreferences;

import com.landaria.echatsdk.core.model.UserInfo;
import com.landaria.echatsdk.core.utils.provider.MultiProcessSharedPreferences;

/**
 * 当前访客会话：登录的 uid、metaData 与推送信息；commit 后存进 SDK 的配置（EChatSP），重启后读回。
 */
public class SdkSession {
    private static SdkSession instance;
    private final UserStore store = new UserStore();

    public static synchronized SdkSession getInstance() {
        if (instance == null) {
            instance = new SdkSession();
            instance.store.load();
        }
        return instance;
    }

    public UserStore getUserStore() {
        return store;
    }

    public boolean isVip() {
        return store.getUid() != null;
    }

    public boolean isCurrentUser(String uid) {
        return uid != null && uid.equals(store.getUid());
    }

    public String getMetaData() {
        return store.getMetaData();
    }

    /** The stored user of that uid; an empty one (nothing stored) for another uid. */
    public UserInfo getUser(String uid) {
        if (isCurrentUser(uid)) {
            return new UserInfo(uid, store.getMetaData(), store.pushInfo);
        }
        return new UserInfo();
    }

    public void logout(String uid) {
        if (isCurrentUser(uid)) {
            store.setUid(null).setMetaData(null).commit();
        }
    }

    public void saveLogin(String uid, String metaData) {
        store.setUid(uid).setMetaData(metaData).commit();
    }

    public UserStore getMetaDataProvider() {
        return store;
    }

    public SdkSession setMetaData(String metaData) {
        store.setMetaData(metaData);
        return this;
    }

    public UserStore getStore() {
        return store;
    }

    public void commit() {
        store.commit();
    }

    public static class UserStore {
        private static final String KV_UID = "kv_session_uid";
        private static final String KV_META_DATA = "kv_session_metadata";
        private static final String KV_PUSH_INFO = "kv_session_pushinfo";

        private String pushInfo;
        private String metaData;
        private String uid;

        public boolean isLogin(String uid) {
            return uid != null && uid.equals(this.uid);
        }

        public String getUid() {
            return uid;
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
            return preferences().edit()
                    .putString(KV_UID, uid)
                    .putString(KV_META_DATA, metaData)
                    .putString(KV_PUSH_INFO, pushInfo)
                    .commit();
        }

        void load() {
            SharedPreferences sp = preferences();
            uid = sp.getString(KV_UID, null);
            metaData = sp.getString(KV_META_DATA, null);
            pushInfo = sp.getString(KV_PUSH_INFO, null);
        }

        private static SharedPreferences preferences() {
            return MultiProcessSharedPreferences.getInstance("EChatSP");
        }

        public UserStore setUid(String uid) {
            this.uid = uid;
            return this;
        }
    }
}
