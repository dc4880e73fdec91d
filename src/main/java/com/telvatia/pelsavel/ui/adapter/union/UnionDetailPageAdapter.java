/*
 * Pages through a list of prebuilt detail views in a ViewPager and supplies tab titles for the
 * reward, income and withdrawal details. Views are added to the container when a page is created
 * and removed when it is destroyed, and each view serves as its own page key.
 */
package com.telvatia.pelsavel.ui.adapter.union;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.resource.ResourceUtil;

import java.util.List;

public class UnionDetailPageAdapter extends PagerAdapter {
    private List<View> mViewList;

    public UnionDetailPageAdapter(List<View> viewList) {
        this.mViewList = viewList;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return mViewList == null ? 0 : mViewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViewList.get(position);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles depend only on position: 0 is reward, 1 is income, and every other position,
        // including 2, is withdrawal.
        switch (position) {
            case 0:
                return ResourceUtil.getString(R.string.reward_detail);
            case 1:
                return ResourceUtil.getString(R.string.income_detail);
            default:
                return ResourceUtil.getString(R.string.withdraw_detail);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are matched by view identity, which fits instantiateItem returning the view
        // itself.
        return view == object;
    }
}
