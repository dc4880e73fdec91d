/*
 * Bundles the item data, the prop data, a comment page and a params string into one object so the
 * full detail can be passed around as a single value. The constructor takes all four parts at
 * once, and the setters let them be filled in one at a time. Every part is stored by reference
 * without checks.
 */
package com.telvatia.pelsavel.goodsdetail.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

/**
 * 详情类最外层
 */
public class GoodDetailBean extends BaseBean {
    private GoodItemBean itemBean;
    private GoodPropBean propBean;
    private GoodCommentPageBean commentPageBean;
    /**
     * Held as one unparsed String.
     */
    private String paramsStr;

    /**
     * Leaves all four parts null until the setters are called.
     */
    public GoodDetailBean() {
    }

    public GoodDetailBean(GoodItemBean item, GoodPropBean prop, GoodCommentPageBean comment, String paramsStr) {
        this.itemBean = item;
        this.propBean = prop;
        this.commentPageBean = comment;
        this.paramsStr = paramsStr;
    }

    public GoodCommentPageBean getCommentPageBean() {
        return commentPageBean;
    }

    public GoodItemBean getItemBean() {
        return itemBean;
    }

    public String getParamsStr() {
        return paramsStr;
    }

    public GoodPropBean getPropBean() {
        return propBean;
    }

    public void setCommentPageBean(GoodCommentPageBean commentPageBean) {
        this.commentPageBean = commentPageBean;
    }

    public void setItemBean(GoodItemBean itemBean) {
        this.itemBean = itemBean;
    }

    public void setParamsStr(String paramsStr) {
        this.paramsStr = paramsStr;
    }

    public void setPropBean(GoodPropBean propBean) {
        this.propBean = propBean;
    }

}
