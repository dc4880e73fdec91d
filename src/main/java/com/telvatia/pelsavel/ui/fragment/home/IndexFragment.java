/*
 * Builds the native home page: a RecyclerView on a VirtualLayoutManager fed by
 * IndexVirtualAdapter_2, with an IndexTopView2 handed to the adapter, inside a pull-to-refresh
 * view. Pulling down calls the adapter's refresh. The top view's message badge is updated on
 * resume, when the fragment is shown again, and when the base class delivers an unread count.
 */
package com.telvatia.pelsavel.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.adapter.home.index.IndexVirtualAdapter_2;
import com.telvatia.pelsavel.ui.widget.home.IndexTopView2;
import com.telvatia.module.core.base.BaseFragment_2;
import com.telvatia.module.core.data.DataCenter;
import com.pridalix.widget.refresh.PridalixRefreshView;

/**
 * 首页（原生）：顶部 IndexTopView2 + 楼层列表 IndexVirtualAdapter_2，下拉刷新全部数据
 */
public class IndexFragment extends BaseFragment_2 {

    /**
     * Pull-to-refresh container; the refresh listener is set in onCreateView, and this field is
     * also used to end the refresh.
     */
    private PridalixRefreshView mRefreshView;
    /**
     * Null until onCreateView runs; every badge update checks it first.
     */
    private IndexTopView2 mIndexTopView;
    private IndexVirtualAdapter_2 mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home_index, container, false);
        setContentView(rootView);
        mRefreshView = (PridalixRefreshView) findViewById(R.id.swipe_refresh_layout);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.index_recycler_view);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        mIndexTopView = new IndexTopView2(getContext());
        // The adapter receives the same layout manager instance that the RecyclerView uses,
        // together with the top view.
        mAdapter = new IndexVirtualAdapter_2(getContext(), layoutManager, mIndexTopView);
        recyclerView.setAdapter(mAdapter);

        mRefreshView.setScrollView(recyclerView);
        mRefreshView.setOnRefreshListener(new PridalixRefreshView.OnRefreshListener() {
            @Override
            public void onTopRefresh() {
                mAdapter.refresh();
                // 请求是异步的，刷新头只停留一小段时间
                mRefreshView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshView.completeRefresh();
                    }
                }, 1000);
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guarded because the field is assigned only in onCreateView.
        if (mIndexTopView != null) {
            mIndexTopView.setMsgVisibility();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment through a fragment transaction does not call onResume, so the
        // badge is refreshed here as well.
        if (!hidden && mIndexTopView != null) {
            mIndexTopView.setMsgVisibility();
        }
    }

    @Override
    protected boolean receiveUnReadMsgCount() {
        return true;
    }

    @Override
    protected void onReceiveUnReadMsgCount() {
        // Reads the current count from DataCenter and hands it to the top view's tip, skipping the
        // update if the view has not been built.
        if (mIndexTopView != null) {
            mIndexTopView.showMsgTip(DataCenter.getUnReadMsgCount());
        }
    }

    @Override
    public String getTCEventString() {
        return "首页";
    }
}
