package com.landaria.echatsdk.utils.privacy;

import android.text.TextUtils;

import com.landaria.echatsdk.core.SdkCore;
import com.landaria.echatsdk.core.utils.Utils;

/**
 * The legacy chat window's side of the chat page's local resources (H5ResAutoUpdateUtils keeps
 * them): whether the page comes from them, the update check and the page's local address.
 */
public class H5ResourceManager {
    private static H5ResourceManager instance;
    private long updateInterval;

    public static synchronized H5ResourceManager getInstance(Object eChatChatActivity) {
        if (instance == null) {
            instance = new H5ResourceManager();
        }
        return instance;
    }

    private static H5ResAutoUpdateUtils resources() {
        return H5ResAutoUpdateUtils.getInstance(Utils.getApp());
    }

    public static boolean isVersionValid(String newVersion) {
        return false;
    }

    /**
     * The page comes from the local resources unless the host set its own chat address.
     */
    public boolean isLocalResEnabled() {
        return TextUtils.isEmpty(SdkCore.getInstance().customChatUrl);
    }

    /**
     * Checked within the update interval.
     */
    public boolean isUpdateChecked() {
        return !resources().isUpdateIntervalPassed();
    }

    public H5ResourceManager checkUpdate(final H5UpdateCallback h5UpdateCallback) {
        if (resources().eventState == H5ResAutoUpdateUtils.STATE_CHECKING) {
            h5UpdateCallback.onUpdateRunning();
            return this;
        }
        resources().checkUpdate(new H5ResAutoUpdateUtils.AutoUpdateCallBack() {
            @Override
            public void ok() {
                h5UpdateCallback.onUpdateSuccess();
            }

            @Override
            public void noUpdate() {
                h5UpdateCallback.onNoUpdate();
            }

            @Override
            public void failed() {
                h5UpdateCallback.onUpdateFail();
            }
        });
        return this;
    }

    /**
     * The page file in the slot in use (or in the assets).
     */
    public String getLocalChatUrl() {
        return resources().getIndexFileUrl();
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
