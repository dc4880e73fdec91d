/*
 * Pages through the user's growth records into a list, 20 per request. getData handles every load:
 * the first load, pull-to-refresh and the reload button all ask for page 1, while loadMore works
 * out the next page from how many records are held. isRequestingData lets only one request run at
 * a time and is cleared in onAfter. mCanloadMore is switched off once a page comes back short or
 * empty. Page 1 replaces the held list, later pages are appended to it, and the adapter is
 * notified after each change.
 */
package com.telvatia.pelsavel.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.user.member.GrowthRecordReponse;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.ui.adapter.member.GrowthRecordAdapter;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's Callback so the adapter can read the request flag and the load-more
 * state and can ask for the next page.
 */
public class GrowthRecordActivity extends DdbBaseActivity implements GrowthRecordAdapter.Callback {
    private final int PAGE_SIZE = 20;

    private PridalixRefreshView mRefreshLayout;
    private LoadingLayout mLoadingLayout;
    private ListView mListView;
    private GrowthRecordAdapter mAdapter;

    /**
     * Passed to the adapter in initViews; setData and appendNewData change this list in place and
     * then notify the adapter.
     */
    private List<GrowthRecordReponse.UserGrowthsBean> mRecordList = new ArrayList<>();
    /**
     * Set when a request is sent and cleared in onAfter; while it is set, getData returns at once,
     * so an overlapping refresh or load-more is dropped.
     */
    private boolean isRequestingData = false;
    private boolean mCanloadMore = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_growth_record);
        initViews();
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
        // The next page number comes from the held count: 40 records give 40 / 20 + 1 = page 3.
        getData(mRecordList.size() / PAGE_SIZE + 1);
    }

    private void initViews() {
        CommonActionBar commonActionBar = findViewById(R.id.common_action_bar);
        setFinishView(commonActionBar.getBackView());
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mLoadingLayout = findViewById(R.id.loading_layout);
        mListView = findViewById(R.id.list_view);
        mAdapter = new GrowthRecordAdapter(this, mRecordList, this);
        mListView.setAdapter(mAdapter);

        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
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
        getData(1);
    }


    /**
     * pageCount is 1-based, and page 1 means the result replaces the list instead of being
     * appended.
     */
    private void getData(final int pageCount) {
        if (isRequestingData) {
            return;
        }
        // The full-screen loading state is used only when no rows are shown yet; a refresh over
        // existing rows keeps them visible.
        if (mRecordList.size() == 0) {
            mLoadingLayout.showLoading();
        }
        isRequestingData = true;
        UserApi.getGrowthRecord(pageCount, PAGE_SIZE, new HttpBaseResponseCallback<GrowthRecordReponse>() {
            @Override
            public void onAfter(int id) {
                // Clears the flag so the next getData call can proceed, and stops the refresh
                // indicator.
                isRequestingData = false;
                mRefreshLayout.completeRefresh();
            }

            @Override
            public void onSuccess(GrowthRecordReponse bean) {
                if (bean == null) {
                    getNoData();
                } else {
                    List<GrowthRecordReponse.UserGrowthsBean> userGrowths = bean.userGrowths;
                    // A null list counts as empty, so a missing list and an empty list both go to
                    // getNoData.
                    int listSize = userGrowths == null ? 0 : userGrowths.size();
                    if (listSize == 0) {
                        getNoData();
                    } else {
                        if (pageCount == 1) {
                            setData(userGrowths);
                        } else {
                            appendNewData(userGrowths);
                        }
                    }
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                // The error layout appears only when there is nothing to show; otherwise the rows
                // stay and only the toast appears.
                if (mRecordList.size() == 0) {
                    mLoadingLayout.showNetError();
                }
                ToastUtil.show(errorMsg);
            }
        }, GrowthRecordActivity.class);
    }

    /**
     * The no-data layout appears only if the list is empty, but load-more is switched off in every
     * case.
     */
    private void getNoData() {
        if (mRecordList.size() == 0) {
            mLoadingLayout.showNoData();
        }
        mCanloadMore = false;
        mAdapter.showNoMore();
    }

    private void appendNewData(List<GrowthRecordReponse.UserGrowthsBean> list) {
        mLoadingLayout.showSuccess();
        // A page shorter than PAGE_SIZE is the last one: 13 records stop further loading, while
        // exactly 20 leave it on.
        if (list.size() < PAGE_SIZE) {
            mCanloadMore = false;
            mAdapter.showNoMore();
        } else {
            mCanloadMore = true;
            mAdapter.showSuccess();
        }
        mRecordList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    private void setData(List<GrowthRecordReponse.UserGrowthsBean> list) {
        mLoadingLayout.showSuccess();
        if (list.size() < PAGE_SIZE) {
            mCanloadMore = false;
            mAdapter.showNoMore();
        } else {
            mCanloadMore = true;
            mAdapter.showSuccess();
        }
        // Clears before adding so that a refresh replaces the rows rather than duplicating them.
        mRecordList.clear();
        mRecordList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }
}
