package com.landaria.echatsdk.ui.box;

public class UnreadCountModel {
    public void setUnreadCount(Integer integer) {
    }

    public int getUnreadCount() {
        return 0;
    }
}
