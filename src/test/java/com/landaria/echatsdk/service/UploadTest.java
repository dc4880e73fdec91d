package com.landaria.echatsdk.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.cp.CCContentProvider;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import com.telvatia.pelsavel.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/** Chat SDK job 108: a picture the visitor sends is uploaded with the token the server hands out. */
public class UploadTest extends AppTest {

    private final String api = System.getProperty("kv_api_server_host").replaceAll("/$", "");

    @Test
    public void aQueuedPictureGoesToTheUploadServerWithItsToken() throws Exception {
        backend.putFull("chatapi/sdkguctf", "{\"successful\":true,\"result\":{\"uploadHttpsUrl\":\"" + api
                + "/oss/upload\",\"formMap\":{\"key\":\"media/k9\",\"token\":\"up-token\"}}}");
        backend.putFull("oss/upload", "{\"errcode\":0}");

        handOverPicture();
        waitFor(50, 100, () -> !backend.requestsTo("oss/upload").isEmpty());

        String token = backend.requestsTo("chatapi/sdkguctf").get(0).body;
        assertTrue(token, token.contains("clientFileId=c1") && token.contains("fileType=4") && token.contains("companyId=9"));
        String upload = backend.requestsTo("oss/upload").get(0).body;
        assertTrue(upload, upload.contains("media/k9") && upload.contains("parcel picture"));
    }

    @Test
    public void aRefusedTokenSendsNothingAndMarksThePictureUnsent() throws Exception {
        backend.putFull("chatapi/sdkguctf", "{\"successful\":false,\"errorCode\":\"40001\",\"errorMsg\":\"no token\"}");

        final int echatId = handOverPicture();
        ChatMessage stored = null;
        for (int i = 0; i < 50 && (stored == null || stored.getSendStatus() != 0); i++) {
            idleFor(100);
            stored = background(() -> EChatCore.getInstance().getChatMessageRepository().findByEchatId(echatId));
        }

        assertEquals(0, stored.getSendStatus());
        assertEquals(0, ((Number) stored.getData().get("sendStatus")).intValue());
        assertTrue(backend.requestsTo("oss/upload").isEmpty());
    }

    /** The chat has stored the visitor's picture message (file type 1, being sent) and hands it to the service. */
    private int handOverPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(CCContentProvider.class, "com.telvatia.pelsavel.echatsdk.ddcc");
        final EChatCore core = EChatCore.getInstance();
        core.setApiServerHost(api);
        core.initSDKParams("app-1", "secret-1", "token-1", "server-1", "key-1", 9L);
        core.updateVisitorId("v1");
        File picture = new File(app.getFilesDir(), "parcel.jpg");
        Files.write(picture.toPath(), "parcel picture".getBytes("UTF-8"));
        Map<String, Object> data = new HashMap<>();
        data.put("fileType", 1);
        data.put("localFile", picture.getAbsolutePath());
        data.put("companyId", 9);
        data.put("sendStatus", 2);
        final ChatMessage message = new ChatMessage();
        message.setVisitorId("v1");
        message.setCompanyId(9);
        message.setMt("local");
        message.setClientFileId("c1");
        message.setSendStatus(2);
        message.setData(data);
        int echatId = (int) (long) background(() -> core.getDatabase().chatMessageDao().insert(message));
        Intent intent = new Intent(app, EChatUploadService.class).putExtra(EChatUploadService.EXTRA_ECHAT_ID, echatId);
        Robolectric.buildService(EChatUploadService.class, intent).create().startCommand(0, 1);
        return echatId;
    }
}
