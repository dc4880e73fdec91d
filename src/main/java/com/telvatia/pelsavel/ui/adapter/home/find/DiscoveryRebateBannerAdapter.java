/*
 * Pages through a list of banner items in a ViewPager, with each item's root view as its page.
 * instantiateItem adds that root view to fill the container and returns the view itself as the
 * page key. isViewFromObject accepts either that view or a banner item whose root view matches.
 * destroyItem removes the page view again. getItemPosition returns POSITION_NONE, so each
 * notifyDataSetChanged makes the pager drop and rebuild every page.
 */
package com.telvatia.pelsavel.ui.adapter.home.find;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.ui.widget.find.BaseRebateBannerItem;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.List;

/**
 * 返利banner适配器
 */

public class DiscoveryRebateBannerAdapter  extends PagerAdapter {

    List<BaseRebateBannerItem> mBaseRebateBannerItems;

    public DiscoveryRebateBannerAdapter(List<BaseRebateBannerItem> baseRebateBannerItems) {
        mBaseRebateBannerItems = baseRebateBannerItems;
    }

    @Override
    public int getCount() {
        return ArrayUtil.size(mBaseRebateBannerItems);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        if (object instanceof BaseRebateBannerItem){
            return view == ((BaseRebateBannerItem)object).getRootView();
        }
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        PridalixLog.e("removeView ====>" + object);
        container.removeView(((View)object));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Positions come from getCount, so the index stays within the list as long as the list is
        // not shrunk between updates.
        BaseRebateBannerItem baseRebateBannerItem = mBaseRebateBannerItems.get(position);
        View rootView = baseRebateBannerItem.getRootView();
        container.addView(rootView , new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        PridalixLog.e("addview ====>" + rootView);
        return rootView;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
