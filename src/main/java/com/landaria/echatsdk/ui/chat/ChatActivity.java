/*
 * Hosts the chat web page for one company. launch and launchDebug put a company id, a launch
 * source, parameter objects or a debug URL into intent extras. initData reads them back and pushes
 * them into EChatCore, and loadChatUrl builds the page URL with query parameters and hands it to
 * ChatView. Network and websocket status callbacks are registered in doBusiness, removed in
 * onDestroy, and forwarded to the page's script as JSON events. Static activeActivityId and
 * currentState record the newest instance and its last lifecycle step, so older instances cannot
 * overwrite shared state.
 */
package com.landaria.echatsdk.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.landaria.echatsdk.R;
import com.landaria.echatsdk.connect.IConnectManager;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.activity.CommonActivity;
import com.landaria.echatsdk.core.activity.CommonActivityTitleView;
import com.landaria.echatsdk.core.model.ChatParamConfig;
import com.landaria.echatsdk.core.model.ExtraParamConfig;
import com.landaria.echatsdk.core.utils.AppUtils;
import com.landaria.echatsdk.core.utils.EChatCoreUtils;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.NetworkUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.UrlUtils;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import com.landaria.echatsdk.logs.LogManager;
import com.landaria.echatsdk.logs.db.LogAction;
import com.landaria.echatsdk.logs.pub.LogContent;
import com.landaria.echatsdk.sdk.pro.ActivityTitleView;
import com.landaria.echatsdk.sdk.pro.AppStatusHub;
import com.landaria.echatsdk.sdk.pro.BrowserHost;
import com.landaria.echatsdk.sdk.pro.ChatHelper;
import com.landaria.echatsdk.sdk.pro.ChatMessageDao;
import com.landaria.echatsdk.sdk.pro.ChatStatusSender;
import com.landaria.echatsdk.sdk.pro.ConnectionManager;
import com.landaria.echatsdk.sdk.pro.DebugConfig;
import com.landaria.echatsdk.sdk.pro.PostNotifier;
import com.landaria.echatsdk.sdk.pro.StringFormatter;
import com.landaria.echatsdk.utils.privacy.H5ResAutoUpdateUtils;
import com.landaria.echatsdk.utils.pub.EChatCustoms;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as BrowserHost for ChatView and as listener for both network and websocket status; both
 * listener callbacks call chatView directly.
 */
public class ChatActivity extends CommonActivity implements BrowserHost, NetworkUtils.OnNetworkStatusChangedListener, IConnectManager.WebsocketStatusCallback {

    /**
     * Set only from the debug-URL extra; when non-empty it replaces the downloaded chat URL in
     * loadChatUrl but still receives every query parameter.
     */
    public String debugUrl;
    /**
     * Read in initData and onNewIntent; getLong yields 0 when the extra is absent, as with
     * launchDebug.
     */
    public long companyId;
    public int launchFrom;
    public ChatParamConfig chatParam;
    public ExtraParamConfig extraParam;
    public ChatView chatView;

    /**
     * Shared by all instances and holds one BIT_ value at a time, because updateState assigns
     * rather than ORs; only the instance whose hash matches activeActivityId writes it.
     */
    public static int currentState;

    /**
     * Read by onPrepareOptionsMenu to show or hide the close item.
     */
    public boolean menuVisible = true;
    /**
     * Asked for notification permission in onCreate only when EChatCustoms enables post
     * notifications.
     */
    public PostNotifier postNotifier = new PostNotifier();

    //region interface
    @Override
    public String getTAG() {
        return LOG_TAG;
    }

    @Override
    public int getPageStyle() {
        return 0;
    }

    @Override
    public void onStart() {
        // onStart records BIT_RESUMED, since the constants have no separate started bit.
        updateState(BIT_RESUMED);
        super.onStart();

        // The debug-mode check runs only in debuggable builds and can be turned off through
        // EChatCore's skip flag.
        if (!EChatCore.getInstance().isSkipDebugCheck() && AppUtils.isAppDebug()) {
            helper.checkDebugMode(this);
        }
    }

    @Override
    public int getPageMode() {
        return 1;
    }

    @Override
    public void onStop() {
        super.onStop();
        updateState(BIT_STOPPED);
    }

    @Override
    public int bindLayout() {
        return R.layout.echat_chat_content;
    }

    @Override
    public int bindTitleRes() {
        return R.string.title_chat;
    }

    @Override
    public CommonActivityTitleView bindTitleView() {
        // Prefers the string resource; bindTitle text is used only when the resource id is -1, and
        // an empty text leaves null so no title view is built.
        CommonActivityTitleView titleView = null;
        final int strId = bindTitleRes();
        if (strId != -1) {
            titleView = new ActivityTitleView(this, strId, isSupportScroll());
        } else {
            final CharSequence strTitle = bindTitle();
            if (! TextUtils.isEmpty(strTitle)) {
                titleView = new ActivityTitleView(this, strTitle, isSupportScroll());
            }
        }

        return titleView;
    }

    @Override
    public boolean isSupportScroll() {
        return false;
    }

    @Override
    public boolean isLifecycleDebug() {
        return true;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        if (null != bundle) {
            // These keys must match those written by launch and launchDebug.
            this.debugUrl = bundle.getString("activity_extra_debugurl", null);
            this.companyId = bundle.getLong("activity_extra_companyid");
            this.launchFrom = bundle.getInt("activity_extra_intent_from");

            // An unparcelling failure is swallowed, leaving a field not yet assigned at its
            // previous value, null on first creation, and that value is still handed to EChatCore
            // below.
            try {
                this.chatParam = bundle.getParcelable("activity_extra_chatparam");
                this.extraParam = bundle.getParcelable("activity_extra_extraparam");
            } catch (Exception ignore) {
            }

            EChatCore.getInstance().setChatParamConfig(this.chatParam);
            EChatCore.getInstance().setExtraParamConfig(this.extraParam);

            if (DebugConfig.isDebug()) {
                LogUtils.iTag(LOG_TAG, "initData: " + GsonUtils.toJson(this.chatParam));
            }
            if (DebugConfig.verbose) {
                LogUtils.iTag(LOG_TAG, "initData: " + GsonUtils.toJson(this.extraParam));
            }

            // Making the company current lets later EChatCore lookups, such as the per-company key
            // in fixMidFlags, use this id.
            EChatCore.getInstance().setCurrentCompanyId(this.companyId);
        }
    }

    @Override
    public void doBusiness() {
        super.doBusiness();

        // Both registrations are undone in onDestroy, so the shared listeners stop calling into
        // this instance once it is gone.
        NetworkUtils.registerNetworkStatusChangedListener(this);
        ConnectionManager.ConnectionHolder.getInstance().addStatusCallback(this);

        loadChatUrl();

        // Status is synced immediately only when the shared connection is already up.
        if (ConnectionManager.ConnectionHolder.getInstance().isConnected()) {
            AppStatusHub.getInstance().syncStatus();
        }

        scheduleMidFix();
    }

    public final void scheduleMidFix() {
        // 在后台修复本地消息的 mid 数据
        ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                fixMidFlags();
                return null;
            }

            @Override
            public void onSuccess(Object result) {}

            @Override
            public void onFail(Throwable t) {
                LogUtils.eTag(LOG_TAG, "fix108X error", t);
            }
        });
    }

    public final void fixMidFlags() {
        // The flag key includes the company id, so each company gets its own one-time fix; it uses
        // the company id set in initData.
        final String KEY = "fixMidFlags_" + EChatCore.getInstance().getCurrentCompanyId();

        if (EChatCore.getInstance().getPreferences().getBoolean(KEY, false)) {
            return;
        }

        // 针对 mid 字段优化，小于等于 1.0.7.8 版本的做处理，因为之前该字段有误，所以把错误的数据给删除掉
        if (EChatCoreUtils.compareVersions("1.3.1.6", "1.0.7.8") > 0) {
            if (DebugConfig.isLogcatEnabled()) {
                Log.i(LOG_TAG, "Fixing the confusion of mid data, start.");
            }

            // The flag commit sits at the end of this runnable, so if a query or the delete
            // throws, the flag is never written and the fix runs again on a later launch.
            EChatCore.getInstance().getDatabase().runInTransaction(new Runnable() {
                @Override
                public void run() {

                    ChatMessageDao dao = EChatCore.getInstance().getDatabase().chatMessageDao();
                    String visitorId = EChatCore.getInstance().getVisitorId();
                    long compId = EChatCore.getInstance().getCurrentCompanyId();

                    // The latest message for this visitor and company supplies the mid bound; with
                    // no stored message nothing is deleted, but the flag is still set.
                    ChatMessage latest = dao.findLatestMessage(visitorId, compId);
                    if (null != latest) {
                        Integer maxMid = latest.getMid();

                        // The DAO selects the messages judged wrong against that mid and they are
                        // deleted in one call; an empty list skips the delete.
                        List<ChatMessage> errorList = dao.findErrorMessages(visitorId, compId, maxMid);
                        if (! errorList.isEmpty()) {
                            if (DebugConfig.isLogcatEnabled()) {
                                Log.i(LOG_TAG, "Fixing the confusion of mid data, errorList size: " + errorList.size());
                            }

                            dao.deleteMessages(errorList);
                        }
                    }

                    // commit writes synchronously, so the flag is stored before the background
                    // task reports success.
                    EChatCore.getInstance().getPreferences().edit().putBoolean(KEY, true).commit();
                }
            });
        } else {
            EChatCore.getInstance().getPreferences().edit().putBoolean(KEY, true).commit();
        }
    }

    public int getLaunchFrom() {
        return this.launchFrom;
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        super.initView(savedInstanceState, rootView);

        // The presenter is built with the company id from initData; onNewIntent later pushes a new
        // id into its model instead of rebuilding it.
        this.chatView = new ChatView(this)
                .addPresenter(new ChatPresenter(companyId));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the presenter, which relies on chatView having been created in
        // initView.
        this.chatView.getPresenter(ChatPresenter.class).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        updateState(BIT_RESUMED);
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Marked active before super.onCreate so the BIT_CREATED write and all later updateState
        // calls from this instance are accepted; a ChatActivity created afterwards takes over and
        // silences this one.
        markAsActive();
        updateState(BIT_CREATED);

        super.onCreate(savedInstanceState);

        setRequestedOrientation(EChatCore.getInstance().getScreenOrientation());

        // Registers this instance with EChatCore as the current chat activity.
        EChatCore.getInstance().setChatActivity(this);

        if (EChatCustoms.isEnablePostNotification()) {
            postNotifier.requestPermission(this);
        }

        // Creation and destruction are both recorded under CHAT_UI_LIFE, giving a matched pair per
        // instance.
        LogManager.getInstance().collectLog(LogAction.CHAT_UI_LIFE,
                new LogContent("onCreate"));
    }

    @Override
    public void onPause() {
        updateState(BIT_PAUSED);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        LogManager.getInstance().collectLog(LogAction.CHAT_UI_LIFE,
                new LogContent("onDestroy"));

        // Removed first, so no websocket status reaches chatView while teardown continues.
        ConnectionManager.ConnectionHolder.getInstance().removeStatusCallback(this);

        updateState(BIT_DESTROYED);

        NetworkUtils.unregisterNetworkStatusChangedListener(this);

        // -1 marks that no chat company is current once the active page is gone.
        if (activeActivityId == this.hashCode()) {
            // Only the newest instance clears the id; an older one destroyed after a newer launch
            // leaves the newer company id in place.
            EChatCore.getInstance().setCurrentCompanyId(-1L);
        }

        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        LogUtils.iTag(LOG_TAG, "onNewIntent", intent);

        if (null != intent) {
            Bundle bundle = intent.getExtras();
            if (null != bundle) {
                // On a reused instance, the title is cleared and the presenter status reset before
                // the new company id is applied; chatParam, extraParam and debugUrl are not
                // reread, so loadChatUrl keeps their earlier values.
                this.chatView.setTitle("");
                this.chatView.getPresenter(ChatPresenter.class).resetStatus();
                this.companyId = bundle.getLong("activity_extra_companyid");
                this.launchFrom = bundle.getInt("activity_extra_intent_from");

                EChatCore.getInstance().setCurrentCompanyId(this.companyId);
                this.chatView.getPresenter(ChatPresenter.class).getModel(ChatModel.class).setCompanyId(this.companyId);
                loadChatUrl();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (this.chatView.onCreateMenu(menu)) {
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Assumes the inflated menu contains action_close; setMenuVisible brings this method back
        // through invalidateOptionsMenu.
        final MenuItem item = menu.findItem(R.id.action_close);
        item.setVisible(menuVisible);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // ChatView handles the item first; the default handling runs only when it returns false.
        if (null != chatView && chatView.onMenuItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // ChatView consumes the key when it returns true; otherwise the default activity handling
        // runs.
        if (this.chatView.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    //endregion

    //region static method
    public static void launch(Context context, long companyId, int launchFrom, ChatParamConfig chatParam, ExtraParamConfig extraParam) {
        Intent intent = new Intent();
        intent.setClass(context, ChatActivity.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK on
        // Android.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("activity_extra_companyid", companyId);
        intent.putExtra("activity_extra_intent_from", launchFrom);
        // Null parameter objects are left out of the extras, so initData reads null for them.
        if (null != chatParam) {
            intent.putExtra("activity_extra_chatparam", chatParam);
        }
        if (null != extraParam) {
            intent.putExtra("activity_extra_extraparam", extraParam);
        }
        context.startActivity(intent);
    }

    public void loadChatUrl() {
        // The route status is reset before each load, so a reload from onNewIntent starts again
        // from status 0.
        resetRouteState();
        String chatUrl = H5ResAutoUpdateUtils.getInstance(ChatActivity.this).getChatUrl();

        EChatCore.getInstance().isRoute();

        if (! TextUtils.isEmpty(debugUrl)) {
            chatUrl = debugUrl;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("dataHost", EChatCore.getInstance().getHostUrl());

        // 加密用户ID
        if (! TextUtils.isEmpty(EChatCore.getInstance().getEncryptVisitorId())) {
            params.put("encryptVID", EChatCore.getInstance().getEncryptVisitorId());
        }

        // Optional identifiers are added only when non-empty, so the page sees no key rather than
        // an empty value.
        if (! TextUtils.isEmpty(EChatCore.getInstance().getVisitorId())) {
            params.put("visitorId", EChatCore.getInstance().getVisitorId());
        }

        // 通过配置指定 routeEntranceId
        if (null != this.chatParam) {
            final long rei = this.chatParam.getRouteEntranceId();
            // Zero means no route entrance is configured and the key is omitted.
            if (rei != 0) {
                params.put("routeEntranceId", String.valueOf(rei));
            }
        }

        // 通过配置指定 staffId 来连接客服
        if (null != this.extraParam) {
            final String staffId = this.extraParam.getAcdStaffId();
            final String acdType = this.extraParam.getAcdType();
            // Staff routing needs both values; if either is empty, neither key is sent.
            if (! TextUtils.isEmpty(staffId) && !TextUtils.isEmpty(acdType)) {
                params.put("acdStaffId", this.extraParam.getAcdStaffId());
                params.put("acdType", this.extraParam.getAcdType());
            }
        }

        params.put("appId", EChatCore.getInstance().getAppId());

        // 插件接口版本号
        params.put("interfaceVersion", String.valueOf(5));

        // 地图可用
        params.put("isMapExist", EChatCore.getInstance().isMapExist() ? "1" : "0");

        // The launch source and company id are always sent, as 0 when the extras lacked them.
        params.put("chatLaunchFrom", String.valueOf(this.launchFrom));

        params.put("companyId", String.valueOf(companyId));

        params.put("media", "6");
        params.put("browserName", "Webview");
        params.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
        params.put("osName", "android");

        // 插件当前的语言版本
        params.put("lan", EChatCore.getInstance().getLanguage());

        // noConsole is added only in debug builds.
        if (DebugConfig.isDebug()) {
            params.put("noConsole", "0");
        }

        chatUrl = UrlUtils.appendParams(chatUrl, params, true);

        if (DebugConfig.verbose) {
            LogUtils.iTag(LOG_TAG, StringFormatter.concat("buildAndLoadEChatUrl: ", chatUrl));
        }

        this.chatView.loadUrl(chatUrl);
    }

    /**
     * 以调试地址启动聊天页面
     *
     * @param context 上下文
     * @param debugURL 调试地址
     */
    public static void launchDebug(Context context, String debugURL) {
        // Only the debug URL is put in the extras, so initData reads 0 for both the company id and
        // the launch source.
        Intent intent = new Intent();
        intent.setClass(context, ChatActivity.class);
        if(! TextUtils.isEmpty(debugURL)) {
            intent.putExtra("activity_extra_debugurl", debugURL);
        }
        context.startActivity(intent);
    }
    //endregion

    @Override
    public long getCompanyId() {
        return companyId;
    }

    public void setMenuVisible(boolean visible) {
        // invalidateOptionsMenu makes onPrepareOptionsMenu run again with the new flag.
        this.menuVisible = visible;
        invalidateOptionsMenu();
    }

    public void setTitleText(final CharSequence title) {
        // Posted to the UI thread so callers on other threads can use it; the null check covers
        // calls made before initView.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != chatView) {
                    chatView.setTitle(title);
                }
            }
        });
    }

    public void showNotice(final String logoUrl) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != chatView) {
                    // Same UI-thread posting and null check as setTitleText, applied to the logo.
                    chatView.updateLogo(logoUrl);
                }
            }
        });
    }

    public void openLink(final String iconUrl, final String openUrl) {
        // The open URL is stored in the model on the calling thread; only the icon load is posted
        // to the UI thread.
        chatView.getPresenter(ChatPresenter.class).getModel(ChatModel.class).setOpenUrl(openUrl);
        ThreadUtils.runOnUiThread(new Runnable() {
            public void run() {
                if (null != chatView) {
                    chatView.loadShopIcon(iconUrl);
                }
            }
        });
    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        int tp;
        // Example: 4G or 5G sends 2, Wi-Fi sends 3, any other connected type sends 1, and
        // onDisconnected sends 0, all as the single networkType field.
        if (networkType == NetworkUtils.NetworkType.NETWORK_4G || networkType == NetworkUtils.NetworkType.NETWORK_5G) {
            tp = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            tp = 3;
        } else {
            //其余都是1
            tp = 1;
        }

        notifyNetworkType(tp);
    }

    @Override
    public void onDisconnected() {
        notifyNetworkType(0);
    }

    @Override
    public void status(int status) {
        final JSONObject object = new JSONObject();
        try {
            // The websocket status code is passed to the page unchanged under the key type.
            object.putOpt("type", status);
        } catch (JSONException ignore) {
        }

        // The page is notified before the presenter, so a presenter failure cannot block the page
        // update.
        this.chatView.callEChatjs("websocketStatus", object);

        try {
            // Presenter exceptions are caught and logged to logcat or LogUtils, so they do not
            // propagate out of the status callback.
            this.chatView.getPresenter(ChatPresenter.class).handleWebsocketStatus(status);
        } catch (Exception e) {
            if (DebugConfig.isLogcatEnabled()) {
                Log.e(LOG_TAG, "Presenter error", e);
            } else {
                LogUtils.eTag(LOG_TAG, "Presenter error", e);
            }
        }
    }

    public final synchronized void markAsActive() {
        // The instance's hashCode identifies it; the method is synchronized on this instance only.
        activeActivityId = this.hashCode();
    }
    /**
     * Volatile, so reads in updateState and onDestroy see the latest marking from any thread.
     */
    public static volatile int activeActivityId;

    public final void updateState(int bits) {
        // Updates from instances that are no longer active are dropped.
        if (activeActivityId == this.hashCode()) {
            currentState = bits;
        }
    }

    public final void notifyNetworkType(int networkType) {
        JSONObject obj = new JSONObject();
        try {
            obj.putOpt("networkType", networkType);
        } catch (JSONException ignore) {
        }

        this.chatView.callEChatjs("networkChangeStatus", obj);
    }

    public final void resetRouteState() {
        // Both the sender status and its lastStatus are cleared to 0.
        ChatStatusSender.setStatus(0);
        ChatStatusSender.lastStatus = 0;
    }

    /**
     * Used only in onStart for the debug-mode check.
     */
    public ChatHelper helper = new ChatHelper();

    public static final String LOG_TAG = "EChat_UI";

    /**
     * Each constant is a distinct single bit: 1, 2, 4, 8 and 16.
     */
    public static final int BIT_CREATED = 1;
    public static final int BIT_RESUMED = 1 << 1;
    public static final int BIT_PAUSED = 1 << 2;
    public static final int BIT_STOPPED = 1 << 3;
    public static final int BIT_DESTROYED = 1 << 4;

    public final int baseState = 0;
}
