package com.telvatia.pelsavel.http.bean.home;

/**
 * Rule-learning switch for a site. isOpen is kept as a string, so compare it as text, for example
 * "1".
 */
public class VerifyCheckBean {

    /**
     * site : ecwid
     * isOpen : 0 ： 表示需要学习商品详情页面的规则 ， 1 ： 表示无需学习商品详情页面的规则 , 2 : 表示通用网站
     */

    public String site;
    public String isOpen;
}
