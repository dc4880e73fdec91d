package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.entity.FileData;

/**
 * Room DAO of the `files` table: where a sent or downloaded file of a message (by identityKey)
 * lies on the device. Types: 1 image, 3 video, 4 download.
 */
public interface FileDao {
    void deleteAll();

    long insert(FileData fileData);

    FileData findByIdentityKey(String identityKey);

    void deleteByType(int type);
}
