/*
 * Lazily creates and returns one process-wide instance inside a synchronized getInstance; the
 * instance holds no state.
 */
package com.landaria.echatsdk.sdk.pro;

public class LocalMsgDaoHolder {
    private static LocalMsgDaoHolder instance;

    public static synchronized LocalMsgDaoHolder getInstance(Object configDao) {
        if (instance == null) {
            instance = new LocalMsgDaoHolder();
        }
        return instance;
    }
}
