package com.landaria.echatsdk.db;

import com.landaria.echatsdk.model.TalkIDJionMsgGroupID;
import java.util.List;
import org.greenrobot.greendao.query.QueryBuilder;

public class TalkIDJionMsgGroupIDDao {
    public void saveInTx(TalkIDJionMsgGroupID joins) {
    }

    public void deleteAll() {
    }

    public void deleteInTx(List<TalkIDJionMsgGroupID> hasTalkId) {
    }

    public QueryBuilder<TalkIDJionMsgGroupID> queryBuilder() {
        return null;
    }

    public static class Properties {
    }
}
