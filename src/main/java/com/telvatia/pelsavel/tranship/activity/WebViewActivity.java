/*
 * Shows a web page whose URL and title come from the launching intent, with a progress bar and a
 * back button. When the user is logged in, it builds one JSON string of login, app and device
 * details plus a SHA-1 signature. Each time the page reports full progress, it defines a
 * JavaScript function and calls it with that string, which stores it as window.loginToken.
 * generateSign puts the signed parameters in a TreeMap so they are joined in key order, wraps the
 * result in a fixed string and passes it to sha1, which returns the digest as lowercase hex.
 */
package com.telvatia.pelsavel.tranship.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.grobal.GlobalApplication;
import com.telvatia.pelsavel.login.bean.LoginInfo;
import com.telvatia.pelsavel.login.utils.LoginUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

public class WebViewActivity extends BaseSwipeBackActivity {

    /**
     * titleView shows the intent's "title" extra; progressBar is shown with the current value
     * while loading and hidden when progress reaches 100.
     */
    TextView titleView;
    ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        WebView webview = (WebView) findViewById(R.id.webview_webview);
        progressBar = (ProgressBar) findViewById(R.id.webview_progressbar);
        findViewById(R.id.img_back).setOnClickListener(new BackClickListener(this));
        titleView = (TextView) findViewById(R.id.text_title);
        WebSettings settings = webview.getSettings();

        // JavaScript must be on for the injected setToken definition and call to run.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(false);
        settings.setAppCacheEnabled(false);

        webview.setWebViewClient(new WebClient(this));
        // Built once, only if logged in, and captured by the chrome client below, so every
        // injection sends the same timestamp and sign; null means the page gets no token.
        final String json = LoginUtils.isLogin(this) ? buildRequestJson() : null;
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // This fires each time progress reaches 100, so the token is injected again after
                // each page load in this WebView.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    if (json != null) {
                        // The function must be defined before the next loadUrl calls it; the JSON
                        // is placed inside single quotes, so the page receives it as a string, not
                        // as an object.
                        view.loadUrl("javascript: function setToken(str){\n" +
                                "  window.loginToken = str;" +
                                "}");
                        view.loadUrl("javascript:setToken('" + json + "')");
                    }
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        String title = getIntent().getStringExtra("title");
        titleView.setText(title);
        // Loading starts only after both clients are set, so progress callbacks reach the chrome
        // client from the first load.
        webview.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Precondition: call only when LoginUtils.isLogin is true, as onCreate does, because loginInfo
     * is used without a null check.
     */
    private String buildRequestJson() {
        JSONObject jsonObject = new JSONObject();

        LoginInfo loginInfo = LoginUtils.getLoginInfo(this);
        jsonObject.put("access_token", loginInfo.getAccessToken());
        jsonObject.put("app_key", "aaa");
        jsonObject.put("service", "pelsavel");

        // Seconds since the epoch, e.g. 1700000000123 ms gives 1700000000; the same string goes
        // into the timestamp field and into the signature input, so the two match.
        int timeStamp = (int) (System.currentTimeMillis() / 1000);
        jsonObject.put("timestamp", "" + timeStamp);
        // Only access_token, app_key, partner_id, service, timestamp and user_id are signed;
        // user_id and the Ddb-Mobile fields are added after this and are not in the sign.
        jsonObject.put("sign", generateSign("" + timeStamp));
        jsonObject.put("partner_id", "");
        jsonObject.put("Ddb-Mobile-Platform", "android");
        jsonObject.put("user_id", loginInfo.getUserId());
        jsonObject.put("Ddb-Mobile-Version", GlobalApplication.getInstance().getVersionName());
        jsonObject.put("Ddb-Mobile-Info", android.os.Build.MODEL);

        return jsonObject.toJSONString();
    }

    /**
     * Builds the fixed string, then "key:value&" for each entry in ascending key order, then the
     * fixed string again, and hashes it; for example, entries app_key→aaa and service→pelsavel
     * alone would give "456app_key:aaa&service:pelsavel&456".
     */
    private static String generateSign(String timestamp) {
        Context mContext = GlobalApplication.getInstance();
        // TreeMap orders keys lexicographically, so the signed text does not depend on the order
        // of the put calls.
        TreeMap<String, String> map = new TreeMap<>();
        // When not logged in, or when no login info is returned, access_token and user_id are left
        // out of the signed text entirely.
        if (LoginUtils.isLogin(mContext.getApplicationContext())) {
            LoginInfo loginInfo = LoginUtils.getLoginInfo(mContext.getApplicationContext());
            if (null != loginInfo) {
                map.put("access_token", loginInfo.getAccessToken());
            }
        }
        map.put("app_key", "aaa");
        map.put("partner_id", "");
        map.put("service", "pelsavel");
        map.put("timestamp", timestamp);
        if (LoginUtils.isLogin(mContext.getApplicationContext())) {
            LoginInfo loginInfo = LoginUtils.getLoginInfo(mContext.getApplicationContext());
            if (null != loginInfo) {
                map.put("user_id", loginInfo.getUserId());
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("456");
        Set<String> keySet = map.keySet();
        Iterator<String> iterator = keySet.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = map.get(key);
            // Every pair, including the last, ends with "&" before the closing fixed string is
            // appended.
            sb.append(key).append(":").append(value).append("&");
        }
        sb.append("456");
        String sign = "";
        // If SHA1 is unavailable, the stack trace is printed and the method returns the initial
        // value of sign.
        try {
            sign = sha1(sb.toString());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return sign;
    }

    /**
     * SHA1加密
     */
    public static String sha1(String deStr) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
        // getBytes uses the platform default charset, which is UTF-8 on Android.
        messageDigest.update(deStr.getBytes());
        StringBuffer hexString = new StringBuffer();
        byte[] byteArray = messageDigest.digest();
        for (int i = 0; i < byteArray.length; i++) {
            // Each byte becomes two lowercase hex characters, high nibble first: the loop body
            // runs for two_halfs 0 and 1. For byte 0xA7, 10 gives 'a' and then 7 gives '7', so
            // "a7"; the mask keeps only four bits even for negative bytes, and a 20-byte digest
            // gives 40 characters.
            int halfbyte = (byteArray[i] >>> 4) & 0x0F;
            int two_halfs = 0;
            do {
                if ((0 <= halfbyte) && (halfbyte <= 9))
                    hexString
                            .append((char) ('0' + halfbyte));
                else
                    hexString
                            .append((char) ('a' + (halfbyte - 10)));
                halfbyte = byteArray[i] & 0x0F;
            } while (two_halfs++ < 1);
        }
        return hexString.toString();
    }
}
