/*
 * Tests the chat SDK's file downloads against a local test backend. The first two tests store a
 * file message, open the chat screen and make its page's bridge call downloadFile. Each then runs
 * the resulting service by hand and polls the database until the file record and the message's
 * native extras show the outcome. The third test saves a websocket message with a remote file URL,
 * runs DownloadService for it and collects the progress values the SDK broadcasts locally.
 * Robolectric starts no service by itself, so each test builds and starts the service from the
 * recorded intent.
 */
package com.landaria.echatsdk.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.SdkCore;
import com.landaria.echatsdk.cp.CCContentProvider;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import com.landaria.echatsdk.datalib.entity.FileData;
import com.landaria.echatsdk.model.WebSocketMessage;
import com.landaria.echatsdk.ui.chat.ChatActivity;
import com.landaria.echatsdk.ui.chat.ChatPresenter;
import com.telvatia.pelsavel.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Chat SDK: a file the chat page asks for is downloaded from the server and kept on the device. */
public class DownloadTest extends AppTest {

    @Test
    public void aFileTheChatPageAsksForIsSavedAndRecorded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(CCContentProvider.class, "com.telvatia.pelsavel.echatsdk.ddcc");
        final EChatCore core = EChatCore.getInstance();
        // Sets the SDK up as a host app would: provider, chat and API hosts, keys, and a visitor
        // v1 that matches the message below.
        core.setHost(backend.chat().url);
        String api = System.getProperty("kv_api_server_host").replaceAll("/$", "");
        core.setApiServerHost(api);
        core.initSDKParams("app-1", "secret-1", "token-1", "server-1", "key-1", 9L);
        core.updateVisitorId("v1");
        // The backend serves this text as the file, and the saved file is later compared with it.
        backend.putFull("files/guide.txt", "How to send a parcel");
        // a staff's file message the chat has stored
        final ChatMessage message = new ChatMessage();
        message.setVisitorId("v1");
        message.setCompanyId(9);
        message.setMt("621");
        // Identity key k1 is the key the saved file record is looked up by.
        message.setIdentityKey("k1");
        // The insert returns the new row id as a Long; its int value is the echatId the page
        // refers to.
        final int echatId = (int) (long) background(new Callable<Long>() {
            @Override
            public Long call() {
                return core.getDatabase().chatMessageDao().insert(message);
            }
        });

        // Opens the chat screen for company 9, the same company as the message.
        ChatActivity chat = start(ChatActivity.class, new Intent(app, ChatActivity.class).putExtra("activity_extra_companyid", 9L));
        // Calls the bridge the way the chat page's script would, with the message's echatId, the
        // file's full URL and its name.
        chat.chatView.getPresenter(ChatPresenter.class).chatBridge.callEchatNative("{\"functionName\":\"downloadFile\",\"value\":"
                + "{\"echatId\":" + echatId + ",\"url\":\"" + api + "/files/guide.txt\",\"fileName\":\"guide.txt\"}}");
        // the page's call looks the message up in the background, then starts the download service
        waitFor(100, 100, () -> shadowOf(app).peekNextStartedService() != null);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(EChatDownloadService.class.getName(), service.getComponent().getClassName());
        // Robolectric does not run a started service, so it is built from the recorded intent and
        // given one start command.
        Robolectric.buildService(EChatDownloadService.class, service).create().startCommand(0, 1);
        FileData saved = null;
        ChatMessage stored = null;
        // the file's record and the message's local file are written one after the other
        for (int i = 0; i < 100 && (saved == null || stored.getNativeExtra() == null
                || !stored.getNativeExtra().containsKey("localFile")); i++) {
            idleFor(100);
            saved = background(new Callable<FileData>() {
                @Override
                public FileData call() {
                    return core.getFileRepository().load("k1");
                }
            });
            stored = background(new Callable<ChatMessage>() {
                @Override
                public ChatMessage call() {
                    return core.getChatMessageRepository().findByEchatId(echatId);
                }
            });
        }

        assertNotNull(saved);
        // The saved file's bytes, read as UTF-8, must equal what the backend served.
        assertEquals("How to send a parcel", new String(Files.readAllBytes(new File(saved.getFilePath()).toPath()), "UTF-8"));
        // The message records the same path under localFile.
        assertEquals(saved.getFilePath(), stored.getNativeExtra().get("localFile"));
    }

    @Test
    public void aFileWithAnAddressThatIsNoUrlIsMarkedFailed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(CCContentProvider.class, "com.telvatia.pelsavel.echatsdk.ddcc");
        final EChatCore core = EChatCore.getInstance();
        core.setHost(backend.chat().url);
        core.setApiServerHost(System.getProperty("kv_api_server_host").replaceAll("/$", ""));
        core.initSDKParams("app-1", "secret-1", "token-1", "server-1", "key-1", 9L);
        core.updateVisitorId("v1");
        final ChatMessage message = new ChatMessage();
        message.setVisitorId("v1");
        message.setCompanyId(9);
        message.setMt("621");
        message.setIdentityKey("k2");
        final int echatId = (int) (long) background(() -> core.getDatabase().chatMessageDao().insert(message));

        ChatActivity chat = start(ChatActivity.class, new Intent(app, ChatActivity.class).putExtra("activity_extra_companyid", 9L));
        // The URL here is a bare relative path with no scheme or host, the case the test name
        // describes.
        chat.chatView.getPresenter(ChatPresenter.class).chatBridge.callEchatNative("{\"functionName\":\"downloadFile\",\"value\":"
                + "{\"echatId\":" + echatId + ",\"url\":\"files/guide.txt\",\"fileName\":\"guide.txt\"}}");
        waitFor(100, 100, () -> shadowOf(app).peekNextStartedService() != null);
        // Runs the started download service by hand, as in the first test.
        Robolectric.buildService(EChatDownloadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        final Object[] status = new Object[1];
        // the failed download is written to the message
        for (int i = 0; i < 50 && status[0] == null; i++) {
            idleFor(100);
            ChatMessage stored = background(() -> core.getChatMessageRepository().findByEchatId(echatId));
            // The status stays null until the message has native extras that hold loadStatus.
            status[0] = stored.getNativeExtra() == null ? null : stored.getNativeExtra().get("loadStatus");
        }

        assertNotNull(status[0]);
        assertEquals(4, ((Number) status[0]).intValue());
    }

    @Test
    public void theChatWindowsFileDownloadCountsInPercentsUpTo100() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(CCContentProvider.class, "com.telvatia.pelsavel.echatsdk.ddcc");
        String api = System.getProperty("kv_api_server_host").replaceAll("/$", "");
        // A body of 48,000 x characters, built by replacing the zero chars of a new array.
        backend.putFull("files/manual.txt", new String(new char[48000]).replace('\0', 'x'));
        final WebSocketMessage message = new WebSocketMessage();
        message.setClientFileId("f1");
        // The download below is started by the id f1 alone, so the file name and remote URL come
        // from this stored data.
        message.setData("{\"fileType\":2,\"msgType\":2,\"clientFileId\":\"f1\",\"fileName\":\"manual.txt\",\"remoteFileUrl\":\"" + api + "/files/manual.txt\"}");
        background(() -> {
            SdkCore.getInstance().getWebSocketMessageDataSource().saveBySync(message);
            return null;
        });
        final List<Integer> shown = new ArrayList<>();
        // Only local broadcasts of this action whose extra_sdk_name is downloadProgress count;
        // each adds the progress number from the JSON message extra.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("downloadProgress".equals(intent.getStringExtra("extra_sdk_name"))) {
                    shown.add(com.landaria.echatsdk.utils.JsonUtil.fromJson(intent.getStringExtra("extra_sdk_messge")).optInt("progress"));
                }
            }
        }, new IntentFilter("com.landaria.echatsdk.action.new_msg_received"));

        // startDownload only records a service start, and the next line runs it.
        DownloadService.startDownload(app, "f1", 1);
        Robolectric.buildService(DownloadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // Waits up to 50 rounds of 100 ms for the backend to record the file request.
        for (int i = 0; i < 50 && backend.requestsTo("/manual.txt").isEmpty(); i++) {
            Thread.sleep(100);
        }
        // the window's page hears of the download once a second has passed
        Thread.sleep(1100);
        // At least two progress values must arrive before they are checked.
        waitFor(30, 100, () -> shown.size() > 1);

        // At least one progress value must be above 0, and none above 100.
        assertTrue(shown.toString(), shown.stream().anyMatch(p -> p > 0) && shown.stream().allMatch(p -> p <= 100));
    }
}
