/*
 * Tests, run under Robolectric, of EChatChatActivity, opened either from NotificationReceiver's
 * click broadcast or directly with extras. setUpSdk marks the network online, resets
 * ConnectManager, sets the server's handshake reply and gives the shadow application a created
 * EChatService's binder to answer the activity's bind; openFromNotification then starts the
 * activity and waits for the visitor channel subscription. The tests act as the page through the
 * EchatJsBridge interface and as the server by pushing on /visitor/chat/9/v1. They then check
 * subscriptions, published events, the last script evaluated in the WebView, dialogs and views.
 * The chat field holds the server taken in setUpSdk, which the tests use after it.
 */
package com.landaria.echatsdk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ShapeDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;

import com.landaria.echatsdk.R;
import com.landaria.echatsdk.connect.ConnectManager;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.NotificationReceiver;
import com.landaria.echatsdk.core.SdkCore;
import com.landaria.echatsdk.cp.CCContentProvider;
import com.landaria.echatsdk.model.ExtraParamConfig;
import com.landaria.echatsdk.model.WebSocketMessage;
import com.landaria.echatsdk.model.msg.local.FileLocalMsg;
import com.landaria.echatsdk.service.EChatService;
import com.landaria.echatsdk.ui.box.MessageBoxActivity;
import com.landaria.echatsdk.ui.browser.half.WebViewBottomDialogActivity;
import com.landaria.echatsdk.ui.interfaces.WebViewJavascriptBridge;
import com.landaria.echatsdk.utils.JsonUtil;
import com.telvatia.pelsavel.AppTest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

import backend.StandInChatServer;

/**
 * The chat window a notification opens (core/NotificationReceiver): it binds the chat's connection service,
 * connects and subscribes through it, and closes the connection when the page or the visitor ends the chat.
 */
public class EChatChatActivityTest extends AppTest {

    /**
     * Set in setUpSdk; it is null for any test that has not called it.
     */
    private StandInChatServer chat;

    /** The SDK set up as the README's host app does, online, with the system's binding of the chat's service. */
    private EChatChatActivity openFromNotification() throws Exception {
        Application app = setUpSdk();
        // The receiver handles the click broadcast by starting the chat window; the test takes
        // that recorded intent and starts the activity itself.
        new NotificationReceiver().onReceive(app, new Intent("com.landaria.echatsdk.action.NOTIFICATION_CLICK"));
        EChatChatActivity activity = start(EChatChatActivity.class, shadowOf(app).getNextStartedActivity());
        // The activity connects through the bound service asynchronously, so the helper returns
        // only once the visitor channel is subscribed.
        waitFor(100, 100, () -> chat.subscriptions().contains("/visitor/chat/9/v1"));
        return activity;
    }

    private Application setUpSdk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        ConnectManager.getInstance().disconnect().destroy();
        chat = backend.chat();
        // Besides the ids that make the channels, the handshake sets uploadFileSize for this chat.
        chat.setHandshakeData("{\"mt\":\"600\",\"companyId\":9,\"visitorId\":\"v1\",\"sessionId\":\"s1\",\"uploadFileSize\":5242880}");
        Robolectric.setupContentProvider(CCContentProvider.class, "com.telvatia.pelsavel.echatsdk.ddcc");
        EChatCore core = EChatCore.getInstance();
        core.setHost(chat.url);
        core.setApiServerHost(System.getProperty("kv_api_server_host").replaceAll("/$", ""));
        core.initSDKParams("app-1", "secret-1", "token-1", "server-1", "key-1", 9L);
        Intent bind = new Intent(app, EChatService.class);
        // The shadow application answers a bindService for this component with the binder that a
        // created EChatService returns from onBind; without it, the activity's bind would never
        // connect.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, EChatService.class),
                Robolectric.buildService(EChatService.class, bind).create().get().onBind(bind));
        return app;
    }

    private static WebViewJavascriptBridge page(EChatChatActivity activity) {
        // The interface the activity registered as "EchatJsBridge", cast so the test can call it
        // the way the page's script does.
        return (WebViewJavascriptBridge) shadowOf(activity.getWebView()).getJavascriptInterface("EchatJsBridge");
    }

    @Test
    public void theChatOpenedFromANotificationConnectsAndThePagesDisconnectClosesIt() throws Exception {
        EChatChatActivity activity = openFromNotification();
        assertTrue(chat.subscriptions().toString(), chat.subscriptions().contains("/visitor/chat/9/v1"));
        // The session channel is built from companyId 9, visitorId v1 and the handshake's
        // sessionId s1.
        assertTrue(chat.subscriptions().toString(), chat.subscriptions().contains("/visitor/session/9/v1/s1"));

        // The disconnect request from the page must drop every subscription, not just the chat
        // channel.
        page(activity).callEchatNativeConnect("{\"functionName\":\"disconnect\"}");
        waitFor(50, 100, () -> chat.subscriptions().isEmpty());
        assertTrue(chat.subscriptions().toString(), chat.subscriptions().isEmpty());
    }

    @Test
    public void aChatOpenedWithOnlyExtraParamsConnects() throws Exception {
        Application app = setUpSdk();
        // Opens the window with only a default ExtraParamConfig and changeroute false, with no
        // notification in between.
        start(EChatChatActivity.class, new Intent(app, EChatChatActivity.class)
                .putExtra("activity_extra_extraparam", new ExtraParamConfig()).putExtra("activity_extra_changeroute", false));
        waitFor(100, 100, () -> chat.subscriptions().contains("/visitor/chat/9/v1"));

        assertTrue(chat.subscriptions().toString(), chat.subscriptions().contains("/visitor/chat/9/v1"));
    }

    @Test
    public void aChatThatNeverStartsIsOfferedToCloseAndClosingEndsTheConnection() throws Exception {
        EChatChatActivity activity = openFromNotification();
        // the server tells no chat status; after its retries the window gives up
        waitFor(100, 100, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(50, 100, () -> chat.subscriptions().isEmpty());

        assertTrue(chat.subscriptions().toString(), chat.subscriptions().isEmpty());
        // Closing the chat both ends the connection and finishes the window.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aChatStartFromTheServerTitlesTheWindowAndTheDesksAndVisitorsLaterWordsGetThrough() throws Exception {
        EChatChatActivity activity = openFromNotification();
        // The page reports that it is ready first, so later pushes are forwarded to its script.
        page(activity).callEchatNativeConnect("{\"functionName\":\"pageReady\"}");
        chat.push("/visitor/chat/9/v1", "{\"mt\":\"604\",\"mid\":51,\"talkId\":\"t1\",\"staffId\":7,"
                + "\"staffNickName\":\"Mira\",\"staffDetailInfo\":{\"staffHead\":\"\"}}");
        // The window's title takes the staff nickname from the pushed message.
        waitFor(50, 100, () -> "Mira".contentEquals(activity.titleView.getText()));
        WebView web = activity.getWebView();
        List<String> reached = new ArrayList<>();
        // the desk writes 1 s, 9 s and 18 s after the chat started
        long[] after = {1000, 8000, 9000};
        for (int i = 0; i < after.length; i++) {
            // idleFor moves the clock on by each gap in turn, so the gaps of 1, 8 and 9 seconds
            // add up to the times named above.
            idleFor(after[i]);
            String words = "Your parcel is packed (" + i + ").";
            // Each push gets its own mid (52, 53, 54), and the words carry the index, so each
            // script found can be matched to its push.
            chat.push("/visitor/chat/9/v1", "{\"mt\":\"640\",\"mid\":" + (52 + i) + ",\"msg\":\"" + words + "\"}");
            waitFor(50, 100, () -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains(words));
            reached.add(String.valueOf(shadowOf(web).getLastEvaluatedJavascript()));
        }
        // The message is a JSON object sent as a string inside the outer JSON, hence the double
        // escaping of its quotes.
        page(activity).callEchatNativeConnect("{\"functionName\":\"sendMessage\",\"value\":"
                + "\"{\\\"mt\\\":\\\"101\\\",\\\"msg\\\":\\\"Thank you.\\\"}\"}");
        waitFor(50, 100, () -> chat.published("/service/visitor/event").toString().contains("Thank you."));

        assertEquals("Mira", activity.titleView.getText().toString());
        for (int i = 0; i < after.length; i++) {
            String js = reached.get(i);
            // Every desk message reaches the page through a javascript:callEchatJsConnect( call
            // that holds its own words.
            assertTrue(js, js.startsWith("javascript:callEchatJsConnect(") && js.contains("Your parcel is packed (" + i + ")."));
        }
        // No alert is shown, so the window did not treat the gaps as a chat that never started.
        assertFalse(activity.isShowAlertDialog());
        assertTrue(chat.published("/service/visitor/event").toString(),
                chat.published("/service/visitor/event").toString().contains("Thank you."));
    }

    @Test
    public void aHistoryWithAChatStartStillBringsItsLaterWordsToThePage() throws Exception {
        EChatChatActivity activity = openFromNotification();
        page(activity).callEchatNativeConnect("{\"functionName\":\"pageReady\"}");
        // One pushed message carries a list of two earlier messages; the second one's words must
        // still reach the page after the first entry.
        chat.push("/visitor/chat/9/v1", "{\"mt\":\"874\",\"mid\":60,\"chatDetailList\":[{\"mt\":\"604\",\"mid\":61,\"talkId\":\"t1\"},"
                + "{\"mt\":\"640\",\"mid\":62,\"msg\":\"Your parcel is packed.\"}]}");
        WebView web = activity.getWebView();
        waitFor(50, 100, () -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("Your parcel is packed."));

        String js = String.valueOf(shadowOf(web).getLastEvaluatedJavascript());
        assertTrue(js, js.contains("Your parcel is packed."));
    }

    @Test
    public void aChatThatWaitsForTheVisitorKeepsItsSessionUntilTheWindowCloses() throws Exception {
        EChatChatActivity activity = openFromNotification();
        page(activity).callEchatNativeConnect("{\"functionName\":\"pageReady\"}");
        // The pushed status has canChatNow 0, so the window waits for the visitor and keeps its
        // subscriptions.
        chat.push("/visitor/chat/9/v1", "{\"mt\":\"649\",\"mid\":50,\"status\":1,\"canChatNow\":0}");
        // past the window's check of the connection
        idleFor(2000);
        // Takes the subscriptions before the window is destroyed, to compare them with the empty
        // list after.
        List<String> kept = chat.subscriptions();
        destroyStarted();

        assertTrue(kept.toString(), kept.contains("/visitor/chat/9/v1"));
        assertTrue(chat.subscriptions().toString(), chat.subscriptions().isEmpty());
    }

    @Test
    public void aStaffMessageReachesThePageWhenItAsksForWhatItHasNotHad() throws Exception {
        EChatChatActivity activity = openFromNotification();
        // The message is pushed before the page asks for anything, and the idle lets the SDK
        // receive it.
        chat.push("/visitor/chat/9/v1", "{\"mt\":\"1\",\"mid\":41,\"msg\":\"Your parcel is packed.\"}");
        idleFor(1000);

        // getUnReadMessage has the window hand the message on in a forwardChatMessage script,
        // which must not be an uploadSuccess one.
        page(activity).callEchatNativeConnect("{\"functionName\":\"getUnReadMessage\"}");
        WebView web = activity.getWebView();
        waitFor(50, 100, () -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("forwardChatMessage"));
        String js = String.valueOf(shadowOf(web).getLastEvaluatedJavascript());
        assertTrue(js, js.contains("Your parcel is packed."));
        assertFalse(js, js.contains("uploadSuccess"));
    }

    @Test
    public void theReceiptOfAMessageThePageSentCarriesItsBridgeId() throws Exception {
        EChatChatActivity activity = openFromNotification();
        // The page tags its message with bridgeMsgId b-7; the receipt script sent back to the page
        // must carry that same id along with "successful".
        page(activity).callEchatNativeConnect("{\"functionName\":\"sendMessage\",\"value\":"
                + "\"{\\\"mt\\\":\\\"101\\\",\\\"bridgeMsgId\\\":\\\"b-7\\\",\\\"msg\\\":\\\"Where is my parcel?\\\"}\"}");
        WebView web = activity.getWebView();
        waitFor(50, 100, () -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("b-7"));
        String js = String.valueOf(shadowOf(web).getLastEvaluatedJavascript());

        assertTrue(chat.published("/service/visitor/event").toString(),
                chat.published("/service/visitor/event").toString().contains("Where is my parcel?"));
        assertTrue(js, js.contains("b-7") && js.contains("successful"));
    }

    @Test
    public void aChatTheServerClosedShowsItsReasonThoughMessagesAreUnread() throws Exception {
        // The message box reads the talk list, the talk details (empty here) and the unread count
        // of 2 for company 9 from these three endpoints.
        backend.putFull("chatapi/sdkgtl", "{\"successful\":1,\"result\":[{\"companyId\":9,\"companyName\":\"Parcel desk\","
                + "\"talkId\":\"t1\",\"talkDatetime\":1700000000000}]}");
        backend.putFull("chatapi/sdkgtdl", "{\"successful\":1,\"result\":[]}");
        backend.putFull("chatapi/sdkgccd", "{\"successful\":1,\"result\":[{\"companyId\":9,\"unreadCount\":2}]}");
        EChatChatActivity activity = openFromNotification();
        // the message box brings the visitor's chats and their unread messages
        Application app = RuntimeEnvironment.getApplication();
        EChatCore.getInstance().openBox(app, null);
        start(MessageBoxActivity.class, shadowOf(app).getNextStartedActivity());
        // Waits until the core counts the 2 unread messages, so they are unread when the server's
        // push below arrives.
        waitFor(100, 100, () -> EChatCore.getInstance().getAllUnreadCount() == 2);
        chat.push("/visitor/chat/9/v1", "{\"mt\":\"10009\",\"type\":0,\"isNormal\":0,\"msg\":\"This visitor is blocked.\"}");
        // The server's message ends the connection before the page is ready; the wait makes sure
        // the subscriptions are gone first.
        waitFor(50, 100, () -> chat.subscriptions().isEmpty());

        page(activity).callEchatNativeConnect("{\"functionName\":\"pageReady\"}");
        // Once the page reports ready, the window shows the server's message in an alert, even
        // though messages remain unread.
        waitFor(50, 100, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);

        assertEquals("This visitor is blocked.", String.valueOf(message.getText()));
    }

    @Test
    public void aPicturesFullImageCountsItsDownloadInPercentsUpTo100() throws Exception {
        EChatChatActivity activity = openFromNotification();
        // A body of 48000 'x' characters is large enough to arrive in more than one part.
        backend.putFull("files/parcel.png", new String(new char[48000]).replace('\0', 'x'));
        String files = System.getProperty("kv_api_server_host") + "files/";
        page(activity).callEchatNative("{\"functionName\":\"previewImage\",\"value\":{\"current\":1,\"urls\":[{\"smallImg\":\""
                + files + "small.png\",\"sourceImg\":\"" + files + "parcel.png\"}]}}");
        waitFor(50, 100, () -> activity.getWindow().getDecorView().findViewById(R.id.tv_look_pic) != null);
        TextView full = activity.getWindow().getDecorView().findViewById(R.id.tv_look_pic);
        List<String> shown = new ArrayList<>();
        // Records every text the label is given, so the test can check each progress value and not
        // only the last one.
        full.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void afterTextChanged(Editable s) { shown.add(s.toString()); }
        });
        ((View) full.getParent()).performClick();
        // Waits for up to 50 rounds of 100 ms until the backend has recorded the picture request.
        for (int i = 0; i < 50 && backend.requestsTo("/parcel.png").isEmpty(); i++) {
            Thread.sleep(100);
        }
        // the first part is shown after the second the window waits between updates
        Thread.sleep(1100);
        // The label is hidden once the download finishes, which ends the collection of values.
        waitFor(50, 100, () -> full.getVisibility() != View.VISIBLE);

        // At least one value ends in "%", and every such value parses to a number no greater than
        // 100.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.endsWith("%"))
                && shown.stream().filter(t -> t.endsWith("%")).allMatch(t -> Integer.parseInt(t.replace("%", "")) <= 100));
    }

    @Test
    public void aFilesDownloadTellsThePageItsRealBytesUpTo100Percent() throws Exception {
        EChatChatActivity activity = openFromNotification();
        // A body of 48000 characters, matching the fileSize the page passes in the request.
        backend.putFull("files/manual.pdf", new String(new char[48000]).replace('\0', 'x'));
        page(activity).callEchatNative("{\"functionName\":\"downloadFile\",\"value\":{\"fileName\":\"manual.pdf\",\"fileUrl\":\""
                + System.getProperty("kv_api_server_host") + "files/manual.pdf\",\"fileIdentity\":\"d1\",\"fileSize\":48000}}");
        WebView web = activity.getWebView();
        List<Long> percents = new ArrayList<>();
        String seen = null;
        // each part the download hears of reaches the page in a task of the main looper: run them one by one
        for (int i = 0; i < 100 && !String.valueOf(seen).contains("realFilePath"); i++) {
            Thread.sleep(50);
            while (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
                String js = shadowOf(web).getLastEvaluatedJavascript();
                // Counts only scripts that differ from the one seen last, so one progress report
                // is not counted twice while other tasks run.
                if (js != null && !js.equals(seen) && js.contains("handleDownloadFileProgress")) {
                    // Takes the argument list between the first '(' and the last ')' and parses it
                    // as a JSON array; its first element is a JSON string whose "value" holds
                    // current and total.
                    JSONObject value = new JSONObject(new JSONArray("[" + js.substring(js.indexOf('(') + 1, js.lastIndexOf(')')) + "]")
                            .getString(0)).getJSONObject("value");
                    // The percent is multiplied before dividing, so 24000 of 48000 gives 50 and
                    // not 0 from integer division.
                    percents.add(value.getLong("current") * 100 / value.getLong("total"));
                }
                seen = js;
            }
        }

        // The last progress report reaches exactly 100, and at least one report falls strictly
        // between 0 and 100.
        assertEquals(Long.valueOf(100), percents.get(percents.size() - 1));
        assertTrue(percents.toString(), percents.stream().anyMatch(p -> p > 0 && p < 100));
    }

    @Test
    public void thePagesCancelOfAFileDownloadMarksItCancelledAndFetchesNothing() throws Exception {
        EChatChatActivity activity = openFromNotification();
        backend.putFull("files/manual.pdf", "The parcel manual");
        FileLocalMsg file = new FileLocalMsg();
        file.setClientFileId("f1");
        // The stored message's data is this FileLocalMsg turned to JSON, with the same
        // clientFileId f1 that the page's cancel uses as identityKey.
        file.msgType = 2;
        file.remoteFileUrl = System.getProperty("kv_api_server_host") + "files/manual.pdf";
        WebSocketMessage stored = new WebSocketMessage();
        stored.setClientFileId("f1");
        stored.setData(JsonUtil.toJSON(file));
        background(() -> { SdkCore.getInstance().getMessageStore().saveBySync(stored); return null; });

        page(activity).callEchatNativeConnect("{\"functionName\":\"cancelDownloadFile\",\"value\":{\"identityKey\":\"f1\"}}");
        int[] status = new int[1];
        // Reads the stored message back after each wait and keeps its loadStatus, until it reaches
        // 3.
        waitFor(50, 100, () -> (status[0] = JsonUtil.toBean(SdkCore.getInstance().getMessageStore()
                .getWebSocketMessagesBySyncInClientFileId("f1").get(0).getData(), FileLocalMsg.class).loadStatus) == 3);
        // Another second of idling gives a fetch started after the cancel time to reach the
        // backend before the check below.
        idleFor(1000);

        assertEquals(3, status[0]);
        // The backend got no request for the file, so the cancel came before any fetch.
        assertTrue(backend.requestsTo("files/manual.pdf").toString(), backend.requestsTo("files/manual.pdf").isEmpty());
    }

    @Test
    public void offlineTheRowsWordsRetryAsItsPictureDoes() throws Exception {
        EChatChatActivity activity = openFromNotification();
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Capabilities with no internet capability, plus the connectivity broadcast, make the
        // window see the device go offline.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();

        // tap must report true for the retry text in the bottom layout.
        assertTrue(tap(activity.bottomLayout, "Connection failed, tap to retry"));
        // The back image is disabled while the retry row is shown.
        assertFalse(activity.backImage.isEnabled());
    }

    @Test
    public void thePagesHalfWindowOpensAndItsCloseEndsIt() throws Exception {
        EChatChatActivity activity = openFromNotification();
        // openType half opens the url in the half-height window, and registerBridge 0 goes along
        // with that request.
        page(activity).callEchatNative("{\"functionName\":\"openUrl\",\"value\":{\"url\":\""
                + System.getProperty("kv_api_server_host") + "help\",\"openType\":\"half\",\"registerBridge\":0}}");
        idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewBottomDialogActivity.class.getName(), opened.getComponent().getClassName());
        WebViewBottomDialogActivity half = start(WebViewBottomDialogActivity.class, opened);
        assertTrue(half.bottomSheetDialog.isShowing());
        // the bar's words read on the bar
        View bar = (View) half.bottomSheetDialog.toolbarClose.getParent();
        // The bar's background is a ShapeDrawable, and its paint color is the color the texts are
        // measured against.
        int ground = ((ShapeDrawable) bar.getBackground()).getPaint().getColor();
        // Both texts must reach a contrast ratio of 4.5:1 against the bar, the usual minimum for
        // body text.
        assertTrue(ColorUtils.calculateContrast(half.bottomSheetDialog.toolbarTitle.getCurrentTextColor(), ground) >= 4.5);
        assertTrue(ColorUtils.calculateContrast(withText(bar, "Close").getCurrentTextColor(), ground) >= 4.5);

        // Touching the close control must finish the half window.
        touch(half.bottomSheetDialog.toolbarClose);
        idle();
        assertTrue(half.isFinishing());
    }
}
