/*
 * Connects the native chat SDK to the chat web page shown in the view. It receives events from the
 * UI message bus, the websocket layer and the database, and sends each one to the page as a JSON
 * call of the form {"functionName", "value"}. Chat and config messages that have not yet been
 * forwarded are watched through LiveData, but only once the page reports it is ready and
 * forwarding is enabled. Each forwarded row is marked with status 1. Chat forwarding runs one
 * batch at a time: a main-looper handler and the shared forwardState field hold back new batches
 * while one is running. The lifecycle calls drive everything: onBindView wires up the handler, bus
 * listener, JS bridge and connection; onResume and onPause attach and detach the observers;
 * onDestroy stops the handler.
 */
package com.landaria.echatsdk.ui.chat;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.landaria.echatsdk.connect.IConnectManager;
import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.base.mvp.BasePresenter;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.NetworkUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.UiMessageUtils;
import com.landaria.echatsdk.core.utils.Utils;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import com.landaria.echatsdk.datalib.entity.ConfigMessage;
import com.landaria.echatsdk.sdk.pro.ChatStatusSender;
import com.landaria.echatsdk.sdk.pro.ConnectionManager;
import com.landaria.echatsdk.sdk.pro.DebugConfig;
import com.landaria.echatsdk.sdk.pro.StringFormatter;
import com.landaria.echatsdk.ui.common.ChatJavaScriptBridge;
import com.landaria.echatsdk.utils.privacy.H5ResAutoUpdateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSessionChannel;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatPresenter extends BasePresenter<ChatView> implements ChatContract.ChatCallbacks,
        UiMessageUtils.UiMessageCallback, IConnectManager.AckCallback {

    /**
     * Log tag shared by this presenter and its handler.
     */
    public static final String TAG = "EChat_UI";

    /**
     * Created in onBindView on the activity's main looper; postEventWithData dereferences it, so
     * events may only be posted after binding.
     */
    public TimeHandler timeHandler;
    /**
     * Set only by the HANDLE_PAGEREADY_OVER bus message and cleared by resetStatus; while false,
     * sendChatStatus and both observer registrations do nothing.
     */
    public boolean pageReady = false;
    /**
     * Toggled by HANDLE_FORWARD_CHAT_MESSAGE and reset to true by resetStatus;
     * registerChatMessageLive attaches its observer only while this is true.
     */
    public boolean forwardChatEnabled = true;
    public boolean forwardConfigEnabled = true;
    /**
     * Retry delay used by TimeHandler when a forward event arrives while a batch is still running.
     */
    public static final int TIMER_DELAY_MS = 200;
    /**
     * forwardState values: 0 is idle, EVENT_FORWARD_CHAT is a batch in progress, and EVENT_STOP
     * makes TimeHandler drop every message.
     */
    public static final int EVENT_STOP = -1;
    public static final int EVENT_FORWARD_CHAT = 100;
    /**
     * Written through setForwardState from both the main thread and task callbacks, and read by
     * TimeHandler; volatile so the handler sees the latest value.
     */
    public volatile int forwardState = 0;

    /**
     * Emits the count of unforwarded chat rows for the current visitor and company. It is built
     * lazily and set back to null by reloadWebView, so the next registration builds a new query.
     */
    public LiveData<Integer> chatMessageLive = null;

    @SuppressWarnings("unused")
    public static int pendingRequestCode = 101;

    /**
     * Created in onBindView and exposed to the page as the "EchatJsBridge" JavaScript object; it
     * also receives activity results and the shop action.
     */
    public ChatJavaScriptBridge chatBridge;

    /**
     * Builds the status payload that sendChatStatus pushes to the page.
     */
    public final ChatStatusSender statusSender;

    /**
     * Stores the company id in the model; every repository query and company filter below reads it
     * from there.
     */
    public ChatPresenter(long companyId) {
        super();
        getModel(ChatModel.class).setCompanyId(companyId);
        statusSender = new ChatStatusSender();
    }

    /**
     * Submits the task to ThreadUtils' IO executor; the task's own doInBackground and result
     * callbacks carry the work.
     */
    public final <T extends ThreadUtils.Task> void executeInBackground(T task) {
        ThreadUtils.executeByIo(task, 10);
    }

    /**
     * Sends the current chat status to the page once it is ready.
     */
    public final void sendChatStatus() {
        // Before the page is ready the status is not queued, only skipped; HANDLE_PAGEREADY_OVER
        // and onResume call this again later.
        if (pageReady) {
            statusSender.send(EChatCore.getInstance().getVisitorId(),
                    getModel(ChatModel.class).getCompanyId(), new Utils.Consumer<String>() {
                        @Override
                        public void accept(String data) {
                            LogUtils.iTag(TAG, StringFormatter.format("chat presenter send chat status: ", data));
                            // Sends the status string as-is, unwrapped, through the page's
                            // callEchatJsConnect function.
                            callJSFunction(data);
                        }
                    });
        }
    }

    /**
     * Works in two stages: it creates the LiveData once a non-empty visitor id exists, then
     * attaches the observer only if forwarding is enabled and the page is ready. The activity is
     * the lifecycle owner, so delivery follows the activity's state. onResume and the page-ready
     * message both call this; LiveData ignores a repeat observe of the same observer with the same
     * owner.
     */
    public final void registerChatMessageLive() {

        if (chatMessageLive == null && !TextUtils.isEmpty(EChatCore.getInstance().getVisitorId())) {
            if (DebugConfig.isDebug()) {
                LogUtils.iTag(TAG, String.format("[DEBUG] registerChatMessageLive init,visitorId:%s, companyId: %d",
                        EChatCore.getInstance().getVisitorId(), getModel(ChatModel.class).getCompanyId()));
            }
            chatMessageLive = EChatCore.getInstance().getChatMessageRepository().observeUnforwardedCount(
                    EChatCore.getInstance().getVisitorId(), getModel(ChatModel.class).getCompanyId());
        }

        if (chatMessageLive != null && forwardChatEnabled && pageReady) {
            if (DebugConfig.isDebug()) {
                Log.i(TAG, "[LiveData] 注册messages表数据 转发数据变动 监听");
            }
            chatMessageLive.observe(getView().getActivity(), chatMessageObserver);
        }
    }

    /**
     * Turns each change in the unforwarded count into a forward event. For example, a count of 3
     * posts EVENT_FORWARD_CHAT; TimeHandler then runs forwardPendingChatMessages, which loads and
     * sends the rows themselves.
     */
    public final Observer<Integer> chatMessageObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer count) {

            if (DebugConfig.isDebug()) {
                LogUtils.iTag(TAG, "[DEBUG] ChatMessage 未转发消息数:" + count);
            }

            // A null or zero count posts nothing. postEvent also drops the event if one of the
            // same id is already queued, so several quick changes lead to a single batch.
            if (count != null && count > 0) {
                postEvent(EVENT_FORWARD_CHAT);
            }
        }
    };

    /**
     * Wraps name and object into {"functionName": name, "value": object} and calls the page's
     * callEchatJs function. "value" is left out when object is null, and any JSON or view error is
     * swallowed.
     */
    @Override
    public void callEChatjs(String name, Object object) {
        try {
            JSONObject json = new JSONObject();
            json.put("functionName", name);
            if (object != null) {
                json.put("value", object);
            }
            if (getView().getAgentWeb() != null) {
                getView().getAgentWeb().getJsAccessEntrace().quickCallJs("callEchatJs", json.toString());
            }
        } catch (Exception ignored) {

        }

    }

    /**
     * Same wrapping as callEChatjs above, but it calls the page's callEchatJsConnect function,
     * which every forwarded message in this class goes through.
     */
    @Override
    public void callJSFunction(String name, Object object) {
        try {
            JSONObject json = new JSONObject();
            json.put("functionName", name);
            if (object != null) {
                json.put("value", object);
            }
            if (getView().getAgentWeb() != null) {
                getView().getAgentWeb().getJsAccessEntrace().quickCallJs("callEchatJsConnect", json.toString());
            }
        } catch (Exception ignored) {

        }

    }

    /**
     * Config counterpart of registerChatMessageLive, with the same two stages and the same
     * visitor-id, enable-flag and page-ready gates.
     */
    public final void registerConfigMessageLive() {
        if (configMessageLive == null && !TextUtils.isEmpty(EChatCore.getInstance().getVisitorId())) {

            if (DebugConfig.isDebug()) {
                LogUtils.iTag(TAG, String.format("[DEBUG] registerConfigMessageLive init,visitorId:%s, companyId: %d", EChatCore.getInstance().getVisitorId(), getModel(ChatModel.class).getCompanyId()));
            }
            configMessageLive = EChatCore.getInstance().getCommRepository()
                    .observeUnforwardedConfigs(EChatCore.getInstance().getVisitorId(), getModel(ChatModel.class).getCompanyId());
        }

        if (configMessageLive != null && forwardConfigEnabled && pageReady) {
            if (DebugConfig.isDebug()) {
                Log.i(TAG, "[LiveData] 注册configs表数据 转发数据变动 监听");
            }
            configMessageLive.observe(getView().getActivity(), configMessageObserver);
        }
    }

    /**
     * Emits the full list of unforwarded config rows for the current visitor and company. It is
     * set back to null by reloadWebView.
     */
    public LiveData<List<ConfigMessage>> configMessageLive = null;

    /**
     * Sends the whole list to the page in one forwardConfigMessage call. A null or empty emission
     * sends nothing.
     */
    public final Observer<List<ConfigMessage>> configMessageObserver = new Observer<List<ConfigMessage>>() {
        @Override
        public void onChanged(List<ConfigMessage> value) {
            if (DebugConfig.isDebug()) {
                LogUtils.iTag(TAG, "[liveData] config message onChanged");
            }
            if (value != null && value.size() > 0) {

                HashMap<String, Object> msg = new HashMap<>();
                msg.put("functionName", "forwardConfigMessage");
                msg.put("value", value);

                ArrayList<Long> echatIds = new ArrayList<>();
                for (ConfigMessage configMessage : value) {
                    // getEchatId is widened to long because updateForwardStatus takes a list of
                    // Long ids.
                    echatIds.add((long) configMessage.getEchatId());
                }
                // The rows are marked forwarded with status 1 before the page call, and both steps
                // run inside this observer callback.
                EChatCore.getInstance().getCommRepository().updateForwardStatus(1, echatIds);
                callJSFunction(GsonUtils.toJson(msg));
            }
        }
    };

    /**
     * Runs the chat message forwarding, postponing it while a forward is still in progress.
     */
    public class TimeHandler extends Handler {

        public TimeHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            // After stopForwardTimer, every queued or retried message is ignored.
            if (forwardState == EVENT_STOP) {
                return;
            }
            int what = msg.what;
            if (what == EVENT_FORWARD_CHAT) {
                // Clears any duplicate forward events still queued, so one handled event stands
                // for all of them.
                removeMessages(EVENT_FORWARD_CHAT);
                // When idle, the batch starts now. Otherwise the event is posted again after
                // TIMER_DELAY_MS; for example, an event that arrives during a running batch is
                // retried every 200 ms until forwardState returns to 0.
                if (forwardState == 0) {
                    forwardPendingChatMessages();
                } else {
                    if (DebugConfig.isDebug()) {
                        LogUtils.iTag(TAG, String.format("[DEBUG] TimeHandler 读取转发消息 forwardChatMessage 延期%d进行", TIMER_DELAY_MS));
                    }
                    sendEmptyMessageDelayed(what, TIMER_DELAY_MS);
                }
            }
        }
    }

    /**
     * Runs on the IO executor: it reconnects through the connector's client when the connection
     * manager is not initialized, and otherwise asks it to check the existing connection. The
     * result is ignored; onResume calls this every time.
     */
    public final void initConnectionInBackground() {
        executeInBackground(new ThreadUtils.SimpleTask() {

            @Override
            public Object doInBackground() throws Throwable {
                if (!ConnectionManager.Companion.getInstance().isInitialized()) {
                    ConnectionManager.Companion.getInstance().getConnector().getClient().reconnect();
                } else {
                    ConnectionManager.Companion.getInstance().checkConnection();
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }
        });
    }

    public final void stopForwardTimer() {
        // The state is set to EVENT_STOP before the queue is cleared, so a message that is already
        // being handled also returns early.
        setForwardState(EVENT_STOP);
        if (timeHandler != null) {
            // Passing null removes every pending message and callback on this handler.
            timeHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Only detaches the observer and keeps the LiveData instance, so a later
     * registerChatMessageLive reuses the same query.
     */
    public final void unregisterChatMessageLive() {
        if (DebugConfig.isDebug()) {
            Log.i(TAG, "[LiveData] 取消注册messages表数据 转发数据变动 监听");
        }
        if (chatMessageLive != null) {
            chatMessageLive.removeObserver(chatMessageObserver);
        }
    }

    /**
     * Config counterpart of unregisterChatMessageLive; the LiveData instance is kept.
     */
    public final void unregisterConfigMessageLive() {
        if (DebugConfig.isDebug()) {
            Log.i(TAG, "[LiveData] 取消注册configs表数据 转发数据变动 监听");
        }
        if (configMessageLive != null) {
            configMessageLive.removeObserver(configMessageObserver);
        }
    }

    /**
     * Dispatches bus messages by id. Most branches cast msg.getObject() to the type that message
     * id carries, and some catch a wrong type and log it.
     */
    @Override
    public void handleMessage(UiMessageUtils.UiMessage msg) {

        int what = msg.getId();

        if (what == EChatConstants.HANDLE_MESSAGE_UPDATE_VISITORID) {

            // A new visitor id needs new queries, and reloadWebView drops both LiveData instances
            // built for the old one.
            reloadWebView("visitorId 发生变更");

        } else if (what == EChatConstants.HANDLE_PAGEREADY_OVER) {

            // Set before the calls below, because each of them does nothing while pageReady is
            // false.
            pageReady = true;

            sendChatStatus();

            registerConfigMessageLive();

            registerChatMessageLive();

        } else if (what == EChatConstants.HANDLE_SEND_MESSAGE_CALLBACK) {

            try {
                // A non-String object throws ClassCastException, which is caught and logged here.
                callJSFunction((String) msg.getObject());
            } catch (Exception e) {
                LogUtils.eTag(TAG, e);
            }

        } else if (what == EChatConstants.HANDLE_FORWARD_CHAT_MESSAGE) {

            // The object must be a Boolean: the cast unboxes it, and nothing here catches a null
            // or wrong type.
            forwardChatEnabled = (boolean) msg.getObject();
            if (forwardChatEnabled) {
                registerChatMessageLive();
            } else {
                unregisterChatMessageLive();
            }

        } else if (what == EChatConstants.HANDLE_FORWARD_CONFIG_MESSAGE) {

            forwardConfigEnabled = (boolean) msg.getObject();
            if (forwardConfigEnabled) {
                registerConfigMessageLive();
            } else {
                unregisterConfigMessageLive();
            }

        } else if (what == EChatConstants.HANDLE_UPLOAD_SERVICE_MESSAGE) {

            try {
                callJSFunction((String) msg.getObject());
            } catch (Exception e) {
                LogUtils.eTag(TAG, e);
            }
        } else if (what == EChatConstants.HANDLE_DOWNLOAD_SERVICE_MESSAGE) {

            try {
                // Goes to the page's callEchatJs function, unlike the upload branch above, which
                // uses callEchatJsConnect.
                callEChatjs((String) msg.getObject());
            } catch (Exception e) {
                LogUtils.eTag(TAG, e);
            }
        } else if (what == EChatConstants.HANDLE_CHAT_MESSAGE_ONLY_FORWARD) {

            if (msg.getObject() != null) {
                ChatMessage chatMessage = (ChatMessage) msg.getObject();
                // ONLY_FORWARD drops messages of other companies: a message with company 42 passes
                // only when the model's company id is 42. MUST_FORWARD below forwards without this
                // check.
                if (chatMessage.getCompanyId().intValue() != getModel(ChatModel.class).getCompanyId()) {
                    if (DebugConfig.isVerbose()) {
                        Log.i(TAG, "the message is not belong current company");
                    }
                    return;
                }
                HashMap<String, Object> message = new HashMap<>();
                message.put("functionName", "forwardChatMessage");
                // A single message is wrapped in a one-element list so the page gets the same
                // array shape as a database batch.
                message.put("value", Arrays.asList(chatMessage));
                String msgJson = GsonUtils.toJson(message);
                callJSFunction(msgJson);
            }
        } else if (what == EChatConstants.HANDLE_CHAT_MESSAGE_MUST_FORWARD) {

            if (msg.getObject() != null) {
                ChatMessage chatMessage = (ChatMessage) msg.getObject();
                HashMap<String, Object> message = new HashMap<>();
                message.put("functionName", "forwardChatMessage");
                message.put("value", Arrays.asList(chatMessage));
                String msgJson = GsonUtils.toJson(message);
                callJSFunction(msgJson);
            }
        } else if (what == EChatConstants.HANDLE_CONFIG_MESSAGE_MUST_FORWARD) {

            if (msg.getObject() != null) {
                ConfigMessage message = (ConfigMessage) msg.getObject();
                HashMap<String, Object> message1 = new HashMap<>();
                message1.put("functionName", "forwardConfigMessage");
                message1.put("value", Arrays.asList(message));
                String msgJson = GsonUtils.toJson(message1);
                callJSFunction(msgJson);
            }
        } else if (what == EChatConstants.HANDLE_CONFIG_MESSAGE_ONLY_FORWARD) {

            // Same payload shape as MUST_FORWARD above, but with no null check on the object.
            ConfigMessage message = (ConfigMessage) msg.getObject();
            HashMap<String, Object> message1 = new HashMap<>();
            message1.put("functionName", "forwardConfigMessage");
            message1.put("value", Arrays.asList(message));
            String msgJson = GsonUtils.toJson(message1);
            callJSFunction(msgJson);
        } else if (what == EChatConstants.HANDLE_FORWARD_TO_ECHATJS_CONNECT) {
            // Both the connect and non-connect forward ids are sent through callEchatJsConnect.
            callJSFunction((String) msg.getObject());
        } else if (what == EChatConstants.HANDLE_FORWARD_TO_ECHATJS) {
            callJSFunction((String) msg.getObject());
        } else if (what == EChatConstants.HANDLE_SDK_CONFIG_ILLEGAL) {

            if (DebugConfig.isVerbose()) {
                Log.i(TAG, "sdk config illegal");
            }

            // Shows the given string, or an empty string when the object is missing or is not a
            // String.
            if (msg.getObject() != null && msg.getObject() instanceof String) {
                getView().showToast((String) msg.getObject());
            } else {
                getView().showToast("");
            }
        }
    }

    /**
     * Only status 4 reaches the page: it sends networkStatus with {"isConnected": 2} through
     * callEchatJs, posted to the UI thread because the page call touches the view. Statuses 0 to 3
     * are only logged, and any other value does nothing.
     */
    @Override
    public void handleWebsocketStatus(int status) {
        if (status == 4) {
            LogUtils.iTag(TAG, "Websocket status: NORMAL_NATIVE_READY");
            try {
                final JSONObject jsonObjectData = new JSONObject();
                jsonObjectData.putOpt("isConnected", 2);
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callEChatjs("networkStatus", jsonObjectData);
                    }
                });
            } catch (JSONException ignored) {

            }
        }
        if (status == 0) {
            LogUtils.iTag(TAG, "Websocket status: NO_OR_END");
        }
        if (status == 2) {
            LogUtils.iTag(TAG, "Websocket status: NORMAL");
        }
        if (status == 1) {
            LogUtils.iTag(TAG, "Websocket status: HANDSHAKING");
        }
        if (status == 3) {
            LogUtils.iTag(TAG, "Websocket status: TRY_TO_LIMIT");
        }
    }

    /**
     * Like initConnectionInBackground, but an uninitialized manager is reconnected through the
     * connector and connect receives isInit. The outcome, cancellation or failure is logged.
     */
    @Override
    public void initOrCheckConnection(final boolean isInit) {
        executeInBackground(new ThreadUtils.Task<Object>() {

            @Override
            public Object doInBackground() throws Throwable {
                if (!ConnectionManager.Companion.getInstance().isInitialized()) {
                    ConnectionManager.Companion.getInstance().getConnector().reconnect().connect(isInit);
                } else {
                    ConnectionManager.Companion.getInstance().checkConnection();
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                LogUtils.iTag(TAG, "init or check run successful");
            }

            @Override
            public void onCancel() {
                LogUtils.iTag(TAG, "init or check run cancel");
            }

            @Override
            public void onFail(Throwable t) {
                LogUtils.eTag(TAG, "init or check run fail", t);
            }
        });
    }

    /**
     * Checks for web resource updates only once the helper says its update interval has passed;
     * each outcome is only logged.
     */
    public final void checkH5Update() {
        H5ResAutoUpdateUtils autoUpdate = H5ResAutoUpdateUtils.getInstance(getView().getActivity());
        if (autoUpdate.isUpdateIntervalPassed()) {
            autoUpdate.checkUpdate(new H5ResAutoUpdateUtils.AutoUpdateCallBack() {
                @Override
                public void failed() {
                    Log.w("EChat_H5", "[UI] res update is failed");
                }

                @Override
                public void ok() {
                    Log.i("EChat_H5", "[UI] res is updated");
                }

                @Override
                public void noUpdate() {
                    Log.i("EChat_H5", "[UI] res is noUpdate");
                }

            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive before onBindView creates the bridge are dropped.
        if (chatBridge != null) {
            chatBridge.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Creates the handler first so later forward events have a target, then registers for bus
     * messages. It starts or checks the connection when the network is up, and otherwise only
     * tells the connection manager setNetworkState(true).
     */
    @Override
    public void onBindView() {
        timeHandler = new TimeHandler(getView().getActivity().getMainLooper());
        UiMessageUtils.getInstance().addListener(this);
        boolean isConnect = NetworkUtils.isConnected();
        if (isConnect) {
            initOrCheckConnection(true);
        } else {
            ConnectionManager.Companion.getInstance().setNetworkState(true);
        }

        // The bridge is both a lifecycle observer of the activity and the "EchatJsBridge" object
        // that page scripts can call.
        chatBridge = new ChatJavaScriptBridge(getView().getActivity(), getView().getAgentWeb());
        getView().getActivity().getLifecycle().addObserver(chatBridge);
        getView().getAgentWeb().getJsInterfaceHolder().addJavaObject("EchatJsBridge",
                chatBridge);
        // Ack messages come back through onMessage; onPause clears this callback and onResume sets
        // it again.
        ConnectionManager.Companion.getInstance().setAckCallback(this);
        checkH5Update();
    }

    @Override
    public void onDestroy() {
        // The forward handler is stopped first, so a pending event cannot start a batch while the
        // view is being torn down.
        super.onDestroy();

        stopForwardTimer();
        getView().getActivity().getLifecycle().removeObserver(chatBridge);
        UiMessageUtils.getInstance().removeListener(this);

        // The connection manager is released in the background only when the activity's
        // getLaunchFrom() returns 0; in every other case the connection is left as it is.
        if (((ChatActivity) getView().getActivity()).getLaunchFrom() == 0) {
            executeInBackground(new ThreadUtils.SimpleTask<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    ConnectionManager.Companion.getInstance().release();
                    return null;
                }

                @Override
                public void onSuccess(Object result) {

                }
            });
        }
    }

    /**
     * Wraps the raw Bayeux ack message as an ackChangeStatus call and serializes it with Gson
     * before sending it to the page.
     */
    @Override
    public void onMessage(ClientSessionChannel channel, Message message) {
        HashMap<String, Object> msgParams = new HashMap<>();
        msgParams.put("functionName", "ackChangeStatus");
        msgParams.put("value", message);
        callJSFunction(GsonUtils.toJson(msgParams));
    }

    /**
     * While paused, acks are not delivered here and neither observer is attached, so no rows are
     * marked forwarded until onResume attaches them again.
     */
    @Override
    public void onPause() {
        super.onPause();
        ConnectionManager.Companion.getInstance().setAckCallback((IConnectManager.AckCallback) null);
        unregisterChatMessageLive();
        unregisterConfigMessageLive();
    }

    @Override
    public void onResume() {
        super.onResume();
        ConnectionManager.Companion.getInstance().setAckCallback(this);
        // When isH5Checked is true the page is reloaded instead, and the observers wait for the
        // new page to report it is ready.
        if (EChatCore.getInstance().isH5Checked()) {
            reloadWebView("强制更新H5");
        } else {
            sendChatStatus();
            registerChatMessageLive();
            registerConfigMessageLive();
        }
        // Runs on every resume, whichever branch ran above.
        initConnectionInBackground();
    }

    /**
     * Tells bus listeners the page is being reset, detaches both observers, and restores the
     * flags. Forwarding then stays off until a new HANDLE_PAGEREADY_OVER arrives.
     */
    @Override
    public void resetStatus() {
        if (DebugConfig.isDebug()) {
            LogUtils.iTag(TAG, "[DEBUG] 重置对话窗口 数据交互状态");
        }
        UiMessageUtils.getInstance().send(EChatConstants.HANDLE_RESET_PAGE);
        unregisterConfigMessageLive();
        unregisterChatMessageLive();
        pageReady = false;
        forwardConfigEnabled = true;
        forwardChatEnabled = true;
    }

    /**
     * Builds an openUrl request for the model's shop URL and gives it to the bridge as if the page
     * had sent it. chatBridge must already exist, so this needs onBindView to have run.
     */
    @Override
    public void shopActionClick() {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject.putOpt("functionName", "openUrl");
            jsonObject1.putOpt("url", getModel(ChatModel.class).getShopUrl());
            jsonObject1.putOpt("openType", "default");
            jsonObject1.putOpt("registerBridge", 7);
            jsonObject1.putOpt("isCanOtherHandle", 1);
            jsonObject.putOpt("value", jsonObject1);
        } catch (JSONException ignored) {

        }
        chatBridge.callEchatNative(jsonObject.toString());
    }

    /**
     * 解除之前的监听，重新加载页面，重置所有历史状态和数据
     */
    public final void reloadWebView(String reason) {
        if (DebugConfig.isDebug()) {
            Log.i(TAG, "Chat View to reload Web -> " + reason);
        }
        // resetStatus runs before the LiveData fields are cleared, so the observers are removed
        // from the old instances while those can still be reached.
        resetStatus();
        // Setting these to null makes the next registration build queries for the current visitor
        // id.
        configMessageLive = null;
        chatMessageLive = null;
        ((ChatActivity) getView().getActivity()).loadChatUrl();
    }

    /**
     * Writes are serialized on the presenter; TimeHandler reads the volatile field without taking
     * the lock.
     */
    public final void setForwardState(int state) {
        synchronized (this) {
            forwardState = state;
        }
    }

    /**
     * Sends a JSON string that is already built to the page's callEchatJs function; nothing
     * happens when the view has no web instance.
     */
    @Override
    public void callEChatjs(String json) {
        if (getView().getAgentWeb() != null) {
            getView().getAgentWeb().getJsAccessEntrace().quickCallJs("callEchatJs", json);
        }
    }

    /**
     * Sends a JSON string that is already built to the page's callEchatJsConnect function; nothing
     * happens when there is no web instance.
     */
    @Override
    public void callJSFunction(String json) {
        if (getView().getAgentWeb() != null) {
            getView().getAgentWeb().getJsAccessEntrace().quickCallJs("callEchatJsConnect", json);
        }
    }

    /**
     * The state is set to running before the task is submitted, so TimeHandler postpones new
     * events from this point. The database work runs in one transaction on the IO executor: it
     * reads the unforwarded rows, builds the forwardChatMessage JSON, marks the rows and returns
     * the JSON, or null when there are no rows.
     */
    public final void forwardPendingChatMessages() {
        setForwardState(EVENT_FORWARD_CHAT);
        executeInBackground(new ThreadUtils.Task<String>() {

            @Override
            public String doInBackground() throws Throwable {
                return EChatCore.getInstance().getDatabase()
                        .runInTransaction(new Callable<String>() {
                            @Override
                            public String call() throws Exception {
                                List<ChatMessage> messages = EChatCore.getInstance().getChatMessageRepository()
                                        .getUnforwardedMessages(EChatCore.getInstance().getVisitorId(),
                                                getModel(ChatModel.class).getCompanyId());

                                String data = null;
                                if (messages.size() > 0) {
                                    HashMap<String, Object> msg = new HashMap<>();
                                    msg.put("functionName", "forwardChatMessage");
                                    msg.put("value", messages);
                                    data = GsonUtils.toJson(msg);
                                    ArrayList<Long> echatIds = new ArrayList<>();
                                    for (ChatMessage chatMessage : messages) {
                                        // Only rows whose isForward is 0 are marked. For example,
                                        // if three rows come back and one already has isForward 1,
                                        // only the other two ids are updated to 1.
                                        if (chatMessage.getIsForward() == 0) {
                                            echatIds.add((long) chatMessage.getEchatId());
                                        }
                                    }
                                    EChatCore.getInstance().getChatMessageRepository().updateForwardStatus(1, echatIds);
                                }

                                return data;
                            }
                        });
            }

            @Override
            public void onCancel() {
                // Each terminal callback returns the state to 0. This includes a batch that ends
                // after stopForwardTimer, which clears EVENT_STOP.
                setForwardState(0);
            }

            @Override
            public void onSuccess(String result) {
                // A null result, meaning there were no rows, skips the page call but still frees
                // the state.
                if (!TextUtils.isEmpty(result)) {
                    callJSFunction(result);
                }
                setForwardState(0);
            }

            @Override
            public void onFail(Throwable t) {
                setForwardState(0);
                LogUtils.eTag(TAG, "livedata forwardChatMessages error", t);
            }

        });
    }

    /**
     * Drops the event if the handler already has a message with this id queued, and logs the drop.
     * So a burst of LiveData changes queues at most one forward event. A delay of 0 sends the
     * message now; data, when given, rides in Message.obj.
     */
    public final void postEventWithData(int what, Object data, long delayMillis) {
        if (!timeHandler.hasMessages(what)) {
            if (data != null) {
                android.os.Message message = android.os.Message.obtain();
                message.what = what;
                message.obj = data;
                if (delayMillis == 0) {
                    timeHandler.sendMessage(message);
                } else {
                    timeHandler.sendMessageDelayed(message, delayMillis);
                }
            } else {
                if (delayMillis == 0) {
                    timeHandler.sendEmptyMessage(what);
                } else {
                    timeHandler.sendEmptyMessageDelayed(what, delayMillis);
                }
            }
        } else {
            LogUtils.iTag(TAG, "this event is running  -  " + what);
        }
    }

    /**
     * Posts an event with no payload after the given delay; the same duplicate check applies.
     */
    public final void postEventDelayed(int what, long delayMillis) {
        postEventWithData(what, null, delayMillis);
    }

    /**
     * Posts an event with no payload and no delay; the same duplicate check applies.
     */
    public final void postEvent(int what) {
        postEventWithData(what, null, 0);
    }

}
