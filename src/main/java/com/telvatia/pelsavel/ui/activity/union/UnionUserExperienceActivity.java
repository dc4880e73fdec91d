/*
 * Shows the promoter's level and experience history. onCreate builds a two-page ViewPager, one
 * page for the current level and one for the level explanation, and getLevel fills both from one
 * UnionUserLevelBean. Below it, a record list is loaded page by page through loadMore. The header
 * and the list each have their own LoadingLayout, so a failure in one request does not blank the
 * other. The adapter drives paging through canLoadMore, isRefreshing and loadMore, which share the
 * state in mCurrentPage, mTotalCount and mRecordList.
 */
package com.telvatia.pelsavel.ui.activity.union;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UnionApi;
import com.telvatia.pelsavel.http.bean.union.UnionExperienceRecordBean;
import com.telvatia.pelsavel.http.bean.union.UnionUserLevelBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.ui.adapter.union.UnionLevelRecordAdapter;
import com.telvatia.pelsavel.ui.widget.union.UnionExperienceIntroductionView;
import com.telvatia.pelsavel.ui.widget.union.UnionExperienceUserView;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.pridalix.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广者经验值：顶部为当前等级和等级说明两页，下方为经验值记录，滑到底部加载更多
 */
public class UnionUserExperienceActivity extends DdbBaseActivity implements UnionLevelRecordAdapter.Callback {

    private static final int PAGE_SIZE = 20;

    private LoadingLayout mInfoLoadingLayout;
    private LoadingLayout mLoadingLayout;
    private UnionExperienceUserView mUserView;
    private UnionExperienceIntroductionView mIntroductionView;
    private UnionLevelRecordAdapter mRecordAdapter;
    private final List<UnionExperienceRecordBean.ListBean> mRecordList = new ArrayList<>();
    /**
     * Last page loaded successfully. The value 0 means nothing has loaded yet, and it only
     * advances in onSuccess.
     */
    private int mCurrentPage = 0;
    /**
     * Server total from the latest response, compared with mRecordList.size() to decide whether
     * more pages exist.
     */
    private int mTotalCount;
    private boolean mIsRefreshing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_user_experience);
        setFinishView(findViewById(R.id.rl_back));
        mInfoLoadingLayout = findViewById(R.id.loading_layout_info);
        mLoadingLayout = findViewById(R.id.loading_layout);
        mUserView = new UnionExperienceUserView(this);
        mIntroductionView = new UnionExperienceIntroductionView(this);
        // The two page views are created once and reused. instantiateItem adds the same instance
        // each time, so destroyItem has to detach it first, because a view that still has a parent
        // cannot be added again.
        final View[] pages = new View[]{mUserView, mIntroductionView};
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mRecordAdapter = new UnionLevelRecordAdapter(this, mRecordList, this);
        ((ListView) findViewById(R.id.list_view)).setAdapter(mRecordAdapter);
        getLevel();
        loadMore();
    }

    private void getLevel() {
        mInfoLoadingLayout.showLoading();
        UnionApi.getUnionUserLevel(new HttpBaseResponseCallback<UnionUserLevelBean>() {
            @Override
            public void onSuccess(UnionUserLevelBean data) {
                if (data == null) {
                    mInfoLoadingLayout.showNoData();
                    return;
                }
                mInfoLoadingLayout.showSuccess();
                mUserView.setData(data);
                mIntroductionView.setData(data);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                mInfoLoadingLayout.showNetError();
            }
        }, UnionUserExperienceActivity.class);
    }

    @Override
    public boolean canLoadMore() {
        // Returns true before the first page, so the initial load always runs. After that it
        // returns true while fewer records are held than totalCount. Example: with totalCount 45
        // and PAGE_SIZE 20, after pages 1 and 2 the list holds 40, which is less than 45, so page
        // 3 is allowed. Page 3 brings it to 45 and loading stops.
        return mCurrentPage == 0 || mRecordList.size() < mTotalCount;
    }

    @Override
    public boolean isRefreshing() {
        return mIsRefreshing;
    }

    @Override
    public void loadMore() {
        // Set before the request and cleared in both callbacks, so isRefreshing reports a page
        // request in flight to the adapter.
        mIsRefreshing = true;
        final int page = mCurrentPage + 1;
        // Only the first page uses the full-screen loading view. Later pages append under the list
        // already shown.
        if (page == 1) {
            mLoadingLayout.showLoading();
        }
        UnionApi.getUnionExperienceRecord(page, PAGE_SIZE, new HttpBaseResponseCallback<UnionExperienceRecordBean>() {
            @Override
            public void onSuccess(UnionExperienceRecordBean data) {
                mIsRefreshing = false;
                mCurrentPage = page;
                // A null response counts as a total of 0, which makes the size check below switch
                // the adapter to its no-more state.
                mTotalCount = data == null ? 0 : data.totalCount;
                if (data != null && ArrayUtil.hasData(data.list)) {
                    mRecordList.addAll(data.list);
                }
                if (mRecordList.isEmpty()) {
                    mLoadingLayout.showNoData();
                } else {
                    mLoadingLayout.showSuccess();
                }
                if (mRecordList.size() >= mTotalCount) {
                    mRecordAdapter.showNoMore();
                } else {
                    mRecordAdapter.showSuccess();
                }
                mRecordAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                mIsRefreshing = false;
                // The page number is not advanced on error, so the next loadMore retries the same
                // page. Errors after the first page leave the records already loaded as they are.
                if (page == 1) {
                    mLoadingLayout.showNetError();
                }
            }
        }, UnionUserExperienceActivity.class);
    }
}
