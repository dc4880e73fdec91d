/*
 * Page-bound data leaves through sendToJs(String, String), which wraps a function name and a value
 * in a local broadcast; callJs and sendEvent funnel into it. The sendToJs and sendToJsWithType
 * variants that take a type go to EventBroadcaster instead. notifyMessageStatus, buildMessage and
 * createLocalMessage build WebSocketMessage records stamped with the current time and message
 * group, and toLocalMsg reads stored records back by fileType. setUnreadCount updates the chat row
 * on the disk IO executor.
 */
package com.landaria.echatsdk.utils.privacy;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.EventBroadcaster;
import com.landaria.echatsdk.core.SdkCore;
import com.landaria.echatsdk.core.utils.Utils;
import com.landaria.echatsdk.datalib.entity.Chat;
import com.landaria.echatsdk.model.WebSocketMessage;
import com.landaria.echatsdk.model.msg.local.FileLocalMsg;
import com.landaria.echatsdk.model.msg.local.ImageLocalMsg;
import com.landaria.echatsdk.model.msg.local.LocalMsg;
import com.landaria.echatsdk.model.msg.local.VideoLocalMsg;
import com.landaria.echatsdk.model.msg.local.VoiceLocalMsg;
import com.landaria.echatsdk.utils.JsonUtil;
import com.landaria.echatsdk.utils.LogUtils;

import org.json.JSONObject;

/**
 * 旧聊天窗口（EChatChatActivity）与页面之间：发给页面的数据走本进程广播
 * "com.landaria.echatsdk.action.new_msg_received"（extra_sdk_name 为页面的函数名，extra_sdk_messge 为值），
 * 窗口的 MessageReceiver 收到后交给页面；本地媒体消息存在 SdkCore 的消息表里。
 */
public class JsCallbackUtils {
    /**
     * Receivers must register for this exact action with LocalBroadcastManager in the same process
     * to receive anything from sendToJs.
     */
    private static final String ACTION_NEW_MSG = "com.landaria.echatsdk.action.new_msg_received";

    /**
     * 记下页面开始发送的消息（按 bridgeMsgId）和它的发送状态。
     */
    public static void notifyMessageStatus(String valueMsg, int sendStatus) {
        // Input that JsonUtil cannot parse into an object is dropped without saving anything.
        JSONObject message = JsonUtil.fromJson(valueMsg);
        if (message == null) {
            return;
        }
        WebSocketMessage record = new WebSocketMessage();
        record.setData(valueMsg);
        // optString gives an empty string when mt or bridgeMsgId is absent.
        record.setMt(message.optString("mt"));
        record.setBridgeMsgId(message.optString("bridgeMsgId"));
        record.setMessageGroupId(SdkCore.getInstance().getMessageGroupId());
        record.setVisitorId(SdkCore.getInstance().getVisitorId());
        record.setSendstatus(sendStatus);
        record.setTime(System.currentTimeMillis());
        SdkCore.getInstance().getMessageStore().save(record, null);
    }

    /**
     * 当前会话的未读数（聊天窗口在前台时清零）。
     */
    public static void setUnreadCount(final int count) {
        // The lookup and update run on the disk IO executor, so the call returns before the write
        // happens.
        SdkCore.getExecutorProvider().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                EChatCore core = EChatCore.getInstance();
                Chat chat = core.getChatDao().findChat(core.getVisitorId(), SdkCore.getInstance().getCompanyId());
                // No chat row for this visitor and company means there is nothing to update, and
                // an unchanged count skips the write.
                if (chat != null && chat.getUnreadCount() != count) {
                    chat.setUnreadCount(count);
                    core.getChatDao().updateChat(chat);
                }
            }
        });
    }

    /**
     * 存着的本地媒体消息，按 fileType 读成对应的 LocalMsg；读不出时为 null。
     */
    public static LocalMsg toLocalMsg(WebSocketMessage webSocketMessage) {
        JSONObject data = webSocketMessage == null ? null : JsonUtil.fromJson(webSocketMessage.getData());
        if (data == null) {
            return null;
        }
        Class<? extends LocalMsg> type;
        // A missing fileType reads as 0 through optInt; values matching none of the four constants
        // decode as the plain LocalMsg.
        switch (data.optInt("fileType")) {
            case LocalMsg.FileType.IMAGE:
                type = ImageLocalMsg.class;
                break;
            case LocalMsg.FileType.FILE:
                type = FileLocalMsg.class;
                break;
            case LocalMsg.FileType.VOICE:
                type = VoiceLocalMsg.class;
                break;
            case LocalMsg.FileType.VIDEO:
                type = VideoLocalMsg.class;
                break;
            default:
                type = LocalMsg.class;
        }
        return JsonUtil.toBean(webSocketMessage.getData(), type);
    }

    /**
     * 连接上收到的消息（mt 为其类型）交给旧聊天窗口的页面。
     */
    public static void sendToJs(String data, Object mt, Object messageGroupId, Object mid, int i) {
        // Passes data and mt to EventBroadcaster rather than to the local broadcast.
        EventBroadcaster.getInstance().sendMessage(data, mt);
    }

    /**
     * 页面的事件（如 "uploadStart"、"uploadProgress"）：页面的函数名和它的值。
     */
    public static void sendEvent(String functionName, Object value) {
        callJs(functionName, value);
    }

    public static void callJs(String functionName, Object value) {
        // A null value stays null instead of becoming the text "null"; with two String arguments
        // this resolves to the broadcasting sendToJs overload.
        sendToJs(functionName, value == null ? null : String.valueOf(value));
    }

    /**
     * 当前会话（messageGroupId）里的一条本地媒体消息。
     */
    public static WebSocketMessage createLocalMessage(Object data, String mt, Object messageGroupId, String clientFileId) {
        WebSocketMessage message = buildMessage(data, mt, SdkCore.getInstance().getVisitorId(), clientFileId);
        // A non-null messageGroupId overrides the current group that buildMessage set; null keeps
        // that group.
        if (messageGroupId != null) {
            message.setMessageGroupId(String.valueOf(messageGroupId));
        }
        return message;
    }

    /**
     * 访客（visitorId）的一条本地媒体消息，正在发送。
     */
    public static WebSocketMessage buildMessage(Object data, String mt, Object visitorId, String clientFileId) {
        WebSocketMessage message = new WebSocketMessage();
        message.setData(data == null ? null : String.valueOf(data));
        message.setMt(mt);
        message.setVisitorId(visitorId == null ? null : String.valueOf(visitorId));
        message.setMessageGroupId(SdkCore.getInstance().getMessageGroupId());
        message.setClientFileId(clientFileId);
        // Every built message starts as SENDING and is timestamped with the current time.
        message.setSendstatus((int) LocalMsg.SendStatus.SENDING);
        message.setTime(System.currentTimeMillis());
        return message;
    }

    /**
     * 同 sendToJs，类型为本地消息的类型（如 "file_local"）。
     */
    public static Object sendToJsWithType(Object data, String type, Object messageGroupId, Object objectValue2, Object objectValue3, Object objectValue4, int i2) {
        // String.valueOf turns null data into the text "null", and the method returns null in
        // every case.
        EventBroadcaster.getInstance().sendMessage(String.valueOf(data), type);
        return null;
    }

    /**
     * 交给旧聊天窗口的页面：{"functionName": functionName, "value": value}。
     */
    public static void sendToJs(String functionName, String value) {
        // Logs the function name only, not the value.
        LogUtils.iTag("EChat_UI", "sendToJs " + functionName);
        Intent intent = new Intent(ACTION_NEW_MSG);
        intent.putExtra("extra_sdk_name", functionName);
        intent.putExtra("extra_sdk_messge", value);
        // Uses the application context, so no activity is needed; delivery stays within the
        // process.
        LocalBroadcastManager.getInstance(Utils.getApp()).sendBroadcast(intent);
    }
}
