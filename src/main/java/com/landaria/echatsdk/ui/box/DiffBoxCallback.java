package com.landaria.echatsdk.ui.box;

import androidx.recyclerview.widget.DiffUtil;
import com.landaria.echatsdk.sdk.pro.ChatItem;
import java.util.List;

public class DiffBoxCallback extends DiffUtil.Callback {
    public DiffBoxCallback(List<ChatItem> list) {
    }

    public DiffBoxCallback() {
    }
}
