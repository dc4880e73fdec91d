package com.landaria.echatsdk.utils.privacy;

import android.app.Activity;
import android.content.Context;
import com.landaria.echatsdk.service.DownloadService;
import com.landaria.echatsdk.service.UploadService;
import com.landaria.echatsdk.ui.activity.EChatChatActivity;
import java.io.File;
import java.util.LinkedHashMap;

public class FileDownloader {
    public static FileDownloader getInstance(EChatChatActivity eChatChatActivity) {
        return null;
    }

    public static FileDownloader with(EChatChatActivity eChatChatActivity) {
        return null;
    }

    public static FileDownloader with(Activity activity) {
        return null;
    }

    public static FileDownloader getInstance(Context context) {
        return null;
    }

    public static FileDownloader getInstance(UploadService uploadService) {
        return null;
    }

    public static FileDownloader with(DownloadService downloadService) {
        return null;
    }

    public Object download(Object string, String string2, Object objectValue, DownloadCallback<File> downloadCallback) {
        return null;
    }

    public void cancel(String fileUrl) {
    }

    public FileDownloader withTag(UploadService uploadService) {
        return null;
    }

    public Object upload(String uploadUrl, LinkedHashMap<String,Object> paramsMap, DownloadCallback<String> downloadCallback) {
        return null;
    }

    public Object configure(Context context) {
        return null;
    }

    public void cancelAll() {
    }

    public interface DownloadCallback<T> {
        void onSuccess(T response);

        void onFailure(String reason);

        void onProgress(long current, long total);

        void onFailed(T errMeg);
    }

    public interface HttpCallback<T> {
        void onSuccess(T response);

        void onFailure(T cause);

        void onError(T error);
    }
}
