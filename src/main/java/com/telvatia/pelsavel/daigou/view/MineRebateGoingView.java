/*
 * A titled page that lists the user's rebate records, fetched ten at a time with pull-to-refresh
 * and load-more. Unlike MineRebateCancelView, it starts its first fetch while it is being
 * constructed, because initView ends by calling loadData. The reload button and the refresh
 * gesture call getData(true), and load-more calls getData(false). getData works out the page
 * number from the rows it holds. Its callback replaces or extends allDatas and switches the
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

public class MineRebateGoingView extends AbstractTitleRelativeLayout {

    private MineRebateListAdapter mAdapter;
    /**
     * Makes loadData run its setup once. Because initView already calls it, a later call from the
     * host does nothing.
     */
    private boolean isManyTimes = false;
    private LoadingLayout mLoadingLayout;
    private PridaLixRefreshListView mRecyclerView;
    private int currPage = 1;
    /**
     * Rows shown so far; null before the first data arrives.
     */
    private List<MineRebateListBean.ListBean> allDatas;

    private final int pageSize = 10;
    private Context mContext;

    public MineRebateGoingView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public MineRebateGoingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public MineRebateGoingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }


    @Override
    public String getTitle() {
        return ResourceUtil.getString(R.string.my_rebate_goning);
    }

    private void initView() {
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
        // Starts loading during construction, so the request is already under way before the host
        // calls loadData.
        loadData();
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
        // The full-page loading state is shown only while no rows are held, so a load-more keeps
        // the existing list on screen.
        if (!ArrayUtil.hasData(allDatas)) {
            mLoadingLayout.showLoading();
        }

        if (isRefresh) {
            currPage = 1;
        } else {
            // Load-more asks for the page after the rows already held; with 30 rows that is 30 /
            // 10 + 1 = 4.
            currPage = ArrayUtil.size(allDatas) / pageSize + 1;
        }


        // Requests the page at size 10 and passes "3" as the fifth argument, where
        // MineRebateCancelView passes "1".
        FindApi.getMyRebateListDatas(currPage + "", pageSize + "", "", "", "3", new HttpBaseResponseCallback<MineRebateListBean>() {


            @Override
            public void onSuccess(MineRebateListBean response) {
                mLoadingLayout.showSuccess();
                mRecyclerView.compeletRefresh();
                if (response != null) {
                    if (ArrayUtil.hasData(response.getList())) {
                        if (isRefresh || allDatas == null) {
                            // A refresh, or a load-more while no rows are held, takes the response
                            // list itself as allDatas; otherwise load-more appends to it.
                            allDatas = response.getList();
                        } else {
                            allDatas.addAll(response.getList());
                        }
                        mAdapter.setDatas(allDatas);
                        mRecyclerView.notifyDataSetChanged();
                        // A page shorter than ten rows marks the end. For example, 4 rows gives 4
                        // % 10 = 4 and shows the no-more footer, while a full 10 leaves load-more
                        // open until a later page comes back empty.
                        if (ArrayUtil.size(response.getList()) % pageSize != 0) {
                            mRecyclerView.showNoMoreData();
                            mRecyclerView.setFooterNoDataBac(ResourceUtil.getColor(R.color.tf6f6));
                        }
                    } else {
                        if (isRefresh) {
                            // An empty refresh stores the empty response list as allDatas and
                            // shows the empty state, where MineRebateCancelView sets it to null
                            // instead.
                            allDatas = response.getList();
                            mLoadingLayout.showNoData();
                        } else {
                            mRecyclerView.showNoMoreData();
                            mRecyclerView.setFooterNoDataBac(ResourceUtil.getColor(R.color.tf6f6));
                        }
                    }
                } else {
                    // A null response shows the empty state only when no rows are listed.
                    if (!ArrayUtil.hasData(allDatas)) {
                        mLoadingLayout.showNoData();
                    }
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
