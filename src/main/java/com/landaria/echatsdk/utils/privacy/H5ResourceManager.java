package com.landaria.echatsdk.utils.privacy;

import com.landaria.echatsdk.ui.activity.EChatChatActivity;

public class H5ResourceManager {
    private static H5ResourceManager instance;
    private long updateInterval;

    public static synchronized H5ResourceManager getInstance(Object eChatChatActivity) {
        if (instance == null) {
            instance = new H5ResourceManager();
        }
        return instance;
    }

    public static boolean isVersionValid(String newVersion) {
        return false;
    }

    public boolean isLocalResEnabled() {
        return false;
    }

    public boolean isUpdateChecked() {
        return false;
    }

    public EChatChatActivity checkUpdate(H5UpdateCallback h5UpdateCallback) {
        return null;
    }

    public String getLocalChatUrl() {
        return null;
    }

    public void setUpdateInterval(long sdkHtmlUpdateInterval) {
        this.updateInterval = sdkHtmlUpdateInterval;
    }

    public boolean isUpdating() {
        return false;
    }

    public interface H5UpdateCallback {
        default void onUpdateSuccess() {
        }

        default void onUpdateFail() {
        }

        default void onNoUpdate() {
        }

        default void onUpdateRunning() {
        }

        default void onUpdated() {
        }

        default void onFailed() {
        }

        default void onFinished() {
        }
    }
}
