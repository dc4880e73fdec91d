/*
 * Lists the posts still waiting to be shared and shows an optional tip above them. It first
 * renders a WaitShareBean passed in the launching Intent without a network call. Pull-to-refresh
 * and load-more then fetch pages through getData. allList is the single list handed to the
 * adapter, and totalSize from the last response, together with allList's size, decides whether
 * more pages exist. refreshData needs the views that initView assigns, so it only works after
 * initView has run.
 */
package com.telvatia.pelsavel.ui.activity.user.point;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.ui.activity.user.bean.WaitShareBean;
import com.telvatia.pelsavel.ui.adapter.user.WaitSharePostAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class WaitSharePostActivity extends PridaLixBaseActivity {
    private LoadingLayout mLoadingLayout;
    private RefreshRecyclerView mRecyclerView;
    private WaitSharePostAdapter waitSharePostAdapter;
    private WaitShareBean shareDatas;
    private LinearLayout mLlShareTip;
    private TextView mTvShareTip;
    /**
     * Set before each request and cleared in both onSuccess and onError, so the list does not fire
     * overlapping loads.
     */
    private boolean isLoadDataLoading;
    /**
     * Every row currently shown. The adapter receives this same list object, and the page number
     * and canLoadMore are both computed from its size.
     */
    private List<WaitShareBean.ShareListBean> allList;
    private final int PAGENMBER = 20;
    /**
     * Total reported by the server. It stays -1 until the first response arrives.
     */
    private int totalSize = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setView() {
        return R.layout.activity_wait_share_post;
    }

    @Override
    public void initView() {
        showTitleBar();
        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        mRecyclerView = (RefreshRecyclerView) findViewById(R.id.rf_recycler_view);
        mLlShareTip = (LinearLayout) findViewById(R.id.ll_wait_share_post_tip);
        mTvShareTip = (TextView) findViewById(R.id.tv_wait_share_post_tip);
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(true);
            }
        });
        mRecyclerView.setCallback(new RefreshRecyclerView.Callback() {
            @Override
            public void onTopRefresh() {
                getData(true);
            }

            @Override
            public void onLoadMore() {
                getData(false);
            }

            @Override
            public boolean canLoadMore() {
                //判断是否还有更多数据
                if(ArrayUtil.size(allList) % PAGENMBER != 0)
                    return false;
                else
                    return ArrayUtil.size(allList) != totalSize;
            }

            @Override
            public boolean isLoading() {
                return isLoadDataLoading;
            }
        });
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData() {
        mTitleBar.setTitleText(getResources().getString(R.string.my_sun_post));
        // The initial rows and tip come from the Intent under the key "shareDatas". They may be
        // absent, in which case the no-data view is shown.
        shareDatas = (WaitShareBean)getIntent().getSerializableExtra("shareDatas");
        refreshData();
    }

    private void refreshData() {
        // The adapter and allList are created together the first time through, so that later code
        // can append to allList safely.
        if (null == waitSharePostAdapter) {
            allList = new ArrayList<>();
            waitSharePostAdapter = new WaitSharePostAdapter(this);
            mRecyclerView.setAdapter(waitSharePostAdapter);
        }
        if (null != shareDatas && ArrayUtil.hasData(shareDatas.getShareList())) {
            mLoadingLayout.showSuccess();
            allList.addAll(shareDatas.getShareList());
            waitSharePostAdapter.setDatas(allList, shareDatas.getAddPoint());
        } else
            mLoadingLayout.showNoData();
        // Without Intent data the tip keeps its layout visibility, because the return comes before
        // the tip branch.
        if (null == shareDatas)
            return;
        String tip = shareDatas.getTip();
        if (!StringUtil.isEmpty(tip)) {
            mLlShareTip.setVisibility(View.VISIBLE);
            mTvShareTip.setText(tip);
        } else
            mLlShareTip.setVisibility(View.GONE);
    }


    private void getData(final boolean isTopRefreshing) {
        // The full-screen loading view appears only when nothing is shown yet. Otherwise the
        // existing rows stay visible during the request.
        if (!ArrayUtil.hasData(allList))
            mLoadingLayout.showLoading();
        isLoadDataLoading = true;
        int page;
        if (!isTopRefreshing)
            page = 1 + ArrayUtil.size(allList) / PAGENMBER;
        else
            page = 1;
        UserApi.getWaitShareList(page, PAGENMBER, new HttpBaseResponseCallback<WaitShareBean>() {
            @Override
            public void onSuccess(WaitShareBean response) {
                isLoadDataLoading = false;
                if (null != response) {
                    // Updated on every non-null response, including empty pages, so canLoadMore
                    // always compares against the latest server count.
                    totalSize = response.getTotalSize();
                    String tip = response.getTip();
                    if (!StringUtil.isEmpty(tip)) {
                        mLlShareTip.setVisibility(View.VISIBLE);
                        mTvShareTip.setText(tip);
                    } else
                        mLlShareTip.setVisibility(View.GONE);
                    if (ArrayUtil.hasData(response.getShareList())) {
                        mLoadingLayout.showSuccess();
                        if (null == waitSharePostAdapter) {
                            waitSharePostAdapter = new WaitSharePostAdapter(WaitSharePostActivity.this);
                            mRecyclerView.setAdapter(waitSharePostAdapter);
                        }
                        if (isTopRefreshing)
                            allList = response.getShareList();
                        else
                            allList.addAll(response.getShareList());
                        waitSharePostAdapter.setDatas(allList, response.getAddPoint());
                    } else if (isTopRefreshing) {
                        allList = new ArrayList<>();
                        waitSharePostAdapter.setDatas(allList, response.getAddPoint());
                        mLoadingLayout.showNoData();
                    }
                } else if (isTopRefreshing) {
                    mLoadingLayout.showNoData();
                }
                mRecyclerView.notifyDataSetChanged();
            }

            @Override
            public void onError(String dataMsg, int stateCode) {
                ToastUtil.show(dataMsg);
                isLoadDataLoading = false;
                // The error view replaces the screen only for a refresh with nothing already
                // shown. Otherwise the existing rows stay and only the toast reports the failure.
                if (isTopRefreshing && !ArrayUtil.hasData(allList))
                    mLoadingLayout.showNetError();
                mRecyclerView.notifyDataSetChanged();
            }
        }, WaitSharePostActivity.class);
    }
}
