package com.telvatia.pelsavel.http.bean.parcels;

import java.util.List;

public class GoodValuePriceSubmitBean {

    public List<String> orderItemIdList;
    public List<String> skuList;
    public String declarationCurrencyCode;
}
