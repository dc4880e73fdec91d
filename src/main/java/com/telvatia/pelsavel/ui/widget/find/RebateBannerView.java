/*
 * A looping pager of three fixed rebate banners with a circle indicator. The constructor inflates
 * the layout, attaches it, and fills the pager at once; no data comes in from outside. Each page
 * is a RebateBannerFirst given a string and a drawable. The pages are collected in a list that
 * DiscoveryRebateBannerAdapter serves to the LoopViewPager.
 */
package com.telvatia.pelsavel.ui.widget.find;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.adapter.home.find.DiscoveryRebateBannerAdapter;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.utils.business.ActiveCopyWritingTip;
import com.lzy.widget.CircleIndicator;
import com.lzy.widget.LoopViewPager;
import com.pridalix.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class RebateBannerView extends RelativeLayout {
    private LoadingLayout mLoadingLayout;
    private LoopViewPager mLoopViewPager;
    private CircleIndicator mCircleIndicator;
    private Context mContext;

    public RebateBannerView(Context context) {
        this(context, null);
    }

    public RebateBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RebateBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        initView();
    }

    private void initView(){
        // Inflated without a parent, so the view is attached only by the addView call below.
        View indexBannerView = View.inflate(getContext(), R.layout.layout_rebate_banner_view, null);
        mLoadingLayout = indexBannerView.findViewById(R.id.loading_layout);
        mLoopViewPager = indexBannerView.findViewById(R.id.index_banner_viewpager);
        mCircleIndicator = indexBannerView.findViewById(R.id.index_banner_indicator);

        mLoadingLayout.setReloadingClick(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        addView(indexBannerView);
        initData();
    }

    private void initData() {
        // The loading layout switches straight to its success state because the pages are built
        // from local resources, not loaded.
        mLoadingLayout.showSuccess();
        List<BaseRebateBannerItem> baseIndexBannerList = new ArrayList<>();

        RebateBannerFirst rebateBannerFirst = new RebateBannerFirst(mContext);
        RebateBannerFirst rebateBannerSecond = new RebateBannerFirst(mContext);
        RebateBannerFirst rebateBannerThird = new RebateBannerFirst(mContext);

        rebateBannerFirst.setDatas(ResourceUtil.getString(R.string.rebate_banner1), R.drawable.icon_rebate_banner1);
        // The second text is a format string, filled through String.format with the result of
        // isHaveCopywriting for the "online_service_time" key.
        rebateBannerSecond.setDatas(String.format(ResourceUtil.getString(R.string.rebate_banner2), ActiveCopyWritingTip.isHaveCopywriting("online_service_time")), R.drawable.icon_rebate_banner2);
        rebateBannerThird.setDatas(ResourceUtil.getString(R.string.rebate_banner3), R.drawable.icon_rebate_banner3);

        // The order of these adds sets the page order: first, second, third.
        baseIndexBannerList.add(rebateBannerFirst);
        baseIndexBannerList.add(rebateBannerSecond);
        baseIndexBannerList.add(rebateBannerThird);
        DiscoveryRebateBannerAdapter discoveryRebateBannerAdapter = new DiscoveryRebateBannerAdapter(baseIndexBannerList);

        mLoopViewPager.setAdapter(discoveryRebateBannerAdapter);
        // The indicator is bound after the adapter is set, so it is attached to a pager that
        // already has its pages.
        mCircleIndicator.setViewPager(mLoopViewPager);
    }

}
