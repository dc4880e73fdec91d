/*
 * Plain holder for a keyed tip with English and Chinese text.
 */
package com.telvatia.module.core.bean;

public class WarnTipBean {

    public String key;
    public String version;
    public String content_en;
    public String content_cn;
    public String explain;
}
