/*
 * One page of reviews plus its paging counters. count, maxPage and curPage are stored as Strings,
 * so they must be parsed before pages can be compared numerically. toString returns the fastjson
 * form of the page.
 */
package com.telvatia.pelsavel.goodsdetail.bean;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.grobal.BaseBean;

import java.util.ArrayList;

public class GoodCommentPageBean extends BaseBean {
    private String count;
    private String maxPage;
    private String curPage;
    private ArrayList<GoodCommentBean> comments;

    public ArrayList<GoodCommentBean> getComments() {
        return comments;
    }

    public String getCount() {
        return count;
    }

    /**
     * The accessors use underscores (getCur_page, getMax_page) while the fields are camelCase. The
     * bean-style property names therefore follow the accessors: cur_page and max_page.
     */
    public String getCur_page() {
        return curPage;
    }

    public String getMax_page() {
        return maxPage;
    }

    public void setComments(ArrayList<GoodCommentBean> comments) {
        this.comments = comments;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCur_page(String curPage) {
        this.curPage = curPage;
    }

    public void setMax_page(String maxPage) {
        this.maxPage = maxPage;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

}
