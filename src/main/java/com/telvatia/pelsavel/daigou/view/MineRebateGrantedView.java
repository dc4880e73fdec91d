/*
 * Shows a titled page listing the user's granted rebates, with pull-to-refresh, paging and
 * full-screen loading states. The constructors inflate the layout and wire the reload button and
 * list callbacks, but no request is made until loadData is called. loadData attaches the adapter
 * once and fetches the first page. Every fetch goes through getData: a refresh or reload requests
 * page 1, and load-more works out the next page from how many items are already held. Replies
 * replace or extend allDatas, which is the list handed to the adapter. The screen then switches to
 * content, empty or error depending on whether any items are held.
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

/**
 * 已发放的奖励
 */

public class MineRebateGrantedView extends AbstractTitleRelativeLayout
{
    private Context mContext;
    private PridaLixRefreshListView mRecyclerView;
    private LoadingLayout mLoadingLayout;
    private MineRebateListAdapter mAdapter;
    private List<MineRebateListBean.ListBean> allDatas;
    /**
     * Sent as the page size, and also used to work out the next page number and to detect the last
     * page, so all three stay consistent.
     */
    private final int pageSize = 10;      //每页10条数据
    /**
     * Guards loadData so the adapter is created and the first page is fetched only once per view.
     */
    private  boolean isManyTimes = false;
    /**
     * Reset to 1 on refresh; otherwise recomputed from the number of items held, so it is not
     * simply incremented.
     */
    private  int currPage = 1;

    public MineRebateGrantedView(Context context)
    {
        super(context);
        mContext = context;
        initView();
    }

    public MineRebateGrantedView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public MineRebateGrantedView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    @Override
    public String getTitle()
    {
        return ResourceUtil.getString(R.string.my_rebate_grant);
    }

    /**
     * The adapter is not set here; it is attached in loadData. The reload button and refresh use
     * page 1, and load-more continues from the current list.
     */
    private void initView()
    {
        View mView = View.inflate(getContext(), R.layout.view_rebate_mine_going, null);
        mLoadingLayout=mView.findViewById(R.id.longding_layout_rebate_mine);
        mRecyclerView =mView.findViewById(R.id.ry_rebate_mine);
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(true);
            }
        });

        mRecyclerView.setRefreshListener(new PridaLixRefreshListView.RefreshListListener() {
            @Override
            public void  refresh(){
                getData(true);
            }
            @Override
            public void  loadMoer(){
                getData(false);
            }
        });
        addView(mView);
    }

    /**
     * Repeat calls do nothing, so whatever list is already loaded stays on screen.
     */
    @Override
    public void loadData()
    {
        if(!isManyTimes)
        {
            isManyTimes = true;
            mAdapter = new MineRebateListAdapter(getContext());
            mRecyclerView.setAdapter(mAdapter);
            getData(true);
        }
    }

    private void getData(boolean isRefresh){
        // The full-screen loading view is shown only when nothing is displayed yet; when data
        // exists, the list keeps its content while the request runs.
        if (!ArrayUtil.hasData(allDatas)) {
            mLoadingLayout.showLoading();
        }

        if(isRefresh){
            currPage = 1;
        }else {
            // Integer division gives the next page. For example, 20 items held gives 20/10+1 = 3,
            // and 25 items also gives 3.
            currPage = ArrayUtil.size(allDatas)/pageSize + 1;
        }

        // The page and page size are sent as strings; the remaining arguments are fixed for this
        // list.
        FindApi.getMyRebateListDatas(currPage + "", pageSize + "", "", "", "2", new HttpBaseResponseCallback<MineRebateListBean>() {
            @Override
            public void onSuccess(MineRebateListBean mineRebateListBean) {
                mLoadingLayout.showSuccess();
                // Stops the refresh or load-more indicator whatever the reply contains.
                mRecyclerView.compeletRefresh();
                if (mineRebateListBean != null) {
                    if (ArrayUtil.hasData(mineRebateListBean.getList())) {
                        // A refresh replaces the whole list. A first load-more with no list yet
                        // also starts a new list instead of appending to null.
                        if(isRefresh || allDatas == null){
                            allDatas = mineRebateListBean.getList();
                        }else {
                            allDatas.addAll(mineRebateListBean.getList());
                        }
                        mAdapter.setDatas(MineRebateGrantedView.this.allDatas);
                        mRecyclerView.notifyDataSetChanged();

                        // A short page ends paging. For example, 7 items gives 7 % 10 = 7, which
                        // is not 0, so the no-more footer is shown. A full page of 10 leaves
                        // paging open, and the next empty reply is handled below.
                        if (ArrayUtil.size(mineRebateListBean.getList()) % pageSize != 0) {
                            mRecyclerView.showNoMoreData();
                            mRecyclerView.setFooterNoDataBac(ResourceUtil.getColor(R.color.tf6f6));
                        }
                    } else {
                        // An empty refresh clears the held list and shows the empty screen. An
                        // empty load-more only shows the no-more footer under the existing items.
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
            public void onError(String info, int code) {
                mRecyclerView.compeletRefresh();
                ToastUtil.show(info);
                // With no items held, the error fills the screen so the reload button can retry.
                // Otherwise, only the list footer shows the network error.
                if (!ArrayUtil.hasData(allDatas)) {
                    mLoadingLayout.showNetError();
                } else {
                    mRecyclerView.showErroNet();
                }
            }
        }, mContext);
    }
}
