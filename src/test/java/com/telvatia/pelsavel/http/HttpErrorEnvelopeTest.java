/*
 * Runs real HttpUtil.get calls against a loopback HttpServer and records what reaches a callback.
 * The server answers every path with the envelope set by the latest call. A plain error state
 * reaches onError with its message and leaves the user signed in. State 10008 reaches onError
 * without a message, signs the user out and shows a dialog. State 10018 reaches onError without a
 * message and starts UpdateVersionActivity among the screens started from the current activity.
 */
package com.telvatia.pelsavel.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;
import com.telvatia.module.core.LoginManager;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.ui.activity.UpdateVersionActivity;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * The server's error envelope reaches the caller's onError; login expired (10008) and app too old (10018) are
 * handled for the whole app on the current screen. A local server answers the envelope the test sets.
 */
public class HttpErrorEnvelopeTest extends AppTest {

    private static HttpServer server;
    private static String url;
    /**
     * Volatile because the server's handler thread reads it while the test thread writes it in
     * call.
     */
    private static volatile String envelope;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when url is built; a backlog
        // of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = envelope.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length counts the bytes of the UTF-8 form, not characters, so non-ASCII messages
            // still match the body sent.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The path matters only to the app's client; the server's root context answers it like any
        // other path.
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/user/login-type";
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Test
    public void anErrorCodeReachesOnErrorWithTheMessage() {
        signIn();
        start(MainActivity.class, intent(MainActivity.class));
        // 10001 is an error state outside the two codes the app handles itself, so it must reach
        // the caller untouched.
        Recorder callback = call("{\"state\":10001,\"msg\":\"bad request\",\"data\":null}");

        assertFalse(callback.success);
        assertEquals(10001, callback.status);
        assertEquals("bad request", callback.msg);
        assertTrue(LoginManager.isLogin());
    }

    @Test
    public void loginExpiredShowsTheTimeoutAndSignsOut() {
        signIn();
        start(MainActivity.class, intent(MainActivity.class));
        Recorder callback = call("{\"state\":10008,\"msg\":\"login expired\",\"data\":null}");

        assertEquals(10008, callback.status);
        // the app-wide handling shows its own message, so the caller gets none
        assertNull(callback.msg);
        assertFalse(LoginManager.isLogin());
        // The latest dialog must be showing, which shows the expiry was handled on the current
        // screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void appTooOldOpensTheUpdateScreen() {
        MainActivity activity = start(MainActivity.class, intent(MainActivity.class));
        Recorder callback = call("{\"state\":10018,\"msg\":\"please update\",\"data\":null}");

        assertEquals(10018, callback.status);
        assertNull(callback.msg);
        boolean updateOpened = false;
        Intent next;
        // Every started screen is drained, because the update screen need not be the first one
        // started.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            updateOpened |= UpdateVersionActivity.class.getName().equals(next.getComponent().getClassName());
        }
        assertTrue(updateOpened);
    }

    private static Recorder call(String answer) {
        envelope = answer;
        Recorder callback = new Recorder();
        // Results reach the recorder only after idle runs pending work, so call returns only after
        // that.
        HttpUtil.get(url, new HashMap<>(), callback, HttpErrorEnvelopeTest.class);
        idle();
        return callback;
    }

    private static class Recorder extends HttpBaseResponseCallback<Object> {
        boolean success;
        /**
         * Starts at -99 so that a test can tell a run where onError never happened from a reported
         * status.
         */
        int status = -99;
        String msg;

        @Override
        public void onSuccess(Object response) {
            success = true;
        }

        @Override
        public void onError(String msg, int status) {
            this.msg = msg;
            this.status = status;
        }
    }
}
