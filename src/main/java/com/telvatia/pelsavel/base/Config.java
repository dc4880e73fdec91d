/*
 * Holds app-wide mutable static settings; URLManager reads URL_TYPE on every call, so changing it
 * switches hosts from then on.
 */
package com.telvatia.pelsavel.base;

/**
 * 环境配置
 */
public class Config {

    /**
     * 服务端环境：正式、预发布、测试、开发
     */
    public enum URLTYPE {
        PRODUCT, PRE, TEST, DEVELOP
    }

    /**
     * 当前环境，发布包为正式环境
     */
    public static URLTYPE URL_TYPE = URLTYPE.PRODUCT;

    /**
     * 充值页面的记录，不是 -1 时支付成功后关闭充值页面
     */
    public static int payRecodeStr = -1;
}
