package com.telvatia.pelsavel.http.bean.property;

import java.util.List;

public class PropertyGroupManager {

    public List<PropertyGroup> groupList;
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
