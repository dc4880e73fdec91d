package com.tormetec.bbs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.api.CommunityApi;
import com.telvatia.pelsavel.http.bean.find.PageBean;
import com.telvatia.pelsavel.http.bean.find.PersonCenterAtMeBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.BaseFragment_2;
import com.tormetec.bbs.adapter.BbsPersonCenterAtMeAdapter;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 个人中心 @我的：提到我的回复，打开一条未读的之后重新加载
 */
public class PersonCenterAtMeFragment extends BaseFragment_2 {

    private LoadingLayout mLoadingLayout;
    private RefreshRecyclerView refreshRv;
    private List<PersonCenterAtMeBean> mDatas;
    private BbsPersonCenterAtMeAdapter mAdapter;
    private boolean isLoadingData, isLoadingFinished = false;
    private final int DEFAULT_PAGE_SIZE = 15;
    private boolean canLoadMore = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.module_bbs_fragment_person_center, null);
        setContentView(mRootView);
        initViews();
        return mRootView;
    }

    private void initViews() {
        mLoadingLayout = mRootView.findViewById(R.id.loading_layout);
        mLoadingLayout.setNoDataView(R.layout.layout_no_bbs_person_center_at_me, 0, null);
        mLoadingLayout.setReloadingClick(v -> getDataFromServer(true));
        refreshRv = mRootView.findViewById(R.id.refresh_recycler_view);
        // 标记已读后重新加载，去掉未读标记
        mAdapter = new BbsPersonCenterAtMeAdapter(getContext(), () -> getDataFromServer(true));
        refreshRv.setAdapter(mAdapter);
        refreshRv.setCallback(new RefreshRecyclerView.Callback() {
            @Override
            public void onLoadMore() {
                getDataFromServer(false);
            }

            @Override
            public boolean canLoadMore() {
                return ArrayUtil.size(mDatas) % DEFAULT_PAGE_SIZE == 0 && canLoadMore;
            }

            @Override
            public boolean isLoading() {
                return isLoadingData;
            }

            @Override
            public void onTopRefresh() {
                getDataFromServer(true);
            }
        });
    }

    /**
     * 获取@我的数据
     */
    private void getDataFromServer(final boolean isRefresh) {
        final int mPage = isRefresh ? 1 : (ArrayUtil.size(mDatas) / DEFAULT_PAGE_SIZE) + 1;
        isLoadingData = true;
        canLoadMore = true;
        CommunityApi.getAtMePostList("" + mPage, "" + DEFAULT_PAGE_SIZE, new HttpBaseResponseCallback<PageBean<PersonCenterAtMeBean>>() {
            @Override
            public void onBefore(Request request, int id) {
                if (isRefresh && !ArrayUtil.hasData(mDatas)) {
                    mLoadingLayout.showLoading();
                }
            }

            @Override
            public void onSuccess(PageBean<PersonCenterAtMeBean> page) {
                isLoadingData = false;
                if (isRefresh || mDatas == null) {
                    mDatas = new ArrayList<>();
                }
                if (page != null && ArrayUtil.hasData(page.list)) {
                    mDatas.addAll(page.list);
                } else {
                    canLoadMore = false;
                }
                mAdapter.setItemList(mDatas);
                if (ArrayUtil.hasData(mDatas)) {
                    mLoadingLayout.showSuccess();
                } else {
                    mLoadingLayout.showNoData();
                }
                refreshRv.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMsg, int id) {
                isLoadingData = false;
                ToastUtil.show(errorMsg);
                if (isRefresh) {
                    if (!ArrayUtil.hasData(mDatas)) {
                        mLoadingLayout.showNetError();
                    }
                    refreshRv.notifyDataSetChanged();
                } else {
                    refreshRv.showError();
                }
            }
        }, PersonCenterAtMeFragment.class);
    }

    public void loadingData() {
        if (!isLoadingFinished && isAdded()) {
            getDataFromServer(true);
            isLoadingFinished = true;
        }
    }
}
