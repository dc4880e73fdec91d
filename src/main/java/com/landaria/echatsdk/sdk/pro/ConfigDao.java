package com.landaria.echatsdk.sdk.pro;

import androidx.lifecycle.LiveData;

import com.landaria.echatsdk.datalib.entity.ConfigMessage;

import java.util.List;

/**
 * Room DAO of the `configs` table: the server's configuration and action messages of a chat
 * (no mid), kept until they are forwarded to the chat page (isForward 1).
 */
public interface ConfigDao {
    void deleteAll();

    long insert(ConfigMessage message);

    ConfigMessage findById(int echatId);

    /** SELECT * FROM configs WHERE visitorId = ? AND companyId = ? AND isForward = 0 ORDER BY echatId */
    LiveData<List<ConfigMessage>> observeUnforwarded(String visitorId, long companyId);

    void updateForwardStatus(int isForward, List<Long> echatIds);
}
