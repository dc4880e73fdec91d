/*
 * Turns down every permission request from a web page, such as camera or microphone access, by
 * posting deny() to the main thread.
 */
package com.telvatia.module.core.ui.webview;

import android.os.Handler;
import android.os.Looper;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

public class CommonWebChromeClient extends WebChromeClient {
    @Override
    public void onPermissionRequest(final PermissionRequest request) {
        //在主线程拒绝网页请求的权限（摄像头、麦克风等），不静默授予
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                request.deny();
            }
        });
    }
}
