package com.landaria.echatsdk.sdk.pro;

public class LocalMsgRepository {
    public static LocalMsgRepository getInstance(LocalMsgDaoHolder localMsgDaoHolder) {
        return null;
    }
}
