/*
 * Keeps the cart badge count in the cache preference file under CART_NUM, and can bump it,
 * overwrite it or recompute it from a cart bean. It also counts the goods a user has checked for
 * checkout. getNum walks each shop's goods list to total the cart, while getSelectCount also
 * applies the timeout, sold-out and selection filters.
 */
package com.telvatia.pelsavel.shoppingcart.utils;

import com.telvatia.pelsavel.http.bean.common.BusinessType;
import com.telvatia.pelsavel.http.bean.daigou.DaigouShoppingCartBean;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.Iterator;
import java.util.List;

public class DaigouShoppingCartUtils {

    /**
     * 添加购物车
     * @return void    返回类型
     */
    public static void addDaigouCartNum(int value) {

        // Reads the stored count with 0 as the default and stores it plus one, so an empty cache
        // ends at 1.
        int num = CachePrefer.getInstance().getInt(CachePrefer.KEY.CART_NUM, 0);
        num = num + 1;
        CachePrefer.getInstance().setInt(CachePrefer.KEY.CART_NUM, num);
    }

    /**
     * 重新计算购物车中商品
     *
     * @return void    返回类型
     */
    public static void handleCartNum(DaigouShoppingCartBean cartBean) {
        // The stored count becomes the number of goods lines from getNum, not a sum of quantities;
        // a null bean stores 0.
        int num = getNum(cartBean);
        CachePrefer.getInstance().setInt(CachePrefer.KEY.CART_NUM, num);
    }

    public static void handleCartNum(int data) {
        CachePrefer.getInstance().setInt(CachePrefer.KEY.CART_NUM, data);
    }

    /**
     * 订单总数量
     *
     * @return
     */
    public static int getNum(DaigouShoppingCartBean cartBean) {
        if (cartBean == null) {
            return 0;
        }
        int num = 0;
        List<DaigouShoppingCartBean.ShopItemsBean> shopItems = cartBean.shopItems;
        if (ArrayUtil.hasData(shopItems)) {
            // Each goods entry adds one whatever its fields, so the total is the sum of list
            // sizes: shops holding 3 and 2 goods give 5, and a shop whose list fails
            // ArrayUtil.hasData adds nothing.
            for (int i = 0; i < shopItems.size(); i++) {
                DaigouShoppingCartBean.ShopItemsBean shopItemBean = shopItems.get(i);
                List<DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean> goods = shopItemBean.goodsItems;
                if (ArrayUtil.hasData(goods)) {
                    for (int j = 0; j < goods.size(); j++) {
                        num = num + 1;
                    }
                }
            }
        }
        return num;
    }

    /**
     * 统计选中商品数量
     * @param cartBean
     * @return
     */
    public static int getSelectCount(DaigouShoppingCartBean cartBean){

        List<DaigouShoppingCartBean.ShopItemsBean> shopItems = cartBean.getShopItems();
        if(shopItems == null){
            return 0;
        }

        int selectCount = 0;
        Iterator<DaigouShoppingCartBean.ShopItemsBean> shopIt = cartBean.getShopItems().iterator();
        while(shopIt.hasNext()){

            List<DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean> itemsBeans = shopIt.next().getGoodsItems();
            for(DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean itemsBean : itemsBeans){
                // A goods entry counts only when isTimeout is not 1, BusinessType.isSoldout is
                // false for its type, sold-out tag and sellable number, and getSelect() is 1;
                // three selected goods of which one has timed out give 2.
                if(itemsBean.isTimeout != 1 && !BusinessType.isSoldout(itemsBean.businessType, itemsBean.soldOutTag, itemsBean.sellableNum)
                        && itemsBean.getSelect() == 1){
                    selectCount++;
                }
            }
        }

        return selectCount;
    }
}
