package com.tormetec.bbs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.api.CommunityApi;
import com.telvatia.pelsavel.http.bean.bbs.BbsFavoritePostBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.BaseFragment_2;
import com.tormetec.bbs.adapter.BbsPersonCenterFavoritePostAdapter;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 个人中心 我的收藏：收藏的帖子
 */
public class PersonCenterFavoriteFragment extends BaseFragment_2 {

    private LoadingLayout mLoadingLayout;
    private RefreshRecyclerView refreshRv;
    private List<BbsFavoritePostBean.ListBean> mDatas;
    private BbsPersonCenterFavoritePostAdapter mAdapter;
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
        mLoadingLayout.setReloadingClick(v -> getDataFromServer(true));
        refreshRv = mRootView.findViewById(R.id.refresh_recycler_view);
        mAdapter = new BbsPersonCenterFavoritePostAdapter(getContext());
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
     * 获取收藏的帖子
     */
    private void getDataFromServer(final boolean isRefresh) {
        final int mPage = isRefresh ? 1 : (ArrayUtil.size(mDatas) / DEFAULT_PAGE_SIZE) + 1;
        isLoadingData = true;
        canLoadMore = true;
        CommunityApi.getFavoriteList("" + mPage, "" + DEFAULT_PAGE_SIZE, new HttpBaseResponseCallback<BbsFavoritePostBean>() {
            @Override
            public void onBefore(Request request, int id) {
                if (isRefresh && !ArrayUtil.hasData(mDatas)) {
                    mLoadingLayout.showLoading();
                }
            }

            @Override
            public void onSuccess(BbsFavoritePostBean page) {
                isLoadingData = false;
                if (isRefresh || mDatas == null) {
                    mDatas = new ArrayList<>();
                }
                if (page != null && ArrayUtil.hasData(page.list)) {
                    mDatas.addAll(page.list);
                } else {
                    canLoadMore = false;
                }
                mAdapter.setList(mDatas);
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
        }, PersonCenterFavoriteFragment.class);
    }

    public void loadingData() {
        if (!isLoadingFinished && isAdded()) {
            getDataFromServer(true);
            isLoadingFinished = true;
        }
    }
}
