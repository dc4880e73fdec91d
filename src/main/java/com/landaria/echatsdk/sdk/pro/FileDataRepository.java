package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.entity.FileData;

public class FileDataRepository {
    private static FileDataRepository instance;

    public void save(FileData fileData) {
    }

    public FileData load(String indentityKey) {
        return null;
    }

    public void deleteByType(int i) {
    }

    public static synchronized FileDataRepository getInstance(FileDaoHolder fileDaoHolder) {
        if (instance == null) {
            instance = new FileDataRepository();
        }
        return instance;
    }
}
