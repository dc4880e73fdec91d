package com.landaria.echatsdk.ui.box;

public class UnreadCountModel {
    private Integer unreadCount;

    public void setUnreadCount(Integer integer) {
        this.unreadCount = integer;
    }

    public Integer getUnreadCount() {
        return unreadCount;
    }
}
