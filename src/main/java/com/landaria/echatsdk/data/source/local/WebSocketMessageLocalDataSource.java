/*
 * Stores and queries message records through a greenDAO DAO held by a process-wide singleton. Only
 * save is asynchronous: it writes on the disk executor and then calls back on the main thread,
 * while every other method runs on the calling thread. Queries AND together whichever filters are
 * set. Message group ids, message types and client file ids are matched with IN lists, and
 * ordering applies only for the exact strings "DESC" or "ASC". Removal can delete one given
 * entity, run a bulk delete by filter, or do both.
 */
package com.landaria.echatsdk.data.source.local;

import android.text.TextUtils;

import com.landaria.echatsdk.data.source.WebSocketMessageDataSource;
import com.landaria.echatsdk.db.WebSocketMessageDao;
import com.landaria.echatsdk.model.WebSocketMessage;
import com.landaria.echatsdk.utils.ExecutorProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

public class WebSocketMessageLocalDataSource implements WebSocketMessageDataSource {

    /**
     * Volatile so that the double-checked locking in getInstance gives other threads a fully built
     * object.
     */
    private static volatile WebSocketMessageLocalDataSource INSTANCE;

    private ExecutorProvider mAppExecutors;
    private WebSocketMessageDao mWBMessageDao;

    private WebSocketMessageLocalDataSource(ExecutorProvider appExecutors,
                                            WebSocketMessageDao wbMessageDao) {
        this.mAppExecutors = appExecutors;
        this.mWBMessageDao = wbMessageDao;
    }

    /**
     * The executors and DAO from the first call are kept; later calls ignore their arguments.
     */
    public static WebSocketMessageLocalDataSource getInstance(ExecutorProvider appExecutors,
                                                              WebSocketMessageDao wbMessageDao) {
        if (INSTANCE == null) {
            synchronized (WebSocketMessageLocalDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new WebSocketMessageLocalDataSource(appExecutors, wbMessageDao);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void save(final WebSocketMessage webSocketMessage, final GetMessageIdCallback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The write happens on the disk thread; the optional callback then receives null,
                // not the row id, on the main thread.
                mWBMessageDao.save(webSocketMessage);
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null)
                            callback.onLoaded(null);
                    }
                });
            }
        };

        mAppExecutors.diskIO().execute(runnable);
    }

    /**
     * First deletes the given entity if there is one, then bulk-deletes rows matching the ANDed
     * filters, unless an entity was given and every filter is empty or null.
     */
    @Override
    public void remove(WebSocketMessage webSocketMessage, String visitorId, String messageGroupId,
                       String bridgeMsgId, Boolean isForward, String mt) {
        if (webSocketMessage != null) {
            mWBMessageDao.deleteInTx(webSocketMessage);
            // When an entity was given and no filter is set, the method stops here, because the
            // filter-less bulk delete below would remove every row.
            if (TextUtils.isEmpty(visitorId) && TextUtils.isEmpty(messageGroupId)
                    && TextUtils.isEmpty(bridgeMsgId) && isForward == null && TextUtils.isEmpty(mt)) {
                return;
            }
        }

        // This point is also reached with a null entity and every filter empty. In that case no
        // condition is added, and the delete removes every message.
        QueryBuilder<WebSocketMessage> queryBuilder = mWBMessageDao.queryBuilder();
        if (!TextUtils.isEmpty(visitorId)) {
            queryBuilder.where(WebSocketMessageDao.Properties.VisitorId.eq(visitorId));
        }
        if (!TextUtils.isEmpty(messageGroupId)) {
            queryBuilder.where(WebSocketMessageDao.Properties.MessageGroupId.eq(messageGroupId));
        }
        if (!TextUtils.isEmpty(bridgeMsgId)) {
            queryBuilder.where(WebSocketMessageDao.Properties.BridgeMsgId.eq(bridgeMsgId));
        }

        if (isForward != null) {
            queryBuilder.where(WebSocketMessageDao.Properties.IsForward.eq(isForward));
        }

        if (!TextUtils.isEmpty(mt)) {
            queryBuilder.where(WebSocketMessageDao.Properties.Mt.eq(mt));
        }
        // The delete runs directly as SQL and leaves any entities already loaded into the DAO's
        // identity scope attached.
        queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Wraps the varargs message types in a list. A call with no types gives an empty list, which
     * skips the type filter and returns messages of every type for the visitor.
     */
    @Override
    public List<WebSocketMessage> getWebSocketMessagesBySync(String visitorId, Boolean isForward, String... mts) {
        return getWebSocketMessagesBySync(visitorId, null, null, isForward, Arrays.asList(mts), null, null);
    }

    /**
     * Passes a null bridgeMsgId, which the overload below treats as no filter.
     */
    @Override
    public List<WebSocketMessage> getWebSocketMessagesBySync(String visitorId, List<String> messageGroupIds,
                                                             Property property, String order) {
        return getWebSocketMessagesBySync(visitorId, messageGroupIds, null, property, order);
    }

    @Override
    public List<WebSocketMessage> getWebSocketMessagesBySync(String visitorId, List<String> messageGroupIds,
                                                             String bridgeMsgId, Property property, String order) {
        QueryBuilder<WebSocketMessage> queryBuilder = mWBMessageDao.queryBuilder();
        if (!TextUtils.isEmpty(visitorId)) {
            queryBuilder.where(WebSocketMessageDao.Properties.VisitorId.eq(visitorId));
        }
        // A null list skips this filter, while an empty list is still applied as an IN condition.
        if (messageGroupIds != null) {
            queryBuilder.where(WebSocketMessageDao.Properties.MessageGroupId.in(messageGroupIds));
        }
        if (!TextUtils.isEmpty(bridgeMsgId)) {
            queryBuilder.where(WebSocketMessageDao.Properties.BridgeMsgId.eq(bridgeMsgId));
        }
        // Ordering applies only when a property is given and order is exactly "DESC" or "ASC";
        // otherwise rows come back in no set order.
        if (property != null && !TextUtils.isEmpty(order)) {
            if ("DESC".equals(order)) {
                queryBuilder.orderDesc(property);
            } else if ("ASC".equals(order)) {
                queryBuilder.orderAsc(property);
            }
        }
        return queryBuilder.list();
    }

    @Override
    public List<WebSocketMessage> getWebSocketMessagesBySync(String visitorId, List<String> messageGroupIds,
                                                             String bridgeMsgId, Boolean isForward, List<String> mts,
                                                             Property property, String order) {
        QueryBuilder<WebSocketMessage> queryBuilder = mWBMessageDao.queryBuilder();
        if (!TextUtils.isEmpty(visitorId)) {
            queryBuilder.where(WebSocketMessageDao.Properties.VisitorId.eq(visitorId));
        }
        if (messageGroupIds != null) {
            queryBuilder.where(WebSocketMessageDao.Properties.MessageGroupId.in(messageGroupIds));
        }
        if (!TextUtils.isEmpty(bridgeMsgId)) {
            queryBuilder.where(WebSocketMessageDao.Properties.BridgeMsgId.eq(bridgeMsgId));
        }
        if (isForward != null) {
            queryBuilder.where(WebSocketMessageDao.Properties.IsForward.eq(isForward));
        }
        // Unlike the group id list, an empty type list is treated as absent and skips the filter.
        if (mts != null && mts.size() > 0) {
            queryBuilder.where(WebSocketMessageDao.Properties.Mt.in(mts));
        }

        if (property != null && !TextUtils.isEmpty(order)) {
            if ("DESC".equals(order)) {
                queryBuilder.orderDesc(property);
            } else if ("ASC".equals(order)) {
                queryBuilder.orderAsc(property);
            }
        }
        return queryBuilder.list();
    }

    /**
     * The ids are matched against the MessageGroupId column, and only a null ids list skips that
     * filter. Empty mts or clientFileIds lists are treated as absent.
     */
    @Override
    public List<WebSocketMessage> getLocalMsgBySync(String visitorId, List<String> ids, List<String> mts,
                                                    List<String> clientFileIds, Property property, String order) {
        QueryBuilder<WebSocketMessage> queryBuilder = mWBMessageDao.queryBuilder();
        if (!TextUtils.isEmpty(visitorId)) {
            queryBuilder.where(WebSocketMessageDao.Properties.VisitorId.eq(visitorId));
        }
        if (ids != null) {
            queryBuilder.where(WebSocketMessageDao.Properties.MessageGroupId.in(ids));
        }
        if (mts != null && mts.size() > 0) {
            queryBuilder.where(WebSocketMessageDao.Properties.Mt.in(mts));
        }
        if (clientFileIds != null && clientFileIds.size() > 0) {
            queryBuilder.where(WebSocketMessageDao.Properties.ClientFileId.in(clientFileIds));
        }

        if (property != null && !TextUtils.isEmpty(order)) {
            if ("DESC".equals(order)) {
                queryBuilder.orderDesc(property);
            } else if ("ASC".equals(order)) {
                queryBuilder.orderAsc(property);
            }
        }

        return queryBuilder.list();
    }

    /**
     * messageGroupId is checked only for null, so an empty string still filters on an empty group
     * id. An empty visitorId, by contrast, adds no filter.
     */
    @Override
    public List<WebSocketMessage> getMsgBySync(String visitorId, String messageGroupId, Integer mid) {
        QueryBuilder<WebSocketMessage> queryBuilder = mWBMessageDao.queryBuilder();
        if (!TextUtils.isEmpty(visitorId)) {
            queryBuilder.where(WebSocketMessageDao.Properties.VisitorId.eq(visitorId));
        }
        if (messageGroupId != null) {
            queryBuilder.where(WebSocketMessageDao.Properties.MessageGroupId.eq(messageGroupId));
        }
        if (mid != null) {
            queryBuilder.where(WebSocketMessageDao.Properties.Mid.eq(mid));
        }
        return queryBuilder.list();
    }

    /**
     * A null list returns an empty result instead of running an unfiltered query.
     */
    @Override
    public List<WebSocketMessage> getWebSocketMessagesBySync(List<String> messageGroupIdList) {
        if (messageGroupIdList == null) {
            return new ArrayList<WebSocketMessage>();
        }

        QueryBuilder<WebSocketMessage> queryBuilder = mWBMessageDao.queryBuilder();
        queryBuilder.where(WebSocketMessageDao.Properties.MessageGroupId.in(messageGroupIdList));

        return queryBuilder.list();
    }

    /**
     * An empty client file id returns an empty list rather than matching every row.
     */
    @Override
    public List<WebSocketMessage> getWebSocketMessagesBySyncInClientFileId(String clientFileId) {
        if(TextUtils.isEmpty(clientFileId)){
            return new ArrayList<WebSocketMessage>();
        }

        QueryBuilder<WebSocketMessage> queryBuilder = mWBMessageDao.queryBuilder();
        queryBuilder.where(WebSocketMessageDao.Properties.ClientFileId.eq(clientFileId));

        return queryBuilder.list();
    }

    @Override
    public void deleteAllBySync() {
        mWBMessageDao.deleteAll();
    }

    /**
     * Writes this entity's row, identified by its key.
     */
    @Override
    public void updateBySync(WebSocketMessage webSocketMessage) {
        mWBMessageDao.update(webSocketMessage);
    }

    /**
     * Inserts or updates all of the given messages inside one transaction.
     */
    @Override
    public void saveBySync(WebSocketMessage... webSocketMessage) {
        mWBMessageDao.saveInTx(webSocketMessage);
    }
}
