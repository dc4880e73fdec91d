/*
 * Builds and trims the order payload sent when selected cart goods are submitted. getOrderBean
 * walks the cart's shops and goods and keeps the goods whose select flag is 1. It records their
 * codes and copies each one's additional services with quantity 0. Quantities must be raised
 * before getQuantityNotZeroData runs, because that filter drops every service left at 0.
 * getSelectGoodsCodeList and getLowStockGoodsCount read the same select flag over the same shop
 * and goods structure.
 */
package com.telvatia.pelsavel.shoppingcart.bean;

import com.telvatia.pelsavel.http.bean.daigou.AdditionalServiceBean;
import com.telvatia.pelsavel.http.bean.daigou.DaigouShoppingCartBean;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderBean implements Serializable {
    public ArrayList<Coupon> couponList;//支持的优惠券

    /**
     * Holds one entry per selected goods, in cart order, when filled by getOrderBean.
     */
    public ArrayList<String> goodsCodeList;

    /**
     * Holds one entry per selected goods that has at least one additional service; goods without
     * services appear only in goodsCodeList.
     */
    public ArrayList<AddtionalService> goodsAdditionalServiceList;

    public String needToPayPrice;

    public int quicklyBuyFlg;

    public List<ShopOrderServiceBean> shopOrderService;

    public ArrayList<Coupon> getCouponList() {
        return couponList;
    }

    public void setCouponList(ArrayList<Coupon> couponList) {
        this.couponList = couponList;
    }

    /**
     * A null list yields an empty, non-null list. Two shops whose goods are selected 1,0 and 1
     * yield two codes.
     */
    public static ArrayList<String> getSelectGoodsCodeList(List<DaigouShoppingCartBean.ShopItemsBean> shopItemsBeans) {
        ArrayList<String> goodsCodeList = new ArrayList<>();
        if (shopItemsBeans == null) {
            return goodsCodeList;
        }
        for (DaigouShoppingCartBean.ShopItemsBean shopItemsBean : shopItemsBeans) {
            for (DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean goodsItemsBean : shopItemsBean.getGoodsItems()) {
                // Only the exact value 1 counts as selected; any other value is skipped.
                if (goodsItemsBean.getSelect() == 1) {
                    goodsCodeList.add(goodsItemsBean.getGoodsCode());
                }
            }
        }
        return goodsCodeList;
    }

    /**
     * 用于生成提交订单
     *
     * @param shopItemsList
     * @return
     */
    public static OrderBean getOrderBean(List<DaigouShoppingCartBean.ShopItemsBean> shopItemsList) {
        // The list itself must be non-null, because size() is called on it. A null shop, or a shop
        // whose goods list has no data, is skipped.
        OrderBean orderBean = new OrderBean();
        orderBean.goodsCodeList = new ArrayList<String>();
        orderBean.goodsAdditionalServiceList = new ArrayList<AddtionalService>();
        // The result always has non-null, possibly empty, goodsCodeList and
        // goodsAdditionalServiceList; the other fields stay unset.
        for (int i = 0; i < shopItemsList.size(); i++) {
            DaigouShoppingCartBean.ShopItemsBean shopItemsBean = shopItemsList.get(i);
            if (shopItemsBean != null && ArrayUtil.hasData(shopItemsBean.goodsItems)) {
                for (int j = 0; j < shopItemsBean.goodsItems.size(); j++) {
                    DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean goodsItemsBean = shopItemsBean.goodsItems.get(j);
                    if (goodsItemsBean.select == 1) {
                        orderBean.goodsCodeList.add(goodsItemsBean.goodsCode);
                        if (ArrayUtil.hasData(goodsItemsBean.additionalServiceList)) {
                            // Each service entry copies only id, serviceNo and price from the cart
                            // bean. remark is left null.
                            AddtionalService addtionalService = new AddtionalService();
                            addtionalService.goodsCode = goodsItemsBean.goodsCode;
                            addtionalService.itemServiceExtList = new ArrayList<>();
                            for (int t = 0; t < goodsItemsBean.additionalServiceList.size(); t++) {
                                AdditionalServiceBean additionalServiceBean = goodsItemsBean.additionalServiceList.get(t);
                                AdditionalServiceItem additionalServiceItem = new AdditionalServiceItem();
                                additionalServiceItem.id = additionalServiceBean.id;
                                additionalServiceItem.serviceNo = additionalServiceBean.serviceNo;
                                additionalServiceItem.price = additionalServiceBean.price;
                                // Every service starts unordered at quantity 0.
                                additionalServiceItem.quantity = 0;
                                addtionalService.itemServiceExtList.add(additionalServiceItem);
                            }
                            orderBean.goodsAdditionalServiceList.add(addtionalService);
                        }
                    }
                }
            }
        }
        return orderBean;
    }

    public static AddtionalService getAddtionalService() {
        return null;
    }

    /**
     * 判断选中的库存不足的商品的个数
     *
     * @param shopItemsBeans
     * @return
     */
    public static int getLowStockGoodsCount(List<DaigouShoppingCartBean.ShopItemsBean> shopItemsBeans) {
        // The list and each shop's goods list must be non-null, since both are iterated directly.
        int count = 0;
        for (DaigouShoppingCartBean.ShopItemsBean shopItemsBean : shopItemsBeans) {
            List<DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean> goodsItemsBean = shopItemsBean.goodsItems;
            for (DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean goodsItemBean : goodsItemsBean) {
                if (goodsItemBean.select == 1) {
                    // A selected line counts only when stock is positive and the requested count
                    // exceeds it. For example, count 7 with sellableNum 5 is counted, count 5 with
                    // sellableNum 5 is not, and any line with sellableNum 0 is never counted.
                    if (goodsItemBean.sellableNum > 0 && goodsItemBean.count > goodsItemBean.sellableNum) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * 用于提交
     * 过滤掉数量为0的商品增值服务
     *
     * @param orderBean
     * @return
     */
    public static OrderBean getQuantityNotZeroData(OrderBean orderBean) {
        // Changes the given bean in place and returns the same instance. For example, services
        // with quantities 0 and 2 leave only the one with 2.
        if (ArrayUtil.hasData(orderBean.goodsAdditionalServiceList)) {
            for (AddtionalService additionalService : orderBean.goodsAdditionalServiceList) {
                if (ArrayUtil.hasData(additionalService.itemServiceExtList)) {
                    ArrayList<AdditionalServiceItem> hasGoodsCodeItem = new ArrayList<>();
                    for (AdditionalServiceItem itemServiceExtBean : additionalService.itemServiceExtList) {
                        // A goods entry whose services all have quantity 0 stays in
                        // goodsAdditionalServiceList with an empty list rather than being removed.
                        if (itemServiceExtBean.quantity > 0) {
                            hasGoodsCodeItem.add(itemServiceExtBean);
                        }
                    }
                    // Swapping in a new list, instead of removing items during the for-each loop,
                    // avoids a ConcurrentModificationException.
                    additionalService.itemServiceExtList = hasGoodsCodeItem;
                }
            }
        }

        return orderBean;
    }

    /**
     * The nested types implement Serializable because OrderBean holds them in its fields. Java
     * serialization of an OrderBean fails if any object it reaches does not.
     */
    public static class ShopOrderServiceBean implements Serializable {
        public String shopId;
        public List<OrderServiceExtListBean> orderServiceExtList;

        public static class OrderServiceExtListBean implements Serializable {
            /**
             * serviceNo is a long here, but a String in AdditionalServiceItem.
             */
            public long serviceNo;
            public String remark;
            public int quantity;
        }

    }


    public static class AddtionalService implements Serializable {
        public String goodsCode;
        public ArrayList<AdditionalServiceItem> itemServiceExtList;
    }

    /**
     * Holds one copied service per goods line. Only entries with quantity above 0 survive
     * getQuantityNotZeroData.
     */
    public static class AdditionalServiceItem implements Serializable {
        public String serviceNo;
        public double price;
        public String remark;
        public int quantity;
        public long id;
    }

    /**
     * Keeps every coupon attribute, including the condition and the reduction value, as a string.
     */
    public static class Coupon implements Serializable {
        public String couponId;// 优惠券ID
        public String isUse;// 是否使用
        public String productType;// 产品类型
        public String couponType;// 优惠券类型
        public String condition;// 使用条件
        public String reduceValue;// 优惠值

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getIsUse() {
            return isUse;
        }

        public void setIsUse(String isUse) {
            this.isUse = isUse;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getCondition() {
            return condition;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }


        /**
         * Declared between accessors, but serialized like the other public fields.
         */
        public String reduceMethod;// 优惠方式

        public String getReduceMethod() {
            return reduceMethod;
        }

        public void setReduceMethod(String reduceMethod) {
            this.reduceMethod = reduceMethod;
        }

        public String getReduceValue() {
            return reduceValue;
        }

        public void setReduceValue(String reduceValue) {
            this.reduceValue = reduceValue;
        }

        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }


    }


}
