/*
 * Passes a fixed list of page views to CommonViewPagerAdapter for the image carousel and adds no
 * behaviour of its own.
 */
package com.telvatia.pelsavel.ui.adapter.business;

import android.view.View;

import com.telvatia.pelsavel.ui.adapter.CommonViewPagerAdapter;

import java.util.List;

/**
 * 商业服务页里的图片轮播，页面为传入的 View
 */
public class BusinessAdapter extends CommonViewPagerAdapter {

    public BusinessAdapter(List<View> viewList) {
        super(viewList);
    }
}
