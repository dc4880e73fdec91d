/*
 * Handles each message the Bayeux client delivers to this listener and routes it by channel. The
 * /meta/connect heartbeat forces a reset and reconnect after two failures in a row. The handshake,
 * subscribe and unsubscribe meta replies drive the connection lifecycle through the
 * ConnectionController. Application messages are decoded by the "mt" field of their data in
 * handleMessageByType. Most branches update shared singleton state (SdkCore's chat status, talk id
 * and visitor id, and the SDKGlobeData snapshot that SdkConfig reads and saves), update stored
 * messages and talk-id records, and then forward a payload to the JavaScript side through
 * JsCallbackUtils or EventBroadcaster. Replies to sends are matched through ids registered earlier
 * with putBridgeMsgId, and subscription replies are only counted once the 600 handshake data has
 * called startSubscribe.
 */
package com.landaria.echatsdk.service;

import android.text.TextUtils;

import com.landaria.echatsdk.SdkConfig;
import com.landaria.echatsdk.core.ConnectionController;
import com.landaria.echatsdk.core.EventBroadcaster;
import com.landaria.echatsdk.core.SdkCore;
import com.landaria.echatsdk.data.StaffUtils;
import com.landaria.echatsdk.data.source.TalkIdMsgGroupIdRepostiory;
import com.landaria.echatsdk.data.source.WebSocketMessageDataSource;
import com.landaria.echatsdk.data.source.WebSocketMessageRepostiory;
import com.landaria.echatsdk.db.TalkIDJionMsgGroupIDDao;
import com.landaria.echatsdk.model.SDKGlobeData;
import com.landaria.echatsdk.model.StaffInfo;
import com.landaria.echatsdk.model.TalkIDJionMsgGroupID;
import com.landaria.echatsdk.model.UploadServiceData;
import com.landaria.echatsdk.model.VisitorChannel;
import com.landaria.echatsdk.model.WebSocketMessage;
import com.landaria.echatsdk.model.WorkOrderToken;
import com.landaria.echatsdk.model.msg.local.FileLocalMsg;
import com.landaria.echatsdk.model.msg.local.ImageLocalMsg;
import com.landaria.echatsdk.model.msg.local.LocalMsg;
import com.landaria.echatsdk.model.msg.local.VideoLocalMsg;
import com.landaria.echatsdk.model.msg.local.VoiceLocalMsg;
import com.landaria.echatsdk.model.msg.receive.FileUploadSucceedMsg;
import com.landaria.echatsdk.model.msg.receive.HandshakedMsg;
import com.landaria.echatsdk.model.msg.receive.ImageUploadSucceedMsg;
import com.landaria.echatsdk.model.msg.receive.MediaFileTokenMsg;
import com.landaria.echatsdk.model.msg.receive.ReceiveFileMsg;
import com.landaria.echatsdk.utils.AppContextHolder;
import com.landaria.echatsdk.utils.ConvertUtils;
import com.landaria.echatsdk.utils.JsonUtil;
import com.landaria.echatsdk.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ReflectUtils;
import com.landaria.echatsdk.core.utils.RegexUtils;
import com.landaria.echatsdk.core.utils.SPUtils;
import com.landaria.echatsdk.utils.TimeUtils;
import com.landaria.echatsdk.utils.privacy.ChatGroupIds;
import com.landaria.echatsdk.utils.privacy.ConnectionErrorManagerUtils;
import com.landaria.echatsdk.utils.privacy.FileDownloader;
import com.landaria.echatsdk.utils.privacy.H5ResourceManager;
import com.landaria.echatsdk.utils.privacy.I18nRulesUtils;
import com.landaria.echatsdk.utils.privacy.JsCallbackUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSessionChannel;
import org.cometd.client.BayeuxClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * IM消息监听实现类
 * 处理WebSocket消息回调
 */
public class EChatMessageListener implements ClientSessionChannel.MessageListener {

  private static final String TAG = "EChat_ChatGetmsg";

  /**
   * Counts handshake replies, but it only matters when the reflected handshakefail flag is set. In
   * that case it decides which reply may commit, and it goes back to 0 when it reaches failCount.
   */
  private int handshakeCount;
  /**
   * All reset, reconnect, subscribe and session calls go through this controller. updateConnection
   * replaces it, and the error-listener callbacks read it at call time, so they always reach the
   * current instance.
   */
  private ConnectionController connection;

  /**
   * Counts successful subscribe replies. In normal mode it is compared with
   * connection.getSubscribeTotal(); while resubscribing the target is 2. It resets to 0 whenever
   * the target is reached.
   */
  private int subscribeCount = 0;
  /**
   * Set from the talkId of a 928 unread list and cleared to an empty string by resetChatState.
   * Several handlers declare local variables with the same name, and those shadow this field.
   */
  private String talkId = "";
  /**
   * Becomes true when a 649 message is handled, and updateConnection sets it back to false. A
   * 10009 close with isNormal 0 picks chat status 12 when it is true and 13 when it is false.
   */
  private boolean statusCenterConfigured = false;
  /**
   * Set when the 600 data map carries routeEntranceInfoString. While it is true, finishing all
   * subscriptions sets chat status 6 instead of calling onAllSubscribed.
   */
  public boolean routeEntranceActive = false;
  /**
   * True from a 923 visitor-id change until the second successful subscribe reply. While it is
   * set, subscribe replies are only counted, and unsubscribe replies trigger the matching
   * unsubscribe call.
   */
  private boolean resubscribing = false;
  /**
   * Maps the Bayeux id of a published message to its bridge message id. putBridgeMsgId adds
   * entries, and the success or failure reply on /service/visitor/event removes them.
   */
  private Map<String, String> pendingBridgeIds = new HashMap<>();
  /**
   * Counts failed /meta/connect replies in a row. A success resets it, and so does reaching 2,
   * which triggers the reconnect.
   */
  private int heartbeatFailCount = 0;


  /**
   * Registers an anonymous ServiceFailListener on the error-manager singleton. Building a second
   * listener replaces that registration, if the manager keeps only one.
   */
  public EChatMessageListener(ConnectionController connection) {
    this.connection = connection;

    // 设置服务异常监听
    ConnectionErrorManagerUtils.getInstance().setServiceFailListener(new ConnectionErrorManagerUtils.ServiceFailListener() {
      @Override
      public void onNoNetwork() {
        // Reconnects only when SdkCore reports both an available network and a ready service;
        // otherwise the callback does nothing.
        if (SdkCore.getInstance().isNetworkAvailable() && SdkCore.getInstance().isServiceReady()) {
          EChatMessageListener.this.connection.scheduleReconnect(500);
        }
      }

      @Override
      public void onReconnectRequired() {
        // Schedules a reconnect after 500 ms with no preconditions.
        EChatMessageListener.this.connection.scheduleReconnect(500);
      }
    });
  }

  /**
   * Clears statusCenterConfigured so that a close notice received before the new connection's
   * first 649 message is treated as unconfigured (status 13).
   */
  public void updateConnection(ConnectionController connection) {
    //设置新的连接实例时重置配置状态
    this.statusCenterConfigured = false;
    this.connection = connection;
  }

  /**
   * Must run before the server's reply to that message is handled, or the reply finds no entry and
   * no stored message is updated. Registering the same messageId again overwrites the earlier
   * bridge id.
   */
  public void putBridgeMsgId(String messageId, String bridgeMsgId) {
    pendingBridgeIds.put(messageId, bridgeMsgId);
  }

  /**
   * Every branch is wrapped so that exceptions are logged and never reach the Bayeux client.
   * Heartbeat replies and failed send replies return early; every other message ends with
   * handleMessageIds.
   */
  @Override
  public void onMessage(ClientSessionChannel channel, Message message) {
    if (channel.getChannelId().toString().equals("/meta/connect")) {
      //心跳通道 - 失败两次自动重连
      if (!message.isSuccessful()) {
        SdkCore.getInstance().setHeartbeatFailed(true);
      } else {
        SdkCore.getInstance().setHeartbeatFailed(false);
      }
      SdkCore.getInstance().setConnected(channel.getSession().isConnected());
      // The count is logged before it is updated, as the value a failure would produce.
      LogUtils.iTag(TAG, String.format("heartbeat fail count: %d", heartbeatFailCount + 1));
      if (message.isSuccessful()) {
        heartbeatFailCount = 0;
      } else {
        // Worked example: fail makes the count 1, a second fail makes it 2, so it resets to 0, the
        // connection is reset and a reconnect is scheduled after 500 ms with the extra true
        // argument. A success between the two failures resets the count, so only failures in a row
        // trigger this.
        heartbeatFailCount++;
        if (heartbeatFailCount >= 2) {
          heartbeatFailCount = 0;
          LogUtils.iTag(TAG, "heartbeat fail 2 count, disconnect, and rehankshake 500ms delay");
          connection.reset();
          connection.scheduleReconnect(500, true);
        }
      }
      try {
        // Reads BayeuxClient's sessionState field by reflection and calls getState only so it can
        // be logged. Any reflection failure is logged and ignored, so heartbeat handling does not
        // depend on it.
        ReflectUtils sessionState = ReflectUtils.reflect(((BayeuxClient) channel.getSession()).sessionState);
        BayeuxClient.State states = sessionState.method("getState").get();
        LogUtils.eTag("WDEBUG", String.format("META_CONNECT seesion status: %s", states.toString()));
      } catch (Exception e) {
        LogUtils.eTag("WDEBUG", e);
      }
      // Heartbeats return here, so their data never reaches handleMessageIds.
      return;
    } else {
      //非心跳通道
      LogUtils.iTag(TAG, "onMessage Callback: " + message.getJSON());
      // Any exception from the branches below is printed and logged, after which handleMessageIds
      // still runs on the same message.
      try {
        //处理握手
        if (channel.getChannelId().toString().equals("/meta/handshake")) {
          // Handshake reply: it is either committed, marking the client connected and dispatching
          // its data, or treated as a failure.
          LogUtils.iTag(TAG, " Step 0. get handshaked msg (11001): ");
          boolean handshakefail = false;
          int failCount = 0;
          try {
            // The two values come from a class loaded by name through reflection. If the class or
            // either field cannot be reflected, the catch sets false and 0, so every successful
            // reply commits.
            handshakefail = ReflectUtils.reflect("com.landaria.debug.DebugUtils").field("INSTANCE").field("handshakefail").get();
            failCount = ReflectUtils.reflect("com.landaria.debug.DebugUtils").field("INSTANCE").field("failCount").get();
          } catch (ReflectUtils.ReflectException e) {
            e.printStackTrace();
            handshakefail = false;
            failCount = 0;
          }
          boolean isCommit = true;
          // Worked example with handshakefail true and failCount 3: replies one and two have
          // handshakeCount below 3 and do not commit. The third reaches 3, so the counter resets
          // to 0 and that reply commits if it succeeded. With failCount 0, no reply commits while
          // the flag is set.
          handshakeCount++;
          if (handshakefail) {
            if (failCount == 0 || handshakeCount < failCount) {
              isCommit = false;
            } else {
              handshakeCount = 0;
            }
          }
          // The handshake timeout is cancelled and the fail state cleared before dispatching, so
          // the data handlers run against a state already marked connected.
          if (message.isSuccessful() && isCommit) {
            SdkCore.getInstance().setConnected(true);
            ConnectionErrorManagerUtils.getInstance().cancelHandshakeTimeout().resetFailState();
            dispatchMessage(message);
          } else {
            LogUtils.iTag(TAG, "handshake failed, try again");
            SdkCore.getInstance().setConnected(false);
            // A failed or held-back handshake only resets the connection and marks the service
            // failed; no reconnect is scheduled in this method.
            connection.reset();
            ConnectionErrorManagerUtils.getInstance().markServiceFailed();
          }

        } else if ((channel.getChannelId().toString().equals("/meta/subscribe"))) {
          // In resubscribe mode failures are ignored and successes are only counted. After two
          // successes the mode ends without calling handleSubscribeResponse.
          if (resubscribing) {
            if (message.isSuccessful()) {
              subscribeCount++;
              if (subscribeCount == 2) {
                subscribeCount = 0;
                resubscribing = false;
              }
            }
          } else {
            handleSubscribeResponse(message);
          }

        } else if ((channel.getChannelId().toString().equals("/meta/unsubscribe"))) {
          // Only matters during a resubscribe. The subscription name is matched by substring,
          // checking /visitor/chat before /visitor/session, and each call passes SdkCore's visitor
          // id, which the 923 handler has already replaced.
          if (message.isSuccessful() && resubscribing) {
            if (message.containsKey("subscription")) {
              String unsubcribeChannel = String.valueOf(message.get("subscription"));
              if(unsubcribeChannel.contains("/visitor/chat")){
                connection.unsubscribeChat(SdkCore.getInstance().getVisitorId());
              }else if(unsubcribeChannel.contains("/visitor/session")){
                connection.unsubscribeSession(SdkCore.getInstance().getVisitorId());
              }
            }
          }
        } else if (channel.getChannelId().toString().equals("/meta/disconnect")) {
          // Disconnect confirmations are only logged.
          LogUtils.iTag(TAG, "confirm disconnect");
        } else if (!channel.getChannelId().isMeta()) {
          //处理接收消息
          if (channel.getChannelId().toString().equals("/service/visitor/event")) {
            // A failed reply on the visitor event channel means the server rejected a message the
            // visitor published.
            if (!message.isSuccessful()) {
              //消息发送的响应
              String messageJson = message.getJSON();
              // The error type comes from failure.message.data.et. When there is no failure
              // object, errorMsgType stays null, the non-105 branch is taken, and the "123" check
              // below is false.
              JSONObject messageObj = JsonUtil.fromJson(messageJson);
              JSONObject failureObj = messageObj.optJSONObject("failure");
              JSONObject dataObj = null;
              String errorMsgType = null;
              if (failureObj != null) {
                String exception = failureObj.optString("exception");
                JSONObject messageSubObj = failureObj.optJSONObject("message");
                dataObj = messageSubObj.optJSONObject("data");
                errorMsgType = dataObj.optString("et");
              }
              //此处发送失败
              String messageId = messageObj.optString("id");
              //本地消息找到后，修改其发送状态
              if (pendingBridgeIds.containsKey(messageId)) {
                // Both the "105" path and the path for other error types build the same failure
                // JSON for the bridge id, mark the first stored match with send status 2, notify
                // the JS side and drop the pending entry.
                if ("105".equals(errorMsgType)) {
                  JSONObject obj = new JSONObject();
                  String bridgeMsgId = pendingBridgeIds.get(messageId);
                  obj.put("bridgeMsgId", bridgeMsgId);
                  obj.put("successful", false);
                  obj.put("id", messageId);
                  // The search is limited to the current message group and to the bridge id. Only
                  // the first result is marked, using send status 2, and it is saved synchronously
                  // before JS is told.
                  List<WebSocketMessage> webSocketMessages = SdkCore.getInstance().getWebSocketRepository().getWebSocketMessagesBySync(
                      null,
                      Arrays.asList(SdkCore.getInstance().getMessageGroupId()),
                      bridgeMsgId, null, null);
                  if (!webSocketMessages.isEmpty()) {
                    //第一条消息就是本次发送的消息
                    WebSocketMessage webSocketMessage = webSocketMessages.get(0);
                    webSocketMessage.setSendstatus(2);
                    SdkCore.getInstance().getWebSocketRepository().saveBySync(webSocketMessage);
                  }
                  //回调至js，通知其发送失败
                  EventBroadcaster.getInstance().sendMessage(obj.toString(), null);
                  //删除缓存
                  pendingBridgeIds.remove(messageId);
                } else {
                  JSONObject obj = new JSONObject();
                  String bridgeMsgId = pendingBridgeIds.get(messageId);
                  obj.put("bridgeMsgId", bridgeMsgId);
                  obj.put("successful", false);
                  obj.put("id", messageId);
                  List<WebSocketMessage> webSocketMessages = SdkCore.getInstance().getWebSocketRepository().getWebSocketMessagesBySync(
                      null,
                      Arrays.asList(SdkCore.getInstance().getMessageGroupId()),
                      bridgeMsgId, null, null);
                  if (!webSocketMessages.isEmpty()) {
                    //第一条消息就是本次发送的消息
                    WebSocketMessage webSocketMessage = webSocketMessages.get(0);
                    webSocketMessage.setSendstatus(2);
                    SdkCore.getInstance().getWebSocketRepository().saveBySync(webSocketMessage);
                  }
                  //回调至js，通知其发送失败
                  EventBroadcaster.getInstance().sendMessage(obj.toString(), null);
                  //删除缓存
                  pendingBridgeIds.remove(messageId);
                }
              }
              //上传失败错误处理
              if ("123".equals(errorMsgType)) {
                //发送上传文件失败
                String clientFileId = dataObj.optString("clientFileId");
                // Upload failure "123": finds the stored message by the clientFileId in the
                // failure data. This runs whether or not the id was pending.
                List<WebSocketMessage> webSocketMessages = SdkCore.getInstance().getWebSocketRepository().getWebSocketMessagesBySyncInClientFileId(clientFileId);
                if (!webSocketMessages.isEmpty()) {
                  //回调js 上传失败
                  WebSocketMessage webSocketMessage = webSocketMessages.get(0);
                  // Sets send status 3 and clears the token JSON and the uploading flag, so that a
                  // later token message (651 or 682) can start this upload again. JS gets the
                  // "uploadProgress" event only after the asynchronous save calls back.
                  LocalMsg localMsg =  JsCallbackUtils.toLocalMsg(webSocketMessage);
                  localMsg.sendStatus = 3;
                  localMsg.originMediaTokenMsgJson = null;
                  localMsg.isUploading = false;
                  webSocketMessage.setData(JsonUtil.toJSON(localMsg));
                  SdkCore.getInstance().getWebSocketRepository().save(webSocketMessage, new WebSocketMessageDataSource.GetMessageIdCallback() {
                    @Override
                    public void onLoaded(Long messageId) {
                      //回调JS
                      JsCallbackUtils.sendEvent("uploadProgress", JsonUtil.toJSON(localMsg));
                    }
                  });
                }
              }
              // Returning from inside the try skips both dispatch and handleMessageIds for failed
              // sends.
              return;
            }else {
              //消息发送成功
              String id = message.getId();
              // A successful send reply: unlike the failure path, the search covers every chat
              // group id, and every matching stored message is set to send status 1.
              if(!TextUtils.isEmpty(pendingBridgeIds.get(id))) {
                String bridgeMsgId = pendingBridgeIds.get(id);
                // The bridge id is added to the Bayeux message itself, so the JSON that
                // dispatchMessage forwards carries it.
                message.put("bridgeMsgId", bridgeMsgId);
                List<WebSocketMessage> webSocketMessages = SdkCore.getInstance().getWebSocketRepository().
                    getWebSocketMessagesBySync(null, ChatGroupIds.getAll(), bridgeMsgId, null, null);
                if(!webSocketMessages.isEmpty()) {
                  for(int i = 0; i < webSocketMessages.size(); i++){
                    WebSocketMessage webSocketMessage = webSocketMessages.get(i);
                    webSocketMessage.setSendstatus(1);
                    SdkCore.getInstance().getWebSocketRepository().saveBySync(webSocketMessage);
                  }
                }
                // The entry is removed only when it held a non-empty bridge id.
                pendingBridgeIds.remove(id);
              }
            }
          }
          // Every non-meta message, including successful send replies, is routed by its data type
          // here. Meta channels not matched above skip this and go to JS as raw JSON with kind 0.
          dispatchMessage(message);
        } else {
          //其他通道消息直接回调js
          JsCallbackUtils.sendToJs(message.getJSON(), null, SdkCore.getInstance().getMessageGroupId(), null, 0);
        }

      } catch (Exception e) {
        // Errors are printed as well as logged, and onMessage then continues to handleMessageIds.
        e.printStackTrace();
        LogUtils.eTag(TAG, e);
      }
    }
    // Runs for every message that did not return early, on any channel, meta or not.
    handleMessageIds(message);
  }

  /**
   * Handles subscribe replies outside resubscribe mode. The department channel is answered
   * separately and never counts toward the subscription total.
   */
  private void handleSubscribeResponse(Message message) {
    LogUtils.iTag(TAG, " receive Subscribe channel message:  " + message.getJSON());
    if (message.containsKey("subscription")) {
      SDKGlobeData globeData = SdkConfig.getGlobeData();
      // The department channel name is built from the server key and the saved departmentId, and
      // it must equal the subscription string exactly to be recognised.
      String departmentChannel = VisitorChannel.getDepartmentChannel(SdkCore.getInstance().getServerKey(), globeData.departmentId);
      // A department reply, whether it succeeded or failed, is only logged; a failure here does
      // not trigger a reconnect.
      if (departmentChannel.equals(message.get("subscription"))) {
        if (message.isSuccessful()) {
          LogUtils.iTag(TAG, " 649 Subscribe depatment: successful");
        } else {
          LogUtils.iTag(TAG, " 649 Subscribe depatment: failed");
        }
        return;
      }
    }

    // Worked example with a total of 3: successes take the count to 1, 2, 3. The third resets it
    // to 0 and either calls onAllSubscribed or, when routeEntranceActive is set, sets chat status
    // 6.
    if (message.isSuccessful()) {
      LogUtils.iTag(TAG, " Step 3.2. Subscribe channel: ");
      subscribeCount++;
      LogUtils.iTag(TAG, " Subscribe channel count:" + subscribeCount);
      if (subscribeCount == connection.getSubscribeTotal()) {
        subscribeCount = 0;
        if (!routeEntranceActive) {
          connection.onAllSubscribed();
        } else {
          SdkCore.getInstance().setChatStatus(6);
        }
      }
    } else {
      // Any other failed subscription marks the client disconnected, resets the connection and
      // schedules a reconnect after 500 ms.
      LogUtils.iTag(TAG, " Step 3.2. Subscribe channel failed, and try again");
      SdkCore.getInstance().setConnected(false);
      connection.reset();
      connection.scheduleReconnect(500);
    }
  }

  /**
   * Records the mid of any message that has data. String.valueOf turns a missing key into the text
   * "null", which is not empty; for mt that text matches no case, so nothing is saved.
   */
  private void handleMessageIds(Message message) {
    if (message.getDataAsMap() == null) {
      return;
    }
    String mid = String.valueOf(message.getDataAsMap().get("mid"));
    String mt = String.valueOf(message.getDataAsMap().get("mt"));
    saveMidForType(mid, mt);
  }

  /**
   * Only the listed message types update SDKGlobeData.mid. The snapshot is read, changed and saved
   * in one step, so the last qualifying message wins. Other types and empty values are ignored.
   */
  private void saveMidForType(String mid, String mt) {
    if (!TextUtils.isEmpty(mid) && !TextUtils.isEmpty(mt)) {
      switch (mt) {
        case "621":
        case "641":
        case "640":
        case "642"://聊天消息
        case "647"://聊天系统
        case "943":
        case "648"://访客排队等待
          SDKGlobeData globeData = SdkConfig.getGlobeData();
          globeData.mid = mid;
          SdkConfig.saveGlobeData(globeData);
          break;
      }
    }
  }

  /**
   * Messages with data are routed by their mt, and data without a non-empty mt forwards nothing.
   * Messages without data go to JS as raw JSON with kind 4.
   */
  private void dispatchMessage(Message message) {
    if (message.getDataAsMap() != null) {
      String mt = (String) message.getDataAsMap().get("mt");
      Map<String, Object> tranMap = message.getDataAsMap();
      if (!TextUtils.isEmpty(mt)) {
        handleMessageByType(tranMap, mt, message.getJSON());
      }
    } else {
      JsCallbackUtils.sendToJs(message.getJSON(), null, null, null, 4);
    }
  }

  /**
   * Each branch either returns after doing its own forwarding (600, 642, 651/682, 649, 865, 866,
   * 874, 928) or falls through to the final sendToJs with the original map and mid. The list
   * handlers call this with a null messageJson and catch NullPointerException for each entry, so
   * one entry failing there does not stop the rest.
   */
  private void handleMessageByType(Map<String, Object> tranMap, String mt, String messageJson) {
    Integer mid = null;
    // mid is only passed on by the final forward and by the 649 forward. It is parsed from its
    // text form into an Integer.
    if (tranMap != null && tranMap.containsKey("mid")) {
      mid = Integer.parseInt(String.valueOf(tranMap.get("mid")));
    }
    // Close notice: works out a chat status and unread mark, attaches the last talk record when
    // needed, tears the session down, and then falls through to the JS forward.
    if (mt.equals("10009")) {   // close connect notice
      LogUtils.iTag(TAG, "receive (10009) msg, close: " + messageJson);
      JSONObject messageJsonObj = JsonUtil.fromJson(messageJson);
      JSONObject dataObj = messageJsonObj.optJSONObject("data");
      int type = dataObj.optInt("type");
      int notConnect = dataObj.optInt("isNormal");
      String closeReason = dataObj.optString("msg");
      SdkCore.getInstance().setCloseMessage(closeReason);
      // The unread mark is 2 when isNormal is 0 and 1 otherwise.
      SdkCore.getInstance().setUnreadMark(notConnect == 0 ? 2 : 1);

      // Worked example: type 4 gives 9, type 9 keeps the current status, type 11 gives 15, and
      // anything else gives 5. Then isNormal 0 overrides all of them with 12 or 13, for instance
      // type 11 with isNormal 0 and a configured status center gives 12.
      int chatStatus = 5;
      if (type == 4) {
        chatStatus = 9;
      } else if (type == 9) {
        chatStatus = SdkCore.getInstance().getChatStatus();
      } else if (type == 11) {
        chatStatus = 15;
      }
      if (notConnect == 0) {
        if (statusCenterConfigured) {
          chatStatus = 12;
        } else {
          chatStatus = 13;
        }
      }

      // Except for type 11, when SdkCore has no talk id, the newest talk record's id and type are
      // copied onto the current group's record. A bad cast leaves null and 0, which
      // updateTalkIdRecord treats as "keep the id" and "keep the type".
      if (type != 11) {
        String recordTalkId = SdkCore.getInstance().getTalkId();
        if (TextUtils.isEmpty(recordTalkId)) {//do last talkId relay
          Object[] talkRecord = findLastTalkRecord();
          if (talkRecord != null) {
            LogUtils.iTag(TAG, "receive (10009) msg, set last talkid and type to this msgs");
            String talkId = null;
            int type1 = 0;
            try {
              talkId = (String) talkRecord[0];
              type1 = (int) talkRecord[1];
            } catch (Exception e) {
              LogUtils.eTag(TAG, e);
            }
            updateTalkIdRecord(talkId, type1);
          }
        }
      }

      // resetChatState runs before the new status is set because it checks whether the current
      // status is still 2 in order to clear a pending chat while offline.
      resetChatState();
      SdkCore.getInstance().setChatActive(false);
      connection.clearSession();
      connection.reset();
      SdkCore.getInstance().setChatStatus(chatStatus);
      SdkCore.getInstance().getCache().clear();
      notifyTitleUpdate();

    } else if (mt.equals("11002")) {//SDK h5 强制更新信息
      // Forced H5 update notice. The update interval is always applied; a check runs only when the
      // force flag is 1, the version passes isVersionValid and no update is already running. The
      // callbacks only log.
      JSONObject messageObj = JsonUtil.fromJson(messageJson);
      JSONObject dataObj = messageObj.optJSONObject("data");
      String newVersion = dataObj.optString("sdkHtmlVersion");
      int force = dataObj.optInt("sdkHtmlForceUpdate");
      long updateInterval = dataObj.optLong("sdkHtmlUpdateInterval");
      H5ResourceManager.getInstance(SdkCore.getInstance().getContext()).setUpdateInterval(updateInterval);
      if (force == 1 && H5ResourceManager.isVersionValid(newVersion)) {
        if (!H5ResourceManager.getInstance(SdkCore.getInstance().getContext()).isUpdating()) {
          H5ResourceManager.getInstance(SdkCore.getInstance().getContext()).checkUpdate(new H5ResourceManager.H5UpdateCallback() {
            @Override
            public void onUpdated() {
              LogUtils.iTag(TAG, "mt = 11002, update h5 res successful");

            }

            @Override
            public void onFailed() {
              LogUtils.iTag(TAG, "mt = 11002, no update/failed");
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onNoUpdate() {
              LogUtils.iTag(TAG, "mt = 11002 , no update");
            }

          });
        }
      }

    } else if (mt.equals("605")) {    // chat end
      // Chat end. The chat is always marked inactive; the teardown runs only when changeRoute is
      // absent or 0.
      LogUtils.iTag(TAG, "mt = 605, chat end: " + messageJson);

      JSONObject messageJsonObj = JsonUtil.fromJson(messageJson);
      JSONObject dataObj = messageJsonObj.optJSONObject("data");
      int isOriginConversation = 0;
      if (dataObj.has("changeRoute")) {
        isOriginConversation = dataObj.optInt("changeRoute");
      }
      SdkCore.getInstance().setChatActive(false);
      if (isOriginConversation == 0) {
        resetChatState();
        connection.clearSession();
        connection.reset();
        // Worked example: with route entrance enabled and route type 1, the status becomes 9.
        // Otherwise it becomes 5, unless it is already 11, in which case it stays. Like the close
        // notice, resetChatState runs before the status changes.
        if (SdkCore.isRouteEntranceEnabled() && SdkCore.getInstance().getRouteEntranceType() == 1) {
          SdkCore.getInstance().setChatStatus(9);
        } else {
          if (SdkCore.getInstance().getChatStatus() != 11) {
            SdkCore.getInstance().setChatStatus(5);
          }
        }
        SdkCore.getInstance().getCache().clear();
        notifyTitleUpdate();
      }
    } else if (mt.equals("600")) {
      // Handshake data: stores company, visitor, session, upload and VIP data from it, starts
      // subscribing, forwards the map with kind 0, and returns.
      LogUtils.iTag(TAG, " mt = 600 handshake receipt ->  " + messageJson);
      JSONObject messageJsonObj = JsonUtil.fromJson(messageJson);
      JSONObject dataObj = messageJsonObj.optJSONObject("data");
      Object mapToBean = JsonUtil.toBean(dataObj.toString(), HandshakedMsg.class);
      // When the data cannot be converted to a HandshakedMsg, only the JS forward happens and no
      // subscription starts.
      if (mapToBean instanceof HandshakedMsg) {
        HandshakedMsg handshakedMsg = (HandshakedMsg) mapToBean;
        connection.onHandshaked(handshakedMsg);
        LogUtils.iTag(TAG, " Step 2.3. mt = 600 handshaked successful: 600 companyid： " + handshakedMsg.companyId);
        if (!TextUtils.isEmpty(handshakedMsg.encryptVID)) {
          SdkCore.getInstance().setEncryptVisitorId(handshakedMsg.encryptVID);
        }
        // 保存 apiServerDomain
        SdkCore.getInstance().setApiServerDomain(handshakedMsg.apiServerDomain);
        SDKGlobeData globeData = SdkConfig.getGlobeData();
        // A companyId of 0 leaves the saved company id unchanged.
        if (handshakedMsg.companyId != 0) {
          globeData.companyId = String.valueOf(handshakedMsg.companyId);
          SdkCore.getInstance().setCompanyId(handshakedMsg.companyId);
          SdkConfig.saveGlobeData(globeData);
        }
        SdkCore.getInstance().setVisitorId(handshakedMsg.visitorId);
        // The visitor id is written to the current group's talk record, which is the earliest by
        // Time since the query sorts ascending with limit 1, the same record updateTalkIdRecord
        // edits.
        if (!TextUtils.isEmpty(handshakedMsg.visitorId)) {
          List<TalkIDJionMsgGroupID> talkIdMsgGroupIds = SdkCore.getInstance().getTalkIdRepository().
              getTalkIDJionMsgGroupIDsBySync(null,
                  null, null, Arrays.asList(SdkCore.getInstance().getMessageGroupId()), TalkIDJionMsgGroupIDDao.Properties.Time,
                  "ASC", 1, null);
          if (talkIdMsgGroupIds.size() == 1) {
            TalkIDJionMsgGroupID talkIDJionMsgGroupID = talkIdMsgGroupIds.get(0);
            talkIDJionMsgGroupID.setVisitorId(handshakedMsg.visitorId);
            SdkCore.getInstance().getTalkIdRepository().saveBySync(talkIDJionMsgGroupID);
          }
        }
        // A fresh snapshot is read after the company-id save, so writing the session fields does
        // not overwrite that change.
        SDKGlobeData globeData1 = SdkConfig.getGlobeData();
        globeData1.sessionId = handshakedMsg.sessionId;
        globeData1.uploadFileSize = handshakedMsg.uploadFileSize;
        globeData1.uploadFileType = handshakedMsg.uploadFileType;
        SdkConfig.saveGlobeData(globeData1);
        String uid = SdkCore.getInstance().getVisitorInfo().getUid();
        String metaData = SdkCore.getInstance().getVisitorInfo().getMetaData();
        // VIP metadata is touched only when the visitor info has metadata. Visitor type 1 stores
        // it for the uid, any other type clears it, and both cases are then persisted.
        if (!TextUtils.isEmpty(metaData)) {//仅在设置过metaData的情况下
          if (handshakedMsg.visitorType == 1) {//vip
            SdkCore.getInstance().getVipManager().forUser(uid).setMetaData(metaData);
            LogUtils.iTag(TAG, "user vip info - uid: " + uid + " -> set metaData: " + metaData);
          } else {//not vip or it's mistake
            SdkCore.getInstance().getVipManager().forUser(uid).clearMetaData();
            LogUtils.iTag(TAG, "user vip info - uid: " + uid + " -> clear metaData, mistake/not vip");
          }
          SdkCore.getInstance().getVipManager().save();
        }
        // Upload configurations are keyed by uploadServiceType, so a later entry of the same type
        // replaces an earlier one. With no entries, datas keeps its default and the object is
        // still saved.
        UploadServiceData uploadServiceData = new UploadServiceData();
        Map<Integer, HandshakedMsg.FileUploadInfoBean> uploadType2fileUploadInfoBean_map = new HashMap<>();
        if (handshakedMsg.fileUploadInfos != null) {
          List<HandshakedMsg.FileUploadInfoBean> beanList = handshakedMsg.fileUploadInfos;
          for (HandshakedMsg.FileUploadInfoBean fileUploadInfoBean : beanList) {
            uploadType2fileUploadInfoBean_map.put(fileUploadInfoBean.uploadServiceType, fileUploadInfoBean);
          }
        }
        if (uploadType2fileUploadInfoBean_map.isEmpty()) {
          LogUtils.wTag(TAG, " mt = 600 upload server is empty, ozr");
        } else {
          uploadServiceData.datas = uploadType2fileUploadInfoBean_map;
        }
        SdkConfig.saveUploadServiceData(uploadServiceData);
        // An update failure in the i18n rules is logged as a warning and does not stop the
        // handshake.
        try {
          I18nRulesUtils.getInstance(AppContextHolder.get().getApplicationContext()).updateRes(handshakedMsg.localPushRule);
          LogUtils.iTag(TAG, "mt = 600 update I18nRules successful", handshakedMsg.localPushRule);
        } catch (Exception e) {
          LogUtils.wTag(TAG, "mt = 600 update I18nRules failed", handshakedMsg.localPushRule);
        }
        // 动态路由接线入口处理
        if (tranMap.containsKey("routeEntranceInfoString")) {
          // The route-entrance key is checked on the raw data map, not on the decoded bean.
          // Setting the flag also clears the last-chat-record marker.
          routeEntranceActive = true;
          SdkCore.getInstance().setLastChatRecord(false);
        }
        // The same forced-update logic as the 11002 notice, driven by the handshake's own version
        // fields.
        H5ResourceManager.getInstance(AppContextHolder.get()).setUpdateInterval(handshakedMsg.sdkHtmlUpdateInterval);
        if (handshakedMsg.sdkHtmlForceUpdate == 1 && H5ResourceManager.isVersionValid(handshakedMsg.sdkHtmlVersion)) {
          if (!H5ResourceManager.getInstance(SdkCore.getInstance().getContext()).isUpdating()) {
            H5ResourceManager.getInstance(SdkCore.getInstance().getContext()).checkUpdate(new H5ResourceManager.H5UpdateCallback() {
              @Override
              public void onUpdated() {
                LogUtils.iTag(TAG, "mt = 600, update h5 res successful");
              }

              @Override
              public void onFailed() {
                LogUtils.iTag(TAG, "mt = 600, no update/failed");
              }

              @Override
              public void onFinished() {

              }

              @Override
              public void onNoUpdate() {
                LogUtils.iTag(TAG, "mt = 600, no update");
              }
            });
          }
        }
        // Subscribing starts only after the visitor id and session data are stored;
        // handleSubscribeResponse then counts the replies.
        connection.startSubscribe();
      }
      // The mid is not passed here, unlike the final forward, and the return keeps the map from
      // being forwarded a second time.
      JsCallbackUtils.sendToJs(JsonUtil.toJSON(tranMap), mt, SdkCore.getInstance().getMessageGroupId(), null, 0);
      return;
    } else if (mt.equals("604")) {     //chat start
      // Chat start: saves the staff fields at once, refreshes the avatar in the background, sets
      // status 2 with talk type 1, and falls through to the JS forward.
      LogUtils.iTag(TAG, " mt = 604 chat start: " + messageJson);
      JSONObject messageJsonObj = JsonUtil.fromJson(messageJson);
      JSONObject dataObj = messageJsonObj.optJSONObject("data");
      String talkId = null;
      int staffId = dataObj.optInt("staffId");
      String staffNickName = dataObj.optString("staffNickName");
      // The head URL comes from the nested staffDetailInfo object.
      String staffDetailInfoStr = dataObj.optJSONObject("staffDetailInfo").optString("staffHead");
      final SDKGlobeData data = SdkConfig.getGlobeData();
      data.staffId = staffId;
      data.staffHeadUrl = staffDetailInfoStr;
      data.staffNickName = staffNickName;
      SdkConfig.saveGlobeData(data);
      // The avatar work runs on the IO executor so that the download does not block message
      // handling. The globals saved just above are already visible to other readers.
      SdkCore.getExecutors().getIoExecutor().execute(new Runnable() {
        @Override
        public void run() {
          // Empty or non-URL heads return early, leaving staffHeadPath as it was. A cached
          // StaffInfo is reused only when its URL equals the new one and it has a stored image;
          // otherwise the file is downloaded and the record saved. Either way staffHeadPath is
          // then set, even if the download returned null.
          if (TextUtils.isEmpty(staffDetailInfoStr)) {
            return;
          }
          if (!RegexUtils.isURL(staffDetailInfoStr)) {
            return;
          }
          List<StaffInfo> dataBySyncs = StaffUtils.getInstance().get(staffId);
          String saveEid = null;
          boolean lineShouldDownDown = false;
          if (dataBySyncs.size() > 0) {
            StaffInfo s = dataBySyncs.get(0);
            if (!staffDetailInfoStr.equals(s.getStaffHeadUrl()) || TextUtils.isEmpty(s.getStaffHeadImg())) {
              lineShouldDownDown = true;
            }
            if (!lineShouldDownDown) {
              saveEid = s.getStaffHeadImg();
            }
          } else {
            lineShouldDownDown = true;
          }
          if (lineShouldDownDown) {
            saveEid = FileDownloader.getInstance(SdkCore.getInstance().getContext().getApplicationContext()).
                configure(SdkCore.getInstance().getContext().getApplicationContext()).
                download(staffDetailInfoStr, "EChat", false);
            LogUtils.iTag(TAG, " mt = 604 download head file: " + saveEid);
            StaffInfo staffInfo = new StaffInfo();
            staffInfo.setStaffId(staffId);
            staffInfo.setStaffHeadUrl(staffDetailInfoStr);
            staffInfo.setStaffHeadImg(saveEid);
            staffInfo.setStaffNickName(staffNickName);
            StaffUtils.getInstance().save(staffInfo);
          }
          SDKGlobeData globeData = SdkConfig.getGlobeData();
          globeData.staffHeadPath = saveEid;
          SdkConfig.saveGlobeData(globeData);
        }
      });

      // When talkId is present it is written to the current group's record with talk type 1. When
      // it is absent, updateTalkIdRecord keeps the old id and only updates the type and time.
      if (tranMap.containsKey("talkId")) {
        talkId = String.valueOf(tranMap.get("talkId"));
      }
      SdkCore.getInstance().setChatStatus(2);
      updateTalkIdRecord(talkId, 1);
      notifyChatSuccess();
      notifyTitleUpdate();

    } else if ("10001".equals(mt)) {    //chat transfer
      // Chat transfer: the same staff and avatar flow as chat start, using the "to" fields and
      // also setting toStaffNickName. Chat status and talk records are left unchanged.
      LogUtils.iTag(TAG, " mt = 10001 chat transfer: " + messageJson);

      JSONObject messageJsonObj = JsonUtil.fromJson(messageJson);
      JSONObject dataObj = messageJsonObj.optJSONObject("data");
      int staffId = dataObj.optInt("toStaffId");
      String staffNickName = dataObj.optString("toStaffNickName");
      String staffDetailInfoStr = dataObj.optJSONObject("toStaffDetailInfo").optString("staffHead");

      final SDKGlobeData data = SdkConfig.getGlobeData();
      data.staffId = staffId;
      data.staffHeadUrl = staffDetailInfoStr;
      data.staffNickName = staffNickName;
      data.toStaffNickName = staffNickName;
      SdkConfig.saveGlobeData(data);
      SdkCore.getExecutors().getIoExecutor().execute(new Runnable() {
        @Override
        public void run() {
          if (TextUtils.isEmpty(staffDetailInfoStr)) {
            return;
          }
          if (!RegexUtils.isURL(staffDetailInfoStr)) {
            return;
          }
          List<StaffInfo> dataBySyncs = StaffUtils.getInstance().get(staffId);
          String saveEid = null;
          boolean lineShouldDownDown = false;
          if (dataBySyncs.size() > 0) {
            StaffInfo s = dataBySyncs.get(0);
            if (!staffDetailInfoStr.equals(s.getStaffHeadUrl()) || TextUtils.isEmpty(s.getStaffHeadImg())) {
              lineShouldDownDown = true;
            }
            if (!lineShouldDownDown) {
              saveEid = s.getStaffHeadImg();
            }
          } else {
            lineShouldDownDown = true;
          }
          if (lineShouldDownDown) {
            saveEid = FileDownloader.getInstance(SdkCore.getInstance().getContext().getApplicationContext()).
                configure(SdkCore.getInstance().getContext().getApplicationContext()).
                download(staffDetailInfoStr, "EChat", false);
            LogUtils.iTag(TAG, " mt = 10001 downloaded head: " + saveEid);
            StaffInfo staffInfo = new StaffInfo();
            staffInfo.setStaffId(staffId);
            staffInfo.setStaffHeadUrl(staffDetailInfoStr);
            staffInfo.setStaffHeadImg(saveEid);
            staffInfo.setStaffNickName(staffNickName);
            StaffUtils.getInstance().save(staffInfo);
          }
          SDKGlobeData globeData = SdkConfig.getGlobeData();
          globeData.staffHeadPath = saveEid;
          SdkConfig.saveGlobeData(globeData);
        }
      });

    } else if ("642".equals(mt)) {         //chat msg file
      LogUtils.iTag(TAG, " mt = 642 chat msg file: " + messageJson);
      // Incoming file from staff: fileType 0 builds a file message, 2 a video message and 1 a
      // voice message. Each is forwarded as "file_local" with kind 5 and msgType 2; any other
      // fileType forwards nothing.
      ReceiveFileMsg receiveFileMsg = JsonUtil.toBean(tranMap, ReceiveFileMsg.class);
      if (receiveFileMsg.fileType == 0) {
        FileLocalMsg fileLocalMsg = new FileLocalMsg();
        fileLocalMsg.mt = "642";
        fileLocalMsg.fileName = receiveFileMsg.fileName;
        fileLocalMsg.remoteFileUrl = receiveFileMsg.fileUrl;
        fileLocalMsg.identityKey = receiveFileMsg.fileIdentity;
        fileLocalMsg.fileIdentity = receiveFileMsg.fileIdentity;
        fileLocalMsg.msgType = 2;
        fileLocalMsg.fileSize = receiveFileMsg.fileSize;
        // For file messages the file identity also serves as the client file id.
        fileLocalMsg.setClientFileId(receiveFileMsg.fileIdentity);
        fileLocalMsg.tm = receiveFileMsg.getTm();
        fileLocalMsg.mid = receiveFileMsg.getMid();
        fileLocalMsg.staffId = receiveFileMsg.staffId;
        fileLocalMsg.staffNickName = receiveFileMsg.staffNickName;
        JsCallbackUtils.sendToJsWithType(
            JsonUtil.toJSON(fileLocalMsg), "file_local", SdkCore.getInstance().getMessageGroupId(), null, null, null, 5);
      } else if (receiveFileMsg.fileType == 2) {
        VideoLocalMsg videoLocalMsg = new VideoLocalMsg();
        videoLocalMsg.mt = "642";
        videoLocalMsg.fileName = receiveFileMsg.fileName;
        videoLocalMsg.remoteVideoPath = receiveFileMsg.fileUrl;
        videoLocalMsg.identityKey = receiveFileMsg.fileIdentity;
        videoLocalMsg.fileSize = receiveFileMsg.fileSize;
        videoLocalMsg.mid = receiveFileMsg.getMid();
        videoLocalMsg.tm = receiveFileMsg.getTm();
        videoLocalMsg.staffId = receiveFileMsg.staffId;
        videoLocalMsg.staffNickName = receiveFileMsg.staffNickName;
        videoLocalMsg.msgType = 2;
        JsCallbackUtils.sendToJsWithType(JsonUtil.toJSON(videoLocalMsg), "file_local", SdkCore.getInstance().getMessageGroupId(), null, null, null, 5);
      } else if (receiveFileMsg.fileType == 1) {
        VoiceLocalMsg voiceLocalMsg = new VoiceLocalMsg();
        voiceLocalMsg.mt = "642";
        voiceLocalMsg.fileName = receiveFileMsg.fileName;
        voiceLocalMsg.fileName = receiveFileMsg.fileName;
        voiceLocalMsg.fileSize = receiveFileMsg.fileSize;
        voiceLocalMsg.remoteFileUrl = receiveFileMsg.fileUrl;
        voiceLocalMsg.mid = receiveFileMsg.getMid();
        voiceLocalMsg.tm = receiveFileMsg.getTm();
        voiceLocalMsg.staffId = receiveFileMsg.staffId;
        voiceLocalMsg.staffNickName = receiveFileMsg.staffNickName;
        voiceLocalMsg.msgType = 2;
        JsCallbackUtils.sendToJsWithType(JsonUtil.toJSON(voiceLocalMsg), "file_local", SdkCore.getInstance().getMessageGroupId(), null, null, null, 5);
      }
      // All fileType cases return, so the raw map is never forwarded for 642.
      return;
    } else if ("678".equals(mt)) {    //continue leave msg
      LogUtils.iTag(TAG, " mt = 678 leave chat continue : " + messageJson);
      // The talk status pair is 8 and 2.
      startChatSession(tranMap, 8, 2);

    } else if (mt.equals("679")) {    //continue chat
      LogUtils.iTag(TAG, " mt = 679 continue chat: " + messageJson);
      // Worked example: chatStatus 1 gives status 4 and 2 gives status 2; both set talk type 1
      // without changing the talk id. Any other value only sends the chat-success event.
      int chatStatus = Integer.parseInt(String.valueOf(tranMap.get("chatStatus")));
      if (chatStatus == 1) {
        SdkCore.getInstance().setChatStatus(4);
        updateTalkIdRecord(null, 1);
      } else if (chatStatus == 2) {
        SdkCore.getInstance().setChatStatus(2);
        updateTalkIdRecord(null, 1);
      }
      notifyChatSuccess();

    } else if (mt.equals("647") || mt.equals("10010")) { // 聊天系统/综合
      // System chat messages are only logged here and then forwarded by the final call.
      LogUtils.iTag(TAG, "mt = 647 system chat msg" + messageJson);
      String type = String.valueOf(tranMap.get("type"));
      TextUtils.isEmpty(type);
    } else if ("677".equals(mt)) {                 //leave msg start notice
      LogUtils.iTag(TAG, "mt = 677 leave chat start：" + messageJson);
      // Uses the same status pair as 678: status 8, talk type 2.
      startChatSession(tranMap, 8, 2);

    } else if ("687".equals(mt)) {                 //ai robot start notice
      LogUtils.iTag(TAG, "mt = 687 robot chat start：" + messageJson);
      // AI robot start: status 7 with talk type 3.
      startChatSession(tranMap, 7, 3);

    } else if ("691".equals(mt)) {                 //ai robot continue notice
      LogUtils.iTag(TAG, "mt = 691 robot chat continue：" + messageJson);
      // AI robot continue: status 7 with talk type 3, the same as 687.
      startChatSession(tranMap, 7, 3);

    } else if (mt.equals("648")) {    //visitor wait postion
      LogUtils.iTag(TAG, "mt = 648 visitor wait postion msg: " + messageJson);
      SDKGlobeData globeData = SdkConfig.getGlobeData();
      // The queue position is stored only when present, before the session switches to status 4
      // with talk type 1.
      if (tranMap.containsKey("position")) {
        SdkCore.getInstance().setWaitPosition(Integer.parseInt(String.valueOf(tranMap.get("position"))));
      }
      startChatSession(tranMap, 4, 1);

    } else if (mt.equals("651") || mt.equals("682")) {       //token
      // Upload token: looks for a stored local message still sending (send status 1) and not yet
      // uploading, marks it uploading and starts the upload service. Returns without forwarding
      // the raw map.
      LogUtils.iTag(TAG, "mt = " + mt + "receive token: " + messageJson);
      List<String> messageGroupIds = ChatGroupIds.getAll();
      WebSocketMessageRepostiory webSocketMessageRepostiory = SdkCore.getInstance().getWebSocketRepository();
      // Candidates are the current visitor's stored messages of the listed local kinds.
      List<WebSocketMessage> webSocketMessages = webSocketMessageRepostiory.getWebSocketMessagesBySync(
          SdkCore.getInstance().getVisitorId(),
          null,
          null,
          null,
          Arrays.asList(
              "local",
              "file_local",
              "video_local",
              "voice_local",
              "image_local"
          ),
          null,
          null
      );
      if (mt.equals("651")) {
        // Worked example: a 651 with clientFileId "c1" updates only the stored message whose
        // clientFileId is "c1", whose sendStatus is 1 and whose isUploading is false. A repeated
        // token for "c1" finds it already uploading and starts nothing.
        MediaFileTokenMsg tokenMsg = JsonUtil.toBean(tranMap, MediaFileTokenMsg.class);
        //找到本地消息，标记为上传中
        for (WebSocketMessage webSocketMessage : webSocketMessages) {
          LocalMsg localMsg = JsCallbackUtils.toLocalMsg(webSocketMessage);
          if (localMsg.getClientFileId().equals(tokenMsg.clientFileId) && localMsg.sendStatus == 1) {
            if (localMsg.isUploading == false) {
              localMsg.originMediaTokenMsgJson = JsonUtil.toJSON(tokenMsg);
              localMsg.identityKey = tokenMsg.fileIdentity;
              localMsg.isUploading = true;
              webSocketMessage.setData(JsonUtil.toJSON(localMsg));
              // The upload starts only after the save calls back. The token JSON stays stored but
              // is set to null in the object sent as "uploadStart".
              webSocketMessageRepostiory.save(webSocketMessage, new WebSocketMessageDataSource.GetMessageIdCallback() {
                @Override
                public void onLoaded(Long messageId) {
                  localMsg.originMediaTokenMsgJson = null;
                  JsCallbackUtils.sendEvent("uploadStart", JsonUtil.toJSON(localMsg));
                  //开启上传 在获取到token之后上传
                  UploadService.startUpload(SdkCore.getInstance().getContext(), tokenMsg.clientFileId);
                }
              });
            }

          }
        }
      } else if (mt.equals("682")) {
        // The 682 variant applies only to local messages with fileType 4, reads the clientFileId
        // and identity straight from the raw map, and stores the whole map as the token JSON.
        for (WebSocketMessage webSocketMessage : webSocketMessages) {
          LocalMsg localMsg = JsCallbackUtils.toLocalMsg(webSocketMessage);
          if (localMsg.fileType == 4) {
            if (localMsg.getClientFileId().equals(tranMap.get("clientFileId"))) {
              if (localMsg.sendStatus == 1) {
                if (localMsg.isUploading == false) {
                  localMsg.originMediaTokenMsgJson = JsonUtil.toJSON(tranMap);
                  if (tranMap.containsKey("fileIdentity")) {
                    try {
                      localMsg.identityKey = String.valueOf(tranMap.get("fileIdentity"));
                    } catch (Exception e) {
                    }
                  }
                  localMsg.isUploading = true;
                  webSocketMessage.setData(JsonUtil.toJSON(localMsg));
                  webSocketMessageRepostiory.save(webSocketMessage, new WebSocketMessageDataSource.GetMessageIdCallback() {
                    @Override
                    public void onLoaded(Long messageId) {
                      localMsg.originMediaTokenMsgJson = null;
                      JsCallbackUtils.sendEvent("uploadStart", JsonUtil.toJSON(localMsg));
                      //开启上传 在获取到token之后上传
                      UploadService.startUpload(SdkCore.getInstance().getContext(), localMsg.getClientFileId());
                    }
                  });
                }
              }
            }
          }
        }
      }
      return;

    } else if ("655".equals(mt)) {             //leave reply msg
      LogUtils.iTag(TAG, "mt = " + mt + " leave reply msg: " + messageJson);
      LogUtils.iTag(TAG, "mt = " + mt + " leave reply msg: current talkId: " + SdkCore.getInstance().getTalkId());
      // Leave-message reply: used only when SdkCore has no talk id. It takes the newest talk
      // record's id and type; when there is no record, it takes the data's talkId with type 2. In
      // both cases the chosen id becomes SdkCore's talk id.
      if (TextUtils.isEmpty(SdkCore.getInstance().getTalkId())) {
        Object[] talkRecord = findLastTalkRecord();
        if (talkRecord != null) {
          //has select talkId
          LogUtils.iTag(TAG, String.format("mt = 655 , set last talkid: %s and type: %d to this msgs", talkRecord[0], talkRecord[1]));
          String talkId = null;
          int type = 0;
          try {
            talkId = (String) talkRecord[0];
            type = (int) talkRecord[1];
          } catch (Exception e) {
            LogUtils.eTag(TAG, e);
          }
          updateTalkIdRecord(talkId, type);
          SdkCore.getInstance().setTalkId(talkId);
        } else {
          String messageJsonStr = messageJson;
          JSONObject messageJsonObj = JsonUtil.fromJson(messageJsonStr);
          JSONObject dataObj = messageJsonObj.optJSONObject("data");
          String talkId = dataObj.optString("talkId");
          LogUtils.iTag(TAG, String.format("mt = 655 , no select result, set last talkid: %s and type: %d to this msgs", talkId, 2));
          updateTalkIdRecord(talkId, 2);
          SdkCore.getInstance().setTalkId(talkId);
        }
      }
    } else if ("658".equals(mt)) {
      LogUtils.iTag(TAG, "mt = 658 current talkid: " + SdkCore.getInstance().getTalkId());
      // Same fallback as 655, except that with no stored record the map's talkId is used with type
      // 4, and only when that key is present.
      if (TextUtils.isEmpty(SdkCore.getInstance().getTalkId())) {
        Object[] talkRecord = findLastTalkRecord();
        if (talkRecord != null) {
          //has select talkId
          LogUtils.iTag(TAG, String.format("mt = 658 , set last talkid: %s and type: %d to this msgs", talkRecord[0], talkRecord[1]));
          String talkId = null;
          int type = 0;
          try {
            talkId = (String) talkRecord[0];
            type = (int) talkRecord[1];
          } catch (Exception e) {
            LogUtils.eTag(TAG, e);
          }
          updateTalkIdRecord(talkId, type);
          SdkCore.getInstance().setTalkId(talkId);
        } else {
          Object talkIdByWorkOrder = tranMap.get("talkId");
          String talkId = talkIdByWorkOrder != null ? talkIdByWorkOrder.toString() : null;
          if (talkId != null) {
            LogUtils.iTag(TAG, "mt = 658 talkidByWorkOrder: " + talkId + ", and save");
            SdkCore.getInstance().setTalkId(talkId);
            updateTalkIdRecord(talkId, 4);
          }
        }
      }

    } else if ("865".equals(mt)) {           //server receive image file
      // Image upload confirmed. The send cache entry is dropped, then the first stored local image
      // whose clientFileId matches exactly is updated to send status 4, broadcast and updated
      // synchronously.
      LogUtils.iTag(TAG, "mt = " + mt + "  server confirm uploaded: " + messageJson);
      ImageUploadSucceedMsg imageUploadSucceedMsg = JsonUtil.toBean(tranMap, ImageUploadSucceedMsg.class);
      String clientFileId = imageUploadSucceedMsg.clientFileId;
      // Without a clientFileId nothing is changed or forwarded.
      if (TextUtils.isEmpty(clientFileId)) {
        LogUtils.wTag(TAG, " mt = 865 no clientFileId");
        return;
      }
      removeClientFileId(imageUploadSucceedMsg.clientFileId);//删除发送缓存
      WebSocketMessageRepostiory webSocketMessageRepostiory = SdkCore.getInstance().getWebSocketRepository();
      List<WebSocketMessage> webSocketMessages = webSocketMessageRepostiory.getLocalMsgBySync(
          SdkCore.getInstance().getVisitorId(),
          null, Arrays.asList("local", "image_local"),
          Arrays.asList(imageUploadSucceedMsg.clientFileId),
          null, null);
      // When the query returns messages but none match exactly, nothing is updated or forwarded.
      if (webSocketMessages.size() > 0) {
        for (WebSocketMessage localMessage : webSocketMessages) {
          if (imageUploadSucceedMsg.clientFileId.equals(localMessage.getClientFileId())) {
            //找到本地消息，修改其信息和发送状态为成功
            ImageLocalMsg imageLocalMsg = JsonUtil.toBean(localMessage.getData(), ImageLocalMsg.class);
            imageLocalMsg.identityKey = imageUploadSucceedMsg.fileIdentity;
            imageLocalMsg.bigImg = imageUploadSucceedMsg.bigImg;
            imageLocalMsg.sourceImg = imageUploadSucceedMsg.sourceImg;
            imageLocalMsg.bigLenth = imageUploadSucceedMsg.bigLenth;
            imageLocalMsg.sourceLenth = imageUploadSucceedMsg.sourceLenth;
            imageLocalMsg.fileName = imageUploadSucceedMsg.fileName;
            imageLocalMsg.smallImg = imageUploadSucceedMsg.smallImg;
            imageLocalMsg.smallLenth = imageUploadSucceedMsg.smallLenth;
            imageLocalMsg.mid = imageUploadSucceedMsg.getMid();
            imageLocalMsg.tm = imageUploadSucceedMsg.getTm();
            imageLocalMsg.staffId = imageUploadSucceedMsg.staffId;
            imageLocalMsg.staffNickName = imageUploadSucceedMsg.staffNickName;
            imageLocalMsg.sendStatus = 4;     //4 发送成功 | 1 发送中
            imageLocalMsg.mt = mt;
            imageLocalMsg.originMediaTokenMsgJson = null;
            // The stored row takes the new mt, the forward flag and the current time. The
            // broadcast happens before the synchronous update.
            localMessage.setData(JsonUtil.toJSON(imageLocalMsg));
            localMessage.setMt(mt);
            localMessage.setIsForward(true);
            localMessage.setTime(TimeUtils.getNowMills());
            EventBroadcaster.getInstance().sendMessage(JsonUtil.toJSON(imageLocalMsg), mt);
            webSocketMessageRepostiory.updateBySync(localMessage);

            return;
          }
        }
      } else {
        // With no local copy, a new image message is built from the confirmation and sent to JS
        // with kind 0 without being stored.
        LogUtils.iTag(TAG, "mt = 865, new 865");
        ImageLocalMsg imageLocalMsg = new ImageLocalMsg();
        imageLocalMsg.identityKey = imageUploadSucceedMsg.fileIdentity;
        imageLocalMsg.bigImg = imageUploadSucceedMsg.bigImg;
        imageLocalMsg.sourceImg = imageUploadSucceedMsg.sourceImg;
        imageLocalMsg.bigLenth = imageUploadSucceedMsg.bigLenth;
        imageLocalMsg.sourceLenth = imageUploadSucceedMsg.sourceLenth;
        imageLocalMsg.fileName = imageUploadSucceedMsg.fileName;
        imageLocalMsg.smallImg = imageUploadSucceedMsg.smallImg;
        imageLocalMsg.smallLenth = imageUploadSucceedMsg.smallLenth;
        imageLocalMsg.mid = imageUploadSucceedMsg.getMid();
        imageLocalMsg.tm = imageUploadSucceedMsg.getTm();
        imageLocalMsg.staffId = imageUploadSucceedMsg.staffId;
        imageLocalMsg.staffNickName = imageUploadSucceedMsg.staffNickName;
        imageLocalMsg.sendStatus = 4;     //4 发送成功 | 1 发送中
        imageLocalMsg.mt = mt;
        JsCallbackUtils.sendToJs(JsonUtil.toJSON(imageLocalMsg), mt, SdkCore.getInstance().getMessageGroupId(), null, 0);
      }
      return;
    } else if ("866".equals(mt)) {   //server receive normal file
      // File upload confirmed: the same flow as 865, for file, video and voice local kinds, except
      // that every exact match is updated rather than only the first.
      FileUploadSucceedMsg fileUploadSucceedMsg = JsonUtil.toBean(tranMap, FileUploadSucceedMsg.class);
      String clientFileId = fileUploadSucceedMsg.clientFileId;
      if (TextUtils.isEmpty(clientFileId)) {
        return;
      }
      LogUtils.dTag(TAG, " mt = 866 clientFileId：" + clientFileId);
      removeClientFileId(fileUploadSucceedMsg.clientFileId); //删除发送缓存
      WebSocketMessageRepostiory webSocketMessageRepostiory = SdkCore.getInstance().getWebSocketRepository();
      List<WebSocketMessage> webSocketMessages = webSocketMessageRepostiory.getLocalMsgBySync(SdkCore.getInstance().getVisitorId(), null,
          Arrays.asList("local", "file_local", "video_local", "voice_local"),
          Arrays.asList(fileUploadSucceedMsg.clientFileId),
          null, null);
      if (webSocketMessages.size() > 0) {
        for (WebSocketMessage localMessage : webSocketMessages) {
          if (TextUtils.isEmpty(fileUploadSucceedMsg.clientFileId)) {
            continue;
          }
          if (fileUploadSucceedMsg.clientFileId.equals(localMessage.getClientFileId())) {
            //找到本地消息，修改其信息和发送状态为成功
            LocalMsg localMsg = JsCallbackUtils.toLocalMsg(localMessage);
            // Voice (1) and video (2) matches are cast to their stored types and updated. For any
            // other fileType the method returns at the first match without changing it.
            if (fileUploadSucceedMsg.fileType == 1) {//1: 语音；2：视频 ；0; 文件
              VoiceLocalMsg voiceLocalMsg = (VoiceLocalMsg) localMsg;
              voiceLocalMsg.identityKey = fileUploadSucceedMsg.fileIdentity;
              voiceLocalMsg.fileName = fileUploadSucceedMsg.fileName;
              voiceLocalMsg.fileSize = fileUploadSucceedMsg.fileSize;
              voiceLocalMsg.remoteFileUrl = fileUploadSucceedMsg.fileUrl;
              voiceLocalMsg.sendStatus = 4; //4 发送成功 | 1 发送中
              voiceLocalMsg.mt = mt;
              voiceLocalMsg.originMediaTokenMsgJson = null;
              voiceLocalMsg.mid = fileUploadSucceedMsg.getMid();
              voiceLocalMsg.tm = fileUploadSucceedMsg.getTm();
              voiceLocalMsg.staffId = fileUploadSucceedMsg.staffId;
              voiceLocalMsg.staffNickName = fileUploadSucceedMsg.staffNickName;
              localMessage.setData(JsonUtil.toJSON(voiceLocalMsg));
              localMessage.setMt(mt);
              localMessage.setIsForward(true);
            } else if (fileUploadSucceedMsg.fileType == 2) {
              VideoLocalMsg videoLocalMsg = (VideoLocalMsg) localMsg;
              videoLocalMsg.identityKey = fileUploadSucceedMsg.fileIdentity;
              videoLocalMsg.fileName = fileUploadSucceedMsg.fileName;
              videoLocalMsg.fileSize = fileUploadSucceedMsg.fileSize;
              videoLocalMsg.remoteVideoPath = fileUploadSucceedMsg.fileUrl;
              videoLocalMsg.remoteThumbnailPath = fileUploadSucceedMsg.videoThumbUrl;
              videoLocalMsg.sendStatus = 4; //4 发送成功 | 1 发送中
              videoLocalMsg.mt = mt;
              videoLocalMsg.originMediaTokenMsgJson = null;
              videoLocalMsg.mid = fileUploadSucceedMsg.getMid();
              videoLocalMsg.tm = fileUploadSucceedMsg.getTm();
              videoLocalMsg.staffId = fileUploadSucceedMsg.staffId;
              videoLocalMsg.staffNickName = fileUploadSucceedMsg.staffNickName;
              localMessage.setData(JsonUtil.toJSON(videoLocalMsg));
              localMessage.setMt(mt);
              localMessage.setIsForward(true);
            } else {
              return;
            }
            // The time is refreshed, the data broadcast, and the row saved asynchronously with a
            // callback that does nothing.
            localMessage.setTime(TimeUtils.getNowMills());
            EventBroadcaster.getInstance().sendMessage(localMessage.getData(), mt);
            webSocketMessageRepostiory.save(localMessage, new WebSocketMessageDataSource.GetMessageIdCallback() {
              @Override
              public void onLoaded(Long messageId) {

              }
            });
          }
        }
      } else {
        // With no local copy, fileType 1, 2 and 0 each build a new message with send status 4, and
        // it is sent to JS without being stored. Only the voice case copies the duration.
        LocalMsg localMsg = null;
        if (fileUploadSucceedMsg.fileType == 1) {//1: 语音；2：视频 ；0; 文件
          VoiceLocalMsg voiceLocalMsg = new VoiceLocalMsg();
          voiceLocalMsg.identityKey = fileUploadSucceedMsg.fileIdentity;
          voiceLocalMsg.fileName = fileUploadSucceedMsg.fileName;
          voiceLocalMsg.fileSize = fileUploadSucceedMsg.fileSize;
          voiceLocalMsg.remoteFileUrl = fileUploadSucceedMsg.fileUrl;
          voiceLocalMsg.sendStatus = 4; //4 发送成功 | 1 发送中
          voiceLocalMsg.mt = mt;
          voiceLocalMsg.originMediaTokenMsgJson = null;
          voiceLocalMsg.mid = fileUploadSucceedMsg.getMid();
          voiceLocalMsg.tm = fileUploadSucceedMsg.getTm();
          voiceLocalMsg.staffId = fileUploadSucceedMsg.staffId;
          voiceLocalMsg.staffNickName = fileUploadSucceedMsg.staffNickName;
          voiceLocalMsg.duration = fileUploadSucceedMsg.voiceDuration;
          localMsg = voiceLocalMsg;
        } else if (fileUploadSucceedMsg.fileType == 2) {
          VideoLocalMsg videoLocalMsg = new VideoLocalMsg();
          videoLocalMsg.identityKey = fileUploadSucceedMsg.fileIdentity;
          videoLocalMsg.fileName = fileUploadSucceedMsg.fileName;
          videoLocalMsg.fileSize = fileUploadSucceedMsg.fileSize;
          videoLocalMsg.remoteVideoPath = fileUploadSucceedMsg.fileUrl;
          videoLocalMsg.remoteThumbnailPath = fileUploadSucceedMsg.videoThumbUrl;
          videoLocalMsg.sendStatus = 4; //4 发送成功 | 1 发送中
          videoLocalMsg.mt = mt;
          videoLocalMsg.originMediaTokenMsgJson = null;
          videoLocalMsg.mid = fileUploadSucceedMsg.getMid();
          videoLocalMsg.tm = fileUploadSucceedMsg.getTm();
          videoLocalMsg.staffId = fileUploadSucceedMsg.staffId;
          videoLocalMsg.staffNickName = fileUploadSucceedMsg.staffNickName;
          localMsg = videoLocalMsg;
        } else if (fileUploadSucceedMsg.fileType == 0) {
          FileLocalMsg fileLocalMsg = new FileLocalMsg();
          fileLocalMsg.identityKey = fileUploadSucceedMsg.fileIdentity;
          fileLocalMsg.fileName = fileUploadSucceedMsg.fileName;
          fileLocalMsg.fileSize = fileUploadSucceedMsg.fileSize;
          fileLocalMsg.remoteFileUrl = fileUploadSucceedMsg.fileUrl;
          fileLocalMsg.sendStatus = 4; //4 发送成功 | 1 发送中
          fileLocalMsg.mt = mt;
          fileLocalMsg.mid = fileUploadSucceedMsg.getMid();
          fileLocalMsg.tm = fileUploadSucceedMsg.getTm();
          fileLocalMsg.staffId = fileUploadSucceedMsg.staffId;
          fileLocalMsg.staffNickName = fileUploadSucceedMsg.staffNickName;
          localMsg = fileLocalMsg;
        }
        JsCallbackUtils.sendToJs(JsonUtil.toJSON(localMsg), mt, SdkCore.getInstance().getMessageGroupId(), null, 0);
      }
      return;
    } else if (mt.equals("671")) {
      LogUtils.iTag(TAG, " mt = 671 init message : " + messageJson);

    } else if (mt.equals("672")) {        //restart params
      // Restart parameters: a non-empty talkId is saved to the globals and to SdkCore, and applied
      // to the talk record with type 0, which keeps the stored type.
      LogUtils.iTag(TAG, "mt = 672 restart params: " + messageJson);
      String talkIdByRestart = tranMap.get("talkId") != null ? String.valueOf(tranMap.get("talkId")) : null;
      // String.valueOf turns a missing nonce or reChatTag into the text "null", which is not
      // empty, so the check below treats it as present.
      String nonce = String.valueOf(tranMap.get("nonce"));
      String reChatTag = String.valueOf(tranMap.get("reChatTag"));
      if (!TextUtils.isEmpty(talkIdByRestart)) {
        SDKGlobeData data = SdkConfig.getGlobeData();
        data.talkId = talkIdByRestart;
        SdkCore.getInstance().setTalkId(talkIdByRestart);
        updateTalkIdRecord(talkIdByRestart, 0);
        SdkConfig.saveGlobeData(data);
      }
      if (!TextUtils.isEmpty(nonce) && !TextUtils.isEmpty(reChatTag)) {
        SDKGlobeData data = SdkConfig.getGlobeData();
        data.nonce = nonce;
        data.reChatTag = reChatTag;
        SdkConfig.saveGlobeData(data);
      }

    } else if (mt.equals("649")) {
      // Status-center configuration: forwarded first with its mid, then processed. The return at
      // the end keeps it from being forwarded twice.
      JsCallbackUtils.sendToJs(JsonUtil.toJSON(tranMap), mt, SdkCore.getInstance().getMessageGroupId(), mid, 0);
      LogUtils.iTag(TAG, "mt = 649 configuration status center: " + messageJson);
      statusCenterConfigured = true;
      JSONObject messageJsonObj = JsonUtil.fromJson(messageJson);
      JSONObject dataObj = messageJsonObj.optJSONObject("data");
      // A missing departmentId arrives as the text "null" and is mapped back to null. Only a real
      // id is saved and reported to the controller.
      String departmentId = String.valueOf(tranMap.get("departmentId"));
      if ("null".equals(departmentId)) {
        departmentId = null;
      }
      if (!TextUtils.isEmpty(departmentId)) {
        final SDKGlobeData data = SdkConfig.getGlobeData();
        data.departmentId = departmentId;
        SdkConfig.saveGlobeData(data);
        connection.onStatusCenterConfigured();
      }

      // A JSON error anywhere in this block is logged and skips the rest of it. For example,
      // status 4 without a jobWindowInfo object throws before the waiting, robot and offline-box
      // checks.
      try {
        int status = dataObj.optInt("status");
        // Status 4 stores the work order token and nonce and sets chat status 15.
        if (status == 4) {
          LogUtils.iTag(TAG, "mt = 649 work order ");
          JSONObject jobWindowInfoObj = dataObj.getJSONObject("jobWindowInfo");
          String token = jobWindowInfoObj.optString("token");
          String nonce = jobWindowInfoObj.optString("nonce");
          WorkOrderToken workOrderToken = new WorkOrderToken(token, nonce);
          SdkCore.getInstance().setWorkOrderToken(workOrderToken);
          LogUtils.iTag(TAG, "mt = 649 work order: " + SdkCore.getInstance().getWorkOrderToken().toString());
          SdkCore.getInstance().setChatStatus(15);
        }
        int canVisitorSendMessage = dataObj.optInt("canChatNow");
        int chatStatus = dataObj.optInt("chatStatus");
        int unreadMsgNumber = dataObj.optInt("unreadMsgNumber");
        // Worked example: canChatNow 0 with unreadMsgNumber 3 and chatStatus 0 does not wait,
        // while canChatNow 0 with no unread messages sets status 6, clears the last-chat marker
        // and sends the visitor-operation and title events.
        if ((canVisitorSendMessage == 0 && !(unreadMsgNumber > 0 && chatStatus == 0))) {
          LogUtils.iTag(TAG, "mt = 649 wait visitor operation ");
          SdkCore.getInstance().setChatStatus(6);
          if (SdkCore.getInstance().hasLastChatRecord()) {
            LogUtils.iTag(TAG, "mt = 649 last chat have chat, remove this record");
            SdkCore.getInstance().setLastChatRecord(false);
          }
          notifyVisitorOperation();
          notifyTitleUpdate();
        }
        // A present robot config updates the stored robot nickname in the named preferences and
        // refreshes the title.
        if (dataObj.has("robotConfigInfo")) {
          JSONObject robotConfigInfoObj = dataObj.optJSONObject("robotConfigInfo");
          JSONObject robotExtInfoObj = dataObj.optJSONObject("robotExtInfo");
          String robotNickName = robotExtInfoObj.optString("nickName");
          getSpUtils().put("sp_robot_nickname", robotNickName, true);//更新昵称
          notifyTitleUpdate();
        }

        //离线箱状态
        boolean isInService = (status == 1);
        // The offline box is checked only when status is not 1: enable 0 gives status 11, enable 2
        // gives status 10, and other values change nothing.
        if (!isInService) {
          if (dataObj.has("sdkOfflineBoxInfo")) {
            JSONObject sdkOfflineBoxInfoObj = dataObj.optJSONObject("sdkOfflineBoxInfo");
            int offlineBoxType = sdkOfflineBoxInfoObj.optInt("enable");
            if (offlineBoxType == 0) {
              SdkCore.getInstance().setChatStatus(11);
              notifyTitleUpdate();
            } else if (offlineBoxType == 2) {
              SdkCore.getInstance().setChatStatus(10);
              notifyTitleUpdate();
            }
          }
        }

        int currentChatStatus = SdkCore.getInstance().getChatStatus();
        LogUtils.iTag(TAG, String.format("mt = 649 current chat status：%d, last：%d", currentChatStatus, SdkCore.getInstance().getLastChatStatus()));
        // Unless the status is now one of 8, 15, 4, 10, 11 or 6, a previous status of 4 is
        // restored.
        if (currentChatStatus != 8 &&
            currentChatStatus != 15 &&
            currentChatStatus != 4 &&
            currentChatStatus != 10 &&
            currentChatStatus != 11 &&
            currentChatStatus != 6) {
          if (SdkCore.getInstance().getLastChatStatus() == 4) {
            SdkCore.getInstance().setChatStatus(4);
          }
        }

      } catch (Exception e) {
        LogUtils.eTag(TAG, e);
      }
      return;

    } else if (mt.equals("874")) {    //full chat list
      LogUtils.iTag(TAG, "mt = 874 full chat list: " + messageJson);
      // The full history is routed entry by entry through handleMessageByType and not forwarded as
      // one map.
      handleFullChatList(messageJson, mt);
      return;

    } else if (mt.equals("923")) {
      // Visitor id change: rewrites the visitor id on every talk record and message of the current
      // talk, then resubscribes under the new id. It needs a current talk id; without one only an
      // error is logged.
      if (tranMap.containsKey("newVisitorId") && tranMap.containsKey("oldVisitorId")) {
        String newVisitorId = String.valueOf(tranMap.get("newVisitorId"));
        String oldVisitorId = String.valueOf(tranMap.get("oldVisitorId"));
        if (!TextUtils.isEmpty(newVisitorId) && !newVisitorId.equals(oldVisitorId)) {//访客id发生了变更
          String talkId2 = SdkCore.getInstance().getTalkId();
          if (!TextUtils.isEmpty(talkId2)) {
            // The groups are those linked to the current talk id, plus the current message group
            // if it is missing from them.
            List<TalkIDJionMsgGroupID> talkIdJionMsgGroupIDsBySync = SdkCore.getInstance().getTalkIdRepository().getTalkIDJionMsgGroupIDsBySync(
                null, talkId2, null, null, null, null, null, null);
            List<String> groups = new ArrayList<>();
            if (!talkIdJionMsgGroupIDsBySync.isEmpty()) {
              for (TalkIDJionMsgGroupID talkIDJionMsgGroupID : talkIdJionMsgGroupIDsBySync) {
                groups.add(talkIDJionMsgGroupID.getMessageGroupId());
              }
            }
            if (!groups.contains(SdkCore.getInstance().getMessageGroupId())) {
              groups.add(SdkCore.getInstance().getMessageGroupId());
            }
            for (int i = 0; i < talkIdJionMsgGroupIDsBySync.size(); i++) {
              TalkIDJionMsgGroupID talkIDJionMsgGroupID = talkIdJionMsgGroupIDsBySync.get(i);
              talkIDJionMsgGroupID.setVisitorId(newVisitorId);
              SdkCore.getInstance().getTalkIdRepository().saveBySync(talkIDJionMsgGroupID);
            }
            // All messages in those groups take the new id and are saved in one synchronous batch
            // call.
            List<WebSocketMessage> messages = SdkCore.getInstance().getWebSocketRepository().getWebSocketMessagesBySync(groups);
            LogUtils.iTag(TAG, "mt = 923: use new visitorid");
            for (int i = 0; i < messages.size(); i++) {
              WebSocketMessage message = messages.get(i);
              message.setVisitorId(newVisitorId);
            }
            SdkCore.getInstance().getWebSocketRepository().saveBySync(messages.toArray(new WebSocketMessage[0]));
            //重新更改socket订阅
            SdkCore.getInstance().setVisitorId(newVisitorId);
            LogUtils.iTag(TAG, "mt = 923: resubscribe");
            // The flag is set before resubscribe is called, so the replies that follow go through
            // the resubscribe counting and unsubscribe paths.
            resubscribing = true;
            connection.resubscribe();
          } else {
            LogUtils.iTag(TAG, "mt = 923: error, no talkId");
          }
        }
      } else {
        LogUtils.iTag(TAG, "mt = 923: data error" + JsonUtil.toJSON(tranMap));
      }
    } else if (mt.equals("928")) {    //visitor unread msg list
      LogUtils.iTag(TAG, "mt = 928 visitor unread list: " + messageJson);
      // The unread list sets the talk id, then routes its entries one by one, and is not forwarded
      // as one map.
      handleUnreadList(messageJson, mt);
      return;
    }

    // The shared final forward for branches that do not return: the original data map with its mt,
    // the current group and the parsed mid, kind 0.
    JsCallbackUtils.sendToJs(JsonUtil.toJSON(tranMap), mt, SdkCore.getInstance().getMessageGroupId(), mid, 0);
  }

  /**
   * Shared by the leave-message, robot and queue notices. Sets the status, refreshes the title,
   * saves a talkId from the map to the globals when the key exists, and sets it on SdkCore with a
   * success event when it is non-empty. Then it always calls updateTalkIdRecord, which with a null
   * id changes only the type and time.
   */
  private void startChatSession(Map<String, Object> contentTranMap, int chatStatus, int talkType) {
    SdkCore.getInstance().setChatStatus(chatStatus);
    notifyTitleUpdate();
    String talkId = null;
    if (contentTranMap.containsKey("talkId")) {
      talkId = String.valueOf(contentTranMap.get("talkId"));
      final SDKGlobeData data1 = SdkConfig.getGlobeData();
      data1.talkId = talkId;
      SdkConfig.saveGlobeData(data1);
    }
    if (!TextUtils.isEmpty(talkId)) {
      SdkCore.getInstance().setTalkId(talkId);
      notifyChatSuccess();
    }
    //talkId save begin
    updateTalkIdRecord(talkId, talkType);
  }

  /**
   * Does nothing unless the cache holds an entry for this id. When it does, it removes that entry
   * and the id in the "clientFileIds" list, then stores the list back.
   */
  private void removeClientFileId(String clientFileId) {
    if (SdkCore.getInstance().getCache().get(clientFileId) != null) {
      SdkCore.getInstance().getCache().remove(clientFileId);
      List<String> clientFileIds = (ArrayList) SdkCore.getInstance().getCache().get("clientFileIds");
      if (clientFileIds != null) {
        clientFileIds.remove(clientFileId);
        SdkCore.getInstance().getCache().put("clientFileIds", clientFileIds);
      }
    }
  }

  /**
   * Each chatDetailList entry is turned into a string map and routed through handleMessageByType
   * with a null JSON; entries without an mt are skipped. A JSONException ends processing of the
   * remaining entries. The mid is recorded per entry, as handleMessageIds does for live messages.
   */
  private void handleFullChatList(String messageJson, String mt) {
    try {
      JSONObject roughJsonObj = JsonUtil.fromJson(messageJson);
      JSONArray dataArray = roughJsonObj.getJSONObject("data").getJSONArray("chatDetailList");
      if (dataArray.length() > 0) {
        for (int i = 0; i < dataArray.length(); i++) {
          JSONObject chatObj = dataArray.getJSONObject(i);
          Map<String, String> chatList = JsonUtil.toMap(chatObj);
          Map<String, Object> dataMap = new HashMap<>();
          for (Map.Entry<String, String> entry : chatList.entrySet()) {
            dataMap.put(entry.getKey(), entry.getValue());
          }
          String msgType = null;
          if (chatList.containsKey("mt")) {
            msgType = chatList.get("mt");
          }
          if (!TextUtils.isEmpty(msgType)) {
            try {
              handleMessageByType(dataMap, msgType, null);
            } catch (NullPointerException e) {
              LogUtils.eTag(TAG, e);
            }
            String mid = String.valueOf(chatList.get("mid"));
            String mt2 = String.valueOf(chatList.get("mt"));
            saveMidForType(mid, mt2);
          }
        }
      }

    } catch (JSONException e) {
      LogUtils.eTag(TAG, e);
    }
  }

  /**
   * The list's talkId becomes this listener's field, SdkCore's talk id and the current record's id
   * with type 1, before any entry is routed. Each entry is then routed through handleMessageByType
   * with a null JSON, and its mid is recorded.
   */
  private void handleUnreadList(String messageJson, String mt) {
    try {
      JSONObject roughJsonObj = JsonUtil.fromJson(messageJson);
      JSONObject dataObj = roughJsonObj.getJSONObject("data");
      JSONArray dataArray = dataObj.getJSONArray("chatDetailList");
      String talkIdByUnread = dataObj.optString("talkId");
      talkId = talkIdByUnread;
      updateTalkIdRecord(talkId, 1);
      SdkCore.getInstance().setTalkId(talkId);
      if (dataArray.length() > 0) {
        for (int i = 0; i < dataArray.length(); i++) {
          JSONObject chatObj = dataArray.getJSONObject(i);
          Map<String, String> unreadList = JsonUtil.toMap(chatObj);
          Map<String, Object> dataMap = new HashMap<>();
          for (Map.Entry<String, String> entry : unreadList.entrySet()) {
            dataMap.put(entry.getKey(), entry.getValue());
          }
          if (unreadList.containsKey("mt")) {
            mt = unreadList.get("mt");
          }
          try {
            handleMessageByType(dataMap, mt, null);
          } catch (NullPointerException e) {
            LogUtils.eTag(TAG, e);
          }
          String mid = String.valueOf(unreadList.get("mid"));
          String mt2 = String.valueOf(unreadList.get("mt"));
          saveMidForType(mid, mt2);
          mt = mt2;
        }
      }
    } catch (JSONException e) {
      LogUtils.e(TAG, e);
    }
  }

  /**
   * Edits only the current group's earliest talk record (ascending by Time, limit 1); without one
   * nothing happens. An empty talkId keeps the stored id, and talkType 0 keeps both the stored
   * type and the global talkType. The time is always refreshed.
   */
  private void updateTalkIdRecord(String talkId, int talkType) {
    List<TalkIDJionMsgGroupID> talkIDJionMsgGroupIds = SdkCore.getInstance().getTalkIdRepository().getTalkIDJionMsgGroupIDsBySync(null, null, null, Arrays.asList(SdkCore.getInstance().getMessageGroupId()),
        TalkIDJionMsgGroupIDDao.Properties.Time, "ASC",
        1, null);
    if (talkIDJionMsgGroupIds.size() > 0) {
      TalkIDJionMsgGroupID talkIDJionMsgGroupID = talkIDJionMsgGroupIds.get(0);
      if (!TextUtils.isEmpty(talkId)) {
        talkIDJionMsgGroupID.setTalkId(talkId);
      }
      if (talkType != 0) {
        talkIDJionMsgGroupID.setTalkIdType(talkType);
        SDKGlobeData globeData = SdkConfig.getGlobeData();
        globeData.talkType = String.valueOf(talkType);
        SdkConfig.saveGlobeData(globeData);
      }
      // The time is the current milliseconds converted by ConvertUtils with a unit argument of
      // 1000.
      talkIDJionMsgGroupID.setTime(ConvertUtils.millis2TimeSpan(TimeUtils.getNowMills(), 1000));
      SdkCore.getInstance().getTalkIdRepository().saveBySync(talkIDJionMsgGroupID);
    }
  }

  /**
   * Clears the chat flags, the per-chat globals and SdkCore's talk id, and cancels downloads still
   * running. When offline with status still 2, it clears the pending chat and sets the restart
   * flag; callers rely on setting the new status only after this check.
   */
  private void resetChatState() {
    SdkCore.getInstance().setChatStarted(false);
    SdkCore.getInstance().setChatOpened(false);
    final SDKGlobeData data = SdkConfig.getGlobeData();
    data.mid = null;
    data.talkId = null;
    data.talkType = null;
    data.metaData = null;
    data.lastHaveChatStatus = null;
    data.routeEntranceTheme = null;
    data.routeId = null;
    data.nativeStatus = null;
    SdkConfig.saveGlobeData(data);
    SdkCore.getInstance().setTalkId(null);
    if (SdkCore.getInstance().isDownloading()) {
      FileDownloader.getInstance(SdkCore.getInstance().getContext()).cancelAll();
    }
    if (SdkCore.getInstance().isNetworkAvailable() == false && SdkCore.getInstance().getChatStatus() == 2) {
      SdkCore.getInstance().clearPendingChat();
      SdkCore.setRestartFlag(true);
    }
    // Resets the field, not the shadowing locals of the callers.
    talkId = "";
  }

  private void notifyChatSuccess() {
    // Event that the chat was set up; sent on chat start, on continue chat, and when a session
    // gets a talk id.
    EventBroadcaster.getInstance().sendEvent("close_dialog_handle_chat_success", null);
  }

  private void notifyVisitorOperation() {
    // Event sent when a 649 leaves the visitor waiting to act (status 6).
    EventBroadcaster.getInstance().sendEvent("close_dialog_handle_chat_visitor_operation", null);
  }

  private void notifyTitleUpdate() {
    // Event sent after any change that should refresh the chat title.
    EventBroadcaster.getInstance().sendEvent("update_title", null);
  }


  /**
   * Returns the newest talk record, sorted descending by Time with limit 1 and both query flags
   * false, as an array of its talk id and talk type, or null when none exists. Callers cast the
   * two elements and fall back to null and 0 if a cast fails.
   */
  private Object[] findLastTalkRecord() {
    TalkIdMsgGroupIdRepostiory talkIdRepository = SdkCore.getInstance().getTalkIdRepository();
    //- 通过talkId找的情况
    List<TalkIDJionMsgGroupID> talkIdRecord = talkIdRepository.getHasTalkIdORHasMsgGroupIdBySync(false, false, TalkIDJionMsgGroupIDDao.Properties.Time, "DESC", 1, null);
    if (talkIdRecord.size() > 0) {
      TalkIDJionMsgGroupID talkIdMsgGroupId = talkIdRecord.get(0);
      return new Object[]{talkIdMsgGroupId.getTalkId(), talkIdMsgGroupId.getTalkIdType()};
    } else {
      return null;
    }
  }

  /**
   * Robot nickname storage uses this named preferences file.
   */
  private static SPUtils getSpUtils() {
    return SPUtils.getInstance("EChatSP");
  }


}
