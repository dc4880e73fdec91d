/*
 * Reads and writes rows that link a talk id to a message group id, through a greenDAO DAO owned by
 * a process-wide singleton. Every method runs synchronously on the calling thread, and batch
 * writes and deletes go through greenDAO's transaction helpers. The query methods share one
 * pattern: each non-null or non-empty argument adds an ANDed condition. Ordering applies only for
 * the exact strings "DESC" or "ASC", and limit and offset arguments page the result.
 */
package com.landaria.echatsdk.data.source.local;

import android.text.TextUtils;

import com.landaria.echatsdk.data.source.TalkIdMsgGroupIdDataSource;
import com.landaria.echatsdk.db.TalkIDJionMsgGroupIDDao;
import com.landaria.echatsdk.model.TalkIDJionMsgGroupID;
import com.landaria.echatsdk.utils.ExecutorProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

public class TalkIdMsgGroupIdLocalDataSource implements TalkIdMsgGroupIdDataSource {

    /**
     * Volatile so that the double-checked locking in getInstance gives other threads a fully built
     * object.
     */
    private static volatile TalkIdMsgGroupIdLocalDataSource instance;

    private ExecutorProvider mAppExecutors;
    private TalkIDJionMsgGroupIDDao mMsgGroupIDDao;

    private TalkIdMsgGroupIdLocalDataSource(ExecutorProvider appExecutors,
                                            TalkIDJionMsgGroupIDDao msgGroupIDDao) {
        this.mAppExecutors = appExecutors;
        this.mMsgGroupIDDao = msgGroupIDDao;
    }

    /**
     * The first call fixes the executors and the DAO; later calls return that instance and ignore
     * their arguments.
     */
    public static TalkIdMsgGroupIdLocalDataSource getInstance(ExecutorProvider appExecutors,
                                                              TalkIDJionMsgGroupIDDao msgGroupIDDao) {
        if (instance == null) {
            synchronized (TalkIdMsgGroupIdLocalDataSource.class) {
                if (instance == null) {
                    instance = new TalkIdMsgGroupIdLocalDataSource(appExecutors, msgGroupIDDao);
                }
            }
        }
        return instance;
    }

    @Override
    public void saveBySync(TalkIDJionMsgGroupID joins) {
        mMsgGroupIDDao.saveInTx(joins);
    }

    @Override
    public void deleteAllBySync() {
        mMsgGroupIDDao.deleteAll();
    }

    /**
     * Deletes all of the listed entities, matched by their keys, inside one transaction.
     */
    @Override
    public void remove(List<TalkIDJionMsgGroupID> hasTalkId) {
        mMsgGroupIDDao.deleteInTx(hasTalkId);
    }

    @Override
    public List<TalkIDJionMsgGroupID> getTalkIDJionMsgGroupIDsBySync(String visitorId, String talkId,
                                                                     Integer talkIdType,
                                                                     List<String> messageGroupIds,
                                                                     Property property, String order,
                                                                     Integer limit,
                                                                     Integer offset) {
        // Passes hasTalkId, status and noMessageGroupIds as null. As a result talkId is matched by
        // equality, and neither a status filter nor an exclusion list is applied.
        return getTalkIDJionMsgGroupIDsBySync(
                visitorId, talkId, talkIdType, null, null, messageGroupIds,
                null, property, order, limit, offset);
    }


    /**
     * Builds one ANDed query from whichever filters are set. A null list skips its IN or NOT IN
     * filter, but a non-null list is applied as given.
     */
    @Override
    public List<TalkIDJionMsgGroupID> getTalkIDJionMsgGroupIDsBySync(String visitorId,
                                                                     String talkId,
                                                                     Integer talkIdType,
                                                                     Boolean hasTalkId,
                                                                     Integer status,
                                                                     List<String> messageGroupIds,
                                                                     List<String> noMessageGroupIds,
                                                                     Property property, String order,
                                                                     Integer limit,
                                                                     Integer offset) {
        QueryBuilder<TalkIDJionMsgGroupID> queryBuilder = mMsgGroupIDDao.queryBuilder();
        if (!TextUtils.isEmpty(visitorId)) {
            queryBuilder.where(TalkIDJionMsgGroupIDDao.Properties.VisitorId.eq(visitorId));
        }

        // Any non-null hasTalkId, true or false, requires TalkId to be non-null and causes the
        // talkId argument to be ignored. For example, hasTalkId false with talkId "t1" still
        // returns rows for every talk id that is set.
        if (hasTalkId != null) {
            queryBuilder.where(TalkIDJionMsgGroupIDDao.Properties.TalkId.isNotNull());
        } else {
            if (!TextUtils.isEmpty(talkId)) {
                queryBuilder.where(TalkIDJionMsgGroupIDDao.Properties.TalkId.eq(talkId));
            }
        }

        if (talkIdType != null) {
            queryBuilder.where(TalkIDJionMsgGroupIDDao.Properties.TalkIdType.eq(talkIdType));
        }

        if (messageGroupIds != null) {
            queryBuilder.where(TalkIDJionMsgGroupIDDao.Properties.MessageGroupId.in(messageGroupIds));
        }

        if (noMessageGroupIds != null) {
            queryBuilder.where(TalkIDJionMsgGroupIDDao.Properties.MessageGroupId.notIn(noMessageGroupIds));
        }

        if (status != null) {
            queryBuilder.where(TalkIDJionMsgGroupIDDao.Properties.ConversationStatus.eq(status));
        }

        // The order must be exactly "DESC" or "ASC"; any other string, such as "desc", leaves the
        // rows in no set order.
        if (property != null && !TextUtils.isEmpty(order)) {
            if ("DESC".equals(order)) {
                queryBuilder.orderDesc(property);
            } else if ("ASC".equals(order)) {
                queryBuilder.orderAsc(property);
            }
        }

        // Limit and offset are set independently here. An offset of 20 with a limit of 10 returns
        // rows 21 to 30 of the ordered result.
        if (limit != null) {
            queryBuilder.limit(limit);
        }

        if (offset != null) {
            queryBuilder.offset(offset);
        }

        return queryBuilder.list();
    }

    /**
     * Each Boolean has three states. Null skips that column, true keeps rows where the column is
     * null, and false keeps rows where it is set. For example, hasTalkId true with hasMsgGroupId
     * false returns links that have no talk id but do have a message group id.
     */
    @Override
    public List<TalkIDJionMsgGroupID> getHasTalkIdORHasMsgGroupIdBySync(Boolean hasTalkId, Boolean hasMsgGroupId, Property property, String order, Integer limit1, Integer limit2) {
        QueryBuilder<TalkIDJionMsgGroupID> queryBuilder = mMsgGroupIDDao.queryBuilder();
        if (hasTalkId != null) {
            if (hasTalkId) {
                queryBuilder.where(TalkIDJionMsgGroupIDDao.Properties.TalkId.isNull());
            } else {
                queryBuilder.where(TalkIDJionMsgGroupIDDao.Properties.TalkId.isNotNull());
            }
        }

        if (hasMsgGroupId != null) {
            if (hasMsgGroupId) {
                queryBuilder.where(TalkIDJionMsgGroupIDDao.Properties.MessageGroupId.isNull());
            } else {
                queryBuilder.where(TalkIDJionMsgGroupIDDao.Properties.MessageGroupId.isNotNull());
            }
        }

        if (property != null && !TextUtils.isEmpty(order)) {
            if ("DESC".equals(order)) {
                queryBuilder.orderDesc(property);
            } else if ("ASC".equals(order)) {
                queryBuilder.orderAsc(property);
            }
        }

        if (limit1 != null) {
            queryBuilder.limit(limit1);
        }

        // When both are given, limit1 is the limit and limit2 the offset; limit2 alone is the limit.
        if (limit2 != null) {
            // With limit1 20 and limit2 40 the query returns rows 41 to 60; with only limit2 40 it
            // returns the first 40 rows. An offset is set only together with a limit.
            if (limit1 != null) {
                queryBuilder.offset(limit2);
            } else {
                queryBuilder.limit(limit2);
            }
        }
        return queryBuilder.list();
    }

    /**
     * A null id returns an empty list without running a query. Otherwise only rows with a strictly
     * smaller id qualify before ordering and paging: an id of 100 yields ids up to 99.
     */
    @Override
    public List<TalkIDJionMsgGroupID> getLessThanIdBySync(Long id, Property property, String order, Integer limit1, Integer limit2) {
        QueryBuilder<TalkIDJionMsgGroupID> queryBuilder = mMsgGroupIDDao.queryBuilder();
        if (id == null) {
            return new ArrayList<>();
        }

        queryBuilder.where(TalkIDJionMsgGroupIDDao.Properties.Id.lt(id));

        if (property != null && !TextUtils.isEmpty(order)) {
            if ("DESC".equals(order)) {
                queryBuilder.orderDesc(property);
            } else if ("ASC".equals(order)) {
                queryBuilder.orderAsc(property);
            }
        }

        if (limit1 != null) {
            queryBuilder.limit(limit1);
        }

        // As in the query above, limit1 is the limit and limit2 the offset when both are set;
        // limit2 alone is the limit.
        if (limit2 != null) {
            if (limit1 != null) {
                queryBuilder.offset(limit2);
            } else {
                queryBuilder.limit(limit2);
            }
        }

        return queryBuilder.list();
    }
}
