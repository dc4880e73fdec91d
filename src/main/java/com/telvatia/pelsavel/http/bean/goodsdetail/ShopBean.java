/*
 * Shop data held by a goods detail: risk level and risk text, provider type, source icon, id,
 * name, a URL, and a list of evaluation entries. Fields have no validation, and the accessors
 * store and return values unchanged.
 */
package com.telvatia.pelsavel.http.bean.goodsdetail;

import com.telvatia.pelsavel.http.bean.daigou.DaigouProductBean;
import java.util.List;

public class ShopBean {

    public int shopRiskLevel;
    public String shopRiskText;
    public String providerType;
    public String sourceIcon;
    public String shopId;
    public String shopName;
    /**
     * Unlike the other fields, this one is private, so callers must go through getShopUrl and
     * setShopUrl.
     */
    private String shopUrl;
    public List<EvaluateInfoBean> evaluateInfo;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public List<EvaluateInfoBean> getEvaluateInfo() {
        return evaluateInfo;
    }

    public void setEvaluateInfo(List<EvaluateInfoBean> evaluateInfo) {
        this.evaluateInfo = evaluateInfo;
    }

    /**
     * Each entry pairs a float score with an int highGap; this class does no computation on them.
     */
    public static class EvaluateInfoBean {

        public float score;
        public int highGap;
    }
}
