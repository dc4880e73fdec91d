package com.telvatia.pelsavel.mine.coupons.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.coupons.fragment.CouponFragment;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * 我的优惠券：未使用、已使用、已过期三个标签（CouponFragment 的 which = 0/1/2）
 */
public class CouponsActivityV2 extends PridaLixBaseActivity {

    private final CouponFragment[] mFragments = new CouponFragment[3];

    @Override
    protected int setView() {
        return R.layout.activity_coupons_v2;
    }

    @Override
    protected void initView() {
        for (int i = 0; i < mFragments.length; i++) {
            Bundle args = new Bundle();
            args.putInt("which", i);
            mFragments[i] = new CouponFragment();
            mFragments[i].setArguments(args);
        }
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.img_back).setOnClickListener(v -> scrollToFinishActivity());
    }

    @Override
    protected void initData() {
        final String[] titles = {ResourceUtil.getString(R.string.coupon_unused),
                ResourceUtil.getString(R.string.coupon_used), ResourceUtil.getString(R.string.coupon_expire)};
        ViewPager viewPager = findViewById(R.id.activity_coupons_v2_vp);
        TabLayout tabLayout = findViewById(R.id.activity_coupons_v2_tab);
        viewPager.setOffscreenPageLimit(mFragments.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments[position];
            }

            @Override
            public int getCount() {
                return mFragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // 第一个标签在 Fragment 创建时加载，其余在切换到时加载
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mFragments[position].loadingData();
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }
}
