/*
 * Lists posts returned by CommunityApi.getNewMyPostList in a pull-to-refresh list, fetched page by
 * page and bound to a BbsPersonCenterFavoritePostAdapter. initViews wires the loading layout and
 * the list callbacks, and every top refresh, retry or scroll-to-end leads into getDataFromServer.
 * The response callbacks of getDataFromServer update the shared mDatas list, the isLoadingData and
 * canLoadMore flags, and which loading-layout state is shown. onCreateView does not start the
 * first load; a caller must invoke loadingData once the fragment is added.
 */
package com.tormetec.bbs.fragment;

import android.content.Intent;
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
import com.telvatia.module.core.router.Router;
import com.telvatia.module.core.utils.LoginUtils;
import com.tormetec.bbs.activities.post.BbsPostActivity;
import com.tormetec.bbs.adapter.BbsPersonCenterFavoritePostAdapter;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.RefreshRecyclerView;

import java.util.List;

import okhttp3.Request;

public class PersonCenterMyPosterFragment extends BaseFragment_2 {

    private LoadingLayout mLoadingLayout;
    private RefreshRecyclerView refreshRv;
    private List<BbsFavoritePostBean.ListBean> mDatas;
    private BbsPersonCenterFavoritePostAdapter mAdapter;
    /**
     * isLoadingData is true while a request is in flight and is reported to the list, so a second
     * load-more is not started; isLoadingFinished makes loadingData act only once.
     */
    private boolean isLoadingData,isLoadingFinished = false;
    /**
     * Page size sent to the server, and also the unit for working out the next page number and
     * whether more pages may exist.
     */
    private final int DEFAULT_PAGE_SIZE = 15;
    /**
     * Cleared when a page comes back empty while posts are already shown, and reset to true at the
     * start of every request.
     */
    private boolean canLoadMore = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.module_bbs_fragment_person_center,null);
        setContentView(mRootView);
        initViews();
        return mRootView;
    }

    private void initViews(){
        mLoadingLayout = mRootView.findViewById(R.id.loading_layout);
        // The empty-state view has a post button: logged-in users go to BbsPostActivity, and
        // everyone else is sent to login.
        mLoadingLayout.setNoDataView(R.layout.module_bbs_layout_no_poster, R.id.bt_post_bbs, v -> {
            if (LoginUtils.isLogin(getActivity()))
                startActivity(new Intent(getActivity(), BbsPostActivity.class));
            else
                Router.goLogin(getContext());
        });
        refreshRv = mRootView.findViewById(R.id.refresh_recycler_view);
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
                // More is offered only when the item count is a whole number of pages: 30 items
                // (two full pages) allows it, but 37 does not, because a short last page marks the
                // end.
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
     * 获取我的帖子数据
     */
    private void getDataFromServer( final boolean isRefresh) {
        // A refresh always asks for page 1; otherwise the next page follows the full pages held,
        // e.g. 30 items gives 30/15+1 = page 3.
        final int mPage = isRefresh ? 1 : (ArrayUtil.size(mDatas) / DEFAULT_PAGE_SIZE) + 1;
        isLoadingData = true;
        canLoadMore = true;
        CommunityApi.getNewMyPostList("" + mPage, "" + DEFAULT_PAGE_SIZE, new HttpBaseResponseCallback<List<BbsFavoritePostBean.ListBean>>() {
            @Override
            public void onBefore(Request request, int id) {
                // The full-screen spinner appears only for a refresh with nothing shown yet, so
                // pulling down over existing posts keeps them visible.
                if (isRefresh && !ArrayUtil.hasData(mDatas)) {
                    mLoadingLayout.showLoading();
                }
            }
            @Override
            public void onSuccess(List<BbsFavoritePostBean.ListBean> datas) {
                isLoadingData = false;
                mLoadingLayout.showSuccess();
                // A refresh that returns nothing empties the old list, so stale posts do not stay
                // on screen.
                if (isRefresh && !ArrayUtil.hasData(datas) && ArrayUtil.hasData(mDatas)) {
                    mDatas.clear();
                    mAdapter.setList(mDatas);
                }
                if(datas!=null){
                    if (ArrayUtil.hasData(datas)) {
                        // A refresh replaces the list with the new page, while load-more appends
                        // the page to it.
                        if (isRefresh)
                            mDatas =datas;
                        else
                            mDatas.addAll(datas);
                        mAdapter.setList(mDatas);
                    } else {
                        // An empty page with nothing shown means there are no posts at all; with
                        // posts shown, it means the last page was reached, so load-more is turned
                        // off.
                        if (!ArrayUtil.hasData(mDatas))
                            mLoadingLayout.showNoData();
                        else{
                            canLoadMore = false;
                            mAdapter.setList(mDatas);
                        }
                    }
                }else{
                    if (!ArrayUtil.hasData(mDatas))
                        mLoadingLayout.showNoData();
                    else{
                        canLoadMore = false;
                        mAdapter.setList(mDatas);
                    }
                }
                refreshRv.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMsg, int id) {
                isLoadingData = false;
                ToastUtil.show(errorMsg);
                // A failed refresh keeps the current posts and shows the network-error view only
                // when there are none; a failed load-more only shows the list's error footer.
                if (isRefresh) {
                    mAdapter.setList(mDatas);
                    if (!ArrayUtil.hasData(mDatas)) {
                        mLoadingLayout.showNetError();
                    }
                    refreshRv.notifyDataSetChanged();
                } else {
                    refreshRv.showError();
                }
            }
        }, PersonCenterMyPosterFragment.class);
    }

    /**
     * Starts the first refresh once, and only while the fragment is attached; later calls do
     * nothing, even if that first request failed.
     */
    public void loadingData(){
        if(!isLoadingFinished&&isAdded()){
            getDataFromServer(true);
            isLoadingFinished = true;
        }
    }
}
