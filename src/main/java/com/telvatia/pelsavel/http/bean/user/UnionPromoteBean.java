/*
 * One page of UnionPromoteItemBean results with a totalRow count.
 */
package com.telvatia.pelsavel.http.bean.user;

import java.util.List;

public class UnionPromoteBean {
    public int totalRow;
    public int currPage;
    public int pageSize;
    public List<UnionPromoteItemBean> listResult;
}
