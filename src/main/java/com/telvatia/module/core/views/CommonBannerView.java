/*
 * Looping banner carousel without any data loading of its own. The caller passes banner items to
 * setData, which rebuilds a CommonBannerAdapter and rebinds the circle indicator. Unlike
 * BannerView, it has no loading layout, cache or network request.
 */
package com.telvatia.module.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.http.bean.home.index.BannerItem;
import com.telvatia.pelsavel.http.bean.user.PositionBean;
import com.telvatia.module.core.adapter.CommonBannerAdapter;
import com.lzy.widget.CircleIndicator;
import com.lzy.widget.LoopViewPager;

import java.util.List;

/**
 * 通用banner图
 */
public class CommonBannerView extends RelativeLayout {
    private LoopViewPager mLoopViewPager;
    private CircleIndicator mCircleIndicator;

    private List<BannerItem> itemList;
    private List<PositionBean> mDatas;


    public CommonBannerView(Context context) {
        this(context, null);
    }

    public CommonBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public CommonBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The styled attributes are obtained and recycled without any value being read, so the XML
        // attributes have no effect on this view.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerView);
        typedArray.recycle();
        initViews();
    }

    /**
     * 初始化banner的所有布局
     */
    private void initViews() {
        View view = View.inflate(getContext(), R.layout.layout_common_banner_view, this);
        mLoopViewPager = (LoopViewPager) view.findViewById(R.id.index_banner_viewpager);
        mCircleIndicator = (CircleIndicator) view.findViewById(R.id.index_banner_indicator);

        mCircleIndicator.setRadiusColor("#ccffffff", "#E6505F");
        // An adapter with a null list is bound at construction, so the pager and indicator are
        // attached before any data is supplied.
        setItem();
    }

    /**
     * Creates a new adapter on each call and reattaches the indicator, so the indicator's dots
     * match the new list.
     */
    private void setItem() {
        CommonBannerAdapter adapter = new CommonBannerAdapter(getContext(), itemList);
        // 设置Pager view
        mLoopViewPager.setAdapter(adapter);
        // 绑定指示器
        mCircleIndicator.setViewPager(mLoopViewPager);
        mCircleIndicator.invalidate();
    }

    /**
     * 给viewPage添加banner数据
     */
    public void setData(List<BannerItem> data) {
        // Replaces the current list and rebuilds the pager from it. The adapter receives the list
        // reference directly.
        this.itemList = data;
        setItem();
    }
}
