/*
 * Holds one DAO for each of the six tables. Each DAO gets its own copy of the master's config and
 * an identity scope of the requested type. Registering every entity class against its DAO lets the
 * base session route generic calls such as insert or load by the entity's class. All the DAOs work
 * on the session's one database.
 */
package com.landaria.echatsdk.db;

import com.landaria.echatsdk.data.LogMessage;
import com.landaria.echatsdk.data.SaveKeyValue;
import com.landaria.echatsdk.model.FilesData;
import com.landaria.echatsdk.model.StaffInfo;
import com.landaria.echatsdk.model.TalkIDJionMsgGroupID;
import com.landaria.echatsdk.model.WebSocketMessage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final LogMessageDao logMessageDao;
    private final SaveKeyValueDao saveKeyValueDao;
    private final FilesDataDao filesDataDao;
    private final TalkIDJionMsgGroupIDDao talkIDJionMsgGroupIDDao;
    private final WebSocketMessageDao webSocketMessageDao;
    private final StaffInfoDao staffInfoDao;

    /**
     * The DAOs are built before any registerDao call, so each registration receives a ready
     * instance.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        logMessageDao = new LogMessageDao(config(daoConfigMap, LogMessageDao.class, type), this);
        saveKeyValueDao = new SaveKeyValueDao(config(daoConfigMap, SaveKeyValueDao.class, type), this);
        filesDataDao = new FilesDataDao(config(daoConfigMap, FilesDataDao.class, type), this);
        talkIDJionMsgGroupIDDao = new TalkIDJionMsgGroupIDDao(config(daoConfigMap, TalkIDJionMsgGroupIDDao.class, type), this);
        webSocketMessageDao = new WebSocketMessageDao(config(daoConfigMap, WebSocketMessageDao.class, type), this);
        staffInfoDao = new StaffInfoDao(config(daoConfigMap, StaffInfoDao.class, type), this);

        // Maps each entity class to its DAO. An entity class missing here cannot be passed to the
        // session's generic methods.
        registerDao(LogMessage.class, logMessageDao);
        registerDao(SaveKeyValue.class, saveKeyValueDao);
        registerDao(FilesData.class, filesDataDao);
        registerDao(TalkIDJionMsgGroupID.class, talkIDJionMsgGroupIDDao);
        registerDao(WebSocketMessage.class, webSocketMessageDao);
        registerDao(StaffInfo.class, staffInfoDao);
    }

    /**
     * Clones the master's config so this session gets its own identity scope rather than sharing
     * cached entities. initIdentityScope with Session caches entities by key, and None caches
     * nothing.
     */
    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map, Class<? extends AbstractDao<?, ?>> dao, IdentityScopeType type) {
        DaoConfig config = map.get(dao).clone();
        config.initIdentityScope(type);
        return config;
    }

    public LogMessageDao getLogMessageDao() {
        return logMessageDao;
    }

    public SaveKeyValueDao getSaveKeyValueDao() {
        return saveKeyValueDao;
    }

    public FilesDataDao getFilesDataDao() {
        return filesDataDao;
    }

    public TalkIDJionMsgGroupIDDao getTalkIDJionMsgGroupIDDao() {
        return talkIDJionMsgGroupIDDao;
    }

    public WebSocketMessageDao getWebSocketMessageDao() {
        return webSocketMessageDao;
    }

    public StaffInfoDao getStaffInfoDao() {
        return staffInfoDao;
    }
}
