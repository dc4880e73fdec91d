package com.landaria.echatsdk.sdk.pro;

public interface ChatDao {
    default Integer updateVisitorState(String currentVisitorId, int i) {
        return null;
    }

    void deleteAll();

    int countUnreadByVisitorId(String visitorId);
}
