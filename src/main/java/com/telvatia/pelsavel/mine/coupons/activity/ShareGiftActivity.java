/*
 * Pages through a list of activities, ten per request, and shows them in one RecyclerView through
 * ShareGiftAdapter. initData shows the loading state and fetches page 1, as do pull-to-refresh and
 * the reload button. Stopping a scroll on the last item fetches currentPage + 1. getData's
 * callback merges the page into mDatas, sets the state view and tip banner, and uses the server
 * total to decide whether more remains. isLoading, currentPage and the adapter's footer flag
 * together decide whether a scroll may start the next fetch.
 */
package com.telvatia.pelsavel.mine.coupons.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.user.UnFinishedLotteryListBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.mine.coupons.adapter.ShareGiftAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

import java.util.ArrayList;

/**
 * 分享礼包：未完成的分享抽奖活动列表，滑到底部加载下一页
 */
public class ShareGiftActivity extends PridaLixBaseActivity {

    private static final int PAGE_SIZE = 10;

    private LoadingLayout mLoadingLayout;
    private PridalixRefreshView mRefreshView;
    private RecyclerView mRecyclerView;
    private ShareGiftAdapter mAdapter;
    /**
     * Holds every row fetched since the last page-1 load. The same list object is handed to the
     * adapter.
     */
    private final ArrayList<UnFinishedLotteryListBean.ActivityInfoListBean> mDatas = new ArrayList<>();
    /**
     * Set to the page just loaded once the merged list is non-empty. A failed request leaves it
     * unchanged, so the next scroll asks for that same page again.
     */
    private int currentPage = 1;
    /**
     * Keeps the scroll listener from starting another page while one is in flight. Refresh and
     * reload call getData(1) without checking it.
     */
    private boolean isLoading = false;

    @Override
    protected int setView() {
        return R.layout.activity_coupon_share_gift;
    }

    @Override
    protected void initView() {
        mLoadingLayout = findViewById(R.id.loading_layout);
        mRefreshView = findViewById(R.id.pridalix_refresh_layout);
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initEvent() {
        ((CommonActionBar) findViewById(R.id.action_bar)).setOnBackClickListener(v -> scrollToFinishActivity());
        mLoadingLayout.setReloadingClick(v -> getData(1));
        mRefreshView.setOnRefreshListener(() -> getData(1));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Loads more only when the scroll is idle, no request is running, the adapter
                // exists, the footer is off (more remains), and the last visible item is the final
                // one. For example, with getItemCount 10 and last visible position 9, 9 + 1 == 10
                // triggers the next page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isLoading && mAdapter != null && !mAdapter.isShowFooter()
                        && manager.findLastVisibleItemPosition() + 1 == manager.getItemCount()) {
                    getData(currentPage + 1);
                }
            }
        });
    }

    @Override
    protected void initData() {
        mLoadingLayout.showLoading();
        getData(1);
    }

    private void getData(final int page) {
        isLoading = true;
        UserApi.getUnFinishedLotteryList(String.valueOf(page), String.valueOf(PAGE_SIZE), new HttpBaseResponseCallback<UnFinishedLotteryListBean>() {
            @Override
            public void onSuccess(UnFinishedLotteryListBean response) {
                // The flag is cleared before the finishing check, so it is reset even if the rest
                // of the callback is skipped.
                isLoading = false;
                if (isFinishing()) return;
                mRefreshView.completeRefresh();
                // A page-1 result replaces the list, which covers both the first load and a
                // refresh; later pages append.
                if (page == 1) {
                    mDatas.clear();
                }
                if (response != null && ArrayUtil.hasData(response.activityInfoList)) {
                    mDatas.addAll(response.activityInfoList);
                }
                // Checks the merged list, not this page. If a later page comes back empty while
                // earlier rows exist, the list stays visible instead of switching to the no-data
                // view.
                if (mDatas.isEmpty()) {
                    mLoadingLayout.showNoData();
                    return;
                }
                mLoadingLayout.showSuccess();
                currentPage = page;
                if (response != null && !StringUtil.isEmpty(response.pointTip)) {
                    findViewById(R.id.rel_point_tip).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.tv_point_tip)).setText(response.pointTip);
                } else {
                    findViewById(R.id.rel_point_tip).setVisibility(View.GONE);
                }
                // Without a response, total equals the number of rows loaded, so the footer check
                // below reports the list as complete.
                int total = response == null ? mDatas.size() : response.total;
                // The adapter is created once, on the first non-empty result. The total given to
                // its constructor is not passed again later, while the footer flag and list are
                // set on every result.
                if (mAdapter == null) {
                    mAdapter = new ShareGiftAdapter(ShareGiftActivity.this, mDatas, total);
                    mRecyclerView.setAdapter(mAdapter);
                }
                // true 表示已没有更多
                mAdapter.setShowFooter(mDatas.size() >= total);
                mAdapter.setDataBeanList(mDatas);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error, int code) {
                isLoading = false;
                if (isFinishing()) return;
                mRefreshView.completeRefresh();
                // Rows already shown stay after a failed load or refresh. The error view appears
                // only when nothing has been loaded.
                if (mDatas.isEmpty()) {
                    mLoadingLayout.showNetError();
                }
            }
        }, this);
    }
}
