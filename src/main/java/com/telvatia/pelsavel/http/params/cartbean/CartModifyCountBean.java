package com.telvatia.pelsavel.http.params.cartbean;

import java.util.List;

public class CartModifyCountBean {

    public List<CartGoodsCountBean> modifyDataList;
}
