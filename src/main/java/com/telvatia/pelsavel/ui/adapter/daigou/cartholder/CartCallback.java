/*
 * Events that cart row holders report to the cart's owner: edit mode and count changes, check
 * toggles for goods or shops, and deletion by goods code.
 */
package com.telvatia.pelsavel.ui.adapter.daigou.cartholder;

import com.telvatia.pelsavel.http.bean.daigou.DaigouShoppingCartBean;

import java.util.List;

public interface CartCallback {
    void onEditModeChange();

    void onGoodsCountEditComplete();

    void onGoodsChecked(String goodsCode, boolean isChecked);

    void onShopCheckedChanged(DaigouShoppingCartBean.ShopItemsBean shopItem, boolean isChecked);

    void onDeleteGoods(String goodsCode);

    void onDeleteGoodsList(List<String> goodsCodes);
}
