/*
 * Tests of how picture uploads reach the upload server and what the SDK records. In the first
 * path, handOverPicture stores a ChatMessage with send status 2 and starts EChatUploadService with
 * its echat id; the service asks chatapi/sdkguctf for a token and then sends the file to the
 * returned uploadHttpsUrl with the formMap fields. The tests check the backend's recorded request
 * bodies or read the message back. In the second path, openChatAndAskForPicture opens ChatActivity
 * the way a host app does and calls uploadMedia on the page bridge. The chat then requests tokens
 * from upload/token/1 and starts UploadV2Service, which runUploadService runs once per picture,
 * and pageTold waits for the script that tells the page. Gallery is a provider that serves picked
 * pictures from a folder the test fills.
 */
package com.landaria.echatsdk.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.WebView;

import com.echat.matisse.Matisse;
import com.echat.matisse.SelectionCreator;
import com.landaria.echatsdk.connect.ConnectManager;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.cp.CCContentProvider;
import com.landaria.echatsdk.datalib.entity.Chat;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import com.landaria.echatsdk.ui.activity.CameraActivity;
import com.landaria.echatsdk.ui.chat.ChatActivity;
import com.landaria.echatsdk.ui.common.AbstractJavaScriptBridge;
import com.landaria.echatsdk.utils.privacy.I18nRulesUtils;
import com.telvatia.pelsavel.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Chat SDK: a picture the visitor sends is uploaded with the token the server hands out; in the chat
 * window, a picture from the camera or each picture picked is uploaded and the chat page is told.
 */
public class UploadTest extends AppTest {

    /**
     * Removes one trailing slash from the host, so api + "/oss/upload" contains a single slash.
     */
    private final String api = System.getProperty("kv_api_server_host").replaceAll("/$", "");

    @Test
    public void aQueuedPictureGoesToTheUploadServerWithItsToken() throws Exception {
        // The token reply points the upload at the backend's oss/upload and hands out the key
        // media/k9, which the upload body must carry.
        backend.putFull("chatapi/sdkguctf", "{\"successful\":true,\"result\":{\"uploadHttpsUrl\":\"" + api
                + "/oss/upload\",\"formMap\":{\"key\":\"media/k9\",\"token\":\"up-token\"}}}");
        backend.putFull("oss/upload", "{\"errcode\":0}");

        handOverPicture();
        // The upload runs in the service's own work, so the test waits until the backend has
        // recorded an upload request.
        waitFor(50, 100, () -> !backend.requestsTo("oss/upload").isEmpty());

        String token = backend.requestsTo("chatapi/sdkguctf").get(0).body;
        // The token request is read as text: clientFileId=c1 and companyId=9 come from the stored
        // message, and fileType=4 is what this picture message is sent with, although its data
        // holds fileType 1.
        assertTrue(token, token.contains("clientFileId=c1") && token.contains("fileType=4") && token.contains("companyId=9"));
        String upload = backend.requestsTo("oss/upload").get(0).body;
        // "parcel picture" is the file content written by handOverPicture, so the upload body
        // holds both the form key and the file bytes.
        assertTrue(upload, upload.contains("media/k9") && upload.contains("parcel picture"));
    }

    @Test
    public void aRefusedTokenSendsNothingAndMarksThePictureUnsent() throws Exception {
        // With successful false the service gets no upload url, so it must not reach oss/upload.
        backend.putFull("chatapi/sdkguctf", "{\"successful\":false,\"errorCode\":\"40001\",\"errorMsg\":\"no token\"}");

        final int echatId = handOverPicture();
        ChatMessage stored = null;
        // Reads the message again by its echat id after each 100 ms idle, for up to 50 rounds,
        // until its send status is no longer 2 but 0.
        for (int i = 0; i < 50 && (stored == null || stored.getSendStatus() != 0); i++) {
            idleFor(100);
            stored = background(() -> EChatCore.getInstance().getChatMessageRepository().findByEchatId(echatId));
        }

        assertEquals(0, stored.getSendStatus());
        // The status is reset both in the column and in the data map; the map value comes back as
        // a Number, so it is compared through intValue.
        assertEquals(0, ((Number) stored.getData().get("sendStatus")).intValue());
        assertTrue(backend.requestsTo("oss/upload").isEmpty());
    }

    /** The upload server refuses the picture; the chat list shows it with the server's rule, which keeps characters 2 to 11 of its file. */
    @Test
    public void anUnsentPicturesLastMessageTakesTheRulesTwoDigitRange() throws Exception {
        backend.putFull("chatapi/sdkguctf", "{\"successful\":true,\"result\":{\"uploadHttpsUrl\":\"" + api
                + "/oss/upload\",\"formMap\":{\"key\":\"media/k9\",\"token\":\"up-token\"}}}");
        // The token is granted, but the upload server replies with errcode 1, so the picture stays
        // unsent and the chat row takes the rule's text.
        backend.putFull("oss/upload", "{\"errcode\":1}");
        EChatCore core = EChatCore.getInstance();
        core.setLan("en");
        // The rule for et "0" takes characters 2 to 10 of localFile (end index 11 excluded); for a
        // path "/tmp/files/parcel.jpg" that is "mp/files/".
        I18nRulesUtils.getInstance(RuntimeEnvironment.getApplication()).updateRes(
                "{\"version\":\"2\",\"rules\":[{\"et\":\"0\",\"content\":{\"value\":\"${localFile,2,11}\"}}]}");
        Chat chat = new Chat();
        chat.setVisitorId("v1");
        chat.setCompanyId(9L);
        // The chat row for visitor v1 and company 9 has to exist before the upload, because
        // findChat below reads its last message.
        background(() -> core.getDatabase().chatDao().insert(chat));

        handOverPicture();
        String picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "parcel.jpg").getAbsolutePath();
        String shown = null;
        // Polls up to 50 times; a null last message counts as not yet written.
        for (int i = 0; i < 50 && shown == null; i++) {
            idleFor(100);
            shown = background(() -> core.getChatDao().findChat("v1", 9L)).getLastMessage();
        }

        // The same substring of the picture's absolute path is the expected text, so the rule's
        // range is checked against the real path.
        assertEquals(picture.substring(2, 11), shown);
    }

    /** The chat has stored the visitor's picture message (file type 1, being sent) and hands it to the service. */
    private int handOverPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The service reaches the SDK through this provider, so it is registered before the
        // message is stored.
        Robolectric.setupContentProvider(CCContentProvider.class, "com.telvatia.pelsavel.echatsdk.ddcc");
        final EChatCore core = EChatCore.getInstance();
        core.setApiServerHost(api);
        core.initSDKParams("app-1", "secret-1", "token-1", "server-1", "key-1", 9L);
        // The visitor id matches the message's visitorId, which is also the visitor the first
        // test's token request is made for.
        core.updateVisitorId("v1");
        File picture = new File(app.getFilesDir(), "parcel.jpg");
        Files.write(picture.toPath(), "parcel picture".getBytes("UTF-8"));
        Map<String, Object> data = new HashMap<>();
        // The data map repeats the message's company and send status 2; the refusal test checks
        // that both the map and the column are reset.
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
        // The DAO's insert gives back the new row id as a Long; the cast first unboxes it and then
        // narrows it to the int the service's extra takes.
        int echatId = (int) (long) background(() -> core.getDatabase().chatMessageDao().insert(message));
        Intent intent = new Intent(app, EChatUploadService.class).putExtra(EChatUploadService.EXTRA_ECHAT_ID, echatId);
        // Starts the service directly from this intent; nothing else runs it under Robolectric.
        Robolectric.buildService(EChatUploadService.class, intent).create().startCommand(0, 1);
        return echatId;
    }

    /** The SDK set up as a host app does; the chat open; the page asks for a picture with its work-order token. */
    private ChatActivity openChatAndAskForPicture(String type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Gives the active network the internet capability, so the SDK sees the device as online.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        // Drops any connection an earlier test left, so this chat makes its own handshake.
        ConnectManager.getInstance().disconnect().destroy();
        backend.chat().setHandshakeData("{\"mt\":\"600\",\"companyId\":9,\"visitorId\":\"v1\",\"sessionId\":\"s1\"}");
        Robolectric.setupContentProvider(CCContentProvider.class, "com.telvatia.pelsavel.echatsdk.ddcc");
        EChatCore core = EChatCore.getInstance();
        core.setHost(backend.chat().url);
        core.setApiServerHost(api);
        core.initSDKParams("app-1", "secret-1", "token-1", "server-1", "key-1", 9L);
        // The token reply's data list has one entry with the key media/k7, the key the camera test
        // then looks for in the upload body.
        backend.putFull("upload/token/1", "{\"successful\":1,\"result\":{\"dataType\":4,\"data\":[{\"uploadHttpsUrl\":\""
                + api + "/oss/upload\",\"formMap\":{\"key\":\"media/k7\",\"token\":\"up-token\"}}]}}");
        // The upload reply carries a sourceUrl, which the chat passes on to the page in its
        // uploadSuccess script.
        backend.putFull("oss/upload", "{\"errcode\":0,\"sourceUrl\":\"https://files.example/media/k7\"}");

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        core.openChat(host, null, null);
        // openChat only records the start of ChatActivity on the host, so the test starts the
        // activity from that intent.
        ChatActivity chat = start(ChatActivity.class, shadowOf(host).getNextStartedActivity());
        WebView web = chat.chatView.getAgentWeb().getWebView();
        ((AbstractJavaScriptBridge) shadowOf(web).getJavascriptInterface("EchatJsBridge")).callEchatNative(
                "{\"functionName\":\"uploadMedia\",\"value\":{\"type\":\"" + type
                        + "\",\"maxNum\":9,\"token\":\"wo-token\",\"nonce\":\"wo-nonce\"}}");
        return chat;
    }

    /** The chat got an upload token for each picture and started the upload service, which the system runs. */
    private void runUploadService(int pictures) {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 1; i <= pictures; i++) {
            // uploads is the number of upload requests expected once this round is done: 1 after
            // the first picture, 2 after the second.
            final int uploads = i;
            // The lambda cannot assign a local variable, so the found intent is kept in a
            // one-element array.
            final Intent[] service = new Intent[1];
            waitFor(100, 100, () -> {
                // Takes queued start intents one by one and drops those of other services, until
                // an UploadV2Service intent is found or the queue is empty.
                for (Intent next; service[0] == null && (next = shadowOf(app).getNextStartedService()) != null; ) {
                    service[0] = UploadV2Service.class.getName().equals(next.getComponent().getClassName()) ? next : null;
                }
                return service[0] != null;
            });
            // If no intent arrives within the wait, the method returns without failing, and the
            // caller's assertions report what is missing.
            if (service[0] == null) {
                return;
            }
            Robolectric.buildService(UploadV2Service.class, service[0]).create().startCommand(0, 1);
            // Waits for this picture's upload before looking for the next start intent, so the
            // count check stays in step with the pictures.
            waitFor(100, 100, () -> backend.requestsTo("oss/upload").size() >= uploads);
        }
    }

    /** Lets the chat work until the page has been told that script holding the text. */
    private static String pageTold(ChatActivity chat, String text) {
        WebView web = chat.chatView.getAgentWeb().getWebView();
        // String.valueOf turns a missing script into "null", so contains never meets a null.
        waitFor(50, 100, () -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains(text));
        // Returns the last script even if the wait ran out, so the caller's assertion shows what
        // the page was actually told.
        return String.valueOf(shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void aPictureFromTheCameraIsUploadedAndTheChatPageToldOfIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With these permissions granted, the chat can go straight to the camera screen instead of
        // asking the visitor for permission first.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatActivity chat = openChatAndAskForPicture("camera");

        // the SDK's camera screen asks the system camera to write the picture into the SDK's file
        Intent cameraScreen = shadowOf(chat).getNextStartedActivityForResult().intent;
        // The chat started its camera screen for a result; the test starts that activity from the
        // same intent.
        CameraActivity camera = start(CameraActivity.class, cameraScreen);
        ShadowActivity.IntentForResult capture = shadowOf(camera).getNextStartedActivityForResult();
        // The intent the camera screen starts for a result holds the capture intent in
        // EXTRA_INTENT.
        Intent takePicture = capture.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, takePicture.getAction());
        // the camera app writes to the file behind the SDK's content uri (its cache root)
        Uri output = takePicture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Maps the uri path below "/cache/" onto the app's cache dir, so "/cache/x.jpg" becomes
        // cacheDir/x.jpg, and writes the picture there.
        Files.write(new File(app.getCacheDir(), output.getPath().replaceFirst("^/cache/", "")).toPath(),
                "camera picture".getBytes("UTF-8"));
        // Results are delivered from the inside out: RESULT_OK to the camera screen first, then
        // the camera screen's own result code and intent to the chat.
        shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_OK, null);
        shadowOf(chat).receiveResult(cameraScreen, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        runUploadService(1);

        String token = backend.requestsTo("upload/token/1").get(0).body;
        // The token and nonce are the ones passed in the uploadMedia call, which shows that the
        // token request forwards the page's credentials.
        assertTrue(token, token.contains("token=wo-token") && token.contains("nonce=wo-nonce") && token.contains("fileType=1"));
        String upload = backend.requestsTo("oss/upload").get(0).body;
        assertTrue(upload, upload.contains("media/k7") && upload.contains("camera picture"));
        String page = pageTold(chat, "uploadSuccess");
        // The status sits inside a JSON string embedded in the script, so its quotes show up
        // escaped as sendStatus\":2.
        assertTrue(page, page.contains("sendStatus\\\":2") && page.contains("files.example"));
    }

    /**
     * The device's gallery: picture N of content://gallery.test/images/N is galleryN.jpg in its folder, with its file
     * path as the media store gives it.
     */
    public static class Gallery extends ContentProvider {
        /**
         * Static, so the test sets the folder before the provider is queried; the provider
         * instance itself is created by Robolectric.
         */
        static File folder;

        static File picture(Uri uri) {
            return new File(folder, "gallery" + uri.getLastPathSegment() + ".jpg");
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Returns a single row with the file path, name and length for any uri, whatever
            // projection, selection or sort order is asked for.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA,
                    OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            File picture = picture(uri);
            cursor.addRow(new Object[]{picture.getAbsolutePath(), picture.getName(), picture.length()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The picture is opened read-only; a missing file throws FileNotFoundException to the
            // caller.
            return ParcelFileDescriptor.open(picture(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The gallery is only read, so insert, delete and update change nothing.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void closingTheChatEndsItsUploadThread() throws Exception {
        // Counts the live threads named MediaHandler, the thread the chat starts for its uploads.
        java.util.function.LongSupplier uploadThreads = () -> Thread.getAllStackTraces().keySet().stream()
                .filter(t -> "MediaHandler".equals(t.getName()) && t.isAlive()).count();
        // A baseline is taken instead of zero, since threads of that name may already be alive
        // when the test starts.
        long before = uploadThreads.getAsLong();
        openChatAndAskForPicture("document");
        // Opening the chat and asking for a file starts exactly one more such thread.
        assertEquals(before + 1, uploadThreads.getAsLong());

        destroyStarted();
        // The thread may take a moment to stop after the activities are destroyed, so the test
        // waits for the count to drop back to the baseline.
        waitFor(20, 100, () -> uploadThreads.getAsLong() == before);
        assertEquals(before, uploadThreads.getAsLong());
    }

    @Test
    public void aPickedFileOverTheLimitIsRefusedWithTheLimitInMegabytes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Clears the picker's last request, so what is read below belongs to this chat's request.
        SelectionCreator.lastRequest = null;
        openChatAndAskForPicture("gallery");

        // the picker turns down a file over the chat's limit (5 MB where the server sets none)
        SelectionCreator.lastRequest.onMaxFileSizeListener.triggerLimit();
        assertEquals("Files must be 5 MB or smaller", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPictureCanBeAskedForAfterARequestOfATypeTheChatHasNot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SelectionCreator.lastRequest = null;
        // The first request asks for a document, a type this chat does not offer.
        ChatActivity chat = openChatAndAskForPicture("document");

        ((AbstractJavaScriptBridge) shadowOf(chat.chatView.getAgentWeb().getWebView()).getJavascriptInterface("EchatJsBridge"))
                .callEchatNative("{\"functionName\":\"uploadMedia\",\"value\":{\"type\":\"gallery\",\"maxNum\":9}}");
        // A new picker request shows that the earlier document request did not keep the chat from
        // handling this one.
        assertTrue(SelectionCreator.lastRequest != null);
    }

    @Test
    public void bothPicturesPickedAreUploadedAndTheChatPageToldOfThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Points the gallery at the app's external files dir and writes both pictures there before
        // the provider is registered.
        Gallery.folder = app.getExternalFilesDir(null);
        Files.write(new File(Gallery.folder, "gallery1.jpg").toPath(), "first picked picture".getBytes("UTF-8"));
        Files.write(new File(Gallery.folder, "gallery2.jpg").toPath(), "second picked picture".getBytes("UTF-8"));
        Robolectric.setupContentProvider(Gallery.class, "gallery.test");
        ChatActivity chat = openChatAndAskForPicture("gallery");

        // the picker hands back the two pictures the visitor picked
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.parse("content://gallery.test/images/1"));
        picked.add(Uri.parse("content://gallery.test/images/2"));
        // Hands the picker's result to the chat with the request code it asked with; the picked
        // uris travel in Matisse's selection extra.
        chat.onActivityResult(SelectionCreator.lastRequest.requestCode, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, picked));
        // Two rounds: one service start and one upload for each picked picture.
        runUploadService(2);

        String uploads = backend.requestsTo("oss/upload").toString();
        // The file names come from the provider's DISPLAY_NAME column and the contents from
        // openFile, so both must appear in the upload bodies.
        assertTrue(uploads, uploads.contains("gallery1.jpg") && uploads.contains("first picked picture")
                && uploads.contains("gallery2.jpg") && uploads.contains("second picked picture"));
        String page = pageTold(chat, "uploadSuccess");
        assertTrue(page, page.contains("sendStatus\\\":2") && page.contains("files.example"));
    }
}
