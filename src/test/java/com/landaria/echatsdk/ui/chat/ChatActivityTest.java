package com.landaria.echatsdk.ui.chat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.webkit.WebView;

import com.landaria.echatsdk.connect.ConnectManager;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.cp.CCContentProvider;
import com.landaria.echatsdk.ui.common.AbstractJavaScriptBridge;
import com.telvatia.pelsavel.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import backend.StandInChatServer;

/**
 * Chat SDK job 105: the host app opens the chat; the chat window connects to the chat server, the page's message
 * reaches the server and a staff message reaches the page; a lost network is told to the page.
 */
public class ChatActivityTest extends AppTest {

    private StandInChatServer chat;

    /** The device is online, and the SDK is set up as a host app does, against the stand-in servers. */
    private void setUpSdk() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        // a fresh process: no connection left by an earlier test
        ConnectManager.getInstance().disconnect().destroy();
        chat = backend.chat();
        chat.setHandshakeData("{\"mt\":\"600\",\"companyId\":9,\"visitorId\":\"v1\",\"sessionId\":\"s1\"}");
        Robolectric.setupContentProvider(CCContentProvider.class, "com.telvatia.pelsavel.echatsdk.ddcc");
        EChatCore core = EChatCore.getInstance();
        core.setHost(chat.url);
        core.setApiServerHost(System.getProperty("kv_api_server_host").replaceAll("/$", ""));
        core.initSDKParams("app-1", "secret-1", "token-1", "server-1", "key-1", 9L);
    }

    /** Runs the main looper task by task until the page has been called with script holding the text. */
    private static boolean pageGets(WebView web, String text) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 400; i++) {
            while (!looper.isIdle()) {
                looper.runOneTask();
                String js = shadowOf(web).getLastEvaluatedJavascript();
                if (js != null && js.contains(text)) {
                    return true;
                }
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(25));
        }
        return false;
    }

    @Test
    public void theChatSendsThePagesMessageAndShowsTheStaffsReply() throws Exception {
        setUpSdk();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EChatCore.getInstance().openChat(host, null, null);
        ChatActivity activity = start(ChatActivity.class, shadowOf(host).getNextStartedActivity());
        waitFor(100, 100, () -> chat.subscriptions().contains("/visitor/chat/9/v1"));

        WebView web = activity.chatView.getAgentWeb().getWebView();
        AbstractJavaScriptBridge page = (AbstractJavaScriptBridge) shadowOf(web).getJavascriptInterface("EchatJsBridge");
        page.callEchatNative("{\"functionName\":\"pageReady\"}");
        page.callEchatNative("{\"functionName\":\"getChatMessage\"}");
        page.callEchatNative("{\"functionName\":\"sendMessage\",\"value\":"
                + "{\"et\":\"109\",\"mt\":\"1\",\"msg\":\"Where is my parcel?\",\"bridgeMsgId\":\"b-1\",\"companyId\":9}}");
        // the server's answer is passed on to the page
        assertTrue(pageGets(web, "forwardMessageCallback"));
        assertTrue(chat.published("/service/visitor/event").toString().contains("Where is my parcel?"));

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
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        assertTrue(pageGets(web, "networkChangeStatus\\\",\\\"value\\\":{\\\"networkType\\\":0}"));
    }
}
