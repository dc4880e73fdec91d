/*
 * Request body for adding a collection entry, holding user, shop and goods values as text;
 * toString renders every public field as JSON through fastjson.
 */
package com.telvatia.pelsavel.http.bean.daigou;

import com.alibaba.fastjson.JSON;

public class AddCollectionReqBean {

    public String userId;
    public String goodsSource;
    public String goodsId;
    public String shopId;
    public String goodsName;
    public String goodsCat;
    public String goodsCatName;
    public String goodsIconURL;
    public String goodsURL;
    public String goodsPrice;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
