package com.landaria.echatsdk.receiver;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landaria.echatsdk.ui.common.DownloadManagerCallback;
import com.landaria.echatsdk.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ToastUtils;
import com.landaria.echatsdk.utils.privacy.I18nUtils;

import java.lang.ref.WeakReference;

public class DownloadCompleteReceiver extends BroadcastReceiver {
    private WeakReference<Activity> activityRef = null;

    public DownloadCompleteReceiver(final Activity activity) {
        if (activity instanceof DownloadManagerCallback) {
            activityRef = new WeakReference<>(activity);
        } else {
            throw new UnsupportedOperationException("must implements JavaScriptModeCallback");
        }
    }

    private Activity getActivity() {
        if (activityRef == null) {
            return null;
        }
        return activityRef.get();
    }

    @SuppressWarnings("unused")
    private Activity currentActivity() {
        return getActivity();
    }

    public DownloadManagerCallback getCallback() {
        return (DownloadManagerCallback) getActivity();
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (getCallback().isDownloadCancelled(downloadId)) {
                getCallback().onDownloadFinish(downloadId);
                LogUtils.wTag("DEBUG", "download ok");
                ToastUtils.showShort(I18nUtils.getInstance(context).getString("saveSuccess"));
            }
        }
    }

}
