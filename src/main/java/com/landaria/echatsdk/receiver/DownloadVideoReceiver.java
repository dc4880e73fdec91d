package com.landaria.echatsdk.receiver;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.landaria.echatsdk.ui.base.ListFragmentDialog;
import com.landaria.echatsdk.ui.common.DownloadManagerCallback;
import com.landaria.echatsdk.utils.LogUtils;
import com.landaria.echatsdk.utils.PermissionUtils;
import com.landaria.echatsdk.core.utils.ToastUtils;
import com.landaria.echatsdk.utils.helper.PermissionHelper;
import com.landaria.echatsdk.utils.privacy.I18nUtils;

import java.lang.ref.WeakReference;

public class DownloadVideoReceiver extends BroadcastReceiver {
    private WeakReference<Activity> activityRef = null;

    private static final String LOG_TAG = "EChat_DownloadSYS";

    public DownloadVideoReceiver(final Activity activity) {
        if (activity instanceof DownloadManagerCallback) {
            activityRef = new WeakReference<>(activity);
        } else {
            throw new UnsupportedOperationException("must implements DownloadManagerCallback");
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
    public void onReceive(final Context context,final Intent intent) {
        final String action = intent.getAction();
        final Bundle bundle = intent.getExtras();
        if ("com.echat.chat.action.DOWNLOAD_VIDEO".equals(action)) {
            if (getActivity() != null) {
                String uri = bundle.getString("extra_video_url");
                String fileName = bundle.getString("extra_video_file_name");
                showDownloadDialog((FragmentActivity) getActivity(), uri, fileName);
            } else {
                LogUtils.eTag(LOG_TAG, "Activity is null.");
            }
        }
    }

    private void showDownloadDialog(final FragmentActivity activity, final String videoUrl, final String fileName) {
        ListFragmentDialog dialog = new ListFragmentDialog(new ListFragmentDialog.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                switch (position) {
                    case 1:
                        PermissionUtils.permission("android.permission-group.STORAGE")
                                .rationale(new PermissionUtils.RationaleListener() {
                                    @Override
                                    public void onRationale(PermissionUtils.RationaleListener.RationaleRequest request) {
                                        PermissionHelper.showRationale(request, getActivity());
                                    }
                                })
                                .callback(new PermissionUtils.PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        ToastUtils.showShort(I18nUtils.getInstance(activity).getString("downloading"));
                                        enqueueDownload(videoUrl, fileName);
                                    }

                                    @Override
                                    public void onDenied() {
                                        PermissionHelper.showPermissionDenied(getActivity());
                                    }
                                }).request();
                        break;
                }
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "");
    }

    private void enqueueDownload(final String videoUrl, final String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(videoUrl));
        //设置允许扫描媒体
        request.allowScanningByMediaScanner();
        //设置下载中显示通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        request.allowScanningByMediaScanner();
        // 设置是否允许在按流量计费的网络下载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            request.setAllowedOverMetered(true);
        }
        //设置允许在下载Ui中显示
        request.setVisibleInDownloadsUi(true);
        // 设置是否允许漫游状态下载
        request.setAllowedOverRoaming(true);

        //设置是否允许在移动网络下使用下载
        int allowedNetTypes = DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE;
        request.setAllowedNetworkTypes(allowedNetTypes);

        //设置标题
        request.setTitle("下载：" + fileName);
        //设置保存地址
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DCIM, fileName);

        request.allowScanningByMediaScanner();
        DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        long downloadId = downloadManager.enqueue(request);
        getCallback().onDownloadStart(downloadId);
    }
}
