/*
 * Pairs an int totalRow with a list of BrandBean. totalRow is stored separately and is not
 * computed from the list size, so the two can differ.
 */
package com.telvatia.pelsavel.http.bean.find;

import java.util.List;

public class GuideGoodsCatDataBean {

    private int totalRow;
    private List<BrandBean> listResult;

    public int getTotalRow() {
        return totalRow;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    public List<BrandBean> getListResult() {
        return listResult;
    }

    public void setListResult(List<BrandBean> listResult) {
        this.listResult = listResult;
    }

}
