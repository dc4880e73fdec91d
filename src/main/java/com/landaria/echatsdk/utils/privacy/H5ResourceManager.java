package com.landaria.echatsdk.utils.privacy;

import com.landaria.echatsdk.ui.activity.EChatChatActivity;

public class H5ResourceManager {
    private long updateInterval;

    public static H5ResourceManager getInstance(Object eChatChatActivity) {
        return null;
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
        void onUpdateSuccess();

        void onUpdateFail();

        void onNoUpdate();

        void onUpdateRunning();

        void onUpdated();

        void onFailed();

        void onFinished();
    }
}
