/*
 * Lazily created singleton that stores, queries and deletes log records in the database named
 * "pub" through a shared log DAO. The DAO is fetched once in the private constructor. If that
 * throws, the DAO stays null, and every method logs an error and returns without touching storage,
 * with the query returning an empty list.
 */
package com.landaria.echatsdk.data;

import com.landaria.echatsdk.db.DBManager;
import com.landaria.echatsdk.db.LogMessageDao;
import com.landaria.echatsdk.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class LogDBUtils {

    /**
     * Volatile so the double-checked locking in getInstance never publishes a half-built instance.
     */
    private static volatile LogDBUtils instance;
    private static LogMessageDao DAO;

    private static final String DBNAME = "pub";
    private static final String TAG = "LogDB";

    private LogDBUtils() {
        try {
            DAO = DBManager.getInstance().getDaoSession(DBNAME).getLogMessageDao();
        } catch (Exception exception) {
            LogUtils.eTag(TAG, exception);
        }
    }

    public static LogDBUtils getInstance() {

        if (instance == null) {

            synchronized (LogDBUtils.class) {

                // Checked again under the lock so two threads racing past the first check build
                // only one instance.
                if (instance == null) {

                    instance = new LogDBUtils();
                }
            }
        }
        return instance;
    }

    public void save(String path, String logPath, String errorMessage, Long time, boolean isUpload, boolean hasEchat) {

        if (DAO == null) {
            LogUtils.eTag(TAG,"Dao is null, save error");
            return;
        }
        LogMessage logMessage = new LogMessage();
        logMessage.setPath(path);
        logMessage.setTime(time);
        logMessage.setLogPath(logPath);
        logMessage.setErrorMessage(errorMessage);
        logMessage.setHasEChat(hasEchat);
        logMessage.setIsUpload(isUpload);
        // insertOrReplace means a record whose key already exists overwrites the stored one
        // instead of failing.
        DAO.insertOrReplace(logMessage);
    }

    public void save(LogMessage log) {

        if (DAO == null) {
            LogUtils.eTag(TAG,"Dao is null, save error");
            return;
        }
        DAO.insertOrReplace(log);
    }

    public List<LogMessage> getLogMessage(Boolean isUpload, Boolean hasEchat) {

        if (DAO == null) {
            LogUtils.eTag(TAG,"Dao is null, get logmessage list error");
            return new ArrayList<>();
        }
        QueryBuilder<LogMessage> result = DAO.queryBuilder();
        // A null filter is skipped, so getLogMessage(null, null) returns every record; when both
        // filters are non-null they are combined with AND.
        if (isUpload != null) {
            result.where(LogMessageDao.Properties.IsUpload.eq(isUpload));
        }
        if (hasEchat != null) {
            result.where(LogMessageDao.Properties.HasEChat.eq(hasEchat));
        }
        return result.list();
    }

    public void remove(LogMessage messageId) {

        if (DAO == null) {
            LogUtils.eTag(TAG,"Dao is null, remove error");
            return;
        }
        DAO.delete(messageId);
    }

}
