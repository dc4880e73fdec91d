/*
 * Fills the personal center's favorites tab with favorited posts, following the same base-class
 * steps as the mentions tab: createAdapter, setList and requestPage. Unlike the mentions tab it
 * sets no empty-state layout of its own.
 */
package com.tormetec.bbs.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.http.api.CommunityApi;
import com.telvatia.pelsavel.http.bean.bbs.BbsFavoritePostBean;
import com.tormetec.bbs.adapter.BbsPersonCenterFavoritePostAdapter;

import java.util.List;

/**
 * 个人中心 我的收藏：收藏的帖子
 */
public class PersonCenterFavoriteFragment extends PersonCenterListFragment<BbsFavoritePostBean.ListBean> {

    private BbsPersonCenterFavoritePostAdapter mAdapter;

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        mAdapter = new BbsPersonCenterFavoritePostAdapter(getContext());
        return mAdapter;
    }

    @Override
    protected void setList(List<BbsFavoritePostBean.ListBean> datas) {
        mAdapter.setList(datas);
    }

    /**
     * 获取收藏的帖子
     */
    @Override
    protected void requestPage(String page, String pageSize, boolean isRefresh) {
        // The response is a BbsFavoritePostBean rather than a PageBean, and list() returns its
        // list field for the base class.
        CommunityApi.getFavoriteList(page, pageSize, new PageCallback<BbsFavoritePostBean>(isRefresh) {
            @Override
            protected List<BbsFavoritePostBean.ListBean> list(BbsFavoritePostBean page) {
                return page.list;
            }
        }, PersonCenterFavoriteFragment.class);
    }
}
