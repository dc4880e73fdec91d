/*
 * Cart selection request: a list of ids plus one state applied to all of them. `toString` returns
 * its fastjson JSON.
 */
package com.telvatia.pelsavel.http.params.cartbean;

import com.alibaba.fastjson.JSON;
import java.util.List;

public class CartSelectBean {

    public int state;
    public List<String> ids;

    public CartSelectBean(List<String> ids, int state) {
        this.ids = ids;
        this.state = state;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
