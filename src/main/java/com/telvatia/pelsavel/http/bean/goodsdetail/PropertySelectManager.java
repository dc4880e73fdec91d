package com.telvatia.pelsavel.http.bean.goodsdetail;

import java.util.List;

public class PropertySelectManager {

    public List<String> groupList;
    public GoodsDetailBean goodsDetail;
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public static class GoodsDetailBean {
    }
}
