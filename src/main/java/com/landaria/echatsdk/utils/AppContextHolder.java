package com.landaria.echatsdk.utils;

import com.landaria.echatsdk.ui.activity.EChatChatActivity;

public class AppContextHolder {
    public static EChatChatActivity get() {
        return null;
    }
}
