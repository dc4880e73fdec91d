/*
 * Defines the operations for saving, removing and querying TalkIDJionMsgGroupID records, with
 * synchronous lookups filtered by talk id, message group id and related values. Each query takes
 * the same tail of a Property to order by, a direction string, limit and offset.
 */
package com.landaria.echatsdk.data.source;

import com.landaria.echatsdk.model.TalkIDJionMsgGroupID;

import java.util.List;

import org.greenrobot.greendao.Property;

public interface TalkIdMsgGroupIdDataSource {

    void saveBySync(TalkIDJionMsgGroupID talkIDJionMsgGroupID);

    void deleteAllBySync();

    void remove(List<TalkIDJionMsgGroupID> talkIDJionMsgGroupIDS);

    /**
     * ids narrows the result to the listed entries; a null Integer or filter argument is passed on
     * as given.
     */
    List<TalkIDJionMsgGroupID> getTalkIDJionMsgGroupIDsBySync(String talkId, String msgGroupId, Integer ncode, List<String> ids, Property property, String greaterOrLess, Integer limit, Integer offset);//greaterOrLess:"ASC" "DESC";

    /**
     * The wider overload adds sort-state, staff and multi-id filters to the same ordering and
     * paging arguments.
     */
    List<TalkIDJionMsgGroupID> getTalkIDJionMsgGroupIDsBySync(String talkId, String msgGroupId, Integer ncode, Boolean isSortRes, Integer staffId, List<String> talkIDs, List<String> msgGroupIds, Property property, String greaterOrLess, Integer limit, Integer offset); //greaterOrLess:"ASC" "DESC";

    List<TalkIDJionMsgGroupID> getHasTalkIdORHasMsgGroupIdBySync(Boolean isToTalkIdCallback, Boolean isGetReceiveGroupMsg, Property property, String greaterOrLess, Integer limit, Integer offset); //greaterOrLess:"ASC" "DESC";

    List<TalkIDJionMsgGroupID> getLessThanIdBySync(Long startId, Property property, String greaterOrLess, Integer limit, Integer offset);     //greaterOrLess:"ASC" "DESC";


    /**
     * 判断方向，大于，或者小于；
     */
    String ASC = "ASC";
    /**
     * Pass ASC or DESC as the greaterOrLess argument of the queries above.
     */
    String DESC = "DESC";

}
