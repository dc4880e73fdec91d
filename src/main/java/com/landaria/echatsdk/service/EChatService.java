package com.landaria.echatsdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import com.landaria.echatsdk.IEChatConnectService;
import com.landaria.echatsdk.connect.ConnectManager;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.sdk.pro.ConnectionManager;
import java.util.Map;

/**
 * The chat screen's connection service. It runs in the binding process and hands back a local
 * binder that is itself the IEChatConnectService (IEChatConnectService.ServiceStub.asInterface
 * casts it). The calls go to the CometD connection in ConnectManager, named as EChatChatActivity
 * uses them: stop connects (JS "startChat"), flush re-handshakes ("restartChat"), resume and
 * reset disconnect, sendMessage and login publish the page's JSON on /service/visitor/event.
 * History, talk-id queries, unread and local-message updates (bindUser, close, release, subscribe,
 * updateLocalMsg) come to the page over the subscribed channels and are not requested here.
 */
public class EChatService extends Service {
    private static final String TAG = "EChat_Service";
    private final LocalBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    public static class LocalBinder extends Binder implements IEChatConnectService {
        private static ConnectManager cm() {
            return ConnectManager.getInstance();
        }

        private static boolean publish(String json) {
            if (!ConnectionManager.getInstance().isConnected()) {
                LogUtils.wTag(TAG, "not connected, message dropped");
                return false;
            }
            try {
                Map<?, ?> data = GsonUtils.fromJson(json, Map.class);
                cm().sendMessage(data == null ? json : data);
                return true;
            } catch (RuntimeException e) {
                LogUtils.eTag(TAG, e, json);
                return false;
            }
        }

        @Override
        public void stop() {
            ConnectionManager.getInstance().checkConnection();
        }

        @Override
        public void flush() {
            ConnectionManager.getInstance().getConnector().reconnect();
        }

        @Override
        public void sendMessage(String content) {
            publish(content);
        }

        @Override
        public boolean login(String loginArg) {
            return publish(loginArg);
        }

        @Override
        public void resume() {
            cm().disconnect();
        }

        @Override
        public void bindUser(String talkId, String talkType) {
        }

        @Override
        public void close() {
        }

        @Override
        public void release() {
        }

        @Override
        public void subscribe(String talkIdEx) {
        }

        @Override
        public void updateLocalMsg(String valueMsg) {
        }

        @Override
        public void open() {
            ConnectionManager.getInstance().checkConnection();
        }

        @Override
        public void init() {
            ConnectionManager.getInstance().checkConnection();
        }

        @Override
        public void reset() {
            cm().disconnect();
        }

        @Override
        public void refresh() {
            ConnectionManager.getInstance().checkConnection();
        }

        @Override
        public boolean isReady() {
            return ConnectionManager.getInstance().isConnected();
        }

        @Override
        public boolean isRunning() {
            return true;
        }
    }
}
