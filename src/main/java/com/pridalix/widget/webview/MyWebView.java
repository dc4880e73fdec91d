/*
 * A WebView subclass that adds no behavior of its own. The one- and two-argument constructors both
 * chain to the three-argument one, so views built in code and views built from XML start from the
 * platform webViewStyle default.
 */
package com.pridalix.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 应用内使用的 WebView
 */
public class MyWebView extends WebView {

    public MyWebView(Context context) {
        this(context, null);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
