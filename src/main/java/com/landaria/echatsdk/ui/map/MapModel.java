package com.landaria.echatsdk.ui.map;

import com.amap.api.maps.model.LatLng;

public class MapModel {
    public int getPage() {
        return 0;
    }

    public void setPage(int i) {
    }

    public String getKeyword() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public LatLng getLocation() {
        return null;
    }

    public void setCompanyId(long companyId) {
    }

    public Object getCompanyId() {
        return null;
    }

    public Object getShopUrl() {
        return null;
    }
}
