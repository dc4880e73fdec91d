/*
 * Pages a ViewPager through a fixed list of ready-made title views. A page's view is added to the
 * container when the pager requests it and removed on destroy. The view itself serves as the page
 * key, and its own title serves as the tab label.
 */
package com.tormetec.bbs.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.views.AbstractTitleRelativeLayout;

import java.util.List;

public class BbsComonViewPagerAdapter extends PagerAdapter {
    private List<AbstractTitleRelativeLayout> mViewList;

    public BbsComonViewPagerAdapter(List<AbstractTitleRelativeLayout> list) {
        mViewList = list;
    }

    public List<AbstractTitleRelativeLayout> getViewList() {
        return mViewList;
    }

    @Override
    public int getCount() {
        return ArrayUtil.size(mViewList);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view object is returned as the key, and isViewFromObject matches it by
        // identity.
        AbstractTitleRelativeLayout view = mViewList.get(position);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Appending "" yields a String, so a null title would show as the text "null".
        return mViewList.get(position).getTitle() + "";
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

}
