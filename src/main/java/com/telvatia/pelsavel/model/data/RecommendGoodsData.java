/*
 * Holds one static list of recommended goods that every caller shares. saveData replaces the
 * stored reference, and getData returns null until something has been saved.
 */
package com.telvatia.pelsavel.model.data;

import com.telvatia.pelsavel.http.bean.common.RecommendGoodsResponse;

import java.util.List;

/**
 * 推荐商品（内存），多个列表共用一份
 */
public class RecommendGoodsData {

    private static List<RecommendGoodsResponse.RecommendGoods> sData;

    public static List<RecommendGoodsResponse.RecommendGoods> getData() {
        return sData;
    }

    public static void saveData(List<RecommendGoodsResponse.RecommendGoods> data) {
        sData = data;
    }
}
