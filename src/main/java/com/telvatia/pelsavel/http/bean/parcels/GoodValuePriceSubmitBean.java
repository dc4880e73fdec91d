/*
 * Serializable request holding order item ids, SKUs as strings and a declaration currency code.
 */
package com.telvatia.pelsavel.http.bean.parcels;

import java.io.Serializable;
import java.util.List;

public class GoodValuePriceSubmitBean implements Serializable {

    public List<String> orderItemIdList;
    public List<String> skuList;
    public String declarationCurrencyCode;
}
