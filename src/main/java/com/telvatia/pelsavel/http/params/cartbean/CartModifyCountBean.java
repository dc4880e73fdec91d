/*
 * Batch of cart count changes. `toString` returns the fastjson JSON of `modifyDataList`, not a
 * debug string.
 */
package com.telvatia.pelsavel.http.params.cartbean;

import com.alibaba.fastjson.JSON;
import java.util.List;

public class CartModifyCountBean {

    public List<CartGoodsCountBean> modifyDataList;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
