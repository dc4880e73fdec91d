package com.landaria.echatsdk.ui.box;

public class BoxViewModel {
    public Object getChatList() {
        return null;
    }

    public Object getUnreadCount() {
        return null;
    }

    public void refresh(MessageBoxActivity messageBoxActivity) {
    }
}
