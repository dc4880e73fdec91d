package com.telvatia.pelsavel.ui.activity.myAdvisory;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.AdvisoryApi;
import com.telvatia.pelsavel.http.bean.Advisory.AdvisoryListBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.ui.adapter.advisory.ConsultationAdapter;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

import java.util.List;

import okhttp3.Request;

/**
 * 我的咨询 -未读消息
 */
public class MyAdvisoryUnreadActivity extends SwipeBackActivity {

    private LoadingLayout mLoadingView;
    private PridalixRefreshView pridalixRefreshView;
    private RecyclerView recyclerView;
    private ConsultationAdapter consultationAdapter;

    private List<AdvisoryListBean.NotifyItemsBean> notifyItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_advisory_unread);
        initView();
        getDataFromServer(false);
    }

    private void initView() {
        CommonActionBar commonActionBar = (CommonActionBar) findViewById(R.id.actionbar);
        commonActionBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToFinishActivity();
            }
        });

        mLoadingView = (LoadingLayout) findViewById(R.id.loading_layout);
        mLoadingView.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromServer(false);
            }
        });

        pridalixRefreshView = (PridalixRefreshView) findViewById(R.id.swipe_refresh_layout);
        pridalixRefreshView.setOnRefreshListener(new PridalixRefreshView.OnRefreshListener() {
            @Override
            public void onTopRefresh() {
                getDataFromServer(true);
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void getDataFromServer(final Boolean isRefresh) {
        AdvisoryApi.getUnreadAdvisoryList("1", "100", new HttpBaseResponseCallback<AdvisoryListBean>() {

            @Override
            public void onBefore(Request request, int id) {
                if(!isRefresh) {
                    mLoadingView.showLoading();
                }
            }

            @Override
            public void onAfter(int id) {
                if(isRefresh) {
                    pridalixRefreshView.completeRefresh();
                }
            }

            @Override
            public void onSuccess(AdvisoryListBean result) {
                if (result != null && result.totalCount > 0) {
                    if(!isRefresh) {
                        mLoadingView.showSuccess();
                    }
                    notifyItems = result.notifyItems;
                    initData();
                } else {
                    mLoadingView.showNoData();
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                mLoadingView.showNetError();
                ToastUtil.show(errorMessage);
            }
        }, this);
    }

    private void initData() {
        recyclerView.setVisibility(View.VISIBLE);
        if (consultationAdapter == null) {
            consultationAdapter = new ConsultationAdapter(this, notifyItems);
            recyclerView.setAdapter(consultationAdapter);
        } else {
            consultationAdapter.setNotifyItems(notifyItems);
            consultationAdapter.notifyDataSetChanged();
        }
    }
}
