/*
 * Passes every TalkIDJionMsgGroupID operation straight to the local data source it was created
 * with. It adds no caching, checks or transformation, so results, nulls and exceptions are exactly
 * those of that source. It is a lazily created singleton.
 */
package com.landaria.echatsdk.data.source;

import com.landaria.echatsdk.model.TalkIDJionMsgGroupID;

import java.util.List;

import org.greenrobot.greendao.Property;

public class TalkIdMsgGroupIdRepostiory implements TalkIdMsgGroupIdDataSource {
    private static TalkIdMsgGroupIdRepostiory instance = null;
    /**
     * Set once in the constructor; every method delegates to it.
     */
    private final TalkIdMsgGroupIdDataSource mTalkIdMsgGroupIdLocalDataSource;

    private TalkIdMsgGroupIdRepostiory(TalkIdMsgGroupIdDataSource TalkIdMsgGroupIdLocalDataSource) {
        mTalkIdMsgGroupIdLocalDataSource = TalkIdMsgGroupIdLocalDataSource;
    }

    /**
     * Not synchronized. The source from the first call is kept, and later calls return the same
     * instance whatever source they pass.
     */
    public static TalkIdMsgGroupIdRepostiory getInstance(TalkIdMsgGroupIdDataSource tasksLocalDataSource) {
        if (instance == null) {
            instance = new TalkIdMsgGroupIdRepostiory(tasksLocalDataSource);
        }
        return instance;
    }

    @Override
    public void saveBySync(TalkIDJionMsgGroupID talkIDJionMsgGroupID) {
        // Writes synchronously through the local source.
        mTalkIdMsgGroupIdLocalDataSource.saveBySync(talkIDJionMsgGroupID);
    }

    @Override
    public void deleteAllBySync() {
        // Deletes all records through the local source.
        mTalkIdMsgGroupIdLocalDataSource.deleteAllBySync();
    }

    @Override
    public void remove(List<TalkIDJionMsgGroupID> talkIDJionMsgGroupIDS) {
        // The list is passed on unchanged; an empty or null list is handled by the local source.
        mTalkIdMsgGroupIdLocalDataSource.remove(talkIDJionMsgGroupIDS);
    }

    @Override
    public List<TalkIDJionMsgGroupID> getTalkIDJionMsgGroupIDsBySync(String talkId, String msgGroupId, Integer ncode, List<String> ids, Property property, String greaterOrLess, Integer limit, Integer offset) {
        // All eight arguments, including ordering and paging, are forwarded unchanged in the same
        // order.
        return mTalkIdMsgGroupIdLocalDataSource.getTalkIDJionMsgGroupIDsBySync(talkId, msgGroupId, ncode, ids, property, greaterOrLess, limit, offset);
    }

    @Override
    public List<TalkIDJionMsgGroupID> getTalkIDJionMsgGroupIDsBySync(String talkId, String msgGroupId, Integer ncode, Boolean isSortRes, Integer staffId, List<String> talkIDs, List<String> msgGroupIds, Property property, String greaterOrLess, Integer limit, Integer offset) {
        // The eleven-argument overload; its parameters are also forwarded in declared order, so
        // the two list arguments must not be swapped.
        return mTalkIdMsgGroupIdLocalDataSource.getTalkIDJionMsgGroupIDsBySync(talkId, msgGroupId, ncode, isSortRes, staffId, talkIDs, msgGroupIds, property, greaterOrLess, limit, offset);
    }

    @Override
    public List<TalkIDJionMsgGroupID> getHasTalkIdORHasMsgGroupIdBySync(Boolean isToTalkIdCallback, Boolean isGetReceiveGroupMsg, Property property, String greaterOrLess, Integer limit, Integer offset) {
        // The two Boolean flags are passed through unchanged, including null.
        return mTalkIdMsgGroupIdLocalDataSource.getHasTalkIdORHasMsgGroupIdBySync(isToTalkIdCallback, isGetReceiveGroupMsg, property, greaterOrLess, limit, offset);
    }

    @Override
    public List<TalkIDJionMsgGroupID> getLessThanIdBySync(Long startId, Property property, String greaterOrLess, Integer limit, Integer offset) {
        // startId, ordering and paging go through untouched.
        return mTalkIdMsgGroupIdLocalDataSource.getLessThanIdBySync(startId, property, greaterOrLess, limit, offset);
    }
}
