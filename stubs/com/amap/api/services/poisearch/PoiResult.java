/* Stand-in for the AMap (Gaode) SDK (3D map renderer with native code; not usable here): a page of search results (the stand-in search never returns one). */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public final class PoiResult {

    private final PoiSearch.Query query;
    private final ArrayList<PoiItem> pois = new ArrayList<>();

    PoiResult(PoiSearch.Query query) {
        this.query = query;
    }

    public PoiSearch.Query getQuery() {
        return query;
    }

    public List<String> getSearchSuggestionCitys() {
        return new ArrayList<>();
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }
}
