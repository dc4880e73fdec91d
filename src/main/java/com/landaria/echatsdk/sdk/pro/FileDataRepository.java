package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.entity.FileData;

public class FileDataRepository {
    public void save(FileData fileData) {
    }

    public FileData load(String indentityKey) {
        return null;
    }

    public void deleteByType(int i) {
    }

    public static FileDataRepository getInstance(FileDaoHolder fileDaoHolder) {
        return null;
    }
}
