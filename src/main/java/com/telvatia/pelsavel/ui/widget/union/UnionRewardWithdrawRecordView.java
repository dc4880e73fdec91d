/*
 * Shows a paged list of commission withdrawal records that loads itself. init wires the layout and
 * adapter and requests page 1. Pull-to-refresh and the reload button also request page 1, and the
 * adapter asks for further pages through the Callback methods. Every request goes through getData,
 * where isRequestingData keeps only one request in flight. A first page replaces the rows, later
 * pages are appended, and an empty or short page turns mCanloadMore off. The adapter is built on
 * mOrderListBean itself, so rows change only by mutating that list and then notifying the adapter.
 */
package com.telvatia.pelsavel.ui.widget.union;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UnionApi;
import com.telvatia.pelsavel.http.bean.union.UnionRewardWithdrawRecordBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.ui.activity.union.UnionIncomeDetailActivity;
import com.telvatia.pelsavel.ui.adapter.union.UnionRewardWithdrawRecordAdapter;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 佣金的提现纪录
 */
public class UnionRewardWithdrawRecordView extends RelativeLayout implements
        UnionRewardWithdrawRecordAdapter.Callback {
    private LoadingLayout mLoadingLayout;
    private PridalixRefreshView mRefreshLayout;
    private ListView mListView;
    private UnionRewardWithdrawRecordAdapter mAdapter;
    /**
     * Page size sent with each request; a page shorter than this is taken as the last one.
     */
    private final int PAGE_SIZE = 20;
    private List<UnionRewardWithdrawRecordBean.ListBean> mOrderListBean = new
            ArrayList<UnionRewardWithdrawRecordBean.ListBean>();
    /**
     * True from the moment getData starts a request until onAfter runs; the adapter also reads it
     * through isRefreshing.
     */
    private boolean isRequestingData = false;
    /**
     * Cleared once an empty or short page arrives; only a full first page in setData sets it
     * again.
     */
    private boolean mCanloadMore = true;

    public UnionRewardWithdrawRecordView(Context context) {
        this(context, null);
    }

    public UnionRewardWithdrawRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnionRewardWithdrawRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public boolean isRefreshing() {
        return isRequestingData;
    }

    @Override
    public boolean canLoadMore() {
        return mCanloadMore;
    }

    @Override
    public void loadMore() {
        // The next page number comes from the row count: 40 rows give 40 / 20 + 1 = page 3.
        int pageNum = mOrderListBean.size() / PAGE_SIZE + 1;
        getData(pageNum);
    }

    private void init() {
        View rootView = View.inflate(getContext(), R.layout.layout_union_reward_record, this);
        mRefreshLayout = (PridalixRefreshView) rootView.findViewById(R.id.swipe_refresh_layout);
        mLoadingLayout = (LoadingLayout) rootView.findViewById(R.id.loading_layout);
        mListView = (ListView) findViewById(R.id.list_view);
        // The ListView shows ll_no_data_1 by itself whenever the adapter has no rows, while the
        // other no-data block stays hidden.
        mListView.setEmptyView(findViewById(R.id.ll_no_data_1));
        findViewById(R.id.ll_no_data).setVisibility(GONE);
        mListView.addHeaderView(View.inflate(getContext(), R.layout.layout_30_eee, null));
        // Starts in the content state; getData(1) below switches to the loading screen because the
        // list is still empty.
        mLoadingLayout.showSuccess();
        // The adapter holds this same list instance, so the clear/addAll calls plus
        // notifyDataSetChanged are what update the rows.
        mAdapter = new UnionRewardWithdrawRecordAdapter(getContext(), mOrderListBean, this);
        mListView.setAdapter(mAdapter);
        getData(1);
        mLoadingLayout.setReloadingClick(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(1);
            }
        });

        mRefreshLayout.setOnRefreshListener(new PridalixRefreshView.OnRefreshListener() {
            @Override
            public void onTopRefresh() {
                getData(1);
            }
        });
    }

    private void getData(final int currentPage) {
        // A call made while a request is pending is dropped, not queued, so a refresh during
        // load-more (or the reverse) has no effect.
        if (isRequestingData) {
            return;
        }
        // The full-screen loading state appears only on first load; when rows are already shown,
        // the refresh indicator is the only feedback.
        if (mOrderListBean.size() == 0) {
            mLoadingLayout.showLoading();
        }
        isRequestingData = true;
        UnionApi.getUnionRewardWithdrawRecord(currentPage, PAGE_SIZE, new HttpBaseResponseCallback<UnionRewardWithdrawRecordBean>() {

            @Override
            public void onAfter(int successCode) {
                // Clearing the flag here lets getData run again; until this runs, every getData
                // call returns early.
                isRequestingData = false;
                mRefreshLayout.completeRefresh();
            }

            @Override
            public void onSuccess(UnionRewardWithdrawRecordBean bean) {
                if (bean == null) {
                    getNoData();
                } else {
                    List<UnionRewardWithdrawRecordBean.ListBean> listBeen = bean.list;
                    // A null list counts as empty.
                    if ((listBeen == null ? 0 : listBeen.size()) == 0) {
                        getNoData();
                    } else {
                        // Page 1 replaces everything, so a refresh discards pages appended
                        // earlier.
                        if (currentPage == 1) {
                            setData(listBeen);
                        } else {
                            appendNewData(listBeen);
                        }
                    }
                }
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                // When rows are on screen they stay visible and only the toast reports the error;
                // the retry screen appears only for an empty list.
                if (mOrderListBean.size() == 0) {
                    mLoadingLayout.showNetError();
                }
                ToastUtil.show(errorMessage);
            }
        }, UnionIncomeDetailActivity.class);
    }

    private void getNoData() {
        // With no rows, the content state lets the ListView's empty view appear; either way
        // load-more stops and the adapter shows its end-of-list state.
        if (mOrderListBean.size() == 0) {
            mLoadingLayout.showSuccess();
        }
        mCanloadMore = false;
        mAdapter.showNoMore();
    }

    private void appendNewData(List<UnionRewardWithdrawRecordBean.ListBean> listBeen) {
        mLoadingLayout.showSuccess();
        // For example, 13 rows on page 3 end paging, while 20 rows leave mCanloadMore as it was.
        if (listBeen.size() < PAGE_SIZE) {
            mCanloadMore = false;
            mAdapter.showNoMore();
        } else {
            mAdapter.showSuccess();
        }
        mOrderListBean.addAll(listBeen);
        mAdapter.notifyDataSetChanged();
    }

    private void setData(List<UnionRewardWithdrawRecordBean.ListBean> listBeen) {
        mLoadingLayout.showSuccess();
        if (listBeen.size() < PAGE_SIZE) {
            mCanloadMore = false;
            mAdapter.showNoMore();
        } else {
            // Re-enabled here because a refresh may follow an earlier short page that turned
            // paging off.
            mCanloadMore = true;
            mAdapter.showSuccess();
        }
        mOrderListBean.clear();
        mOrderListBean.addAll(listBeen);
        mAdapter.notifyDataSetChanged();
    }
}
