package com.landaria.echatsdk.ui.box;

public class UnreadCountModel {
    public void setUnreadCount(Integer integer) {
    }

    public void getUnreadCount() {
    }
}
