/*
 * Keeps one holder per DAO instance. getInstance compares by reference and builds a new holder
 * whenever a different ConfigDao is passed, so the holder always wraps the DAO passed most
 * recently.
 */
package com.landaria.echatsdk.sdk.pro;

/**
 * Holds the configs DAO (EChatDatabase.getSessionDao) for CommRepository.
 */
public class CommDaoHolder {
    private static CommDaoHolder instance;
    private final ConfigDao configDao;

    private CommDaoHolder(ConfigDao configDao) {
        this.configDao = configDao;
    }

    public static synchronized CommDaoHolder getInstance(ConfigDao sessionDao) {
        if (instance == null || instance.configDao != sessionDao) {
            instance = new CommDaoHolder(sessionDao);
        }
        return instance;
    }

    public ConfigDao getDao() {
        return configDao;
    }
}
