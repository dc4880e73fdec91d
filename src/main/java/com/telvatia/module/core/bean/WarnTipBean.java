package com.telvatia.module.core.bean;

/**
 * 线上提示文案，按 key 查找，中英文各一份
 */
public class WarnTipBean {
    public String key;
    public String content_cn;
    public String content_en;
}
