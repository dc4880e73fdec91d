/*
 * Tests, run under Robolectric, of how the SDK core starts its background work and how its content
 * providers answer. startCommunication and bootService only record a start of
 * EChatFasionCoreService on the shadow application, so each test builds that service from the
 * recorded intent and runs its start command itself. The first test then waits for the visitor
 * channel subscription on the chat server backend, and the third reads the JobScheduler for the
 * EChatCoreJobService job. The middle test writes and reads through CCContentProvider and
 * DataSharedProvider. Each test registers CCContentProvider before touching the singleton core,
 * and the tests that start communication close it again at the end.
 */
package com.landaria.echatsdk.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.landaria.echatsdk.connect.ConnectManager;
import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.cp.CCContentProvider;
import com.landaria.echatsdk.sdk.pro.DebugConfig;
import com.landaria.echatsdk.sdk.pro.LanguageConfig;
import com.landaria.echatsdk.utils.pub.datashare.DataSharedProvider;
import com.landaria.echatsdk.utils.pub.datashare.EChatDataSharedHelper;
import com.telvatia.pelsavel.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import backend.StandInChatServer;

/** Chat SDK: the keep-alive service connects to the chat server; the SDK's providers answer. */
public class KeepAliveTest extends AppTest {

    @Test
    public void startingCommunicationBootsTheCoreServiceWhichConnects() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a fresh process: no connection left by an earlier test's chat window
        ConnectManager.getInstance().disconnect().destroy();
        // Robolectric routes resolver calls only to providers set up in the test; this authority
        // is the one the SDK's content uris use, as the second test's uris show.
        Robolectric.setupContentProvider(CCContentProvider.class, "com.telvatia.pelsavel.echatsdk.ddcc");
        // The handshake reply's companyId 9 and visitorId v1 are what build the channel
        // /visitor/chat/9/v1 awaited below and the visitor id asserted at the end.
        backend.chat().setHandshakeData("{\"mt\":\"600\",\"companyId\":9,\"visitorId\":\"v1\",\"sessionId\":\"s1\"}");
        EChatCore core = EChatCore.getInstance();
        core.setHost(backend.chat().url);
        core.setApiServerHost(System.getProperty("kv_api_server_host").replaceAll("/$", ""));
        core.initSDKParams("app-1", "secret-1", "token-1", "server-1", "key-1", 9L);

        // startCommunication does not run the service here; the shadow application only queues the
        // start intent, which the next lines take and check.
        core.startCommunication(app, 1);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(EChatFasionCoreService.class.getName(), service.getComponent().getClassName());
        // Runs create and then onStartCommand with start id 1 on the test thread, the way the
        // system would start the service.
        Robolectric.buildService(EChatFasionCoreService.class, service).create().startCommand(0, 1);
        StandInChatServer chat = backend.chat();
        // The connection is made asynchronously, so the test waits for the subscription instead of
        // asserting at once.
        waitFor(60, 100, () -> chat.subscriptions().contains("/visitor/chat/9/v1"));

        // The subscription list is the assertion's message, so a failure shows what was subscribed
        // instead.
        assertTrue(backend.chat().subscriptions().toString(), backend.chat().subscriptions().contains("/visitor/chat/9/v1"));
        assertEquals("v1", core.getVisitorId());
        // Closes the connection opened above, so it is not left running on the singleton core.
        core.closeCommunication(app);
    }

    @Test
    public void theDebugProviderSwitchesDebuggingAndTheSharedProviderTakesTheLanguage() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(CCContentProvider.class, "com.telvatia.pelsavel.echatsdk.ddcc");
        Robolectric.setupContentProvider(DataSharedProvider.class, "com.telvatia.pelsavel.DataSharedProvider");
        ContentValues values = new ContentValues();
        // The provider's Debug path reads the "debug" key; the GetDebug query below returns the
        // result as a row of two strings.
        values.put("debug", true);
        try {
            app.getContentResolver().insert(Uri.parse("content://com.telvatia.pelsavel.echatsdk.ddcc/Debug"), values);
            Cursor cursor = app.getContentResolver().query(
                    Uri.parse("content://com.telvatia.pelsavel.echatsdk.ddcc/GetDebug"), null, null, null, null);
            cursor.moveToFirst();
            // Column 0 holds the scope and column 1 the flag as text, here "All" and "true".
            assertEquals("All", cursor.getString(0));
            assertEquals("true", cursor.getString(1));
            cursor.close();
        } finally {
            // DebugConfig.setDebug is a static call, so the flag would outlive this test if it
            // were not reset, even when an assertion above fails.
            DebugConfig.setDebug(false);
        }

        // setLan reports true, and the LanguageConfig singleton then returns "en", which shows the
        // value passed through the shared provider set up above.
        assertTrue(EChatDataSharedHelper.setLan("en"));
        assertEquals("en", LanguageConfig.getInstance().getLanguage());
    }

    @Test
    public void bootingWhileTheAppIsShownStartsTheCoreServiceWhichSchedulesTheKeepAliveJob() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(CCContentProvider.class, "com.telvatia.pelsavel.echatsdk.ddcc");
        EChatCore core = EChatCore.getInstance();
        core.initSDKParams("app-1", "secret-1", "token-1", "server-1", "key-1", 9L);
        // a screen of the host app is shown
        Robolectric.buildActivity(android.app.Activity.class).setup();
        core.bootService();
        // bootService starts the service asynchronously; peek leaves the intent queued so
        // getNextStartedService below can still take it.
        waitFor(50, 100, () -> shadowOf(app).peekNextStartedService() != null);

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(EChatFasionCoreService.class.getName(), started.getComponent().getClassName());
        ServiceController<EChatFasionCoreService> service = Robolectric.buildService(EChatFasionCoreService.class, started)
                .create().startCommand(0, 1);
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        // get(0) needs at least one pending job, so this line fails if the start command scheduled
        // nothing.
        JobInfo job = scheduler.getAllPendingJobs().get(0);
        assertEquals(EChatCoreJobService.class.getName(), job.getService().getClassName());
        // The job carries the time it was scheduled in its extras, and the value must be positive.
        assertTrue(job.getExtras().getLong(EChatConstants.EXTRA_START_TIME) > 0);

        // the job has run and finished: the next start schedules it again at once instead of waiting for it
        scheduler.cancelAll();
        // A second start command, with start id 2, finds no pending job after cancelAll and
        // schedules one again, which leaves exactly one job pending.
        service.startCommand(0, 2);
        assertEquals(1, scheduler.getAllPendingJobs().size());
        core.closeCommunication(app);
    }
}
