/*
 * Holds a rebate platform's display name and local icon resource id, which are read through
 * getters.
 */
package com.telvatia.pelsavel.daigou.bean;

/**
 * 返利合作平台：名称和本地图标资源 id
 */
public class RebatePlarformBean {
    private String name;
    private int iconId;

    public String getName() {
        return name;
    }

    public int getIconId() {
        return iconId;
    }
}
