/*
 * Holds one SKU's quantity, id, fee, price and property list; getName2 turns the properties into
 * one label line.
 */
package com.telvatia.pelsavel.http.bean.goodsdetail;

import com.telvatia.pelsavel.util.ArrayUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class SkuListBean implements Serializable {

    public int quantity;
    public String skuId;
    public PriceBean fee; // 税费 金额不代表人民币
    public PriceBean price; // 价格 金额不代表人民币
    public ArrayList<PropertyBean> props;

    /**
     * Appends each property as "propName:valueName " and trims the last space, so color/white plus
     * size/M gives "color:white size:M"; with no property data the result is "".
     */
    public String getName2() {
        StringBuilder builder = new StringBuilder();
        if (ArrayUtil.hasData(props)) {
            for (PropertyBean b : props) {
                builder.append(b.propName + ":" + b.valueName + " ");
            }
        }
        return builder.toString().trim();
    }
}
