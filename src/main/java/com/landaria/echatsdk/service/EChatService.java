package com.landaria.echatsdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import com.landaria.echatsdk.IEChatConnectService;
import com.landaria.echatsdk.connect.ConnectManager;
import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.SdkCore;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.SPUtils;
import com.landaria.echatsdk.core.utils.Utils;
import com.landaria.echatsdk.datalib.entity.Chat;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import com.landaria.echatsdk.model.WebSocketMessage;
import com.landaria.echatsdk.model.msg.local.LocalMsg;
import com.landaria.echatsdk.sdk.pro.ConnectionManager;
import com.landaria.echatsdk.utils.JsonUtil;
import com.landaria.echatsdk.utils.privacy.JsCallbackUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat screen's connection service. It runs in the binding process and hands back a local
 * binder that is itself the IEChatConnectService (IEChatConnectService.ServiceStub.asInterface
 * casts it). The calls go to the CometD connection in ConnectManager, named as EChatChatActivity
 * uses them: stop connects (JS "startChat"), flush re-handshakes ("restartChat"), resume
 * disconnects, sendMessage and login publish the page's JSON on /service/visitor/event.
 * The page's other requests are answered from the chat's store, which the connection's messages
 * and the server's history fill, through JsCallbackUtils.sendToJs: bindUser brings the history of
 * a talk ("loadPreHistory"), close the chat's talk ("queryTalkIDs"), release the messages the page
 * has not had ("getUnReadMessage"), subscribe sends a failed file again ("resendFile") and
 * updateLocalMsg keeps the page's local media message ("updateLocalMsg").
 */
public class EChatService extends Service {
    private static final String TAG = "EChat_Service";
    private final LocalBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Keeps how it was started (1 by the chat window, 2 by the job, without a window) for the
     * window's next bind.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            SPUtils.getInstance("EChatSP").put(EChatConstants.EXTRA_SDK_SERVICE_MODE,
                    String.valueOf(intent.getIntExtra(EChatConstants.EXTRA_SDK_SERVICE_MODE, 1)));
        }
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

        /** The visitor's chat with the window's company, or null before the first sync. */
        private static Chat chat() {
            EChatCore core = EChatCore.getInstance();
            return core.getChatDao().findChat(core.getVisitorId(), SdkCore.getInstance().getCompanyId());
        }

        /**
         * The chat's messages the page has not had yet go to it as "forwardChatMessage" and count
         * as forwarded (as ChatPresenter forwards them to the chat page).
         */
        private static void forwardMessages() {
            EChatCore core = EChatCore.getInstance();
            List<ChatMessage> messages = core.getChatMessageRepository()
                    .getUnforwardedMessages(core.getVisitorId(), SdkCore.getInstance().getCompanyId());
            if (messages.isEmpty()) {
                return;
            }
            ArrayList<Long> echatIds = new ArrayList<>();
            for (ChatMessage message : messages) {
                echatIds.add((long) message.getEchatId());
            }
            core.getChatMessageRepository().updateForwardStatus(1, echatIds);
            JsCallbackUtils.sendToJs("forwardChatMessage", GsonUtils.toJson(messages));
        }

        private static void inBackground(Runnable runnable) {
            SdkCore.getExecutorProvider().diskIO().execute(runnable);
        }

        /**
         * The earlier messages of the talk: fetched from the server into the chat's store, then
         * handed to the page.
         */
        @Override
        public void bindUser(final String talkId, final String talkType) {
            inBackground(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(talkId)) {
                        // a talk of the chat, not the chat's row: the sync leaves the chat's own talk as it is
                        Chat talk = new Chat();
                        talk.setVisitorId(EChatCore.getInstance().getVisitorId());
                        talk.setCompanyId(SdkCore.getInstance().getCompanyId());
                        talk.setTalkId(talkId);
                        try {
                            EChatCore.getInstance().getChatDao().syncTalkMessages(talk);
                        } catch (IOException e) {
                            LogUtils.eTag(TAG, e);
                        }
                    }
                    forwardMessages();
                }
            });
        }

        /**
         * The chat's current talk, as {"talkId", "talkType"}.
         */
        @Override
        public void close() {
            inBackground(new Runnable() {
                @Override
                public void run() {
                    Chat chat = chat();
                    Map<String, Object> talk = new HashMap<>();
                    talk.put("talkId", chat == null ? SdkCore.getInstance().getTalkId() : chat.getTalkId());
                    talk.put("talkType", chat == null ? 0 : chat.getTalkType());
                    JsCallbackUtils.sendToJs("queryTalkIDs", GsonUtils.toJson(talk));
                }
            });
        }

        /**
         * The messages the page has not had yet.
         */
        @Override
        public void release() {
            inBackground(new Runnable() {
                @Override
                public void run() {
                    forwardMessages();
                }
            });
        }

        /**
         * The file of that clientFileId is uploaded again (UploadService).
         */
        @Override
        public void subscribe(String talkIdEx) {
            if (!TextUtils.isEmpty(talkIdEx)) {
                UploadService.startUpload(Utils.getApp(), talkIdEx);
            }
        }

        /**
         * The page's local media message replaces the stored one with the same clientFileId.
         */
        @Override
        public void updateLocalMsg(final String valueMsg) {
            final LocalMsg localMsg = JsonUtil.toBean(valueMsg, LocalMsg.class);
            if (localMsg == null) {
                return;
            }
            inBackground(new Runnable() {
                @Override
                public void run() {
                    List<WebSocketMessage> stored = SdkCore.getInstance().getMessageStore()
                            .getWebSocketMessagesBySyncInClientFileId(localMsg.getClientFileId());
                    for (WebSocketMessage message : stored) {
                        message.setData(valueMsg);
                        message.setSendstatus(localMsg.sendStatus);
                        SdkCore.getInstance().getMessageStore().updateBySync(message);
                    }
                }
            });
        }

        @Override
        public void open() {
            ConnectionManager.getInstance().checkConnection();
        }

        @Override
        public void init() {
            ConnectionManager.getInstance().checkConnection();
        }

        /**
         * The window's connection check is over: the session stays as it is, for the chat's later
         * messages (resume closes it).
         */
        @Override
        public void reset() {
        }

        @Override
        public void refresh() {
            ConnectionManager.getInstance().checkConnection();
        }

        @Override
        public boolean isReady() {
            return ConnectionManager.getInstance().isConnected();
        }

        /**
         * The connection is being made or is up.
         */
        @Override
        public boolean isRunning() {
            int status = cm().getStatus();
            return status == ConnectManager.WebsocketStatus.HANDSHAKING || ConnectionManager.getInstance().isConnected();
        }
    }
}
