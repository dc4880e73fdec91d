/*
 * Defines the operations for saving, updating, removing and querying WebSocketMessage records
 * stored locally. Queries filter by talk id, message group id, message ids, client file ids or
 * message type, and several of them take a Property to order by plus a direction string.
 */
package com.landaria.echatsdk.data.source;

import com.landaria.echatsdk.model.WebSocketMessage;

import java.util.List;

import org.greenrobot.greendao.Property;

public interface WebSocketMessageDataSource{

    /**
     * Accepts any number of messages in one synchronous call.
     */
    void saveBySync(WebSocketMessage... webSocketMessages);

    void updateBySync(WebSocketMessage webSocketMessage);

    /**
     * The id assigned to the saved message arrives through the callback rather than a return
     * value.
     */
    void save(WebSocketMessage webSocketMessage, GetMessageIdCallback getMessageIdCallback);

    /**
     * The filter arguments select which stored messages go along with or instead of the given one.
     */
    void remove(WebSocketMessage webSocketMessage, String talkId, String msgGroupId, String clientFileId, Boolean isToTalkIdCallback, String largerOrLess); //largerOrLess:"ASC" "DESC";

    /**
     * orderBy is a varargs list of ordering terms; isGetAll widens the query.
     */
    List<WebSocketMessage> getWebSocketMessagesBySync(String id, Boolean isGetAll, String... orderBy);

    List<WebSocketMessage> getWebSocketMessagesBySync(String msgGroupId, List<String> ids, Property property, String largerOrLess);//largerOrLess:"ASC" "DESC";

    List<WebSocketMessage> getWebSocketMessagesBySync(String talkId, List<String> ids, String mt, Property property, String largerOrLess);//largerOrLess:"ASC" "DESC";

    List<WebSocketMessage> getWebSocketMessagesBySync(String id, List<String> ids, String mt, Boolean isGetAll, List<String> sensor, Property property, String largerOrLess);//largerOrLess:"ASC" "DESC";

    List<WebSocketMessage> getLocalMsgBySync(String talkId, List<String> ids, List<String> clientFileIds, List<String> nullTalkID, Property property, String largerOrLess);//largerOrLess:"ASC" "DESC";

    List<WebSocketMessage> getMsgBySync(String talkId, String clientFileId, Integer ctype);

    List<WebSocketMessage> getWebSocketMessagesBySync(List<String> msgIds);

    List<WebSocketMessage> getWebSocketMessagesBySyncInClientFileId(String clientFileId);

    void deleteAllBySync();


    /**
     * 判断方向，大于，或者小于；
     */
    String ASC = "ASC";
    /**
     * Pass ASC or DESC as the largerOrLess arguments above.
     */
    String DESC = "DESC";




    /**
     * Receives the stored row id after save completes.
     */
    interface GetMessageIdCallback {
        void onLoaded(Long id);
    }
}
