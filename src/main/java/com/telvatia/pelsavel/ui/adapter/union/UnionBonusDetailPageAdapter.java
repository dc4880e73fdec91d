/*
 * Pages through a fixed list of prebuilt views in a ViewPager, adding the view for a position to
 * the container when needed and removing it when the pager discards it.
 */
package com.telvatia.pelsavel.ui.adapter.union;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.List;

public class UnionBonusDetailPageAdapter extends PagerAdapter {
    private List<View> mViewList;

    public UnionBonusDetailPageAdapter(List<View> viewList) {
        this.mViewList = viewList;
    }

    @Override
    public int getCount() {
        return ArrayUtil.size(mViewList);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The stored view itself is added, so it must not already belong to another parent.
        View view = mViewList.get(position);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the view itself, so a match is checked by identity.
        return view == object;
    }
}
