/*
 * Lazily creates and returns one process-wide instance inside a synchronized getInstance; the
 * instance holds no state of its own.
 */
package com.landaria.echatsdk.sdk.pro;

public class LocalMsgRepository {
    private static LocalMsgRepository instance;

    public static synchronized LocalMsgRepository getInstance(LocalMsgDaoHolder localMsgDaoHolder) {
        if (instance == null) {
            instance = new LocalMsgRepository();
        }
        return instance;
    }
}
