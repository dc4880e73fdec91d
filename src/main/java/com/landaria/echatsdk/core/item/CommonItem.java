package com.landaria.echatsdk.core.item;

import com.landaria.echatsdk.core.base.rv.ItemViewHolder;

public class CommonItem<T> {
    public void update() {
    }

    public CommonItem(int i) {
    }

    public CommonItem() {
    }

    public void bind(ItemViewHolder holder, int position) {
    }
}
