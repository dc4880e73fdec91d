/*
 * Sits in front of a local WebSocketMessageDataSource and forwards every save, update, remove,
 * query and delete to it. save wraps the caller's callback so that a null callback is tolerated.
 * The varargs query checks its id with Preconditions.checkNotNull before delegating. saveBySync
 * and save change the LogUtils minimum level around their checks and set it to 1 before
 * delegating. It is a lazily created singleton whose source is fixed by the first getInstance
 * call.
 */
package com.landaria.echatsdk.data.source;

import com.landaria.echatsdk.model.WebSocketMessage;
import com.landaria.echatsdk.utils.LogUtils;
import com.landaria.echatsdk.utils.Preconditions;

import java.util.List;

import org.greenrobot.greendao.Property;

public class WebSocketMessageRepostiory implements WebSocketMessageDataSource {
    private static WebSocketMessageRepostiory instance = null;
    /**
     * Set once in the constructor; every method delegates to it.
     */
    private final WebSocketMessageDataSource mWebSocketMessageLocalDataSource;

    private WebSocketMessageRepostiory(WebSocketMessageDataSource WebSocketMessageLocalDataSource) {
        mWebSocketMessageLocalDataSource = WebSocketMessageLocalDataSource;
    }

    /**
     * Not synchronized; later calls ignore their argument and return the first instance.
     */
    public static WebSocketMessageRepostiory getInstance(WebSocketMessageDataSource tasksLocalDataSource) {
        if (instance == null) {
            instance = new WebSocketMessageRepostiory(tasksLocalDataSource);
        }
        return instance;
    }

    @Override
    public void saveBySync(WebSocketMessage... webSocketMessages) {
        // The level is set to 1 afterwards whatever it was before this call.
        LogUtils.getConfig().setMinLevel(5);

        if (webSocketMessages != null) {
            for (WebSocketMessage message : webSocketMessages) {
                if("file_local".equals(message.getMt())){

                }
            }

        }

        LogUtils.getConfig().setMinLevel(1);
        // The original array, or null, is passed on unchanged.
        mWebSocketMessageLocalDataSource.saveBySync(webSocketMessages);
    }

    @Override
    public void updateBySync(WebSocketMessage webSocketMessage) {

        if(webSocketMessage != null){
            if("file_local".equals(webSocketMessage.getMt())){

            }
        }

        // Called even when the message is null; the null case is left to the local source.
        mWebSocketMessageLocalDataSource.updateBySync(webSocketMessage);
    }

    @Override
    public void save(WebSocketMessage webSocketMessage, GetMessageIdCallback getMessageIdCallback) {
        // Same level change as in saveBySync; after this call the level is 1.
        LogUtils.getConfig().setMinLevel(5);

        if (webSocketMessage != null) {
            if("file_local".equals(webSocketMessage.getMt())){

            }
        }

        LogUtils.getConfig().setMinLevel(1);
        // The wrapper checks for null at the moment the id arrives, so callers may pass no
        // callback.
        mWebSocketMessageLocalDataSource.save(webSocketMessage, new GetMessageIdCallback() {
            @Override
            public void onLoaded(Long messageId) {
                if (getMessageIdCallback != null) {
                    getMessageIdCallback.onLoaded(messageId);
                }
            }
        });
    }

    @Override
    public void remove(WebSocketMessage webSocketMessage, String talkId, String msgGroupId, String clientFileId, Boolean isToTalkIdCallback, String largerOrLess) {
        mWebSocketMessageLocalDataSource.remove(webSocketMessage, talkId, msgGroupId, clientFileId, isToTalkIdCallback, largerOrLess);
    }

    @Override
    public List<WebSocketMessage> getWebSocketMessagesBySync(String id, Boolean isGetAll, String... orderBy) {
        // Runs before any query reaches the local source.
        Preconditions.checkNotNull(id);
        return mWebSocketMessageLocalDataSource.getWebSocketMessagesBySync(id, isGetAll, orderBy);
    }

    @Override
    public List<WebSocketMessage> getWebSocketMessagesBySync(String msgGroupId, List<String> ids, Property property, String largerOrLess) {
        // Like the remaining queries, this forwards its arguments without checks.
        return mWebSocketMessageLocalDataSource.getWebSocketMessagesBySync(msgGroupId, ids, property, largerOrLess);
    }

    @Override
    public List<WebSocketMessage> getWebSocketMessagesBySync(String talkId, List<String> ids, String mt, Property property, String largerOrLess) {
        return mWebSocketMessageLocalDataSource.getWebSocketMessagesBySync(talkId, ids, mt, property, largerOrLess);
    }

    @Override
    public List<WebSocketMessage> getWebSocketMessagesBySync(String id, List<String> ids, String mt, Boolean isGetAll, List<String> sensor, Property property, String largerOrLess) {
        return mWebSocketMessageLocalDataSource.getWebSocketMessagesBySync(id, ids, mt, isGetAll, sensor, property, largerOrLess);
    }

    @Override
    public List<WebSocketMessage> getLocalMsgBySync(String talkId, List<String> ids, List<String> clientFileIds, List<String> nullTalkID, Property property, String largerOrLess) {
        return mWebSocketMessageLocalDataSource.getLocalMsgBySync(talkId, ids, clientFileIds, nullTalkID, property, largerOrLess);
    }

    @Override
    public List<WebSocketMessage> getMsgBySync(String talkId, String clientFileId, Integer ctype) {
        // ctype is a boxed Integer and may be null when forwarded.
        return mWebSocketMessageLocalDataSource.getMsgBySync(talkId, clientFileId, ctype);
    }

    @Override
    public List<WebSocketMessage> getWebSocketMessagesBySync(List<String> msgIds) {
        return mWebSocketMessageLocalDataSource.getWebSocketMessagesBySync(msgIds);
    }

    @Override
    public List<WebSocketMessage> getWebSocketMessagesBySyncInClientFileId(String clientFileId) {
        return mWebSocketMessageLocalDataSource.getWebSocketMessagesBySyncInClientFileId(clientFileId);
    }

    @Override
    public void deleteAllBySync() {
        // Clears all messages through the local source.
        mWebSocketMessageLocalDataSource.deleteAllBySync();
    }
}
