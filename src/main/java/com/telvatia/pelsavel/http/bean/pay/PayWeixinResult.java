/*
 * All fields are strings, with no logic.
 */
package com.telvatia.pelsavel.http.bean.pay;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 微信支付下单结果：调起微信支付（PayReq）所需的参数，字段名同服务端
 */
public class PayWeixinResult {

    public String appid;
    public String partnerid;
    public String prepayid;
    @JSONField(name = "package")
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String sign;
}
