/*
 * Shows a paged, pull-to-refresh list of forum topics requested with the "popular" type, ten rows
 * per page. Construction inflates the layout and connects the reload button and the list's refresh
 * and load-more hooks to getData, but makes no request. The first fetch happens when loadData is
 * called, which also builds the adapter, and only on its first call. getData turns the number of
 * rows in allDatas into a page number. Its callback replaces or extends that list, updates the
 * adapter and picks the loading, empty or footer state.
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

public class BbsAllTopicPopularityView extends AbstractTitleRelativeLayout {

    /**
     * Guards loadData so the adapter is created and page one requested only on the first call.
     */
    private boolean isManyTimes = false;
    private LoadingLayout mLoadingLayout;
    private BbsAllTopicAdapter mAdapter;
    private PridaLixRefreshListView mRecyclerView;
    private int currPage = 1;
    /**
     * Rows loaded so far; null until a non-empty page arrives, and its size fixes the page
     * requested by load-more.
     */
    private List<BbsTopicListBean.ListBean> allDatas;
    private Context mContext;
    private final int pageSize = 10;

    public BbsAllTopicPopularityView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public BbsAllTopicPopularityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public BbsAllTopicPopularityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    @Override
    public String getTitle() {
        return ResourceUtil.getString(R.string.popularity);
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.module_view_all_topic_desc, null);
        mLoadingLayout = (LoadingLayout) view.findViewById(R.id.longding_layout_all_topic);
        mRecyclerView = (PridaLixRefreshListView) view.findViewById(R.id.ry_all_topic);

        // Reload and pull-to-refresh both restart at page one; only load-more moves on to a later
        // page.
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
        // No fetch is started here; the list stays empty until loadData is called.
        addView(view);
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
        // The full-screen loading state is used only while nothing is held; a refresh over shown
        // rows uses the list's own indicator instead.
        if (!ArrayUtil.hasData(allDatas)) {
            mLoadingLayout.showLoading();
        }
        if (isRefresh) {
            currPage = 1;
        } else {
            // Example: with 10 rows held, 10 / 10 + 1 = page 2 is requested.
            currPage = ArrayUtil.size(allDatas) / pageSize + 1;
        }
        CommunityApi.getBbsTopicListDatas("popular", currPage + "", pageSize + "", new HttpBaseResponseCallback<BbsTopicListBean>() {
            @Override
            public void onSuccess(BbsTopicListBean result) {
                // Any reply clears the full-screen loading state and stops the list's refresh
                // animation before the result is read.
                mLoadingLayout.showSuccess();
                mRecyclerView.compeletRefresh();
                if (result != null) {
                    if (ArrayUtil.hasData(result.getList())) {
                        if (isRefresh) {
                            // On refresh the list returned by the server becomes allDatas, so
                            // load-more later appends to that same list.
                            allDatas = result.getList();
                        } else {
                            allDatas.addAll(result.getList());
                        }
                        mAdapter.setDatas(allDatas);
                        mRecyclerView.notifyDataSetChanged();
                        // A last page of exactly 10 rows leaves the footer untouched; the next
                        // load-more then receives no rows and reaches the empty branch.
                        if (ArrayUtil.size(result.getList()) % pageSize != 0) {//本页不满10条显示已加载完
                            // Above 2 rows the end-of-list footer is shown on a white background;
                            // at 2 or fewer the footer is hidden.
                            if (ArrayUtil.size(allDatas) > 2) {
                                mRecyclerView.showNoMoreData();
                                mRecyclerView.setFooterNoDataBac(ResourceUtil.getColor(R.color.white));
                            } else {
                                mRecyclerView.isShowFooter(false);
                            }
                        }

                    } else {
                        // An empty refresh shows the full-screen no-data state; an empty load-more
                        // only closes off the list.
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
                    // A null result shows the no-data state regardless of rows already held.
                    mLoadingLayout.showNoData();
                }

            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                // The error message is always toasted. The full-screen network error appears only
                // if nothing is held, and a failed load-more marks the footer. A failed refresh
                // over existing rows keeps them on screen.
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
