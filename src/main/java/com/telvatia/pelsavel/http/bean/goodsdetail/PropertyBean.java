package com.telvatia.pelsavel.http.bean.goodsdetail;

public class PropertyBean {
}
