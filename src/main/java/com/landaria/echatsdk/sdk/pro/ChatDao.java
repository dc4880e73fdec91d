package com.landaria.echatsdk.sdk.pro;

public interface ChatDao {
    Object updateVisitorState(String currentVisitorId, int i);
}
