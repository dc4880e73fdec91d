package com.telvatia.module.core.ui.webview;

import android.app.Activity;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.storage.prefer.HttpsPrefer;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.ui.dialog.DialogUtil;

import java.net.URL;

public class CommonWebViewClient extends WebViewClient {
    private Activity activity;

    public CommonWebViewClient(Activity activity) {
        this.activity = activity;
    }

    private static String getHost(String url){
        if(StringUtil.isEmpty(url)){
            return null;
        }
        try {
            URL tempUrl=new URL(url);
            return tempUrl.getHost();
        } catch (Exception e) {
            e.printStackTrace();
            return url.length()>10?url.substring(0,10):url;
        }
    }

    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        PridalixLog.e("onReceivedSslError =================> " + view.getUrl());
        try {
            if (activity == null || activity.isFinishing()) {
                return;
            }

            // 用户已选择信任的域名直接放行
            final String host = getHost(view.getUrl());
            if(!StringUtil.isEmpty(host)&&HttpsPrefer.getInstance().getBoolean(host, false)){
                handler.proceed();
                return;
            }

            DialogUtil.getCommonTipDialog(activity, activity.getString(R.string.tranship_warn_tip),
                    activity.getString(R.string.https_tip),
                    activity.getString(R.string.cancel), activity.getString(R.string.trust),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            handler.cancel();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            handler.proceed();
                            if(!StringUtil.isEmpty(host)){
                                HttpsPrefer.getInstance().setBoolean(host, true);
                            }
                        }
                    }, true).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        //如果是不允许加载图片，则修改设置为允许
        WebSettings settings = view.getSettings();
        if (!settings.getLoadsImagesAutomatically()) {
            settings.setLoadsImagesAutomatically(true);
        }
    }

    public boolean loadResource(WebView view, final String url) {
        return true;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url != null && url.contains("http://img.pridalix.com") ? url.replace("http://img.pridalix.com", "https://img1.pridalix.com") : url);
    }
}
