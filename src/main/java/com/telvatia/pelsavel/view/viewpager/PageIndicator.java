package com.telvatia.pelsavel.view.viewpager;

import androidx.viewpager.widget.ViewPager;

/**
 * 页面更改指标
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
    /**
     * 绑定页面更改监听器
     * @param listener
     */
    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    /**
     * 通知数据改变
     */
    void notifyDataSetChanged();

    /**
     * 设置显示viewpager
     * @param view
     */
    void setViewPager(ViewPager view);

    /**
     * 设置指定页面的显示view
     */
    void setViewPager(ViewPager view, int initialPosition);

    /**
     * 设置指定位置
     */
    void setCurrentItem(int item);

}
