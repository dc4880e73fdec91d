/*
 * Sale info for goods: a hasShopPro int, a list of SPU-level entries that each wrap one
 * PromotionInfo, and a top-level PromotionInfo with a name, CN and EN description strings and a
 * promotionType int.
 */
package com.telvatia.pelsavel.http.bean.goodsdetail;

import java.util.List;

public class SaleInfoBean {

    public int hasShopPro;
    public List<SpuPromotionInfo> spuPromotionInfoList;
    public PromotionInfo promotionInfo;

    public PromotionInfo getPromotionInfo() {
        return promotionInfo;
    }

    public void setPromotionInfo(PromotionInfo promotionInfo) {
        this.promotionInfo = promotionInfo;
    }

    public static class PromotionInfo {

        public String promotionName;
        public String promotionDescCN;
        public String promotionDescEN;
        public int promotionType;
    }

    public static class SpuPromotionInfo {

        public SaleInfoBean.PromotionInfo promotionInfo;
    }
}
