/*
 * Tests the chat SDK's logging against a local test backend. Screen life events and collected logs
 * are stored in its log record database. A crash on another thread is written and then uploaded
 * with a token the server hands out. A cycle log already uploaded inside its interval keeps that
 * mark. The SDK's managers are process-wide singletons, so setUpSdk first drops the shared
 * connection. Database reads go through background, off the main thread, while the tests poll with
 * idleFor or waitFor.
 */
package com.landaria.echatsdk.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.util.Log;

import com.landaria.echatsdk.connect.ConnectManager;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.cp.CCContentProvider;
import com.landaria.echatsdk.datalib.LogDataBase;
import com.landaria.echatsdk.logs.db.IntervalType;
import com.landaria.echatsdk.logs.db.LRDataBase;
import com.landaria.echatsdk.logs.db.LogAction;
import com.landaria.echatsdk.logs.db.LogRecord;
import com.landaria.echatsdk.logs.db.LogType;
import com.landaria.echatsdk.sdk.pro.ConnectionManager;
import com.landaria.echatsdk.ui.box.MessageBoxActivity;
import com.landaria.echatsdk.utils.privacy.CrashUtils;
import com.telvatia.pelsavel.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Chat SDK: the SDK's own logs go to its log database; a crash is recorded and reported. */
public class LogsTest extends AppTest {

    @Test
    public void openingTheBoxWritesItsLifeLogToTheLogDatabase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With no active network, the device reads as offline while the box opens.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        EChatCore core = setUpSdk();
        // The stored record is expected to carry this visitor id.
        core.updateVisitorId("v1");

        core.openBox(app, null);
        start(MessageBoxActivity.class, shadowOf(app).getNextStartedActivity());
        LogRecord record = null;
        // Polls up to 100 times, idling 100 ms each round, until the box's life log has been
        // written.
        for (int i = 0; i < 100 && record == null; i++) {
            idleFor(100);
            record = background(() -> LRDataBase.getInstance(app).logRecordDao().query(LogAction.BOX_UI_LIFE, LogType.LOG_DEFAULT));
        }
        // Puts the shared connection holder's manual-close flag back to false, since this
        // singleton outlives the test.
        ConnectionManager.ConnectionHolder.getInstance().setManualClose(false);

        assertNotNull(record);
        assertEquals("{\"msg\":\"onCreate\"}", record.getContent());
        assertEquals("v1", record.getVisitorId());
    }

    @Test
    public void aCrashIsStoredAndItsReportUploadedWithTheServersToken() throws Exception {
        String api = System.getProperty("kv_api_server_host");
        // The token answer points the file upload at the backend's crashes path with key k1 and
        // token t1, and the upload body is later checked for both.
        backend.putFull("upload/token/sdkLog", "{\"successful\":1,\"result\":{\"qiniuUploadUrl\":\"" + api + "crashes\",\"key\":\"k1\",\"token\":\"t1\"}}");
        backend.putFull("crashes", "{\"successful\":1,\"result\":\"" + api + "crashes/k1\"}");
        setUpSdk();

        // a fresh process: the SDK's crash handler keeps the files folder of the Application it was installed with
        CrashUtils.installDefaultHandler();
        // an uncaught exception on one of the app's threads
        Thread thread = new Thread(() -> {
            // Nothing catches this, so it reaches the default handler installed above.
            throw new IllegalStateException("boom");
        });
        thread.start();
        // Joining waits for the handler to finish on that thread before the crash files are
        // uploaded.
        thread.join();
        background(() -> {
            CrashUtils.uploadCrashes();
            return null;
        });

        String body = backend.requestsTo("upload/token/sdkLog").get(0).body;
        // The form body is URL encoded, so the reason's ": " arrives as %3A followed by +.
        assertTrue(body, body.contains("appId=app-1") && body.contains("reason=java.lang.IllegalStateException%3A+boom"));
        String upload = backend.requestsTo("crashes").get(0).body;
        assertTrue(upload.contains("k1") && upload.contains("t1") && upload.contains("EChatCrash-"));
        // After the upload, no record in the other log database is still marked as not uploaded.
        assertEquals(0, (int) background(() -> LogDataBase.getInstance(RuntimeEnvironment.getApplication()).getLogDao().queryByUpload(false).size()));
    }

    @Test
    public void aLogWithAStaffIdIsStoredBeforeThePublicInfoIsCollected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        setUpSdk();
        // The info source reports staff id "7", which the stored record holds as the Long 7.
        LogManager logs = LogManager.getInstance().setInfoSource(new LogManager.InfoSource() {
            public String visitorId() { return EChatCore.getInstance().getVisitorId(); }
            public String h5Version() { return null; }
            public String staffId() { return "7"; }
        });
        // Clears the public device info so this log goes in before that info is collected again.
        logs.resetPublicDevice();

        logs.collectLog(LogAction.UPLOAD_FAIL, "{\"msg\":\"x\"}");
        waitFor(100, 100, () -> query(app, LogAction.UPLOAD_FAIL, LogType.LOG_DEFAULT) != null);

        LogRecord record = query(app, LogAction.UPLOAD_FAIL, LogType.LOG_DEFAULT);
        assertNotNull(record);
        assertEquals(Long.valueOf(7), record.getStaffId());
    }

    @Test
    public void anUploadedCycleLogStaysSentWithinItsInterval() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        setUpSdk();
        LogRecord sent = new LogRecord();
        sent.setAction(LogAction.LIVE);
        sent.setContent("{}");
        sent.setLogType(LogType.LOG_CYCLE);
        sent.setIntervalType(IntervalType.CUSTOM);
        // An interval of 3,600,000 ms is one hour; with the update time set to now, the next cycle
        // log of this kind falls inside it.
        sent.setInterval(3600000L);
        sent.setUploaded(true);
        sent.setUpdateTime(System.currentTimeMillis());
        background(() -> LRDataBase.getInstance(app).logRecordDao().insert(sent));

        LogManager.getInstance().collectLog(Log.INFO, LogAction.LIVE, "{}", LogType.LOG_CYCLE, IntervalType.CUSTOM, 3600000L, null);
        // a later log on the same thread: once it is stored, the cycle log has been handled
        LogManager.getInstance().info("after");
        // info stores its record with action UNKNOWN and the default type, which is what this wait
        // looks for.
        waitFor(100, 100, () -> query(app, LogAction.UNKNOWN, LogType.LOG_DEFAULT) != null);

        assertTrue(query(app, LogAction.LIVE, LogType.LOG_CYCLE).isUploaded());
    }

    /**
     * Wraps the checked exception of background so the query can be called inside waitFor's
     * lambdas.
     */
    private static LogRecord query(Application app, LogAction action, LogType type) {
        try {
            return background(() -> LRDataBase.getInstance(app).logRecordDao().query(action, type));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** What a host app does: initialise the SDK against the stand-in server. */
    private static EChatCore setUpSdk() {
        // Drops any connection an earlier test left on the shared connect manager before the SDK
        // is set up again.
        ConnectManager.getInstance().disconnect().destroy();
        Robolectric.setupContentProvider(CCContentProvider.class, "com.telvatia.pelsavel.echatsdk.ddcc");
        EChatCore core = EChatCore.getInstance();
        core.setApiServerHost(System.getProperty("kv_api_server_host").replaceAll("/$", ""));
        core.initSDKParams("app-1", "secret-1", "token-1", "server-1", "key-1", 9L);
        return core;
    }
}
