/*
 * Creates and owns the AgentWeb placed in the activity's R.id.container and drives it for the
 * presenter and activity. Its chrome client logs page console output and pushes page titles into
 * BrowserActivity's title view. The back key goes to the video player first and then to the web
 * view. The close menu item finishes the activity, and home navigates back in the web history.
 * setTitle casts the activity to BrowserActivity, so this view works only inside that activity.
 */
package com.landaria.echatsdk.ui.browser.normal;

import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.echat.jzvd.JZVideoPlayer;
import com.landaria.echatsdk.R;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.agentweb.AgentWebConfig;
import com.landaria.echatsdk.agentweb.DefaultWebClient;
import com.landaria.echatsdk.agentweb.IAgentWebSettings;
import com.landaria.echatsdk.agentweb.WebChromeClient;
import com.landaria.echatsdk.core.base.mvp.BaseView;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.sdk.pro.DebugConfig;
import com.landaria.echatsdk.sdk.pro.DefaultWebSettings;

import org.json.JSONObject;

public class BrowserView extends BaseView<BrowserView> implements BrowserContract.BrowserViewContract {

    public final LinearLayout container;
    public AgentWeb agentWeb;

    public BrowserView(FragmentActivity activity) {
        super(activity);

        container = activity.findViewById(R.id.container);
        // chromeClient is already assigned here because instance field initializers run after
        // super(activity) and before the rest of the constructor, whatever their position in the
        // source.
        agentWeb = AgentWeb.with(getActivity())//传入Activity or Fragment
                .setAgentWebParent(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件。
                .useDefaultIndicator()// 使用默认进度条
                .setAgentWebWebSettings(createWebSettings())//设置 AgentWebSettings。
                .setWebChromeClient(chromeClient) //WebChromeClient
                .setMainFrameErrorView(R.layout.echat_agentweb_error_page, -1)//参数1是错误显示的布局，参数2点击刷新控件ID -1表示点击整个布局都刷新
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()//创建AgentWeb。
                .ready()//设置 WebSettings。
                .get();

        // AgentWeb debugging is switched on only when the SDK's debug config is set.
        if (DebugConfig.isDebug()) {
            AgentWebConfig.debug();
        }
    }

    /**
     * 监听WebChrom
     */
    public final WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public boolean onConsoleMessage(ConsoleMessage cm) {
            //提示控制台日志输出
            LogUtils.iTag("EChat_Web", cm.message() + " -- From line "
                    + cm.lineNumber() + " of "
                    + cm.sourceId());
            return super.onConsoleMessage(cm);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Every title the page reports replaces the activity's title.
            BrowserView.this.setTitle(title);
        }
    };

    @Override
    public boolean handleBackKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                // A missing video player class is ignored, so the web view still gets the key.
                if (JZVideoPlayer.backPress()) {
                    return true;
                }
            } catch (Exception | NoClassDefFoundError e) {
                //ignore
            }
        }
        // Returns false when neither the video player nor the web view used the key.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return false;
    }

    /**
     * 创建 IAgentWebSettings
     *
     * @return IAgentWebSettings
     */
    public final IAgentWebSettings createWebSettings() {
        // A new settings object is built for each AgentWeb created.
        return new DefaultWebSettings(getActivity());
    }

    @Override
    public void callEChatJs(String functionName, Object value) {
        // Uses the same JSON shape as the presenter's version, but failures are logged instead of
        // silently dropped.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("functionName", functionName);
            if (value != null) {
                jsonObject.put("value", value);
            }
            if (agentWeb != null) {
                agentWeb.getJsAccessEntrace()
                        .quickCallJs("callEchatJs", jsonObject.toString());
            }
        } catch (Exception e) {
            LogUtils.eTag("EChat_MVP", e);
        }
    }

    @Override
    public void loadUrl(String url) {
        // Does nothing while agentWeb is null.
        if (agentWeb != null) {
            agentWeb.getUrlLoader().loadUrl(url);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Videos are released on pause, and a missing player class is tolerated.
            JZVideoPlayer.releaseAllVideos();
        } catch (NoClassDefFoundError e) {
            //ignore
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // The cast fails in any host other than BrowserActivity.
        BrowserActivity activity = (BrowserActivity) getActivity();
        activity.getTitleView().updateTitle(title);
    }


    @Override
    public boolean inflateMenu(Menu menu) {
        getActivity().getMenuInflater().inflate(R.menu.echat_menu_close, menu);
        // Always returns true, so the close menu is always shown.
        return true;
    }

    @Override
    public boolean handleMenuItem(MenuItem item) {
        int id = item.getItemId();
        // The close item finishes the activity outright, whatever the web history holds.
        if (id == R.id.action_close) {
            getActivity().finish();
            return true;
        }

        if (id == android.R.id.home){
            // Returns agentWeb.back()'s result. False hands the item back to BrowserActivity.
            return agentWeb.back();
        }
        return false;
    }

    @Override
    public AgentWeb getAgentWeb() {
        return agentWeb;
    }
}
