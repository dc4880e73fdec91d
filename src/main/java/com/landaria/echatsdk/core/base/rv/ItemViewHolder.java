package com.landaria.echatsdk.core.base.rv;

import android.widget.TextView;

public class ItemViewHolder {
    public TextView findViewById(int commonItemTitleTv) {
        return null;
    }
}
