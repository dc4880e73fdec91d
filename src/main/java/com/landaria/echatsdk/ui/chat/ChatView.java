/*
 * Hosts the chat web page inside the activity and serves as the view side of the chat contract.
 * The constructor builds one AgentWeb into webViewLayout, wiring in the permission logger, web
 * settings and the error-handling client; loadUrl, callEChatjs and the lifecycle hooks all act
 * through that instance. Native-to-page calls are packed into one JSON object and passed to the
 * page's callEchatJs function. A failed load of the local index page shows errorLayout and starts
 * a background recovery that reloads the chat URL on success. The shop icon is cached in a field
 * so it can be applied whenever the options menu is built.
 */
package com.landaria.echatsdk.ui.chat;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.echat.jzvd.JZVideoPlayer;
import com.landaria.echatsdk.R;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.agentweb.AgentWebConfig;
import com.landaria.echatsdk.agentweb.DefaultWebClient;
import com.landaria.echatsdk.agentweb.IAgentWebSettings;
import com.landaria.echatsdk.agentweb.PermissionInterceptor;
import com.landaria.echatsdk.agentweb.WebViewClient;
import com.landaria.echatsdk.core.base.mvp.BaseView;
import com.landaria.echatsdk.core.utils.ConvertUtils;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.RegexUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.audio.AudioPlayManager;
import com.landaria.echatsdk.core.utils.audio.AudioRecordManager;
import com.landaria.echatsdk.sdk.pro.AgentWebSettings;
import com.landaria.echatsdk.sdk.pro.DebugConfig;
import com.landaria.echatsdk.sdk.pro.MessageHelper;
import com.landaria.echatsdk.utils.privacy.H5ResAutoUpdateUtils;
import com.landaria.echatsdk.utils.pub.imageloader.EChatImageLoader;
import com.landaria.echatsdk.utils.pub.imageloader.EChatImageUtils;

import org.json.JSONObject;

/**
 * @desc 实现视图相关操作
 */
public class ChatView extends BaseView<ChatView> implements ChatContract.BoxViewContract {
    /**
     * Built once in the constructor and used for URL loading, JavaScript calls and forwarding the
     * web lifecycle.
     */
    public AgentWeb mAgentWeb;
    public MessageHelper toaster = new MessageHelper();
    /**
     * Last shop icon delivered by loadShopIcon, kept so onCreateMenu can apply it if the menu is
     * built after the image arrives; reset to null when the loader clears it.
     */
    public Drawable mShopIcon;
    /**
     * Assigned in onCreateMenu and null until the menu exists, which is why loadShopIcon checks it
     * before changing visibility.
     */
    public MenuItem mShopMenuItem;
    /**
     * Looked up from the activity layout in the constructor; webViewLayout receives the WebView
     * and errorLayout is toggled by showErrorLayout and hideErrorLayout.
     */
    public final FrameLayout containerLayout;
    public final FrameLayout webViewLayout;
    public final LinearLayout errorLayout;

    /**
     * 权限申请回调
     */
    public PermissionInterceptor permissionInterceptor = new PermissionInterceptor() {
        // Logs the URL, the requested permissions as JSON and the action only when debug is
        // enabled, and returns false for every request.
        @Override
        public boolean intercept(String url, String[] permissions, String action) {
            if (DebugConfig.isDebugEnabled()) {
                Log.i("EChat_MVP", "mUrl:" + url + "  permission:" + GsonUtils.toJson(permissions) + " action:" + action);
            }
            return false;
        }
    };

    /**
     * Runs after all field initializers, so webViewClient and permissionInterceptor are already
     * assigned even though webViewClient is declared below; the builder therefore never receives
     * null for them.
     */
    public ChatView(ChatActivity activity) {
        super(activity);
        containerLayout = activity.findViewById(R.id.container);
        webViewLayout = activity.findViewById(R.id.webviewLayout);
        errorLayout = activity.findViewById(R.id.errorLayout);
        // AgentWebConfig.debug() is switched on only under the SDK debug flag, and before the
        // WebView is created.
        if (DebugConfig.isDebugEnabled()) {
            AgentWebConfig.debug();
        }
        // Builder chain that attaches the WebView to webViewLayout at full size, hooks in the
        // interceptor, the settings from createWebSettings and webViewClient, sets STRICT_CHECK
        // security and the DISALLOW open-other-page mode, and ends with ready().get() to return
        // the AgentWeb instance.
        mAgentWeb = AgentWeb.with(getActivity())
                .setAgentWebParent(webViewLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .setPermissionInterceptor(permissionInterceptor)
                .setAgentWebWebSettings(createWebSettings())
                .setWebViewClient(webViewClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready().get();
    }


    /**
     * 页面加载出错时，交给handleLoadError处理
     */
    public WebViewClient webViewClient = new WebViewClient() {

        // Request-based callback; failures of sub-frame requests are ignored, so only the main
        // document can trigger the error page.
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            String failingUrl = request.getUrl().toString();
            final int errCode = error.getErrorCode();

            LogUtils.iTag("EChat_MVP", "onReceivedError:" + error.getDescription()
                    + " isForMainFrame:" + request.isForMainFrame() + " code:" + error.getErrorCode() + " failingUrl:" + failingUrl
                    + " getUrl:" + view.getUrl() + " getOriginalUrl:" + view.getOriginalUrl());

            //只处理主Frame错误
            if (!request.isForMainFrame()) {
                return;
            }

            // A missing failing URL is tolerated only for ERROR_BAD_URL; any other code without a
            // URL stops here.
            if (failingUrl == null && errCode != android.webkit.WebViewClient.ERROR_BAD_URL) {
                return;
            }
            // Forwards when the host lookup failed, when no URL is known, or when the failing URL
            // matches the page's current or original URL; for example an ERROR_TIMEOUT for some
            // other URL is dropped.
            if (errCode == android.webkit.WebViewClient.ERROR_HOST_LOOKUP || failingUrl == null || failingUrl.equals(view.getUrl()) || failingUrl.equals
                    (view.getOriginalUrl())) {
                handleLoadError(view, errCode, error.getDescription().toString(), failingUrl);
            }
        }

        // Older callback without a request object: same filters, but handleLoadError is reached
        // only for a file URL containing ".html", so failures of remote pages are only logged
        // here.
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            LogUtils.iTag("EChat_MVP", "onReceivedError:" + description + " code:" + errorCode + " failingUrl:" + failingUrl + " getUrl:" + view
                    .getUrl() + " getOriginalUrl:" + view.getOriginalUrl());
            if (failingUrl == null && errorCode != android.webkit.WebViewClient.ERROR_BAD_URL) {
                return;
            }
            if (errorCode == android.webkit.WebViewClient.ERROR_HOST_LOOKUP || failingUrl == null || failingUrl.equals(view.getUrl()) || failingUrl.equals
                    (view.getOriginalUrl())) {
                if (failingUrl != null && failingUrl.contains(".html") && failingUrl.startsWith("file")) {
                    handleLoadError(view, errorCode, description, failingUrl);
                }
            }
        }
    };

    /**
     * Acts only when failingUrl is a file URL containing the index URL from H5ResAutoUpdateUtils.
     * It shows errorLayout at once and runs recoverFromFailure on a CPU worker; only a true result
     * reloads the chat URL through ChatActivity and hides the error layout, while false, failure
     * or cancel leave the error page visible.
     */
    public final void handleLoadError(WebView view, int errCode, String description, String
            failingUrl) {
        //本地H5资源页面加载失败时，显示错误页并尝试恢复资源后重新加载
        String formUrl = H5ResAutoUpdateUtils.getInstance(getActivity()).getIndexUrl();
        if (failingUrl != null && failingUrl.contains(formUrl) && failingUrl.startsWith("file")) {
            showErrorLayout();
            ThreadUtils.executeByCpu(new ThreadUtils.Task<Boolean>() {

                @Override
                public Boolean doInBackground() throws Throwable {
                    // Resource recovery runs off the calling thread; its Boolean result decides
                    // whether a reload is attempted.
                    return H5ResAutoUpdateUtils.getInstance(getActivity()).recoverFromFailure();
                }

                @Override
                public void onSuccess(Boolean result) {
                    if (result) {
                        if (DebugConfig.isLogEnabled()) {
                            Log.i("EChat_MVP", "[H5 Res] html miss to toggle other slot, reload WebView");
                        }
                        ((ChatActivity) getActivity()).loadChatUrl();
                        hideErrorView(ChatView.this);
                    }
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onFail(Throwable t) {
                }
            });

        }
    }


    /**
     * Static helper that takes the view explicitly; the anonymous recovery task uses it to hide
     * the error layout.
     */
    public static void hideErrorView(ChatView v) {
        v.hideErrorLayout();
    }

    @Override
    public void onCloseRequested() {
        // Asks the page to close by sending closeChat with no value, so the JSON carries only
        // functionName.
        if (mAgentWeb != null) {
            callEChatjs("closeChat", null);
        }
    }

    /**
     * Delegates to ChatActivity's title view; the cast requires the hosting activity to be a
     * ChatActivity.
     */
    @Override
    public void setTitle(CharSequence title) {
        ((ChatActivity) getActivity()).getTitleView().updateTitle(title);
    }

    @Override
    public void updateLogo(String urlStr) {
        final ChatActivity activity = (ChatActivity) getActivity();
        // The logo is requested as a 28dp square, converted to pixels for the loader.
        int size = ConvertUtils.dp2px(28);
        // Anything RegexUtils does not accept as a URL clears the logo immediately instead of
        // loading.
        if (RegexUtils.isURL(urlStr)) {
            EChatImageUtils.getImageLoader().loadBitmap(activity, urlStr, size, size, new EChatImageLoader.CustomCallback<Bitmap>() {
                @Override
                public void set(Bitmap value) {
                    LogUtils.iTag("EChat_MVP", "updateLogo " + urlStr, value, activity.isFinishing());
                    // The load completes asynchronously, so the title is left untouched if the
                    // activity is already finishing.
                    if(!activity.isFinishing()) {
                        activity.getTitleView().showLogo(value);
                    }
                }

                @Override
                public void clear(Drawable value) {
                    LogUtils.iTag("EChat_MVP", "updateLogo " + urlStr, value);
                    if(!activity.isFinishing()) {
                        activity.getTitleView().clearLogo();
                    }
                }
            });
        } else {
            activity.getTitleView().clearLogo();
        }
    }

    @Override
    public void loadShopIcon(String urlStr) {
        if (RegexUtils.isURL(urlStr)) {
            // The shop icon is requested as a 24dp square.
            int size = ConvertUtils.dp2px(24);
            EChatImageUtils.getImageLoader().loadDrawable(getActivity(), urlStr, size, size, new EChatImageLoader.CustomCallback<Drawable>() {
                @Override
                public void set(Drawable value) {
                    LogUtils.iTag("EChat_MVP", value);
                    // A null drawable is ignored; otherwise it is cached in mShopIcon and, if the
                    // menu already exists, the shop item is shown with it.
                    if (value != null) {
                        mShopIcon = value;
                        if (mShopMenuItem != null) {
                            mShopMenuItem.setVisible(true);
                            mShopMenuItem.setIcon(value);
                        }
                    }
                }

                @Override
                public void clear(Drawable value) {
                    // On clear the item is hidden and the cache dropped, so a menu created
                    // afterwards does not reapply the old icon.
                    if (mShopMenuItem != null) {
                        mShopMenuItem.setVisible(false);
                    }
                    mShopIcon = null;
                }
            });
        } else {
            // Not a URL: the shop item is hidden if the menu exists, and mShopIcon keeps whatever
            // value it had.
            if (mShopMenuItem != null) {
                mShopMenuItem.setVisible(false);
            }
        }
    }

    @Override
    public void loadUrl(String url) {
        // Does nothing when no AgentWeb exists.
        if (mAgentWeb != null) {
            mAgentWeb.getUrlLoader().loadUrl(url);
        }
    }

    @Override
    public void showToast(String message) {
        toaster.showToast(getActivity(), message);
    }

    /**
     * Wraps the call into one JSON argument for the page's callEchatJs function; for example
     * callEChatjs("setX", 5) sends {"functionName":"setX","value":5}. A null value omits the value
     * key, and any exception from building or sending is logged rather than thrown.
     */
    @Override
    public void callEChatjs(String functionName, Object value) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("functionName", functionName);
            if (value != null) {
                jsonObject.put("value", value);
            }
            if (mAgentWeb != null) {
                mAgentWeb.getJsAccessEntrace().quickCallJs("callEchatJs", jsonObject.toString());
            }
        } catch (Exception e) {
            LogUtils.eTag("EChat_MVP", e);
        }
    }


    @Override
    public AgentWeb getAgentWeb() {
        return this.mAgentWeb;
    }

    /**
     * 隐藏错误页面
     */
    public final void hideErrorLayout() {
        // The null check covers a layout that has no errorLayout view.
        if (errorLayout != null) {
            errorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 显示错误页面
     */
    public final void showErrorLayout() {
        if (errorLayout != null) {
            errorLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web lifecycle is forwarded after the base view's own onDestroy.
        mAgentWeb.getWebLifeCycle().onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView first, then stops any playing video, recording and audio playback so
        // none of them keeps running while the screen is hidden.
        mAgentWeb.getWebLifeCycle().onPause();
        // NoClassDefFoundError is caught so pausing still completes when the video player classes
        // are not available at runtime.
        try {
            JZVideoPlayer.releaseAllVideos();
        } catch (NoClassDefFoundError e) {
            //忽略
        }
        // Recording is stopped before its recorder is destroyed.
        AudioRecordManager.getInstance(getActivity()).stopRecord();
        AudioRecordManager.getInstance(getActivity()).destroyRecord();
        AudioPlayManager.getInstance().stopPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        mAgentWeb.getWebLifeCycle().onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handed to the video player and its answer is returned; every other key returns
        // false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return JZVideoPlayer.backPress();
        } else {
            return false;
        }
    }


    @Override
    public boolean onCreateMenu(Menu menu) {
        // Inflates the close menu and keeps the shop item; if the icon arrived before the menu
        // existed, it is applied and shown here, otherwise the item keeps the visibility set in
        // the menu resource.
        getActivity().getMenuInflater().inflate(R.menu.echat_menu_close, menu);
        mShopMenuItem = menu.findItem(R.id.action_shop);
        if (mShopIcon != null) {
            mShopMenuItem.setIcon(mShopIcon);
            mShopMenuItem.setVisible(true);
        }
        return true;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        // Close asks the page through onCloseRequested, shop is passed to ChatPresenter, and any
        // other id returns false as unhandled.
        int i = item.getItemId();
        if (i == R.id.action_close) {
            onCloseRequested();
            return true;

        } else if (i == R.id.action_shop) {
            getPresenter(ChatPresenter.class).shopActionClick();
            return true;
        }
        return false;
    }

    /**
     * Called from the constructor's builder chain; each call creates a new AgentWebSettings for
     * the activity.
     */
    public final IAgentWebSettings createWebSettings() {
        return new AgentWebSettings(getActivity());
    }


}
