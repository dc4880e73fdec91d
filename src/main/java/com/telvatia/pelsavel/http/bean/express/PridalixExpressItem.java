package com.telvatia.pelsavel.http.bean.express;

public class PridalixExpressItem {
}
