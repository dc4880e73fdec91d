package com.landaria.echatsdk.ui.box;

import com.landaria.echatsdk.sdk.pro.ChatItem;
import java.util.List;

public class DiffBoxCallback {
    public DiffBoxCallback(List<ChatItem> list) {
    }

    public DiffBoxCallback() {
    }
}
