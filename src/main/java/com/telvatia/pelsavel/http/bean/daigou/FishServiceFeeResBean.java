/*
 * Response carrying two double amounts; each reads 0.0 until it is set.
 */
package com.telvatia.pelsavel.http.bean.daigou;

public class FishServiceFeeResBean {
    public double fee;//服务费
    public double toForeignFee;//转外币后的价格
}
