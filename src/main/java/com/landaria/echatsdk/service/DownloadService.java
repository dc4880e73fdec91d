package com.landaria.echatsdk.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.landaria.echatsdk.core.SdkCore;
import com.landaria.echatsdk.data.source.WebSocketMessageDataSource;
import com.landaria.echatsdk.model.WebSocketMessage;
import com.landaria.echatsdk.model.msg.local.FileLocalMsg;
import com.landaria.echatsdk.model.msg.local.LocalMsg;
import com.landaria.echatsdk.utils.JsonUtil;
import com.landaria.echatsdk.utils.LogUtils;
import com.landaria.echatsdk.utils.PathUtils;
import com.landaria.echatsdk.utils.privacy.FileDownloader;
import com.landaria.echatsdk.utils.privacy.JsCallbackUtils;

import java.io.File;
import java.util.List;

public class DownloadService extends IntentService {

    private static final String LOG_TAG = "EChat_DownloadService";
    private static final String ACTION_DOWNLOAD = "com.landaria.echatsdk.service.action.DOWNLOAD";
    private static final String EXTRA_CLIENT_FILEID = "com.landaria.echatsdk.CLIENT_FILEID";
    private static final String EXTRA_DOWNLOAD_TYPE = "com.landaria.echatsdk.DOWNLOAD_TYPE ";

    public static void startDownload(Context context,String clientFileId,int downLoadType) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(ACTION_DOWNLOAD);
        intent.putExtra(EXTRA_CLIENT_FILEID, clientFileId);
        intent.putExtra(EXTRA_DOWNLOAD_TYPE, downLoadType);
        context.startService(intent);
    }

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_DOWNLOAD.equals(action)) {
                downloadPendingFiles(intent.getStringExtra(EXTRA_CLIENT_FILEID),intent.getIntExtra(EXTRA_DOWNLOAD_TYPE,0));
            }
        }
    }

    private void downloadPendingFiles(String clientFileId,int downType) {
        List<WebSocketMessage> list = SdkCore.getInstance().getWebSocketMessageDataSource().getWebSocketMessagesBySyncInClientFileId(clientFileId);
        if (list.isEmpty()) {
            return;
        }
        for (final WebSocketMessage message : list) {
            LocalMsg msg = JsCallbackUtils.toLocalMsg(message);
            if (!msg.getClientFileId().equals(clientFileId)
                    || msg.msgType != 2)
            {
                continue;
            }
            final FileLocalMsg fileLocalMsg = (FileLocalMsg) msg;
            String dir;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                dir = PathUtils.getExternalDownloadsPath() + File.separator + "EChat";
            } else {
                dir = PathUtils.getExternalAppDownloadPath() + File.separator + "EChat";
            }
            File dirFile = createDirectory(dir);
            if (TextUtils.isEmpty(fileLocalMsg.fileName) || TextUtils.isEmpty(fileLocalMsg.remoteFileUrl)) {
                continue;
            }
            String fileName = new File(fileLocalMsg.fileName).getName();
            if (TextUtils.isEmpty(fileName) || ".".equals(fileName) || "..".equals(fileName)) {
                continue;
            }
            File file = new File(dirFile, fileName);
            if (downType == 1){
                if (file.exists()) {
                    file.delete();
                }
            }
            if (file.exists()){
                if (fileLocalMsg.fileSize == file.length()){
                    if (fileLocalMsg.loadStatus == 1){
                        JsCallbackUtils.callJs("downloadProgress", JsonUtil.toJSON(fileLocalMsg));
                    }
                }else {
                    if (fileLocalMsg.fileSize > file.length()){
                        file = uniqueFile(file);
                    }
                }
            }
            fileLocalMsg.loadStatus = 2;
            fileLocalMsg.localFile = file.getAbsolutePath();
            fileLocalMsg.fileName = file.getName();
            message.setData(JsonUtil.toJSON(fileLocalMsg));
            SdkCore.getInstance().getWebSocketMessageDataSource().saveBySync(message);
            FileDownloader.with(DownloadService.this).download(fileLocalMsg.remoteFileUrl, fileLocalMsg.fileName, dir,
                    new FileDownloader.DownloadCallback<File>() {
                        long lastProgressTime = System.currentTimeMillis();
                        final FileLocalMsg finalFileMsg = fileLocalMsg;

                        @Override
                        public void onSuccess(File data) {
                            if (data.exists()) {
                                LogUtils.wTag(LOG_TAG, "file is exists :" + data.length());
                            }
                            finalFileMsg.loadStatus = 1;
                            message.setData(JsonUtil.toJSON(finalFileMsg));
                            SdkCore.getInstance().getWebSocketMessageDataSource().save(message, new WebSocketMessageDataSource.GetMessageIdCallback() {
                                @Override
                                public void onLoaded(Long messageId) {

                                }
                            });
                            JsCallbackUtils.callJs("downloadProgress", JsonUtil.toJSON(finalFileMsg));
                        }

                        @Override
                        public void onFailure(String msg) {
                            List<WebSocketMessage> list = SdkCore.getInstance().getWebSocketMessageDataSource().getWebSocketMessagesBySyncInClientFileId(finalFileMsg.getClientFileId());
                            Integer status = null;
                            for (WebSocketMessage webSocketMessage : list){
                                FileLocalMsg storedMsg = JsonUtil.toBean(webSocketMessage.getData(),FileLocalMsg.class);
                                status = storedMsg.loadStatus;
                            }
                            if (status == null || status != 3) {
                                finalFileMsg.loadStatus = 4;
                                message.setData(JsonUtil.toJSON(finalFileMsg));
                            }
                            SdkCore.getInstance().getWebSocketMessageDataSource().save(message, new WebSocketMessageDataSource.GetMessageIdCallback() {
                                @Override
                                public void onLoaded(Long messageId) {

                                }
                            });
                            JsCallbackUtils.callJs("downloadProgress", JsonUtil.toJSON(finalFileMsg));
                        }

                        @Override
                        public void onProgress(final long loaded, final long total) {
                            long current = System.currentTimeMillis();
                            if (current - lastProgressTime > 1000) {
                                finalFileMsg.progress = total > 0 ? (int) (((float) loaded / (float) total) * 100) : 0;
                                JsCallbackUtils.callJs("downloadProgress", JsonUtil.toJSON(finalFileMsg));
                                lastProgressTime = current;
                            }
                        }
                    });
        }
    }

    private File createDirectory(String dir) {
        File file = new File(dir);
        if (file.exists()) {
            if (!file.isDirectory()){
                file.delete();
                file.mkdirs();
            }
        } else {
            file.mkdirs();
        }
        return file;
    }

    private File uniqueFile(File file) {
        File dirFile = file.getParentFile();
        int i = 0;
        if (file.exists()){
            String fileName = file.getName();
            String newFileName = "";
            String suffix = "";
            String prefix = "";
            int dotIndex = fileName.lastIndexOf('.');
            if (dotIndex > 0){
                prefix = fileName.substring(0,dotIndex);
                suffix = fileName.substring(dotIndex);
            } else {
                prefix = fileName;
            }
            while (file.exists()){
                i++;
                newFileName = prefix +"(" + i +")"+ suffix;
                file = new File(dirFile, newFileName);
            }
        }
        return file;
    }
}
