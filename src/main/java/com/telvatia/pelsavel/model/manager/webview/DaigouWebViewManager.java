/*
 * Wraps a web view and adapts Android's WebViewClient and WebChromeClient callbacks into the
 * simpler IWebViewClient calls. The webViewClient field is read when each event fires, so it can
 * be set after construction and swapped later. Three loading hooks watch for product-page URLs and
 * report each match through onIntercept, without blocking the load. The page-finish callback is
 * separate from IWebViewClient and fires after it on every finished page.
 */
package com.telvatia.pelsavel.model.manager.webview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.ui.webview.CommonWebChromeClient;
import com.telvatia.module.core.ui.webview.CommonWebViewClient;
import com.telvatia.module.core.views.PridalixWebView;

/**
 * Hosts a PridalixWebView filling the given container and forwards page events to an optional
 * IWebViewClient.
 */
public class DaigouWebViewManager implements IDaigouWebView {

	/**
	 * Public, so callers can reach the view directly. The wrapper methods guard it against null.
	 */
	public PridalixWebView mWebView;
	/**
	 * Notified on every onPageFinished, including pages loaded by redirects.
	 */
	public interface OnLoadPageFinishCallback{
		void onLoadPageFinishCallback();
	}
	private OnLoadPageFinishCallback onLoadPageFinishCallback;
	public DaigouWebViewManager(Activity context, RelativeLayout container) {
		mWebView = new PridalixWebView(context);
		mWebView.setRefreshCookie(false);
		container.addView(mWebView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

		mWebView.setWebViewClient(new CommonWebViewClient(context) {

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				PridalixLog.e("onPageStarted : " + url);
				if (webViewClient != null) {
					webViewClient.onPageStart(url);
				} else {
					super.onPageStarted(view, url, favicon);
				}
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				// super runs first and always, then the client and then the page-finish callback.
				super.onPageFinished(view, url);
				PridalixLog.e("onPageFinished : " + url);
				if (webViewClient != null) {
					webViewClient.onPageFinished(url);
				}
				if(onLoadPageFinishCallback != null){
				    onLoadPageFinishCallback.onLoadPageFinishCallback();
				}
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				// Newer request-based overload: it extracts the URL and reuses the string
				// overload. Any exception yields false, letting the web view load the URL itself.
				try {
					String url = request.getUrl().toString();
					return shouldOverrideUrlLoading(view, url);
				} catch (Exception e) {
					return false;
				}
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning true means the web view does not load the URL, so the client decides
				// navigation. Without a client, the common client's default applies.
				if (webViewClient != null) {
					return webViewClient.shouldOverrideUrlLoading(url);
				} else return super.shouldOverrideUrlLoading(view, url);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				if (webViewClient != null) {
					webViewClient.onReceivedError();
				}
			}

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // A URL is reported only when it contains "htm" and starts with one of two fixed
                // product-page prefixes. The request is never replaced: super's response is always
                // returned.
                try {
                    String url = request.getUrl().toString().trim();
                    if (!StringUtil.isEmpty(url)
                            && url.contains("htm")) {
                        if (url.startsWith("https://market.m.taobao.com/app")
                                || url.startsWith("https://item.taobao.com/item.htm")) {
                            webViewClient.onIntercept(url);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onLoadResource(WebView view, String url) {

                try {
                    if (!StringUtil.isEmpty(url)
                            && url.contains("htm")) {
                        if (url.startsWith("https://market.m.taobao.com/app")
                                || url.startsWith("https://item.taobao.com/item.htm")) {
                            webViewClient.onIntercept(url);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                super.onLoadResource(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Legacy string-based intercept overload with the same matching, used on platforms
                // that call this form.
                try {
                    if (!StringUtil.isEmpty(url)
                            && url.contains("htm")) {
                        if (url.startsWith("https://market.m.taobao.com/app")
                                || url.startsWith("https://item.taobao.com/item.htm")) {
                            webViewClient.onIntercept(url);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return super.shouldInterceptRequest(view, url);
            }
        });

		// Forwards load progress (0 to 100) after the common chrome client's own handling.
		mWebView.setWebChromeClient(new CommonWebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
                if (webViewClient != null) {
                    webViewClient.onProgressChanged(newProgress);
                }
			}
        });
    }

    public void setOnLoadPageFinishCallback(OnLoadPageFinishCallback onLoadPageFinishCallback){
	    this.onLoadPageFinishCallback = onLoadPageFinishCallback;
    }

	@Override
	public void loadUrl(String url) {
		if (mWebView != null) {
			mWebView.loadUrl(url);
		}
	}

	public void reload() {
		if (mWebView != null) {
			mWebView.reload();
		}
	}

	public boolean canGoBack() {
		if (mWebView != null) {
			return mWebView.canGoBack();
		}
		return false;
	}

	public void goBack() {
		if (mWebView != null) {
			mWebView.goBack();
		}
	}

	/**
	 * Optional. When null, the overridden hooks that check it fall back to the common client's
	 * defaults.
	 */
	private IWebViewClient webViewClient;

	public void setWebViewClient(IWebViewClient webViewClient) {
		this.webViewClient = webViewClient;
	}
}
