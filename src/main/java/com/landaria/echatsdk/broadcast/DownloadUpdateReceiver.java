package com.landaria.echatsdk.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.datalib.entity.FileData;
import com.landaria.echatsdk.sdk.pro.FileDataRepository;

public class DownloadUpdateReceiver extends BroadcastReceiver {
    public final static String LOG_TAG = "EChat_Download";
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String filePath = intent.getStringExtra("extra_file_path");
            String identityKey = intent.getStringExtra("extra_identitykey");

            ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    updateFilePath(filePath, identityKey);
                    return null;
                }

                @Override
                public void onSuccess(Object result) {
                    LogUtils.iTag(LOG_TAG, "file data update successful");
                }

                @Override
                public void onFail(Throwable t) {
                    LogUtils.eTag(LOG_TAG, t);
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    public final void updateFilePath(String filePath, String indentityKey) {
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(indentityKey)) {
            LogUtils.iTag(LOG_TAG, "params error, not to update file data");
            return;
        }

        FileDataRepository fileRepository = EChatCore.getInstance().getFileRepository();
        FileData fileData = fileRepository.load(indentityKey);
        if (fileData != null) {
            fileData.setFilePath(filePath);
            fileRepository.save(fileData);
        }
    }
}
