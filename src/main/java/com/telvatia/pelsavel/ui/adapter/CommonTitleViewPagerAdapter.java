/*
 * Pager adapter that shows a list of prebuilt title layouts as pages and uses each layout's
 * getTitle as the tab title. Each page object is the view itself: instantiateItem adds the list's
 * view to the container, destroyItem removes it, and isViewFromObject compares identity.
 * setListDatas swaps the list, and because getItemPosition always returns POSITION_NONE, the pager
 * drops and re-adds every page.
 */
package com.telvatia.pelsavel.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.views.AbstractTitleRelativeLayout;

import java.util.List;

/**
 * @apiNote 通用的ViewPagerAdapter  带标题列表的ViewPager
 */
public class CommonTitleViewPagerAdapter extends PagerAdapter {

    private List<AbstractTitleRelativeLayout> mViewList;

    public CommonTitleViewPagerAdapter(List<AbstractTitleRelativeLayout> viewList) {
        mViewList = viewList;
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter the pages without a
     * notify.
     */
    public List<AbstractTitleRelativeLayout> getViewList() {
        return mViewList;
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

    @Override
    public CharSequence getPageTitle(int position) {
        // Prefixing "" turns the title into a String; a null title gives the text "null".
        return "" + mViewList.get(position).getTitle();
    }

    public void setListDatas(List<AbstractTitleRelativeLayout> listDatas) {
        mViewList = listDatas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
