package com.landaria.echatsdk.sdk.pro;

public class SessionRepository {
    public static SessionRepository getInstance(SessionDaoHolder sessionDaoHolder) {
        return null;
    }
}
