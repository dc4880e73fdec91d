/*
 * Shows a paged list of reward records with a single request track. The constructor runs init,
 * which inflates the shared layout, adds a header spacer, attaches the adapter to mOrderListBean
 * and requests page 1. getData ignores calls while a request is in flight. A page-1 response
 * replaces the list, later pages append, and an empty or short page stops paging. The adapter uses
 * the Callback methods to read the flags and to load the next page.
 */
package com.telvatia.pelsavel.ui.widget.union;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UnionApi;
import com.telvatia.pelsavel.http.bean.union.UnionRewardRecordBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.ui.activity.union.UnionIncomeDetailActivity;
import com.telvatia.pelsavel.ui.adapter.union.UnionRewardRecordAdapter;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

import java.util.ArrayList;
import java.util.List;

public class UnionRewardRecordView extends RelativeLayout implements UnionRewardRecordAdapter.Callback {
    private PridalixRefreshView mRefreshLayout;
    private LoadingLayout mLoadingLayout;

    /**
     * Page size for each request and the threshold for a short final page.
     */
    private final int PAGE_SIZE = 20;
    private ListView mListView;
    private UnionRewardRecordAdapter mAdapter;
    /**
     * Passed to the adapter in init and changed only by the loaders, each change followed by
     * notifyDataSetChanged.
     */
    private List<UnionRewardRecordBean.ListBean> mOrderListBean = new ArrayList<>();
    private boolean isRequestingData = false;
    private boolean mCanloadMore = true;

    public UnionRewardRecordView(Context context) {
        this(context, null);
    }

    public UnionRewardRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnionRewardRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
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

    /**
     * The header view is not in mOrderListBean, so it does not affect the page number; e.g. 40
     * records lead to page 3.
     */
    @Override
    public void loadMore() {
        getData(mOrderListBean.size() / PAGE_SIZE + 1);
    }

    public void setInviteListener(View.OnClickListener listener) {
        View invite = findViewById(R.id.btn_invite);
        invite.setOnClickListener(listener);
    }

    /**
     * Runs from every constructor, so the views, adapter and first request exist as soon as the
     * view is built.
     */
    private void init() {
        View view = inflate(getContext(), R.layout.layout_union_reward_withdraw_record, this);
        mRefreshLayout = (PridalixRefreshView) view.findViewById(R.id.swipe_refresh_layout);
        mLoadingLayout = (LoadingLayout) view.findViewById(R.id.loading_layout);

        mListView = (ListView) findViewById(R.id.list_view);
        // Added before setAdapter, which older platform versions require for header views.
        mListView.addHeaderView(inflate(getContext(), R.layout.layout_30_eee, null));
        // The loading layout starts in its content state; getData switches it to loading at once
        // because the list is empty.
        mLoadingLayout.showSuccess();
        mListView.setEmptyView(view.findViewById(R.id.ll_no_data));
        mAdapter = new UnionRewardRecordAdapter(getContext(), mOrderListBean, this);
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

        TextView noDataTip = (TextView) findViewById(R.id.tv_no_data_tip);
        noDataTip.setText(R.string.do_not_have_balance_record);
    }

    /**
     * Loading is shown only while no rows exist; refreshes and load-more keep the current rows on
     * screen.
     */
    private void getData(final int pageNo) {
        if (isRequestingData) {
            return;
        }

        if(mOrderListBean.size() == 0) {
            mLoadingLayout.showLoading();
        }
        isRequestingData = true;
        UnionApi.getUnionRewardRecord(pageNo, PAGE_SIZE, new HttpBaseResponseCallback<UnionRewardRecordBean>() {
            @Override
            public void onAfter(int id) {
                // Clearing the flag here lets the next refresh or load-more through, and the
                // refresh animation is stopped.
                isRequestingData = false;
                mRefreshLayout.completeRefresh();
            }

            @Override
            public void onSuccess(UnionRewardRecordBean response) {
                if (response == null) {
                    getNoData();
                    return;
                }
                List<UnionRewardRecordBean.ListBean> listBeen = response.list;

                int size = listBeen == null ? 0 : listBeen.size();
                // An empty first page, for example after a pull-to-refresh, clears the old rows so
                // the empty view appears. An empty later page keeps what is shown.
                if (size == 0) {
                    if (pageNo == 1) {
                        mOrderListBean.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    getNoData();
                    return;
                }
                if (pageNo == 1) {
                    setData(listBeen);
                } else {
                    appendNewData(listBeen);
                }
            }

            @Override
            public void onError(String errorMsg, int errorStatus) {
                // The error page replaces the list only when there is nothing to keep; otherwise
                // only the toast appears.
                if(mOrderListBean.size() == 0) {
                    mLoadingLayout.showNetError();
                }
                ToastUtil.show(errorMsg);
            }
        }, UnionIncomeDetailActivity.class);
    }

    /**
     * Showing success with no rows reveals the empty view; paging stops and the adapter shows its
     * no-more state.
     */
    private void getNoData() {
        if(mOrderListBean.size() == 0) {
            mLoadingLayout.showSuccess();
        }
        mCanloadMore = false;
        mAdapter.showNoMore();
    }

    /**
     * 追加数据，同时判断是否能够加更多
     *
     * @param listBeen
     */
    private void appendNewData(List<UnionRewardRecordBean.ListBean> listBeen) {
        mLoadingLayout.showSuccess();
        // A full page leaves mCanloadMore unchanged; a short page ends paging.
        if (listBeen.size() < PAGE_SIZE) {
            mCanloadMore = false;
            mAdapter.showNoMore();
        } else {
            mAdapter.showSuccess();
        }

        mOrderListBean.addAll(listBeen);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Clearing first makes page 1 replace stale rows, and a full page turns paging back on after
     * an earlier end.
     */
    private void setData(List<UnionRewardRecordBean.ListBean> listBeen) {
        mLoadingLayout.showSuccess();
        if (listBeen.size() < PAGE_SIZE) {
            mCanloadMore = false;
            mAdapter.showNoMore();
        } else {
            mCanloadMore = true;
            mAdapter.showSuccess();
        }

        mOrderListBean.clear();
        mOrderListBean.addAll(listBeen);
        mAdapter.notifyDataSetChanged();
    }
}
