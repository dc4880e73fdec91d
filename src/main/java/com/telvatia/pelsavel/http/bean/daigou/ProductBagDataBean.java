/*
 * Models a product list as nested public types. Each product holds int type codes, links, a double
 * discount price and a promotion whose info list leads down to a promotion name. Reaching a name
 * takes four steps: promotion, goodsPromotionInfoList, promotionInfo, then promotionName. Any step
 * along that path may be null.
 */
package com.telvatia.pelsavel.http.bean.daigou;

import java.util.List;

public class ProductBagDataBean {

    public List<ProductBagDataBean.ProductListBean> productList;

    public static class ProductListBean {

        public int productType;
        public int detailBusinessType;
        public int businessType;
        public String href;
        public String goodsId;
        public String img;
        public String title;
        public PromotionBean promotion;
        public String currencySymbol;
        public double discountPrice;

        public static class PromotionBean {

            public List<GoodsPromotionInfoListBean> goodsPromotionInfoList;

            public static class GoodsPromotionInfoListBean {

                public PromotionInfoBean promotionInfo;

                public static class PromotionInfoBean {

                    public String promotionName;
                }
            }
        }
    }
}
