package com.telvatia.pelsavel.http.bean.goodsdetail;

import java.io.Serializable;

/**
 * sku信息
 */

public class SkusBean implements Serializable {

    public String skuCode; // sku编码
    public String spuCode; // spu编码
    /**
     * Only the *Currency amounts are in the currency of this symbol. sellPriceD is a separate
     * field.
     */
    public String currencySymbol; // 币种符号 The currency symbol of sellPriceD

    public double sellPriceD; // 售价
    public double sellPriceDCurrency; // 售价 金额代表当前币符
    public double marketPriceDCurrency; // 原价 The original price of the product participating in the promotion,sellPriceD is 0 without promotion. The amount represents the current currency
    /**
     * Treat -1 as unknown, not out of stock. Only 0 means nothing is left to sell.
     */
    public int sellableNum; // 可售数量 -1:未知 0:可售数量为0 >0 :可售数量大于0
}
