/*
 * Flattens the checked goods of every selected package order into one list of order items and
 * stores it in the static TempManager.sOrderItems for a later screen to read. Unchecked goods are
 * skipped. Numeric fields arrive as strings and go through toInt, so an unparsable value becomes
 * 0. Each call replaces the previous list completely, and stores an empty list when nothing is
 * checked.
 */
package com.telvatia.pelsavel.mine.order.utils;

import com.telvatia.pelsavel.http.bean.parcels.ExpertServiceGoodsResBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportArrayBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportBean;
import com.telvatia.pelsavel.model.manager.TempManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 把仓库里勾选的包裹商品转成发货达人/定制物流页面使用的商品列表（TempManager.sOrderItems）
 */
public class GoodsDataUtils {

    public static void buildGoodsData(List<TransportArrayBean> arraySelect) {
        ArrayList<ExpertServiceGoodsResBean.Order.OrderItem> items = new ArrayList<>();
        for (int i = 0; i < ArrayUtil.size(arraySelect); i++) {
            TransportArrayBean order = arraySelect.get(i);
            for (int j = 0; j < ArrayUtil.size(order.getItems()); j++) {
                TransportBean goods = order.getItems().get(j);
                if (!goods.isCheck) {
                    continue;
                }
                ExpertServiceGoodsResBean.Order.OrderItem item = new ExpertServiceGoodsResBean.Order.OrderItem();
                item.itemId = toInt(goods.getItemId());
                item.itemBarcode = goods.getItemBarcode();
                item.goodsCode = goods.getGoodCode();
                item.goodsName = goods.getGoodsName();
                item.goodsPic = goods.getPictureUrl();
                item.realCount = toInt(goods.getRealCount());
                // count starts equal to the parsed real count, so a screen reading sOrderItems
                // sees both values equal until it changes count.
                item.count = item.realCount;
                item.volume = goods.getVolume();
                // Weight is parsed as an integer, so a decimal string such as "1.5" throws inside
                // toInt and the weight becomes 0.
                item.weight = toInt(goods.getWeight());
                if (!StringUtil.isEmpty(goods.getUndelivery())) {
                    // The undelivery string is split on commas: "A,B" gives ["A", "B"].
                    // Arrays.asList returns a fixed-size list. An empty value leaves the field at
                    // the OrderItem default.
                    item.unDeliveryNameList = Arrays.asList(goods.getUndelivery().split(","));
                }
                item.itemStatus = goods.itemStatus;
                item.shippingExperts = goods.shippingExperts;
                // Every item built here is marked as checked for expert service, whatever its
                // earlier state.
                item.isExpertServiceChecked = true;
                items.add(item);
            }
        }
        // Assigned once after both loops, so readers never see a half-built list.
        TempManager.sOrderItems = items;
    }

    private static int toInt(String value) {
        try {
            // Any parse failure returns 0. For example, null, "", "12a", " 5" and a value beyond
            // int range all throw NumberFormatException.
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }
}
