/*
 * Hosts a looping banner pager with a circle indicator, both inflated from a layout. Each call to
 * setData builds a new adapter from the list and the current type, then rebinds the indicator to
 * the pager. The constructor does the same once with no list and type 0. Because of this, a value
 * passed to setType takes effect only when setData is called after it.
 */
package com.telvatia.module.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.http.bean.home.index.BannerItem;
import com.telvatia.module.core.adapter.BannerAdapter;
import com.lzy.widget.CircleIndicator;
import com.lzy.widget.LoopViewPager;

import java.util.List;

public class IndexBannerView extends RelativeLayout {

    public final static int TYPE_BANNER_1 = -1;
    public final static int TYPE_BANNER_2 = -2;
    public final static int TYPE_BANNER_3 = -3;
    public final static int TYPE_BANNER_4 = -4;

    private LoopViewPager mLoopViewPager;
    private CircleIndicator mCircleIndicator;
    private List<BannerItem> itemList;
    private int type;

    public IndexBannerView(Context context) {
        this(context, null);
    }

    public IndexBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View mRootView = View.inflate(getContext(), R.layout.layout_index_banner_view, this);
        mLoopViewPager = mRootView.findViewById(R.id.index_banner_viewpager);
        mCircleIndicator = mRootView.findViewById(R.id.index_banner_indicator);
        setItem();
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * A fresh adapter is created on every call rather than the old one being updated. The
     * indicator is bound afterwards, so it is attached to the pager that already holds the new
     * adapter.
     */
    private void setItem() {
        BannerAdapter adapter = new BannerAdapter(getContext(), itemList, type);
        mLoopViewPager.setAdapter(adapter);
        mCircleIndicator.setViewPager(mLoopViewPager);
    }

    public void setData(List<BannerItem> itemList) {
        this.itemList = itemList;
        setItem();
    }
}
