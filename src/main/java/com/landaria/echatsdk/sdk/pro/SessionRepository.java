package com.landaria.echatsdk.sdk.pro;

public class SessionRepository {
    private static SessionRepository instance;

    public static synchronized SessionRepository getInstance(SessionDaoHolder sessionDaoHolder) {
        if (instance == null) {
            instance = new SessionRepository();
        }
        return instance;
    }
}
