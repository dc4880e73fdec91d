package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.entity.H5Data;

/**
 * Room DAO of the `h5_data` table: the key/value data the chat page keeps per visitor and company
 * (setH5Data / getH5Data).
 */
public interface ConfigDao2 {
    void deleteAll();

    /** The value of that key, or null. */
    String findValue(String visitorId, long companyId, String key);

    /** Replaces the value of the record's key. */
    void save(H5Data data);
}
