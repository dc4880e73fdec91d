/*
 * Caches one holder, but getInstance replaces it whenever it is passed a different DAO object, so
 * the returned holder always wraps the DAO that was just passed.
 */
package com.landaria.echatsdk.sdk.pro;

/**
 * Holds the files DAO (EChatDatabase.getVisitorDao) for FileDataRepository.
 */
public class FileDaoHolder {
    private static FileDaoHolder instance;
    private final FileDao fileDao;

    private FileDaoHolder(FileDao fileDao) {
        this.fileDao = fileDao;
    }

    public static synchronized FileDaoHolder getInstance(FileDao visitorDao) {
        if (instance == null || instance.fileDao != visitorDao) {
            instance = new FileDaoHolder(visitorDao);
        }
        return instance;
    }

    public FileDao getDao() {
        return fileDao;
    }
}
