/*
 * Shows a paged, pull-to-refresh list of forum topics requested with the "latest" type, ten rows
 * per page. The constructor inflates the layout, connects the reload button and the list's refresh
 * and load-more hooks to getData, and then calls loadData. loadData creates the adapter once and
 * requests page one. getData computes the page from the rows held in allDatas. On a reply, it
 * replaces or appends to that list, pushes it to the adapter, and sets the loading, empty or
 * footer state.
 */
package com.tormetec.bbs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.api.CommunityApi;
import com.telvatia.pelsavel.http.bean.bbs.BbsTopicListBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.views.AbstractTitleRelativeLayout;
import com.tormetec.bbs.adapter.BbsAllTopicAdapter;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridaLixRefreshListView;

import java.util.List;

public class BbsAllTopicNewestView extends AbstractTitleRelativeLayout {

    /**
     * Flipped by the first loadData call, so the adapter is built and the first fetch made only
     * once.
     */
    private boolean isManyTimes = false;
    private LoadingLayout mLoadingLayout;
    private BbsAllTopicAdapter mAdapter;
    private PridaLixRefreshListView mRecyclerView;
    private int currPage = 1;
    /**
     * Accumulated rows; null before the first non-empty page, and its size decides which page
     * load-more asks for.
     */
    private List<BbsTopicListBean.ListBean> allDatas;
    private Context mContext;
    private final int pageSize = 10;

    public BbsAllTopicNewestView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public BbsAllTopicNewestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public BbsAllTopicNewestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    @Override
    public String getTitle() {
        return ResourceUtil.getString(R.string.bbs_topic_newest);
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.module_view_all_topic_desc, null);
        mLoadingLayout = (LoadingLayout) view.findViewById(R.id.longding_layout_all_topic);
        mRecyclerView = (PridaLixRefreshListView) view.findViewById(R.id.ry_all_topic);

        // The reload button and pull-to-refresh both go back to page one; only the load-more hook
        // requests the following page.
        mLoadingLayout.setReloadingClick(new OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Runs after the listeners are wired and the view is added, so constructing the view
        // starts the first fetch.
        loadData();
    }

    @Override
    public void loadData() {
        if (!isManyTimes) {
            isManyTimes = true;
            mAdapter = new BbsAllTopicAdapter(getContext());
            mRecyclerView.setAdapter(mAdapter);
            getData(true);
        }
    }

    private void getData(final boolean isRefresh) {
        // The full-screen loading state is shown only while no rows are held; with rows already
        // shown, the list's own refresh indicator covers the wait.
        if (!ArrayUtil.hasData(allDatas)) {
            mLoadingLayout.showLoading();
        }
        if (isRefresh) {
            currPage = 1;
        } else {
            // Example: 30 rows held gives 30 / 10 + 1 = page 4.
            currPage = ArrayUtil.size(allDatas) / pageSize + 1;
        }
        CommunityApi.getBbsTopicListDatas("latest", currPage + "", pageSize + "", new HttpBaseResponseCallback<BbsTopicListBean>() {
            @Override
            public void onSuccess(BbsTopicListBean result) {
                // Every reply ends both the full-screen loading state and the list's refresh
                // animation before its content is checked.
                mLoadingLayout.showSuccess();
                mRecyclerView.compeletRefresh();
                if (result != null) {
                    if (ArrayUtil.hasData(result.getList())) {
                        if (isRefresh) {
                            // On refresh the returned list object becomes allDatas, so later pages
                            // are appended into that same list.
                            allDatas = result.getList();
                        } else {
                            allDatas.addAll(result.getList());
                        }
                        mAdapter.setDatas(allDatas);
                        mRecyclerView.notifyDataSetChanged();
                        // When the last page holds exactly 10 rows the footer is left as is; the
                        // following load-more then returns nothing and takes the empty branch.
                        if (ArrayUtil.size(result.getList()) % pageSize != 0) {//本页不满10条显示已加载完
                            // The end-of-list footer with a white background is used only above 2
                            // total rows; otherwise the footer is hidden.
                            if (ArrayUtil.size(allDatas) > 2) {
                                mRecyclerView.showNoMoreData();
                                mRecyclerView.setFooterNoDataBac(ResourceUtil.getColor(R.color.white));
                            } else {
                                mRecyclerView.isShowFooter(false);
                            }
                        }

                    } else {
                        // No rows on a refresh means the full-screen no-data state. No rows on
                        // load-more only marks the end of the list.
                        if (isRefresh) {
                            mLoadingLayout.showNoData();
                        } else {
                            if (ArrayUtil.size(allDatas) > 2) {
                                mRecyclerView.showNoMoreData();
                                mRecyclerView.setFooterNoDataBac(ResourceUtil.getColor(R.color.white));
                            } else {
                                mRecyclerView.isShowFooter(false);
                            }
                        }
                    }
                } else {
                    // A null result shows the no-data state, even when earlier rows are held.
                    mLoadingLayout.showNoData();
                }

            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                // The message is always toasted. The full-screen network error is shown only while
                // nothing is held, and a failed load-more sets the footer's network-error state. A
                // failed refresh with rows present keeps those rows.
                mRecyclerView.compeletRefresh();
                ToastUtil.show(errorMessage);
                if (!ArrayUtil.hasData(allDatas)) {
                    mLoadingLayout.showNetError();
                } else {
                    if (!isRefresh) {
                        mRecyclerView.showErroNet();
                    }
                }
            }
        }, mContext);
    }
}
