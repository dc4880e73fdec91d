/*
 * Tests the chat window of the SDK. setUpSdk sets up the whole test: it marks the device online,
 * tears down any leftover connection, sets the handshake data and configures EChatCore. It must
 * run first because it also fills the chat field. openChat then starts ChatActivity from a plain
 * host activity and waits for the visitor channel subscription. Tests reach the page side through
 * the WebView's "EchatJsBridge" interface, calling callEchatNative with JSON that holds a
 * functionName and an optional value. They check the values it returns, the activities it starts,
 * or the script run in the WebView. pageGets finds that script by stepping the main looper one
 * task at a time while also letting real time and the virtual clock move forward.
 */
package com.landaria.echatsdk.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.Menu;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.landaria.echatsdk.R;
import com.landaria.echatsdk.model.MapPoi;
import com.landaria.echatsdk.ui.activity.GaodeMapActivity;
import com.landaria.echatsdk.ui.browser.half.WebViewBottomDialogActivity;
import com.landaria.echatsdk.ui.browser.normal.BrowserActivity;

import com.landaria.echatsdk.connect.ConnectManager;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.model.UserInfo;
import com.landaria.echatsdk.cp.CCContentProvider;
import com.landaria.echatsdk.sdk.pro.ConnectionManager;
import com.landaria.echatsdk.ui.common.AbstractJavaScriptBridge;
import com.landaria.echatsdk.utils.privacy.H5ResAutoUpdateUtils;
import com.landaria.imagebrowser.ImageBrowser;
import com.telvatia.pelsavel.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import backend.StandInChatServer;

/**
 * Chat SDK: the host app opens the chat; the chat window connects to the chat server, the page's message
 * reaches the server and a staff message reaches the page; a lost network is told to the page.
 */
public class ChatActivityTest extends AppTest {

    /**
     * Set in setUpSdk and read by openChat and the tests for subscriptions, pushes and published
     * events; it is null until setUpSdk runs.
     */
    private StandInChatServer chat;

    /** The device is online, and the SDK is set up as a host app does, against the stand-in servers. */
    private void setUpSdk() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network gets only the INTERNET capability; the network-loss test later swaps
        // in empty capabilities.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        // a fresh process: no connection left by an earlier test
        ConnectManager.getInstance().disconnect().destroy();
        chat = backend.chat();
        // The chat server's handshake answer gives company 9, visitor v1 and session s1; openChat
        // waits on the channel "/visitor/chat/9/v1" built from them.
        chat.setHandshakeData("{\"mt\":\"600\",\"companyId\":9,\"visitorId\":\"v1\",\"sessionId\":\"s1\"}");
        Robolectric.setupContentProvider(CCContentProvider.class, "com.telvatia.pelsavel.echatsdk.ddcc");
        EChatCore core = EChatCore.getInstance();
        core.setHost(chat.url);
        // One trailing slash is stripped; other tests append paths such as "help" to the raw
        // property, so the property itself ends with "/".
        core.setApiServerHost(System.getProperty("kv_api_server_host").replaceAll("/$", ""));
        core.initSDKParams("app-1", "secret-1", "token-1", "server-1", "key-1", 9L);
    }

    /** Runs the main looper task by task until the page has been called with script holding the text. */
    private static boolean pageGets(WebView web, String text) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // At most 400 rounds, each sleeping 25 ms of real time and moving the clock 25 ms, so a
        // match has about ten seconds of both real and virtual time before false is returned.
        for (int i = 0; i < 400; i++) {
            while (!looper.isIdle()) {
                looper.runOneTask();
                // The shadow keeps only the last evaluated script, so the check runs after every
                // single task; a match could otherwise be overwritten by a later evaluation in the
                // same batch.
                String js = shadowOf(web).getLastEvaluatedJavascript();
                if (js != null && js.contains(text)) {
                    return true;
                }
            }
            try {
                // The sleep gives background threads, such as the chat connection, time to post
                // their results to the main looper.
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // Re-sets the interrupt flag so the interruption is not lost; the loop then goes
                // on with its remaining rounds.
                Thread.currentThread().interrupt();
            }
            // Moving the clock makes delayed main-looper posts become due, so they run in the next
            // round.
            ShadowSystemClock.advanceBy(Duration.ofMillis(25));
        }
        return false;
    }

    @Test
    public void theChatSendsThePagesMessageAndShowsTheStaffsReply() throws Exception {
        setUpSdk();
        // A plain set-up Activity serves as the host; openChat records the ChatActivity intent on
        // its shadow, where the next line picks it up.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EChatCore.getInstance().openChat(host, null, null);
        ChatActivity activity = start(ChatActivity.class, shadowOf(host).getNextStartedActivity());
        waitFor(100, 100, () -> chat.subscriptions().contains("/visitor/chat/9/v1"));
        // the page's frame takes the window below the title
        assertTrue(activity.findViewById(R.id.webviewLayout).getGlobalVisibleRect(new Rect()));

        WebView web = activity.chatView.getAgentWeb().getWebView();
        // The SDK registers this bridge under the name "EchatJsBridge"; the tests call it directly
        // in place of page script.
        AbstractJavaScriptBridge page = (AbstractJavaScriptBridge) shadowOf(web).getJavascriptInterface("EchatJsBridge");
        page.callEchatNative("{\"functionName\":\"pageReady\"}");
        page.callEchatNative("{\"functionName\":\"getChatMessage\"}");
        // The outgoing message carries bridgeMsgId b-1 and company 9; the answer to it later
        // reaches the page through forwardMessageCallback.
        page.callEchatNative("{\"functionName\":\"sendMessage\",\"value\":"
                + "{\"et\":\"109\",\"mt\":\"1\",\"msg\":\"Where is my parcel?\",\"bridgeMsgId\":\"b-1\",\"companyId\":9}}");
        // the server's answer is passed on to the page
        assertTrue(pageGets(web, "forwardMessageCallback"));
        // The visitor's text must appear among what was published on "/service/visitor/event", the
        // channel the window sends page messages on.
        assertTrue(chat.published("/service/visitor/event").toString().contains("Where is my parcel?"));

        // A message pushed on the visitor channel must be passed into the page as script holding
        // its text.
        chat.push("/visitor/chat/9/v1", "{\"mt\":\"1\",\"mid\":31,\"msg\":\"It left the warehouse today.\"}");
        assertTrue(pageGets(web, "It left the warehouse today."));
    }

    @Test
    public void theChatTellsThePageWhenTheNetworkIsLost() throws Exception {
        setUpSdk();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EChatCore.getInstance().openChat(host, null, null);
        ChatActivity activity = start(ChatActivity.class, shadowOf(host).getNextStartedActivity());
        WebView web = activity.chatView.getAgentWeb().getWebView();

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Empty capabilities lack INTERNET, so the device now counts as offline.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        // The broadcast wakes the SDK's connectivity receiver; changing the capabilities alone
        // sends no event under Robolectric.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        // The page receives JSON inside a script string literal, so its quotes are escaped; the
        // Java literal \\\" matches a backslash and a quote, and the message must carry
        // networkType 0.
        assertTrue(pageGets(web, "networkChangeStatus\\\",\\\"value\\\":{\\\"networkType\\\":0}"));
    }

    /** The host app opens the chat; the window is connected and subscribed. */
    private ChatActivity openChat() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EChatCore.getInstance().openChat(host, null, null);
        ChatActivity activity = start(ChatActivity.class, shadowOf(host).getNextStartedActivity());
        waitFor(100, 100, () -> chat.subscriptions().contains("/visitor/chat/9/v1"));
        // Drains the main looper so work posted after the subscription, such as loading the page,
        // is done before the caller's asserts.
        idle();
        return activity;
    }

    private static AbstractJavaScriptBridge page(ChatActivity activity) {
        // Returns the same bridge object the WebView holds, so calls act on the live window.
        return (AbstractJavaScriptBridge) shadowOf(activity.chatView.getAgentWeb().getWebView())
                .getJavascriptInterface("EchatJsBridge");
    }

    @Test
    public void theChatPageLoadsWithItsParametersAndThePageSetsItsDataCloseButtonAndShop() throws Exception {
        setUpSdk();
        ChatActivity activity = openChat();
        // no shop until the page sends one
        Menu menu = ((Toolbar) activity.getTitleView().getParent()).getMenu();
        assertFalse(menu.findItem(R.id.action_shop).isVisible());
        String url = shadowOf(activity.chatView.getAgentWeb().getWebView()).getLastLoadedUrl();
        // The chat page URL must carry the app id, company, visitor and the flags isMapExist=1,
        // interfaceVersion=5 and osName=android as query parameters.
        assertTrue(url, url.contains("appId=app-1") && url.contains("companyId=9") && url.contains("visitorId=v1")
                && url.contains("isMapExist=1") && url.contains("interfaceVersion=5") && url.contains("osName=android"));

        AbstractJavaScriptBridge page = page(activity);
        page.callEchatNative("{\"functionName\":\"setH5Data\",\"value\":{\"key\":\"draft\",\"value\":\"Two parcels\"}}");
        // getH5Data returns the value stored by setH5Data under the same key, directly as the
        // call's result.
        assertEquals("Two parcels", page.callEchatNative("{\"functionName\":\"getH5Data\",\"value\":\"draft\"}"));
        assertEquals("{\"interfaceVersion\":5}", page.callEchatNative("{\"functionName\":\"getInterfaceVersion\"}"));

        page.callEchatNative("{\"functionName\":\"changeCloseBtnStatus\",\"value\":0}");
        String shop = System.getProperty("kv_api_server_host") + "shop/1";
        page.callEchatNative("{\"functionName\":\"setShopEnter\",\"value\":{\"icon\":\"\",\"url\":\"" + shop + "\"}}");
        idle();
        // After both calls and an idle, the window's menuVisible flag is expected to be false.
        assertFalse(activity.menuVisible);

        ShadowActivity window = shadowOf(activity);
        // The shadow's clickMenuItem sends the click to the activity; it must then start
        // BrowserActivity with the shop URL given by the page.
        window.clickMenuItem(R.id.action_shop);
        idle();
        Intent opened = window.getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(shop, opened.getStringExtra("extra_brower_url"));

        // a picture of the chat is shown over the window, and its close button takes it away
        String picture = System.getProperty("kv_api_server_host") + "files/parcel.png";
        // previewImage gets a list of source images and a current index; the image browser then
        // shows over the chat window.
        page.callEchatNative("{\"functionName\":\"previewImage\",\"value\":{\"current\":1,\"urls\":[{\"sourceImg\":\""
                + picture + "\"}]}}");
        idle();
        // ImageBrowser keeps a static current image view, which is set while the preview shows and
        // null once the close button is clicked.
        assertTrue(ImageBrowser.getCurrentImageView() != null);
        activity.getWindow().getDecorView().findViewById(R.id.iv_close).performClick();
        assertNull(ImageBrowser.getCurrentImageView());
    }

    @Test
    public void theReadmesChatLoadsItsPageFromTheSdksAssetFile() throws Exception {
        setUpSdk();
        // User info is set before the chat opens, so the window is created with it in place.
        EChatCore.getInstance().setUserInfo(new UserInfo("u1", "{\"name\":\"Ann\"}", null));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // This overload takes the company id, 9, directly.
        EChatCore.getInstance().openChat(host, 9L, null, null);
        ChatActivity activity = start(ChatActivity.class, shadowOf(host).getNextStartedActivity());

        String url = shadowOf(activity.chatView.getAgentWeb().getWebView()).getLastLoadedUrl();
        String page = "echat/sdk-static/visitor/sdk/chat.html";
        // The page is loaded from the SDK's packaged assets as a file URL with a query string, not
        // from the API host.
        assertTrue(url, url.startsWith("file:///android_asset/" + page + "?") && url.contains("appId=app-1")
                && url.contains("companyId=9") && url.contains("visitorId=v1"));
        // open throws if the asset is not packaged, so the test also proves the file exists.
        activity.getAssets().open(page).close();
    }

    /** The check for newer chat page files still gets the server's answer when it takes over three seconds. */
    @Test
    public void aPageFilesCheckTakingOverThreeSecondsGetsItsAnswer() throws Exception {
        setUpSdk();
        backend.putFull("sdk/dsh/release.json", "{\"currentVersion\":\"0.0.0.0\"}");
        EChatCore.getInstance().saveH5Url(System.getProperty("kv_api_server_host").replaceAll("/$", ""));
        // A one-element array lets the anonymous callback set a flag that the test can read.
        boolean[] noUpdate = {false};
        // the delayed first check waits 3.3 s on its thread before it asks
        new H5ResAutoUpdateUtils(RuntimeEnvironment.getApplication()).setDelayFirstCheck()
                .checkUpdate(new H5ResAutoUpdateUtils.AutoUpdateCallBack() {
                    public void ok() {
                    }

                    public void noUpdate() {
                        noUpdate[0] = true;
                    }

                    public void failed() {
                    }
                });
        // The short real sleep lets the check's thread start before the clock is moved.
        Thread.sleep(200);
        // Four virtual seconds carry the clock past the 3.3 s delay in one step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Polls for up to about six seconds of real time, idling the main looper so that a
        // callback posted there can run.
        for (int i = 0; i < 60 && !noUpdate[0]; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(noUpdate[0]);
    }

    @Test
    public void theServersStaffAndConfigMessagesReachThePage() throws Exception {
        setUpSdk();
        ChatActivity activity = openChat();
        WebView web = activity.chatView.getAgentWeb().getWebView();
        AbstractJavaScriptBridge page = page(activity);
        page.callEchatNative("{\"functionName\":\"pageReady\"}");
        page.callEchatNative("{\"functionName\":\"getConfigMessage\"}");

        // The pushed message for staff 77 must reach the page as forwardConfigMessage, and must
        // also be kept so getStaffInfo can answer for that id.
        chat.push("/visitor/chat/9/v1", "{\"mt\":\"689\",\"staffId\":77,\"staffNickName\":\"Lin\"}");
        assertTrue(pageGets(web, "forwardConfigMessage"));
        String staff = page.callEchatNative("{\"functionName\":\"getStaffInfo\",\"value\":\"77\"}");
        assertTrue(staff, staff.contains("\"staffNickName\":\"Lin\""));
        assertTrue(pageGets(web, "forwardStaffInfo"));

        // the server ends the connection
        chat.push("/visitor/chat/9/v1", "{\"mt\":\"10009\"}");
        // The disconnect happens on the connection's own thread, so this polls until
        // ConnectionHolder stops reporting a connection.
        waitFor(50, 100, () -> !ConnectionManager.ConnectionHolder.getInstance().isConnected());
        assertFalse(ConnectionManager.ConnectionHolder.getInstance().isConnected());
    }

    @Test
    public void theMapPicksAPlaceForThePage() throws Exception {
        setUpSdk();
        ChatActivity activity = openChat();
        WebView web = activity.chatView.getAgentWeb().getWebView();
        // The map call opens the map activity for a result instead of a plain start.
        page(activity).callEchatNative("{\"functionName\":\"map\"}");
        idle();

        ShadowActivity.IntentForResult map = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GaodeMapActivity.class.getName(), map.intent.getComponent().getClassName());
        MapPoi poi = new MapPoi();
        poi.title = "Warehouse 3";
        // Returning RESULT_OK with a MapPoi extra must send the place's title on to the page.
        shadowOf(activity).receiveResult(map.intent, Activity.RESULT_OK, new Intent().putExtra("extra_map_poi", poi));
        assertTrue(pageGets(web, "Warehouse 3"));
    }

    @Test
    public void aPlaceTappedInTheMapsListIsTheOneSent() throws Exception {
        setUpSdk();
        ChatActivity activity = openChat();
        page(activity).callEchatNative("{\"functionName\":\"map\"}");
        idle();
        // The map activity is started from the for-result intent so its own list and menu can be
        // driven.
        GaodeMapActivity map = start(GaodeMapActivity.class, shadowOf(activity).getNextStartedActivityForResult().intent);
        MapPoi dock = new MapPoi();
        dock.title = "Dock 1";
        MapPoi gate = new MapPoi();
        gate.title = "Gate 2";
        // Two places are appended; the one picked must be the tapped one, not the first.
        map.appendPois(java.util.Arrays.asList(dock, gate));
        idle();

        // tap searches the map window's views for "Gate 2" and clicks it, returning false if no
        // such view is found.
        assertTrue(tap(map.getWindow().getDecorView(), "Gate 2"));
        shadowOf(map).clickMenuItem(R.id.action_ok);
        // The result intent must carry the tapped place under "extra_map_poi".
        assertEquals("Gate 2", ((MapPoi) shadowOf(map).getResultIntent().getSerializableExtra("extra_map_poi")).title);
    }

    @Test
    public void aVideoTheChatPageOpensPlaysFullScreen() throws Exception {
        setUpSdk();
        ChatActivity activity = openChat();
        page(activity).callEchatNative("{\"functionName\":\"video\",\"value\":{\"url\":\""
                + System.getProperty("kv_api_server_host") + "files/box.mp4\",\"fileName\":\"box.mp4\"}}");
        idle();

        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        // The player is added as the last child of the content view, so it draws over the chat.
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof com.echat.jzvd.JZVideoPlayer);
    }

    @Test
    public void clearAllForgetsTheChatsData() throws Exception {
        setUpSdk();
        ChatActivity activity = openChat();
        AbstractJavaScriptBridge page = page(activity);
        page.callEchatNative("{\"functionName\":\"setH5Data\",\"value\":{\"key\":\"draft\",\"value\":\"Two parcels\"}}");

        EChatCore.getInstance().clearAll();

        // After clearAll, the draft stored by setH5Data is gone and getH5Data returns null.
        assertNull(page.callEchatNative("{\"functionName\":\"getH5Data\",\"value\":\"draft\"}"));
    }

    @Test
    public void aLinkOpensInTheHalfSheetWhoseWebViewHandsItsDragsToTheSheet() throws Exception {
        setUpSdk();
        ChatActivity activity = openChat();
        String help = System.getProperty("kv_api_server_host") + "help";
        // openType "half" sends the link to the bottom-sheet activity, with no bridge registered
        // for it.
        page(activity).callEchatNative("{\"functionName\":\"openUrl\",\"value\":{\"url\":\"" + help
                + "\",\"openType\":\"half\",\"registerBridge\":0}}");
        idle();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewBottomDialogActivity.class.getName(), opened.getComponent().getClassName());
        WebViewBottomDialogActivity half = start(WebViewBottomDialogActivity.class, opened);
        assertTrue(half.bottomSheetDialog.isShowing());
        // The sheet's web view has a touch listener, through which its drags go to the sheet.
        assertTrue(shadowOf(half.bottomSheetDialog.webview).getOnTouchListener() != null);
    }

    @Test
    public void thePageIsToldTheChatStatusOnceItIsReady() throws Exception {
        setUpSdk();
        ChatActivity activity = openChat();
        page(activity).callEchatNative("{\"functionName\":\"pageReady\"}");
        // Once pageReady is called, the page must be sent forwardChatStatus without any further
        // request.
        assertTrue(pageGets(activity.chatView.getAgentWeb().getWebView(), "forwardChatStatus"));
    }

    @Test
    public void anOlderChatPageEndingLeavesTheNewerPagesCompanyCurrent() throws Exception {
        setUpSdk();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EChatCore.getInstance().openChat(host, null, null);
        // The older window is built and set up by hand from the first intent, so it can be torn
        // down later on its own.
        ActivityController<ChatActivity> older =
                Robolectric.buildActivity(ChatActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        openChat();
        older.pause().stop().destroy();
        // Both windows are for company 9; after the older one is destroyed, the current company id
        // is expected to stay 9 rather than be cleared.
        assertEquals(9L, EChatCore.getInstance().getCurrentCompanyId());
    }
}
