/*
 * Tests the SDK's message box from end to end. Canned responses for three chat API paths and a
 * handshake on the backend's chat server feed the box. The tests call openBox, start the intent it
 * fires, then check the list row, the toolbar title, the status line and the body of the detail
 * request. A live push must then update the row, and a tap must open the chat. The second test
 * removes the network and checks the status text. Both tests go through setUpSdk. The SDK
 * singletons live on across tests, so setUpSdk tears down any old connection and the offline test
 * resets the manual-close flag before it ends.
 */
package com.landaria.echatsdk.ui.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.landaria.echatsdk.R;
import com.landaria.echatsdk.connect.ConnectManager;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.cp.CCContentProvider;
import com.landaria.echatsdk.sdk.pro.ConnectionManager;
import com.landaria.echatsdk.ui.chat.ChatActivity;
import com.telvatia.pelsavel.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import backend.StandInChatServer;

/** Chat SDK: the message box syncs the visitor's conversations with the server and lists them. */
public class MessageBoxTest extends AppTest {

    @Test
    public void theBoxListsTheSyncedConversationsAndATapOpensTheChat() throws Exception {
        // The conversation list holds one entry, for company 9 with talk t1; the row title "Parcel
        // desk" comes from companyName.
        backend.putFull("chatapi/sdkgtl", "{\"successful\":1,\"result\":[{\"companyId\":9,\"companyName\":\"Parcel desk\","
                + "\"talkId\":\"t1\",\"talkDatetime\":1700000000000}]}");
        // Two messages for the conversation; the row is expected to show the text of mid 2, the
        // later one, not "Hello".
        backend.putFull("chatapi/sdkgtdl", "{\"successful\":1,\"result\":[{\"mid\":1,\"mt\":\"621\",\"data\":{\"msg\":\"Hello\"}},"
                + "{\"mid\":2,\"mt\":\"621\",\"data\":{\"msg\":\"Your parcel has left the warehouse\"}}]}");
        // An unread count of 2 for company 9 drives both the row badge "2" and the toolbar title
        // "Messages (2)".
        backend.putFull("chatapi/sdkgccd", "{\"successful\":1,\"result\":[{\"companyId\":9,\"unreadCount\":2}]}");
        EChatCore core = setUpSdk();
        // a device on the internet
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The active network gets only the INTERNET capability, which counts as online here; the
        // offline test instead clears the active network.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);

        // Under Robolectric, openBox only records the started activity, so the test reads that
        // intent from the application's shadow and starts the box from it.
        core.openBox(RuntimeEnvironment.getApplication(), null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MessageBoxActivity box = start(MessageBoxActivity.class, opened);
        RecyclerView list = box.findViewById(R.id.echat_box_list);
        // The sync runs off the main thread, so this polls until the list has at least one child;
        // idleFor then lets later posted work, such as text binding and layout, finish before the
        // asserts.
        waitFor(60, 100, () -> list.getChildCount() != 0);
        idleFor(300);

        View row = list.getChildAt(0);
        assertEquals("Parcel desk", ((TextView) row.findViewById(R.id.echat_box_item_title)).getText().toString());
        // A width above zero shows that the title was laid out, not only given its text.
        assertTrue(row.findViewById(R.id.echat_box_item_title).getWidth() > 0);
        assertEquals("Your parcel has left the warehouse",
                ((TextView) row.findViewById(R.id.echat_box_item_message)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.echat_box_item_unread)).getText().toString());
        assertEquals(View.GONE, box.findViewById(R.id.echat_box_status).getVisibility());
        Toolbar bar = box.findViewById(R.id.toolbar);
        assertTrue(bar.isShown());
        assertEquals("Messages (2)", bar.getTitle().toString());
        assertTrue(EChatCore.isMessageBoxOnTop());
        // The first request for message details must carry the talkId and companyId taken from the
        // list response, so details are fetched per listed conversation.
        String body = backend.requestsTo("chatapi/sdkgtdl").get(0).body;
        assertTrue(body, body.contains("talkId=t1") && body.contains("companyId=9"));

        // a live message from the desk: the row shows it under the raised count
        StandInChatServer server = backend.chat();
        // The channel path joins company 9 and visitor v1 from the handshake data set in setUpSdk;
        // a push sent before this subscription exists would be lost.
        waitFor(100, 100, () -> server.subscriptions().contains("/visitor/chat/9/v1"));
        server.push("/visitor/chat/9/v1", "{\"mt\":\"1\",\"mid\":3,\"companyId\":9,\"msg\":\"It arrives tomorrow\"}");
        // The row view is fetched again on every poll because a rebind can replace the child; the
        // badge must go from 2 to 3 after one pushed message.
        waitFor(60, 100, () -> "3".equals(((TextView) list.getChildAt(0).findViewById(R.id.echat_box_item_unread)).getText().toString()));
        row = list.getChildAt(0);
        assertEquals("It arrives tomorrow", ((TextView) row.findViewById(R.id.echat_box_item_message)).getText().toString());

        row.performClick();
        Intent chat = shadowOf(box).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The default of 0 would show up if the company id extra were missing or were put under
        // another key.
        assertEquals(9L, chat.getLongExtra("activity_extra_companyid", 0));
    }

    @Test
    public void withoutNetworkTheBoxSaysSo() throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network this is done before setUpSdk, so the SDK starts offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        EChatCore core = setUpSdk();

        core.openBox(RuntimeEnvironment.getApplication(), null);
        MessageBoxActivity box = start(MessageBoxActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        TextView status = box.findViewById(R.id.echat_box_status);
        assertEquals(View.VISIBLE, status.getVisibility());
        // The status line is visible and shows the SDK's own network error string rather than the
        // list.
        assertEquals(box.getString(R.string.echat_box_network_error), status.getText().toString());
        // the box marks the connection closed by hand until the network is back; the next test starts anew
        ConnectionManager.ConnectionHolder.getInstance().setManualClose(false);
    }

    /** What a host app does: initialise the SDK against the stand-in servers and set the visitor. */
    static EChatCore setUpSdk() throws Exception {
        // a fresh process: no connection left by an earlier test's chat window
        ConnectManager.getInstance().disconnect().destroy();
        // Robolectric installs no content providers by itself; this registers CCContentProvider
        // under the authority the SDK uses in this test app.
        Robolectric.setupContentProvider(CCContentProvider.class, "com.telvatia.pelsavel.echatsdk.ddcc");
        // The chat server answers the handshake with company 9, visitor v1 and session s1; the
        // subscription path checked in the first test is built from these values.
        backend.chat().setHandshakeData("{\"mt\":\"600\",\"companyId\":9,\"visitorId\":\"v1\",\"sessionId\":\"s1\"}");
        EChatCore core = EChatCore.getInstance();
        core.setHost(backend.chat().url);
        // The property ends with a slash, since other tests append paths such as "shop/1" to it
        // directly, so exactly one trailing "/" is stripped before it is used as the API host.
        core.setApiServerHost(System.getProperty("kv_api_server_host").replaceAll("/$", ""));
        // The last argument, 9L, is the company id that later shows up in request bodies, channel
        // paths and intent extras.
        core.initSDKParams("app-1", "secret-1", "token-1", "server-1", "key-1", 9L);
        core.updateVisitorId("v1");
        return core;
    }
}
