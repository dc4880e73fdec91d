package com.landaria.echatsdk.db;

import com.landaria.echatsdk.data.LogMessage;
import org.greenrobot.greendao.query.QueryBuilder;

public class LogMessageDao {
    public void insertOrReplace(LogMessage logMessage) {
    }

    public QueryBuilder<LogMessage> queryBuilder() {
        return null;
    }

    public void delete(LogMessage messageId) {
    }

    public static class Properties {
    }
}
