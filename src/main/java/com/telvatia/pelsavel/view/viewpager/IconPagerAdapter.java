package com.telvatia.pelsavel.view.viewpager;

/**
 * 图标页面适配器
 */
public interface IconPagerAdapter {
    /**
     * 获取资源
     */
    int getIconResId(int index);

    /**
     * 获取数量
     */
    int getCount();
}
