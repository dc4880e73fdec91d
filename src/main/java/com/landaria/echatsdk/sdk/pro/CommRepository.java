/*
 * Wraps the configs DAO in a singleton. Like CommDaoHolder, it is rebuilt when the holder's DAO
 * changes by reference, and its methods pass straight through to that DAO.
 */
package com.landaria.echatsdk.sdk.pro;

import androidx.lifecycle.LiveData;
import com.landaria.echatsdk.datalib.entity.ConfigMessage;
import java.util.ArrayList;
import java.util.List;

/**
 * Configuration and action messages of the chats, over the configs DAO. Every call but
 * observeUnforwardedConfigs blocks; callers run them off the main thread.
 */
public class CommRepository {
    private static CommRepository instance;
    private final ConfigDao dao;

    private CommRepository(ConfigDao dao) {
        this.dao = dao;
    }

    public void updateForwardStatus(int i, ArrayList<Long> echatIds) {
        // An empty id list returns without calling the DAO, so no UPDATE is run.
        if (!echatIds.isEmpty()) {
            dao.updateForwardStatus(i, echatIds);
        }
    }

    public static synchronized CommRepository getInstance(CommDaoHolder commDaoHolder) {
        if (instance == null || instance.dao != commDaoHolder.getDao()) {
            instance = new CommRepository(commDaoHolder.getDao());
        }
        return instance;
    }

    public LiveData<List<ConfigMessage>> observeUnforwardedConfigs(String visitorId, long companyId) {
        return dao.observeUnforwarded(visitorId, companyId);
    }

    public void saveConfigMessage(ConfigMessage message) {
        dao.insert(message);
    }

    /**
     * With ConfigDao_Impl this gives null when no row has that id.
     */
    public ConfigMessage getConfigById(int echatId) {
        return dao.findById(echatId);
    }
}
