package com.landaria.echatsdk.core.base.rv;

import com.landaria.echatsdk.sdk.pro.ChatItem;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BaseItemAdapter<T> {
    public Collection<? extends ChatItem> getItems() {
        return null;
    }

    public void setItems(List<ChatItem> itemList) {
    }

    public void notifyDataSetChanged() {
    }

    public void setItems(ArrayList<ChatItem> arrayList) {
    }

    public void updateAll(List<ChatItem> newData) {
    }

    public BaseItemAdapter(boolean flag) {
    }

    public BaseItemAdapter() {
    }
}
