/*
 * Carries the selected goods codes and a quick-buy flag.
 */
package com.telvatia.pelsavel.shoppingcart.bean;

import java.util.List;

public class FlutterOrderConfirmBean {
    public List<String> goodsCode;
    public String quicklyBuyFlg;
}
