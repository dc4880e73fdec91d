/*
 * A plain WebView whose every constructor calls an empty init hook. Its loadUrl reports any
 * exception thrown by the framework load to CrashReport instead of letting it reach the caller.
 */
package com.telvatia.module.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.telvatia.pelsavel.util.CrashReport;

public class PaypalLoginWebView extends WebView {

    public PaypalLoginWebView(Context context) {
        super(context);
        init();
    }

    public PaypalLoginWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PaypalLoginWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PaypalLoginWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
    }

    /**
     * When an exception is caught the call still returns normally, so callers get no sign that the
     * load failed.
     */
    @Override
    public void loadUrl(String url) {
        try {
            super.loadUrl(url);
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

}
