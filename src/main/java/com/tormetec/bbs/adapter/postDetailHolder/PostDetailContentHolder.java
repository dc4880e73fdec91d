/*
 * Renders a post's body in one of two ways, chosen by type. For type "2" or "3", line-break tags
 * are removed, everything from the first <img onward is dropped, and the rest is shown in a
 * TextView with emotion spans. Any other type loads the full HTML into the WebView, with mobile
 * viewport meta tags and rewritten image tags. mData caches the last HTML loaded, so rebinding
 * with the same body does not reload the WebView. Link loads inside the WebView are intercepted by
 * the client set in the constructor.
 */
package com.tormetec.bbs.adapter.postDetailHolder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.views.PridalixWebView;
import com.tormetec.bbs.utlis.URLImageParser;
import com.pridalix.widget.expression.utils.SpanStringUtils;

import java.util.List;

public class PostDetailContentHolder extends RecyclerView.ViewHolder {

    private PridalixWebView mWebContent;
    private TextView mTvContent;
    private Context mContext;
    private URLImageParser imageGetter;

    public PostDetailContentHolder(View itemView, Context mContext) {
        super(itemView);
        this.mContext = mContext;
        mWebContent = (PridalixWebView) itemView.findViewById(R.id.web_view_post_detail_content);
        mTvContent = (TextView) itemView.findViewById(R.id.tv_view_post_detail_content);
        imageGetter = new URLImageParser(mTvContent);
        // Every link is consumed, since true is returned. A non-empty result from
        // handleWebviewScheme is either "true", meaning already handled, or a URL loaded in this
        // WebView. An empty result records the URL, refreshes its cookies and opens it in a
        // separate web page. mContext must be an Activity for the cast.
        mWebContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView mView, String url) {
                PridalixLog.e("webview url : " + url);
                String goUrl = BaseApplication.getInstance().handleWebviewScheme((Activity) mContext, url, mWebContent.getCurrentUrl());
                if (!StringUtil.isEmpty(goUrl)) {
                    if (!goUrl.equals("true")) {
                        mView.loadUrl(goUrl);
                    }
                    return true;
                }
                mWebContent.setCurrentUrl(url);
                mWebContent.refreshCookie(url);
                BaseApplication.getInstance().goWebView(mContext, url);
                return true;
            }
        });
        mWebContent.isShowProgressBar(false);
    }

    private String mData = "";

    public void setData(String data, String type, List<String> picUrls) {
        if (StringUtil.isEmpty(data)) {
            return;
        }

        boolean isNew = false;
        if ("2".equals(type) || "3".equals(type)) {

            isNew = true;
        }

        if (isNew) {
            // Example: Hi<br/>there<img src='a'>tail becomes Hithere, since the breaks are removed
            // and everything from the first image tag onward is dropped.
            data = data.replace("<br />", "");
            data = data.replace("<br/>", "");
            data = data.replace("<br>", "");

            int _i = data.indexOf("<img");
            if (_i != -1) {
                data = data.substring(0, _i);
            }
        }
        if (isNew) {
            mWebContent.setVisibility(View.GONE);
            mTvContent.setVisibility(View.VISIBLE);
            mTvContent.setText(SpanStringUtils.getEmotionContent(0, mContext, mTvContent, data));
        } else {
            // Skipping identical data avoids reloading the page each time the row is rebound.
            // mData is updated only on this WebView path.
            if (!data.equals(mData)) {
                mData = data;
                mWebContent.setVisibility(View.VISIBLE);
                mTvContent.setVisibility(View.GONE);
                StringBuffer sb = new StringBuffer();
                sb.append("<meta name=\"apple-mobile-web-app-capable\" content=\"yes\">");
                sb.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1, maximum-scale=1, user-scalable=no\">");
                sb.append("<meta name=\"x5-orientation\" content=\"portrait\">");
                sb.append("<meta name=\"format-detection\" content=\"telephone=no\">");
                sb.append(mData);

                String html = sb.toString();
                // Each <img gets an inline click handler that opens a showphoto URL built from the
                // image's src, plus a style that caps its width at the page width.
                html = html.replace("<img", "<img onClick={window.open('http://showphoto='+this.src)} style='max-width:100%;height:auto;'");

                // picUrls is handed over only on this WebView path; the text path ignores it.
                mWebContent.setPictureList(picUrls);
                mWebContent.getWebView().loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            }
        }
    }

}
