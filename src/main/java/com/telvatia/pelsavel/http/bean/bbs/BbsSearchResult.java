/*
 * Search page holding its paging values and key as strings, plus a list of BbsNewBean rows.
 */
package com.telvatia.pelsavel.http.bean.bbs;

import java.util.List;

public class BbsSearchResult {
    public String currentPage;
    public String pageSize;
    public String key;

    public List<BbsNewBean> list;
}
