package com.landaria.echatsdk.ui.map;

public class MapModel {
    public int getPage() {
        return 0;
    }

    public void setPage(int i) {
    }

    public Object getKeyword() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public Object getLocation() {
        return null;
    }
}
