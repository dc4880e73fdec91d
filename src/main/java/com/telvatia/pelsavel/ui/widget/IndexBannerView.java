/*
 * Shows a looping banner carousel of BannerItem entries with a circle page indicator under it. The
 * layout is inflated once in the constructor. Each call to setData replaces the pager's adapter
 * with a new BannerAdapter built from the current list and type, then binds the indicator to the
 * pager again.
 */
package com.telvatia.pelsavel.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.home.index.BannerItem;
import com.telvatia.pelsavel.ui.adapter.home.BannerAdapter;
import com.lzy.widget.CircleIndicator;
import com.lzy.widget.LoopViewPager;

import java.util.List;

public class IndexBannerView extends RelativeLayout
{
    private LoopViewPager mLoopViewPager;
    private CircleIndicator mCircleIndicator;

    /**
     * Passed to each new BannerAdapter. It stays 0 until setType is called, so none of the
     * negative TYPE_BANNER constants applies by default.
     */
    private int type;
    private List<BannerItem> itemList;

    public final static int TYPE_BANNER_1 = -1;
    public final static int TYPE_BANNER_2 = -2;
    public final static int TYPE_BANNER_3 = -3;
    public final static int TYPE_BANNER_4 = -4;

    public IndexBannerView(Context context)
    {
        this(context, null);
    }

    public IndexBannerView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public IndexBannerView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews()
    {
        View view = View.inflate(getContext(), R.layout.layout_index_banner_view, this);
        mLoopViewPager = view.findViewById(R.id.index_banner_viewpager);
        mCircleIndicator = view.findViewById(R.id.index_banner_indicator);
        // Builds a first adapter while itemList is still null and type is 0, so the pager has an
        // adapter before any data arrives.
        setItem();
    }

    public void setType(int type)
    {
        // Only stores the value; it takes effect on the next setData call, which rebuilds the
        // adapter.
        this.type = type;
    }

    public void setData(List<BannerItem> itemList)
    {
        this.itemList = itemList;
        setItem();
    }

    private void setItem()
    {
        BannerAdapter adapter = new BannerAdapter(getContext(), itemList, type);
        mLoopViewPager.setAdapter(adapter);
        // Attaches the indicator again so it tracks the adapter that was just set.
        mCircleIndicator.setViewPager(mLoopViewPager);
    }

}
