/*
 * Keeps the user's profile in a store shared across processes and returns an AES-encrypted XML
 * form of it as metadata. setUserInfo puts a new profile in a "wait" slot and clearUserInfo only
 * sets a flag. Neither changes the "current" profile until getMetaData(true) promotes the wait
 * profile or wipes everything. Outside the chat process, each read reloads from the store, and
 * each write is also sent to the chat process. There, updateWaitUserInfo and updateClearFlags set
 * the same fields in memory without touching the store. setAesParams must run first, or updates
 * are refused and no metadata is produced.
 */
package com.landaria.echatsdk.utils.pub;

import android.text.TextUtils;

import com.landaria.echatsdk.core.interfaces.IUserInfoManager;
import com.landaria.echatsdk.core.model.UserInfo;
import com.landaria.echatsdk.core.utils.EChatCoreUtils;
import com.landaria.echatsdk.core.utils.ProcessManager;
import com.landaria.echatsdk.core.utils.aes.AesException;
import com.landaria.echatsdk.core.utils.aes.AesUtils;
import com.landaria.echatsdk.core.utils.provider.MultiProcessSharedPreferences;
import com.landaria.echatsdk.sdk.pro.DebugConfig;
import com.landaria.echatsdk.sdk.pro.StringFormatter;

/**
 * Compatible with V2 userinfo
 */
public class UserInfoManager implements IUserInfoManager {

    /**
     * Preference keys: the current and wait entries hold UserInfo JSON, and the migrated and clear
     * entries hold booleans.
     */
    private static final String KV_MIGRATED_V2_USER_INFO_MANAGER = "kv_migrated_v2_user_info_manager";
    private static final String KV_CURRENT_USER_INFO = "kv_current_user_info";
    private static final String KV_WAIT_USER_INFO = "kv_wait_user_info";
    private static final String KV_CLEAR_USER_INFO = "kv_clear_user_info";

    private static final String TAG = "EChat_User";

    /**
     * The holder builds the instance on first call, and its constructor reads the store once.
     */
    public static UserInfoManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    public static class LazyHolder {
        private static final UserInfoManager INSTANCE = new UserInfoManager();

        private LazyHolder() {}
    }

    /**
     * Every read and write goes through the same store named "EChatSP", so all processes see one
     * copy.
     */
    private MultiProcessSharedPreferences getMultiSP() {
        return MultiProcessSharedPreferences.getInstance("EChatSP");
    }

    /**
     * currentUserInfo is what getMetaData encrypts, and waitUserInfo is a pending replacement for
     * it. clearUserInfo is a pending wipe that outranks both.
     */
    private UserInfo currentUserInfo;
    private UserInfo waitUserInfo;
    private boolean clearUserInfo;
    private String appId;
    private String encodingKey;
    private boolean migratedToV2;

    private UserInfoManager() {
        reload();
    }

    /**
     * Gets encrypted user information for V2
     */
    public String getMetaData() {
        return getMetaData(false);
    }

    @Override
    public UserInfo getUserInfo() {
        // Only the store is shared, so other processes must reload to see changes. The chat
        // process keeps its fields current through the update methods instead.
        if (!ProcessManager.getInstance().isChatProcess()) {
            reload();
        }
        // A pending clear wins over a pending update, which wins over current. For example, after
        // setUserInfo(A) and then clearUserInfo(), this returns null even though wait still holds
        // A.
        if (clearUserInfo) {
            return null;
        }
        if (waitUserInfo != null) {
            return waitUserInfo;
        }
        return currentUserInfo;
    }

    public UserInfoManager reload() {
        // Missing keys read as null or false, so a fresh install loads no user and no flags.
        currentUserInfo = UserInfo.parseObject(getMultiSP().getString(KV_CURRENT_USER_INFO, null), UserInfo.class);
        waitUserInfo = UserInfo.parseObject(getMultiSP().getString(KV_WAIT_USER_INFO, null), UserInfo.class);
        clearUserInfo = getMultiSP().getBoolean(KV_CLEAR_USER_INFO, false);
        migratedToV2 = getMultiSP().getBoolean(KV_MIGRATED_V2_USER_INFO_MANAGER, false);

        final StringBuilder builder = new StringBuilder(">>>> init reload configs");
        if (currentUserInfo != null) {
            builder.append("\n> current -> ").append(currentUserInfo.toJSONString());
        } else {
            builder.append("\n> current -> null");
        }
        if (waitUserInfo != null) {
            builder.append("\n> wait -> ").append(waitUserInfo.toJSONString());
        } else {
            builder.append("\n> wait -> null");
        }
        builder.append("\n> clear -> ").append(clearUserInfo);
        builder.append("\n> migratedToV2 -> ").append(migratedToV2);
        if (DebugConfig.isDebug()) {
            EChatCoreUtils.log(TAG, builder.toString(), DebugConfig.logger);
        }

        return this;
    }

    /**
     * Both values are needed before setUserInfo accepts a profile and before getMetaData can
     * encrypt.
     */
    public UserInfoManager setAesParams(String appId, String encodingKey) {
        this.appId = appId;
        this.encodingKey = encodingKey;
        return this;
    }

    /**
     * Update the user information
     */
    @Override
    public IUserInfoManager setUserInfo(UserInfo userInfo) {
        // 检测appId 和 encodingKey 是否被初始化。
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(encodingKey)) {
            // Each early return leaves both memory and the store unchanged.
            EChatCoreUtils.warn(TAG, "setUserInfo fail, serverAppId and serverEncodingKey is null, please check EChatSDK.init(...).", DebugConfig.getErrorLogger());
            return this;
        }

        if (userInfo == null) {
            EChatCoreUtils.warn(TAG, "setUserInfo fail, userInfo is null", DebugConfig.getErrorLogger());
            return this;
        }
        if (TextUtils.isEmpty(userInfo.getUid())) {
            EChatCoreUtils.warn(TAG, "setUserInfo fail, userInfo uid is null", DebugConfig.getErrorLogger());
            return this;
        }

        if (DebugConfig.isDebug()) {
            EChatCoreUtils.log(TAG, "setUserInfo -> " + userInfo.toJSONString(), DebugConfig.logger);
        }
        // The new profile only waits; current stays as it is until getMetaData(true) promotes it.
        // commit() writes synchronously, so a process that reads right afterwards sees the new
        // entry.
        migratedToV2 = true;
        clearUserInfo = false;
        waitUserInfo = userInfo;
        getMultiSP().edit()
                .putString(KV_WAIT_USER_INFO, userInfo.toJSONString())
                .putBoolean(KV_MIGRATED_V2_USER_INFO_MANAGER, true)
                .commit();

        // The chat process does not reload on reads, so it is sent the new profile directly.
        if (!ProcessManager.getInstance().isChatProcess()) {
            updateChatProcessValue("kv_refresh_v2_user_info", userInfo);
        }
        return this;
    }

    /**
     * Passes the key and value on through EChatCoreUtils.updateValue, tagged with the chat-message
     * action.
     */
    private <T> void updateChatProcessValue(String key, T event) {
        EChatCoreUtils.updateValue(key, event, "com.landaria.echatsdk.action.CHAT_MESSAGE");
    }


    /**
     * Reset all user information
     */
    @Override
    public IUserInfoManager clearUserInfo() {
        // Only the flag is set here; both profiles stay stored until getMetaData(true) deletes
        // them.
        clearUserInfo = true;
        getMultiSP().edit().putBoolean(KV_CLEAR_USER_INFO, clearUserInfo).commit();

        if (!ProcessManager.getInstance().isChatProcess()) {
            updateChatProcessValue("kv_clean_v2_user_info", Boolean.TRUE);
        }
        return this;
    }

    /**
     * With update true, pending changes are applied first: a clear deletes all three keys,
     * otherwise a waiting profile becomes current. With update false, pending changes are ignored
     * and current is encrypted as it stands.
     */
    public String getMetaData(boolean update) {
        if (!ProcessManager.getInstance().isChatProcess()) {
            reload();
        }
        String metaData = null;
        if (update) {
            if (clearUserInfo) {
                currentUserInfo = null;
                waitUserInfo = null;
                getMultiSP().edit()
                        .remove(KV_CURRENT_USER_INFO)
                        .remove(KV_WAIT_USER_INFO)
                        .remove(KV_CLEAR_USER_INFO)
                        .commit();
            } else if (waitUserInfo != null) {
                currentUserInfo = waitUserInfo;
                waitUserInfo = null;
                getMultiSP().edit()
                        .putString(KV_CURRENT_USER_INFO, currentUserInfo.toJSONString())
                        .remove(KV_WAIT_USER_INFO)
                        .commit();
            }
        }

        // Returns null when there is no current profile, when the AES parameters are unset, or
        // when encryption throws.
        if (currentUserInfo != null) {
            // 要检测appId 和 encodingKey 是否被初始化。
            if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(encodingKey)) {
                try {
                    AesUtils aesUtils = new AesUtils(encodingKey, appId);
                    metaData = aesUtils.encrypt(currentUserInfo.toXml());
                } catch (AesException e) {
                    EChatCoreUtils.error(TAG, "getMetaData error", e, DebugConfig.getErrorLogger());
                }
            }
        }

        if (DebugConfig.isDebug()) {
            EChatCoreUtils.log(TAG, StringFormatter.format("getMetaData v2 -> ", metaData), DebugConfig.logger);
        }
        return metaData;
    }

    /**
     * Determine whether the V2 version is migrated
     */
    public boolean isMigratedV2() {
        // Based on the migratedToV2 field as well as the stored user state.
        return migratedToV2 || currentUserInfo != null || waitUserInfo != null || clearUserInfo;
    }

    /**
     * Changes memory only; neither the store nor any other process is updated.
     */
    public void updateClearFlags(boolean isClear) {
        if (DebugConfig.isDebug()) {
            EChatCoreUtils.log(TAG, "onReceive: KV_CLEAR_USER_INFO -> " + isClear, DebugConfig.logger);
        }
        clearUserInfo = isClear;
    }

    /**
     * Matches setUserInfo's in-memory effect, but without the store write or the forwarding.
     */
    public void updateWaitUserInfo(UserInfo event) {
        if (DebugConfig.isDebug()) {
            EChatCoreUtils.log(TAG, "onReceive: KV_REFRESH_V2_USER_INFO -> " + event.toJSONString(), DebugConfig.logger);
        }
        waitUserInfo = event;
        clearUserInfo = false;
    }
}
