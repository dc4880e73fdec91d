/*
 * Keeps a map screen's page number and company id, and both stay zero until set. Keyword, city and
 * location are not stored, and their getters always return null.
 */
package com.landaria.echatsdk.ui.map;

import com.amap.api.maps.model.LatLng;

public class MapModel {
    private int page;
    private long companyId;

    public int getPage() {
        return page;
    }

    public void setPage(int i) {
        this.page = i;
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
        this.companyId = companyId;
    }

    public long getCompanyId() {
        return companyId;
    }
}
