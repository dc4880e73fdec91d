/*
 * Cart delete request holding item ids. `toString` returns its fastjson JSON rather than a debug
 * string.
 */
package com.telvatia.pelsavel.http.params.cartbean;

import com.alibaba.fastjson.JSON;
import java.util.List;

public class CartGoodsDeleteBean {

    public List<String> ids;

    public CartGoodsDeleteBean(List<String> ids) {
        this.ids = ids;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
