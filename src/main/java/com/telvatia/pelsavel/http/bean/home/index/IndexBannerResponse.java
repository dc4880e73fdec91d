/*
 * Groups the home banners into four lists, index_1 to index_4.
 */
package com.telvatia.pelsavel.http.bean.home.index;

import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.List;

public class IndexBannerResponse {

    public List<BannerItem> index_1;
    public List<BannerItem> index_2;
    public List<BannerItem> index_3;
    public List<BannerItem> index_4;


    /**
     * Checks the lists in order through ArrayUtil.hasData and returns true at the first one with
     * data.
     */
    public boolean hasData() {
        return ArrayUtil.hasData(index_1) || ArrayUtil.hasData(index_2) || ArrayUtil.hasData(index_3) || ArrayUtil.hasData(index_4);
    }
}
