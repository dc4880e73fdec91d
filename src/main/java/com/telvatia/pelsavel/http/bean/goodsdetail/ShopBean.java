package com.telvatia.pelsavel.http.bean.goodsdetail;

import com.telvatia.pelsavel.http.bean.daigou.DaigouProductBean;
import java.util.List;

public class ShopBean {

    public String sourceIcon;
    private String shopId;
    private String shopName;
    private String shopUrl;
    private List<DaigouProductBean.ShopBean.EvaluateInfoBean> evaluateInfo;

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

    public List<DaigouProductBean.ShopBean.EvaluateInfoBean> getEvaluateInfo() {
        return evaluateInfo;
    }

    public void setEvaluateInfo(List<DaigouProductBean.ShopBean.EvaluateInfoBean> evaluateInfo) {
        this.evaluateInfo = evaluateInfo;
    }

    public static class EvaluateInfoBean {

        public String score;
        public int highGap;
    }
}
