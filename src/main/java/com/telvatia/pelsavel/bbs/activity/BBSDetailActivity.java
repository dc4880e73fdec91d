/*
 * Shows a community topic in a WebView and passes the signed-in user's token to the page. onCreate
 * loads the detail page for the "tid" extra. Each time loading reaches 100%, injectToken calls
 * buildTokenJson, which calls buildSign, which hashes with sha1, and hands the JSON to the page's
 * JavaScript as window.loginToken. When the user is not logged in, an empty string is passed
 * instead.
 */
package com.telvatia.pelsavel.bbs.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.grobal.GlobalApplication;
import com.telvatia.pelsavel.login.bean.LoginInfo;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.tendcloud.tenddata.TCAgent;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Set;
import java.util.TreeMap;

/**
 * <span style='color:#536dfb'>社区详情</span>
 */
public class BBSDetailActivity extends BaseSwipeBackActivity {

    WebView webView;
    ProgressBar progressBar;

    /**
     * <span style='color:#536dfb'>构造登录token字符串</span>
     * @return 登录token
     */
    private String buildTokenJson() {
        JSONObject tokenJson = new JSONObject();
        LoginInfo loginInfo = LoginUtils.getLoginInfo(this);
        tokenJson.put("access_token", loginInfo.getAccessToken());
        String appkey = "YOUR_APP_KEY";
        tokenJson.put("app_key", appkey);
        tokenJson.put("service", "shopapp");
        // Seconds since the epoch, cast to int. The same string goes into both the "timestamp"
        // field and buildSign, so the signed value matches the value sent.
        int currentTime = (int) (System.currentTimeMillis() / 1000);
        tokenJson.put("timestamp", currentTime + "");
        String sign = buildSign(currentTime + "");
        tokenJson.put("sign", sign);
        // The empty partner_id here matches the empty partner_id that buildSign signs.
        tokenJson.put("partner_id", "");
        tokenJson.put("Ddb-Mobile-Platform", "android");
        tokenJson.put("user_id", loginInfo.getUserId());
        tokenJson.put("Ddb-Mobile-Version", GlobalApplication.getInstance().getVersionName());
        tokenJson.put("Ddb-Mobile-Info", android.os.Build.MODEL);
        // The result is a JSON object string. injectToken escapes it before placing it inside a
        // JavaScript string literal.
        return tokenJson.toJSONString();
    }

    /**
     * <span style='color:#536dfb'>构造simple核心SIGN方法</span>
     * 按照规定, 拼接并使用SHA1加密
     * @param timestamp 当前时间
     * @return 签名
     */
    private static String buildSign(String timestamp){
        // The signature string is the secret, then every "key:value&" pair in ascending key order,
        // then the secret again. For example: secret +
        // "access_token:T&app_key:K&partner_id:&service:shopapp&timestamp:1700000000&user_id:U&" +
        // secret.
        GlobalApplication app = GlobalApplication.getInstance();
        String appkey = "YOUR_APP_KEY";
        String appsecret = "YOUR_APP_SECRET";
        String partner_id = "";
        // The TreeMap's natural String ordering is what puts the pairs in ascending key order when
        // the loop below reads keySet().
        TreeMap<String, String> headers = new TreeMap<>();
        // When the user is not logged in, or LoginInfo is null, access_token and user_id are left
        // out entirely. The signed string then holds only app_key, partner_id, service and
        // timestamp.
        if (LoginUtils.isLogin(app.getApplicationContext())) {
            LoginInfo loginInfo = LoginUtils.getLoginInfo(app.getApplicationContext());
            if (loginInfo != null){
                headers.put("access_token", loginInfo.getAccessToken());
            }
        }
        headers.put("app_key", appkey);
        headers.put("partner_id", partner_id);
        headers.put("service","shopapp");
        headers.put("timestamp", timestamp);
        if (LoginUtils.isLogin(app.getApplicationContext())){
            LoginInfo loginInfo = LoginUtils.getLoginInfo(app.getApplicationContext());
            if (loginInfo!=null){
                headers.put("user_id", loginInfo.getUserId());
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append(appsecret);
        Set<String> keys = headers.keySet();
        for (String key : keys) {
            String value = headers.get(key);
            sb.append(key).append(":").append(value).append("&");
        }
        sb.append(appsecret);
        // If the SHA1 algorithm is not available, the exception is only printed and an empty sign
        // is returned.
        String sign="";
        try {
            sign = sha1(sb.toString());
        } catch ( NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return sign;
    }

    /**
     * <span style='color:#536dfb'>SHA1摘要</span>
     * SHA1加密并得到返回结果
     * @param decript 需要加密的源
     * @return SHA1加密结果
     */
    public static String sha1(String decript) throws NoSuchAlgorithmException {
        MessageDigest digest = java.security.MessageDigest.getInstance("SHA1");
        // getBytes() uses the platform default charset, which is UTF-8 on Android.
        digest.update(decript.getBytes());
        StringBuffer hexString = new StringBuffer();
        byte[] byteData = digest.digest();
        // Each digest byte becomes two lowercase hex digits. For example, byte -1 becomes 255 and
        // gives "ff", and byte 10 gives "0" + "a". A 20-byte SHA-1 digest yields 40 characters.
        for (int i = 0; i < byteData.length; i++) {
            int value = byteData[i];
            if (value < 0){
                value += 256;
            }
            if (value < 16){
                hexString.append("0");
            }
            hexString.append(Integer.toHexString(value));
        }
        return hexString.toString();
    }

    private void injectToken() {
        // Runs on every progress-100 event, so setToken may be defined and called more than once
        // per page. Each call overwrites window.loginToken.
        if (LoginUtils.isLogin(this)) {
            String json = buildTokenJson();
            // Defines setToken in the page after the detail page has loaded, then calls it with the
            // token JSON.
            webView.loadUrl("javascript: function setToken(str){\n" +
                    "  window.loginToken = str;}");
            // 转义反斜杠和单引号后放入 JS 单引号字符串
            webView.loadUrl("javascript:setToken('" + json.replace("\\", "\\\\").replace("'", "\\'") + "')");
        } else {
            // Logged-out path: the page still gets setToken, with loginToken set to an empty
            // string.
            webView.loadUrl("javascript: function setToken(str){\n" +
                    "  window.loginToken = str;}");
            webView.loadUrl("javascript:setToken('" + "" + "')");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bbs_detail);
        webView = (WebView) findViewById(R.id.bbs_detail_webview);
        progressBar = (ProgressBar) findViewById(R.id.bbs_detail_progressbar);
        WebSettings settings = webView.getSettings();
        // JavaScript must be enabled for the javascript: URLs in injectToken to run.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        // Caching is off, so the page is fetched fresh on every load.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(false);
        settings.setAppCacheEnabled(false);
        webView.setWebViewClient(new DetailWebViewClient(this));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress 100 hides the bar and injects the token. Any lower value shows the bar
                // and updates it.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    injectToken();
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        findViewById(R.id.img_back).setOnClickListener(new BackClickListener(this));
        String tid = getIntent().getStringExtra("tid");
        // A missing or empty tid shows the network-error toast and closes the activity without
        // loading anything.
        if (tid != null && !"".equals(tid)) {
            webView.loadUrl("https://m.shopapp.example/views/ucenter/topicDetail.html?tid=" + tid);
        } else {
            ToastUtils.showToast(this, R.string.net_error);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the analytics page timer; onPause ends it under the same page name.
        TCAgent.onPageStart(this, "社区详情");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "社区详情");
    }

}
