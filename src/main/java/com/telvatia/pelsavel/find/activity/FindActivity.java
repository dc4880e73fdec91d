/*
 * Shows brand categories as tabs, each backed by a HotShopsFragment. goFindActivity starts the
 * screen with a fixed action string, and initView hides the layout's recycler view. initData
 * fetches the category list; on success it copies the list into mCats and then calls initPager to
 * build the adapter. getItem creates each page's fragment on demand from mCats, so mCats must hold
 * the data before the adapter is set.
 */
package com.telvatia.pelsavel.find.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.find.fragment.HotShopsFragment;
import com.telvatia.pelsavel.http.api.FindApi;
import com.telvatia.pelsavel.http.bean.mall.CategoryBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.dotdotlibrary.view.titleview.TitleView;
import com.google.android.material.tabs.TabLayout;
import com.pridalix.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐商家（品牌）列表：按品牌分类分标签，每个标签一个 HotShopsFragment
 */
public class FindActivity extends PridaLixBaseActivity {

    private LoadingLayout mLoadingLayout;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Source for the tab count, the titles and each page's arguments. It is replaced as a whole on
     * every successful load.
     */
    private final List<CategoryBean> mCats = new ArrayList<>();

    public static void goFindActivity(Context context) {
        Intent intent = new Intent(context, FindActivity.class);
        intent.setAction("AllBrandFragment");
        context.startActivity(intent);
    }

    @Override
    protected int setView() {
        return R.layout.fragment_find_brand;
    }

    @Override
    protected void initView() {
        mLoadingLayout = findViewById(R.id.loading_layout);
        mTabLayout = findViewById(R.id.find_brand_tabLayout);
        mViewPager = findViewById(R.id.id_stickynavlayout_viewpager);
        // The shared layout contains a recycler view that this screen does not use, so it is
        // hidden.
        findViewById(R.id.recycler_view).setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {
        TitleView titleView = findViewById(R.id.title_bar);
        titleView.setOnLeftViewListener(view -> scrollToFinishActivity());
        mLoadingLayout.setReloadingClick(v -> initData());
    }

    @Override
    protected void initData() {
        mLoadingLayout.showLoading();
        FindApi.getBrandCatData(new HttpBaseResponseCallback<List<CategoryBean>>() {
            @Override
            public void onSuccess(List<CategoryBean> response) {
                if (isFinishing()) return;
                // When ArrayUtil.hasData reports nothing, the no-data state is shown and no
                // adapter is set.
                if (!ArrayUtil.hasData(response)) {
                    mLoadingLayout.showNoData();
                    return;
                }
                mLoadingLayout.showSuccess();
                // Clearing before addAll replaces the list instead of appending to it, so after a
                // reload the tabs match the latest response only.
                mCats.clear();
                mCats.addAll(response);
                initPager();
            }

            @Override
            public void onError(String error, int code) {
                if (isFinishing()) return;
                mLoadingLayout.showNetError();
            }
        }, this);
    }

    private void initPager() {
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The pager calls getItem only when it needs a page it does not already hold, so
                // building a new fragment with fresh arguments here is expected.
                Bundle args = new Bundle();
                // 分类 key 即品牌分类 id
                args.putString("data", mCats.get(position).getKey());
                args.putBoolean("isLoad", true);
                HotShopsFragment fragment = new HotShopsFragment();
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return mCats.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Each tab's label is the category's main title.
                return mCats.get(position).getMain_title();
            }
        });
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
