/*
 * Loads a paged list from a server into a RefreshRecyclerView, while subclasses supply the
 * adapter, the request and the way a response becomes a list. getDataFromServer works out the page
 * number from how many items are already held and calls requestPage. The subclass must report the
 * answer to a PageCallback built with the same isRefresh flag. That callback appends to or
 * replaces mDatas, hands it to setList, and switches the LoadingLayout between loading, content,
 * empty and error. The flags isLoadingData and canLoadMore are shared between the request path and
 * the recycler view's callback, which reads them before asking for another page.
 */
package com.tormetec.bbs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.BaseFragment_2;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 个人中心的分页列表（@我的、我的收藏）：第一次显示时加载，下拉刷新，上拉加载下一页
 */
public abstract class PersonCenterListFragment<T> extends BaseFragment_2 {

    protected LoadingLayout mLoadingLayout;
    private RefreshRecyclerView refreshRv;
    private List<T> mDatas;
    /**
     * isLoadingFinished is set only by loadingData, so the first load happens once per fragment
     * instance.
     */
    private boolean isLoadingData, isLoadingFinished = false;
    private final int DEFAULT_PAGE_SIZE = 15;
    /**
     * Cleared when a page comes back empty; every new request sets it back to true.
     */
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
        // Retrying from the error view runs a full refresh from page 1.
        mLoadingLayout.setReloadingClick(v -> getDataFromServer(true));
        refreshRv = mRootView.findViewById(R.id.refresh_recycler_view);
        refreshRv.setAdapter(createAdapter());
        refreshRv.setCallback(new RefreshRecyclerView.Callback() {
            @Override
            public void onLoadMore() {
                getDataFromServer(false);
            }

            @Override
            public boolean canLoadMore() {
                // A full last page is the sign that another page may exist: 30 items give 30 % 15
                // = 0 and allow more, while 20 items give 5 and stop.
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

    /** 列表的适配器（空白页也可在这里换掉） */
    protected abstract RecyclerView.Adapter<?> createAdapter();

    /** 把已加载的数据交给适配器 */
    protected abstract void setList(List<T> datas);

    /** 请求第 page 页，结果交给 PageCallback */
    protected abstract void requestPage(String page, String pageSize, boolean isRefresh);

    protected void getDataFromServer(final boolean isRefresh) {
        // Pages start at 1; a load-more with 30 items held asks for page 30 / 15 + 1 = 3.
        final int mPage = isRefresh ? 1 : (ArrayUtil.size(mDatas) / DEFAULT_PAGE_SIZE) + 1;
        isLoadingData = true;
        canLoadMore = true;
        requestPage("" + mPage, "" + DEFAULT_PAGE_SIZE, isRefresh);
    }

    /** 一页的结果：P 为接口返回的类型，list 取出其中的列表 */
    protected abstract class PageCallback<P> extends HttpBaseResponseCallback<P> {
        private final boolean isRefresh;

        protected PageCallback(boolean isRefresh) {
            this.isRefresh = isRefresh;
        }

        protected abstract List<T> list(P page);

        @Override
        public void onBefore(Request request, int id) {
            // The full-screen loading view appears only for a refresh with nothing yet on screen;
            // otherwise the list's own refresh or load-more indicator is left to show progress.
            if (isRefresh && !ArrayUtil.hasData(mDatas)) {
                mLoadingLayout.showLoading();
            }
        }

        @Override
        public void onSuccess(P page) {
            isLoadingData = false;
            // A refresh builds a new list rather than clearing the old one, so setList receives a
            // different list object after each refresh.
            if (isRefresh || mDatas == null) {
                mDatas = new ArrayList<>();
            }
            List<T> list = page == null ? null : list(page);
            if (ArrayUtil.hasData(list)) {
                mDatas.addAll(list);
            } else {
                // An empty or null page keeps what is held and stops load-more until the next
                // request resets the flag.
                canLoadMore = false;
            }
            setList(mDatas);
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
            // A failed refresh keeps any items already shown and shows the network error only when
            // there are none; a failed load-more is reported at the list's foot instead.
            if (isRefresh) {
                if (!ArrayUtil.hasData(mDatas)) {
                    mLoadingLayout.showNetError();
                }
                refreshRv.notifyDataSetChanged();
            } else {
                refreshRv.showError();
            }
        }
    }

    public void loadingData() {
        // Runs the first refresh only once, and only while the fragment is attached.
        if (!isLoadingFinished && isAdded()) {
            getDataFromServer(true);
            isLoadingFinished = true;
        }
    }
}
