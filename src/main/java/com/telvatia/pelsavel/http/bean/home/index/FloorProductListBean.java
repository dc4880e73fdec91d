/*
 * One page of floor items, with the page number, page size and total row count kept as strings.
 */
package com.telvatia.pelsavel.http.bean.home.index;

import java.util.List;

public class FloorProductListBean {
    public String currPage;
    public String pageSize;
    public String totalRow;
    public List<FloorDataItem> resultList;
}
