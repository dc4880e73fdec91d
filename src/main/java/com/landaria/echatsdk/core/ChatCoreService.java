package com.landaria.echatsdk.core;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.landaria.echatsdk.connect.ConnectManager;
import com.landaria.echatsdk.sdk.pro.ConnectionManager;

import org.cometd.client.BayeuxClient;

/**
 * The chat connection as the legacy chat window winds it down: it waits for a connection being
 * made, closes it after a delay, or closes it and lets the client go. The connection itself is
 * ConnectManager's, reached through ConnectionManager and its connector.
 */
public class ChatCoreService extends Service {
    private static final long POLL_MILLIS = 10L;
    private static ChatCoreService instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized ChatCoreService getInstance() {
        if (instance == null) {
            instance = new ChatCoreService();
        }
        return instance;
    }

    /**
     * Blocks the calling (worker) thread while a handshake is under way, at most that many
     * milliseconds.
     */
    public void waitFor(long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (ConnectManager.getInstance().getStatus() == ConnectManager.WebsocketStatus.HANDSHAKING
                && System.currentTimeMillis() < end) {
            pause();
        }
    }

    /**
     * Closes the connection that many milliseconds from now.
     */
    public void disconnectDelayed(long delayMillis) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ConnectionManager.getInstance().getConnector().close();
            }
        }, delayMillis);
    }

    /**
     * Closes the connection, waits at most that many milliseconds for it to end, and lets the
     * client and its session go.
     */
    public void release(long timeoutMillis) {
        ConnectionManager.getInstance().release();
        BayeuxClient client = ConnectManager.getInstance().client;
        long end = System.currentTimeMillis() + timeoutMillis;
        while (client != null && !client.isDisconnected() && System.currentTimeMillis() < end) {
            pause();
        }
        ConnectManager.getInstance().destroy();
    }

    private static void pause() {
        try {
            Thread.sleep(POLL_MILLIS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public IBinder onBind(Intent intent) {
        return null;
    }
}
