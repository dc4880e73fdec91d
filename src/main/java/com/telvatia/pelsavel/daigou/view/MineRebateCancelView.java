/*
 * A titled page that lists the user's rebate records, fetched ten at a time with pull-to-refresh
 * and load-more. Nothing is fetched until the host calls loadData, which creates the adapter once
 * and runs a first refresh. After that, the reload button and the refresh gesture call
 * getData(true), and load-more calls getData(false). getData works out the page number from how
 * many rows it already holds. Its callback replaces or extends allDatas and switches the
 * LoadingLayout between the loading, content, empty and network-error states.
 */
package com.telvatia.pelsavel.daigou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.adapter.MineRebateListAdapter;
import com.telvatia.pelsavel.http.api.FindApi;
import com.telvatia.pelsavel.http.bean.find.MineRebateListBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.views.AbstractTitleRelativeLayout;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridaLixRefreshListView;

import java.util.List;

public class MineRebateCancelView extends AbstractTitleRelativeLayout {

    private MineRebateListAdapter mAdapter;
    /**
     * Guards loadData so the adapter is created and the first fetch runs once, however many times
     * the host calls it.
     */
    private boolean isManyTimes = false;
    private LoadingLayout mLoadingLayout;
    private PridaLixRefreshListView mRecyclerView;
    private int currPage = 1;
    /**
     * Rows shown so far; null before any data arrives and again after a refresh comes back empty.
     */
    private List<MineRebateListBean.ListBean> allDatas;

    private final int pageSize = 10;
    private Context mContext;

    public MineRebateCancelView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public MineRebateCancelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public MineRebateCancelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    @Override
    public String getTitle() {
        return ResourceUtil.getString(R.string.my_rebate_cancel);
    }

    private void initView() {
        // The layout is inflated without a parent and then added through addView.
        View view = View.inflate(getContext(), R.layout.view_rebate_mine_going, null);
        mLoadingLayout = view.findViewById(R.id.longding_layout_rebate_mine);
        mRecyclerView = view.findViewById(R.id.ry_rebate_mine);
        mLoadingLayout.setReloadingClick(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(true);
            }
        });
        mRecyclerView.setRefreshListener(new PridaLixRefreshListView.RefreshListListener() {
            @Override
            public void refresh() {
                getData(true);
            }

            @Override
            public void loadMoer() {
                getData(false);
            }

        });
        addView(view);
    }


    @Override
    public void loadData() {
        if (!isManyTimes) {
            isManyTimes = true;
            mAdapter = new MineRebateListAdapter(getContext());
            mRecyclerView.setAdapter(mAdapter);
            getData(true);
        }
    }


    private void getData(final boolean isRefresh) {
        // The full-page loading state is shown only while no rows are held, so a load-more over an
        // existing list keeps the list visible.
        if (!ArrayUtil.hasData(allDatas)) {
            mLoadingLayout.showLoading();
        }

        if (isRefresh) {
            currPage = 1;
        } else {
            // Load-more asks for the page after the rows already held; with 20 rows that is 20 /
            // 10 + 1 = 3.
            currPage = ArrayUtil.size(allDatas) / pageSize + 1;
        }


        // Requests the page at size 10 and passes "1" as the fifth argument, where
        // MineRebateGoingView passes "3".
        FindApi.getMyRebateListDatas(currPage + "", pageSize + "", "", "", "1", new HttpBaseResponseCallback<MineRebateListBean>() {


            @Override
            public void onSuccess(MineRebateListBean response) {
                mLoadingLayout.showSuccess();
                mRecyclerView.compeletRefresh();
                if (response != null) {
                    if (ArrayUtil.hasData(response.getList())) {
                        // A refresh replaces the held rows. A load-more appends to them, or takes
                        // the new list as it is when no rows are held yet.
                        if (isRefresh || allDatas == null) {
                            allDatas = response.getList();
                        } else {
                            allDatas.addAll(response.getList());
                        }
                        mAdapter.setDatas(allDatas);
                        mRecyclerView.notifyDataSetChanged();
                        // A page shorter than ten rows marks the end. For example, 7 rows gives 7
                        // % 10 = 7 and shows the no-more footer, while a full 10 leaves load-more
                        // open. When the total is an exact multiple of ten, the end shows only
                        // once the next page comes back empty.
                        if (ArrayUtil.size(response.getList()) % pageSize != 0) {
                            mRecyclerView.showNoMoreData();
                            mRecyclerView.setFooterNoDataBac(ResourceUtil.getColor(R.color.tf6f6));
                        }
                    } else {
                        // An empty refresh clears the rows and shows the empty state, while an
                        // empty load-more shows the no-more footer instead.
                        if (isRefresh) {
                            allDatas = null;
                            mLoadingLayout.showNoData();
                        } else {
                            mRecyclerView.showNoMoreData();
                            mRecyclerView.setFooterNoDataBac(ResourceUtil.getColor(R.color.tf6f6));
                        }
                    }
                } else if (!ArrayUtil.hasData(allDatas)) {
                    mLoadingLayout.showNoData();
                }
            }

            @Override
            public void onError(String error, int code) {
                mRecyclerView.compeletRefresh();
                ToastUtil.show(error);
                // With no rows the whole page switches to the network-error state; otherwise the
                // rows stay and the list shows the error in its footer.
                if (!ArrayUtil.hasData(allDatas)) {
                    mLoadingLayout.showNetError();
                } else {
                    mRecyclerView.showErroNet();
                }
            }
        }, mContext);


    }
}
