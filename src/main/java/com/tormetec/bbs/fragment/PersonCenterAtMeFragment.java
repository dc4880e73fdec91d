/*
 * Fills the personal center's mentions tab. The list base class calls createAdapter, setList and
 * requestPage, and PageCallback pulls each page's list out of a PageBean. Opening an unread item
 * makes the adapter call back, which reloads the list as a refresh.
 */
package com.tormetec.bbs.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.api.CommunityApi;
import com.telvatia.pelsavel.http.bean.find.PageBean;
import com.telvatia.pelsavel.http.bean.find.PersonCenterAtMeBean;
import com.tormetec.bbs.adapter.BbsPersonCenterAtMeAdapter;

import java.util.List;

/**
 * 个人中心 @我的：提到我的回复，打开一条未读的之后重新加载
 */
public class PersonCenterAtMeFragment extends PersonCenterListFragment<PersonCenterAtMeBean> {

    private BbsPersonCenterAtMeAdapter mAdapter;

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        // This tab uses its own empty-state layout.
        mLoadingLayout.setNoDataView(R.layout.layout_no_bbs_person_center_at_me, 0, null);
        // 标记已读后重新加载，去掉未读标记
        mAdapter = new BbsPersonCenterAtMeAdapter(getContext(), () -> getDataFromServer(true));
        return mAdapter;
    }

    @Override
    protected void setList(List<PersonCenterAtMeBean> datas) {
        mAdapter.setItemList(datas);
    }

    /**
     * 获取@我的数据
     */
    @Override
    protected void requestPage(String page, String pageSize, boolean isRefresh) {
        // PageCallback gets isRefresh so the base class can tell a reload from a next page. The
        // class object is passed as the request's tag.
        CommunityApi.getAtMePostList(page, pageSize, new PageCallback<PageBean<PersonCenterAtMeBean>>(isRefresh) {
            @Override
            protected List<PersonCenterAtMeBean> list(PageBean<PersonCenterAtMeBean> page) {
                return page.list;
            }
        }, PersonCenterAtMeFragment.class);
    }
}
