/*
 * Configures the WebView for the SDK's web pages and sends downloads out to a browser. It wraps an
 * activity that must also implement JavaScriptModeCallback. It reads that activity's bridge mode
 * each time a flag is checked, so the settings follow whatever mode the activity reports when
 * applySettings runs. Downloads never reach the listener passed in; each download URL becomes a
 * browsable VIEW intent offered through a chooser.
 */
package com.landaria.echatsdk.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Browser;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.landaria.echatsdk.ui.webview.AbsAgentWebSettings;
import com.landaria.echatsdk.ui.webview.AgentWeb;
import com.landaria.echatsdk.ui.webview.IAgentWebSettings;
import com.landaria.echatsdk.ui.webview.WebListenerManager;
import com.landaria.echatsdk.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ToastUtils;
import com.landaria.echatsdk.utils.privacy.I18nUtils;

import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

public class CustomSettings extends AbsAgentWebSettings implements JavaScriptModeCallback {

    private static final String TAG = "EChatWeb";
    private WebSettings webSettings;

    private WeakReference<Activity> activityRef = null;

    /**
     * Fails at once when the activity cannot report a bridge mode, because getBridgeMode later
     * casts it to JavaScriptModeCallback. Only a weak reference is kept, so these settings do not
     * keep the activity alive.
     */
    public CustomSettings(Activity activity) {
        if(!(activity instanceof JavaScriptModeCallback)) {
            throw new UnsupportedOperationException("must implements JavaScriptModeCallback");
        }
        activityRef = new WeakReference<>(activity);
    }

    @Override
    protected void bindAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    @Override
    public IAgentWebSettings applySettings(WebView webView) {
        super.applySettings(webView);
        webSettings = webView.getSettings();
        // File-URL access is opened only when the bit with value 8 is set in the bridge mode. For
        // example, mode 10 gives 10 & 8 = 8 and enables it, while mode 2 gives 0 and leaves the
        // defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && isFlagSet(8)) {
            webSettings.setAllowFileAccessFromFileURLs(true);
            webSettings.setAllowUniversalAccessFromFileURLs(true);
        }
        return CustomSettings.this;
    }

    @Override
    public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
        // The caller's listener is replaced; each download is logged and handed to a browser
        // instead.
        return super.setDownloader(webView, new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                LogUtils.iTag(TAG,String.format("%s - %s - %s - %s -%s ",url,userAgent,contentDisposition,mimetype,contentLength));
                openInBrowser(getActivity(),url);
            }
        });
    }
    public void openInBrowser(Context context, String url) {

        try {
            // URI_INTENT_SCHEME lets an intent: URL carry its own component and selector. The
            // action, category and component are then overwritten so the result stays a plain
            // browsable view request.
            Intent result = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            result.addCategory(Intent.CATEGORY_BROWSABLE);
            result.setAction(Intent.ACTION_VIEW);
            result.setComponent(null);
            Intent selector = result.getSelector();
            if (selector != null) {
                selector.addCategory(Intent.CATEGORY_BROWSABLE);
                selector.setComponent(null);
            }
            // Tags the request with this app's package so the browser can reuse one window for
            // links coming from this app.
            result.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
            // The chooser is shown only when some activity can handle the intent; otherwise the
            // user is asked to install a browser.
            if(result.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(Intent.createChooser(result, I18nUtils.getInstance(context).getString("choose_browser")));
            } else {
                ToastUtils.showShort(I18nUtils.getInstance(context).getString("please_install_browser"));
                LogUtils.e("not install browser");
            }
        } catch (Exception e){
            LogUtils.eTag(TAG,"Open Browser url: " + url, e);
        }
    }

    @Override
    public int getBridgeMode() {
        // Returns 0 once the activity has been collected, so no non-zero flag counts as set after
        // that.
        return getActivity() != null ? ((JavaScriptModeCallback)getActivity()).getBridgeMode() : 0;
    }

    private Activity getActivity() {
        if(activityRef == null) {
            return null;
        }
        return activityRef.get();
    }

    static final Pattern URL_PATTERN = Pattern.compile("(?i)((?:http|https|file):\\/\\/|(?:inline|data|about|chrome|javascript):)(.*)");

    private boolean isFlagSet(int flag) {
        return (flag & getBridgeMode()) == flag;
    }


    @Override
    public int getHandleType() {
        return 0;
    }

}
