package com.landaria.echatsdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.landaria.echatsdk.connect.ConnectManager;
import com.landaria.echatsdk.core.model.UserInfo;
import com.landaria.echatsdk.core.utils.provider.MultiProcessSharedPreferences;
import com.landaria.echatsdk.cp.CCContentProvider;
import com.landaria.echatsdk.ui.box.MessageBoxActivity;
import com.telvatia.pelsavel.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.StandInChatServer;

/**
 * Chat SDK: the host app logs its user in and out (which closes the user's chats), updates the metadata, sends
 * a text message and reads the unread counts.
 */
public class EChatVisitorTest extends AppTest {

    private final List<String> results = new ArrayList<>();
    private final ICore.StatusCallback callback = (ok, msg) -> results.add(ok + " " + msg);

    private EChatCore setUpSdk() throws Exception {
        Robolectric.setupContentProvider(CCContentProvider.class, "com.telvatia.pelsavel.echatsdk.ddcc");
        EChatCore core = EChatCore.getInstance();
        core.setHost(backend.chat().url);
        core.setApiServerHost(System.getProperty("kv_api_server_host").replaceAll("/$", ""));
        core.initSDKParams("app-1", "secret-1", "token-1", "server-1", "key-1", 9L);
        return core;
    }

    /** The last request to that path. */
    private static String body(String path) {
        List<backend.StandInBackend.Request> sent = backend.requestsTo(path);
        return sent.isEmpty() ? "" : sent.get(sent.size() - 1).toString();
    }

    @Test
    public void theUserLogsInUpdatesMetadataSendsATextAndLogsOut() throws Exception {
        EChatCore core = setUpSdk();
        for (String path : new String[]{"chatapi/sdkLogin/1.0", "chatapi/upvmd", "stm/1.1", "chatapi/sdkLogout/1.0",
                "chatapi/sdkcmsc"}) {
            backend.putFull(path, "{\"successful\":1}");
        }
        core.setPushInfo("push-1");
        // the push token is bound by itself first (the login binds it again, with the user's metadata)
        waitFor(100, 100, () -> !backend.requestsTo("chatapi/sdkLogin/1.0").isEmpty());
        // each call answers its callback once the server has answered it
        core.userLogin("u1", "meta-1", callback);
        waitFor(100, 100, () -> results.size() == 1);
        core.isLogin("u1", callback);
        core.updateMetaData("u1", "meta-2", callback);
        waitFor(100, 100, () -> results.size() == 3);
        core.sendTextMessage(9L, "Is my parcel here?", callback);
        waitFor(100, 100, () -> results.size() == 4);
        core.userLogout("u1", callback);
        // logging out answers without waiting for its unbinding and the closing of the chats to reach the server
        waitFor(100, 100, () -> results.size() == 5 && !backend.requestsTo("chatapi/sdkLogout/1.0").isEmpty()
                && !backend.requestsTo("chatapi/sdkcmsc").isEmpty());
        core.isLogin("u1", callback);

        assertTrue(body("chatapi/sdkLogin/1.0"), body("chatapi/sdkLogin/1.0").contains("metaData=meta-1"));
        assertTrue(body("chatapi/upvmd"), body("chatapi/upvmd").contains("metaData=meta-2"));
        assertTrue(body("chatapi/sdkLogout/1.0"), body("chatapi/sdkLogout/1.0").contains("metaData=meta-2"));
        assertTrue(body("stm/1.1"), body("stm/1.1").contains("content=Is%20my%20parcel%20here%3F")
                && body("stm/1.1").contains("metaData=meta-2"));
        // logging out closes the user's chats
        assertTrue(body("chatapi/sdkcmsc"), body("chatapi/sdkcmsc").contains("metaData=meta-2"));
        assertEquals("[true remote bind successfully, true , true update metadata succussful, "
                + "true null, true clear user info successful, false ]", results.toString());
    }

    /** A log-in and a log-out outlast the process: the next one reads the session back from the SDK's settings. */
    @Test
    public void theLoginAndTheLogoutHoldAfterARestart() throws Exception {
        EChatCore core = setUpSdk();
        backend.putFull("chatapi/sdkLogin/1.0", "{\"successful\":1}");
        core.userLogin("u1", "meta-1", callback);
        waitFor(100, 100, () -> results.size() == 1);
        restart();
        core.isLogin("u1", callback);
        core.userLogout("u1", callback);
        waitFor(100, 100, () -> results.size() == 3);
        restart();
        core.isLogin("u1", callback);

        assertEquals("true , true clear user info successful, false ", String.join(", ", results.subList(1, 4)));
    }

    /** The device is online and a fresh process holds no connection; the chat server names the visitor v1. */
    private StandInChatServer online() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        ConnectManager.getInstance().disconnect().destroy();
        StandInChatServer chat = backend.chat();
        chat.setHandshakeData("{\"mt\":\"600\",\"companyId\":9,\"visitorId\":\"v1\",\"sessionId\":\"s1\"}");
        return chat;
    }

    /** A new process: the session is not yet loaded. */
    private static void restart() throws Exception {
        java.lang.reflect.Field session = com.landaria.echatsdk.sdk.pro.SdkSession.class.getDeclaredField("instance");
        session.setAccessible(true);
        session.set(null, null);
    }

    /** A text whose answer is empty still answers its callback, as failed. */
    @Test
    public void aTextWithAnEmptyAnswerStillAnswersItsCallback() throws Exception {
        EChatCore core = setUpSdk();
        backend.putFull("stm/1.1", "");
        core.sendTextMessage(9L, "Is my parcel here?", callback);
        waitFor(100, 100, () -> !results.isEmpty());

        assertEquals(1, results.size());
        assertTrue(results.get(0), results.get(0).startsWith("false "));
    }

    /** The server refusing a visitor's conversion to a member (on an open connection) answers the callback. */
    @Test
    public void aRefusedConversionToAMemberAnswersItsCallback() throws Exception {
        online();
        backend.putFull("chatapi/sdkbavr", "{\"successful\":0,\"errorCode\":1,\"errorMsg\":\"refused\"}");
        EChatCore core = setUpSdk();
        core.openBox(RuntimeEnvironment.getApplication(), null);
        start(MessageBoxActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        waitFor(100, 100, () -> ConnectManager.getInstance().client != null && ConnectManager.getInstance().client.isConnected());

        core.anonymous2Vip("u1", "meta-1", callback);
        waitFor(100, 100, () -> !results.isEmpty());

        assertEquals("[false request failed]", results.toString());
        assertTrue(backend.requestsTo("chatapi/sdkbavr").get(0).body.contains("metaData=meta-1"));
    }

    @Test
    public void anotherUsersMetadataAndAnEmptyLoginAreRefused() throws Exception {
        EChatCore core = setUpSdk();
        core.userLogin("u1", "", callback);
        core.updateMetaData("u2", "meta-2", callback);
        idleFor(500);

        assertEquals("[false Request parameter cannot be empty, false The uid is inconsistent with the current]",
                results.toString());
        assertTrue(backend.requestsTo("chatapi/upvmd").isEmpty());
    }

    @Test
    public void aStaffMessageWhileTheChatIsClosedCountsAsUnread() throws Exception {
        backend.putFull("chatapi/sdkgtl", "{\"successful\":1,\"result\":[{\"companyId\":9,\"companyName\":\"Parcel desk\","
                + "\"talkId\":\"t1\",\"talkDatetime\":1700000000000}]}");
        backend.putFull("chatapi/sdkgtdl", "{\"successful\":1,\"result\":[]}");
        backend.putFull("chatapi/sdkgccd", "{\"successful\":1,\"result\":[{\"companyId\":9,\"unreadCount\":2}]}");
        // a fresh process: no connection left by an earlier test
        StandInChatServer chat = online();
        EChatCore core = setUpSdk();
        // the message box is open, the chat with company 9 is not
        core.openBox(RuntimeEnvironment.getApplication(), null);
        start(MessageBoxActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        waitFor(100, 100, () -> chat.subscriptions().contains("/visitor/chat/9/v1") && core.getUnreadCount(9L) == 2);

        chat.push("/visitor/chat/9/v1", "{\"mt\":\"1\",\"mid\":40,\"msg\":\"Your parcel is here\"}");
        // a chat-start message of the server is stored and counted as well
        chat.push("/visitor/chat/9/v1", "{\"mt\":\"604\",\"mid\":41,\"staffId\":77}");
        waitFor(100, 100, () -> core.getAllUnreadCount() == 4);

        assertEquals(4, core.getAllUnreadCount());
        assertEquals(4, core.getUnreadCount(9L));
    }

    /** Another process sets the user after this process has read the SDK's settings: this process reads the new user. */
    @Test
    @SuppressWarnings("unchecked")
    public void aUserAnotherProcessSetsIsReadHere() throws Exception {
        // the SDK's settings wrappers are static, made on an earlier test's Application: this test makes its own on
        // this one's, and the later tests get the earlier ones back
        Field field = MultiProcessSharedPreferences.class.getDeclaredField("INSTANCES");
        field.setAccessible(true);
        Map<String, Object> wrappers = (Map<String, Object>) field.get(null);
        Map<String, Object> earlier = new HashMap<>(wrappers);
        wrappers.clear();
        try {
            EChatCore core = setUpSdk();
            core.setUserInfo(new UserInfo("u1", "{\"name\":\"Ann\"}", null));
            assertEquals("u1", core.getUserInfo().getUid());
            Path file = RuntimeEnvironment.getApplication().getDataDir().toPath().resolve("shared_prefs/EChatSP.xml");
            Files.writeString(file, Files.readString(file).replace("u1", "u22"));

            assertEquals("u22", core.getUserInfo().getUid());
        } finally {
            wrappers.clear();
            wrappers.putAll(earlier);
        }
    }
}
