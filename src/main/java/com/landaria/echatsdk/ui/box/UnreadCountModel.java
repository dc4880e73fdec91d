/*
 * Holds one unread count, which starts at zero and is set and read through plain accessors.
 */
package com.landaria.echatsdk.ui.box;

public class UnreadCountModel {
    private int unreadCount;

    public void setUnreadCount(int count) {
        this.unreadCount = count;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
