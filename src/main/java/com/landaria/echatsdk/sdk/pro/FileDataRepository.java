/*
 * A single shared repository that passes save, lookup by identityKey and delete by type straight
 * to the files DAO taken from the holder. getInstance rebuilds it whenever the holder carries a
 * different DAO.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.entity.FileData;

/**
 * The local copies of message files, over the files DAO. Every call blocks.
 */
public class FileDataRepository {
    private static FileDataRepository instance;
    private final FileDao dao;

    private FileDataRepository(FileDao dao) {
        this.dao = dao;
    }

    public void save(FileData fileData) {
        dao.insert(fileData);
    }

    /**
     * Returns null when no file row exists for the key.
     */
    public FileData load(String indentityKey) {
        return dao.findByIdentityKey(indentityKey);
    }

    public void deleteByType(int i) {
        dao.deleteByType(i);
    }

    public static synchronized FileDataRepository getInstance(FileDaoHolder fileDaoHolder) {
        if (instance == null || instance.dao != fileDaoHolder.getDao()) {
            instance = new FileDataRepository(fileDaoHolder.getDao());
        }
        return instance;
    }
}
