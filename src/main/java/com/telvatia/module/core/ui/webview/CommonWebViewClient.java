/*
 * WebView client that asks the user before continuing past a certificate error and stores each
 * trusted host and certificate pair in HttpsPrefer, so that pair later proceeds without a prompt.
 * It also turns image loading back on when a page finishes. Resource URLs on one fixed plain-http
 * image host reach the base handler rewritten to https.
 */
package com.telvatia.module.core.ui.webview;

import android.app.Activity;
import android.net.http.SslError;
import android.os.Build;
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
import java.security.MessageDigest;
import java.security.cert.X509Certificate;

public class CommonWebViewClient extends WebViewClient {
    private Activity activity;

    public CommonWebViewClient(Activity activity) {
        this.activity = activity;
    }

    /**
     * A null or empty URL gives null. A URL the parser rejects, e.g. one without a scheme, gives
     * its first 10 characters.
     */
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

    /**
     * Key is host, '#', then 64 lowercase hex characters of the SHA-256 of the certificate's DER
     * bytes. It is null when an input is missing, encoding fails, or below Android 10, where
     * SslCertificate lacks getX509Certificate; a null key is never stored.
     */
    public static String getCertKey(String host, SslError error){
        if(StringUtil.isEmpty(host)||error==null||error.getCertificate()==null||Build.VERSION.SDK_INT<Build.VERSION_CODES.Q){
            return null;
        }
        try {
            X509Certificate cert=error.getCertificate().getX509Certificate();
            if(cert==null){
                return null;
            }
            byte[] digest=MessageDigest.getInstance("SHA-256").digest(cert.getEncoded());
            StringBuilder sb=new StringBuilder(host).append('#');
            for(byte b:digest){
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        PridalixLog.e("onReceivedSslError =================> " + view.getUrl());
        try {
            // Returns without proceed or cancel when no live activity can host the dialog.
            if (activity == null || activity.isFinishing()) {
                return;
            }

            // 用户已选择信任的域名及证书直接放行
            final String host = getHost(view.getUrl());
            final String certKey = getCertKey(host, error);
            // Only an exact host and certificate match proceeds silently; a new certificate for
            // the same host gives a new key and prompts again.
            if(!StringUtil.isEmpty(certKey)&&HttpsPrefer.getInstance().getBoolean(certKey, false)){
                handler.proceed();
                return;
            }

            // Cancel stops the load; Trust proceeds and, when a key exists, stores it for later
            // errors.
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
                            if(!StringUtil.isEmpty(certKey)){
                                HttpsPrefer.getInstance().setBoolean(certKey, true);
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
        // Turned back on after each page, so a page that began with images off shows images from
        // then on.
        if (!settings.getLoadsImagesAutomatically()) {
            settings.setLoadsImagesAutomatically(true);
        }
    }

    public boolean loadResource(WebView view, final String url) {
        return true;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        // Null URLs pass through unchanged.
        super.onLoadResource(view, url != null && url.contains("http://img.pridalix.com") ? url.replace("http://img.pridalix.com", "https://img1.pridalix.com") : url);
    }
}
