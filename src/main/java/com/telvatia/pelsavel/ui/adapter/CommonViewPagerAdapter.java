/*
 * Pager adapter over a list of prebuilt views, one per page. instantiateItem adds the list's view
 * to the container at full size and returns the view itself as the page key. That is why
 * isViewFromObject compares identity and destroyItem removes that same view. The list is set only
 * in the constructor and getItemPosition is not overridden, so pages are not rebuilt after
 * creation.
 */
package com.telvatia.pelsavel.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.List;

/**
 * @apiNote 通用的ViewPagerAdapter
 */
public class CommonViewPagerAdapter extends PagerAdapter {

    private List<View> mViewList;

    public CommonViewPagerAdapter(List<View> viewList) {
        mViewList = viewList;
    }

    @Override
    public int getCount() {
        return ArrayUtil.size(mViewList);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View contentView = mViewList.get(position);
        container.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return contentView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
