/*
 * Loads the featured category list and builds a tabbed pager from it. initData shows the loading
 * state and requests the categories. On success, initPager fills mTitles and mFragments in step:
 * an "all" page first, then one page per category. The adapter and TabLayout read both lists by
 * position, so the two must always be the same length. After an error, the reload click runs
 * initData again.
 */
package com.telvatia.pelsavel.find.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.find.fragment.BestSelectAllFragment;
import com.telvatia.pelsavel.find.fragment.BestSelectCatGoodsFragment;
import com.telvatia.pelsavel.http.api.FindApi;
import com.telvatia.pelsavel.http.bean.find.ChoicenessCatBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.pridalix.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 最会选：第一个标签是全部精选，其后每个精选分类一个标签
 */
public class BestSelectActivity extends PridaLixBaseActivity {

    private LoadingLayout mLoadingLayout;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Page titles, kept at the same indexes as mFragments.
     */
    private final List<String> mTitles = new ArrayList<>();
    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int setView() {
        return R.layout.activity_best_select;
    }

    @Override
    protected void initView() {
        mLoadingLayout = findViewById(R.id.loading_layout);
        mTabLayout = findViewById(R.id.activity_best_select_tab);
        mViewPager = findViewById(R.id.activity_best_select_vp_hotShop);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.img_back).setOnClickListener(v -> scrollToFinishActivity());
        mLoadingLayout.setReloadingClick(v -> initData());
    }

    @Override
    protected void initData() {
        mLoadingLayout.showLoading();
        FindApi.getAllCatList("1", "50", new HttpBaseResponseCallback<ChoicenessCatBean>() {
            @Override
            public void onSuccess(ChoicenessCatBean response) {
                // The callback can arrive after the user has left; returning while finishing keeps
                // it from touching the views of a closing activity.
                if (isFinishing()) return;
                mLoadingLayout.showSuccess();
                // A null response passes a null list to initPager instead of skipping the pager.
                initPager(response == null ? null : response.getList());
            }

            @Override
            public void onError(String error, int code) {
                if (isFinishing()) return;
                mLoadingLayout.showNetError();
            }
        }, this);
    }

    private void initPager(List<ChoicenessCatBean.ListBean> cats) {
        // Clearing first keeps the lists aligned when initData runs again after a reload. For
        // example, three categories give four entries each time instead of growing to eight.
        mTitles.clear();
        mFragments.clear();
        // 全部：立即加载
        Bundle all = new Bundle();
        all.putBoolean("isLoad", true);
        BestSelectAllFragment allFragment = new BestSelectAllFragment();
        allFragment.setArguments(all);
        mTitles.add(ResourceUtil.getString(R.string.best_select_all));
        mFragments.add(allFragment);
        // Each category page gets its id under "catId". With two categories the pager has three
        // pages, and "all" stays at position 0.
        for (int i = 0; i < ArrayUtil.size(cats); i++) {
            Bundle args = new Bundle();
            args.putInt("catId", cats.get(i).getId());
            args.putBoolean("isLoad", true);
            BestSelectCatGoodsFragment fragment = new BestSelectCatGoodsFragment();
            fragment.setArguments(args);
            mTitles.add(cats.get(i).getName());
            mFragments.add(fragment);
        }
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page. getItem hands out
        // the instances already built in mFragments instead of creating new ones.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles.get(position);
            }
        });
        // setupWithViewPager creates one tab per page and takes each label from getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
