/*
 * Shows a paged, pull-to-refresh list of forum topics requested with the "digest" type, ten rows
 * per page. Construction inflates the layout and connects the reload button and the list's refresh
 * and load-more hooks to getData. It then calls loadData, which builds the adapter once and
 * fetches page one. getData picks the page number from the number of rows already held in
 * allDatas. Its callback replaces or extends that list, hands it to the adapter and chooses which
 * loading, empty or footer state to show.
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

public class BbsAllTopicDescView extends AbstractTitleRelativeLayout {

    /**
     * Set by the first loadData call, so the adapter is created and the first fetch made only
     * once, however often loadData is invoked.
     */
    private boolean isManyTimes = false;
    private LoadingLayout mLoadingLayout;
    private BbsAllTopicAdapter mAdapter;
    private PridaLixRefreshListView mRecyclerView;
    private int currPage = 1;
    /**
     * Rows shown so far; null until the first non-empty page arrives, and its size sets the page
     * number of the next load-more.
     */
    private List<BbsTopicListBean.ListBean> allDatas;
    private Context mContext;
    private final int pageSize = 10;

    public BbsAllTopicDescView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public BbsAllTopicDescView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public BbsAllTopicDescView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    @Override
    public String getTitle() {
        return ResourceUtil.getString(R.string.bbs_topic_select);
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.module_view_all_topic_desc, null);
        mLoadingLayout = (LoadingLayout) view.findViewById(R.id.longding_layout_all_topic);
        mRecyclerView = (PridaLixRefreshListView) view.findViewById(R.id.ry_all_topic);

        // A reload tap and a pull-to-refresh both restart from page one; only reaching the end of
        // the list asks for a further page.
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
        // Called last, after the listeners are set and the view is attached, so a fetch starts as
        // soon as the view is constructed.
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
        // The full-screen loading state appears only while no rows are held; refreshing over
        // existing rows relies on the list's own indicator.
        if (!ArrayUtil.hasData(allDatas)) {
            mLoadingLayout.showLoading();
        }
        if (isRefresh) {
            currPage = 1;
        } else {
            // Load-more derives the page from the row count: with 20 rows held, 20 / 10 + 1 = 3.
            currPage = ArrayUtil.size(allDatas) / pageSize + 1;
        }
        CommunityApi.getBbsTopicListDatas("digest", currPage + "", pageSize + "", new HttpBaseResponseCallback<BbsTopicListBean>() {
            @Override
            public void onSuccess(BbsTopicListBean result) {
                // Any reply clears both the full-screen loading state and the list's refresh
                // indicator before the result is examined.
                mLoadingLayout.showSuccess();
                mRecyclerView.compeletRefresh();
                if (result != null) {
                    if (ArrayUtil.hasData(result.getList())) {
                        if (isRefresh) {
                            // A refresh keeps the returned list object itself as allDatas, so
                            // later pages are appended to that same list.
                            allDatas = result.getList();
                        } else {
                            allDatas.addAll(result.getList());
                        }
                        mAdapter.setDatas(allDatas);
                        mRecyclerView.notifyDataSetChanged();
                        // A final page of exactly 10 rows leaves the footer unchanged; the next
                        // load-more then gets no rows and is handled by the empty branch below.
                        if (ArrayUtil.size(result.getList()) % pageSize != 0) {//本页不满10条显示已加载完
                            // With 2 or fewer rows in total, the footer is hidden instead of
                            // showing the end-of-list message.
                            if (ArrayUtil.size(allDatas) > 2) {
                                mRecyclerView.showNoMoreData();
                            } else {
                                mRecyclerView.isShowFooter(false);
                            }
                        }

                    } else {
                        // An empty first page shows the full-screen no-data state, while an empty
                        // later page only marks the end of the list.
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
                    // A null result shows the no-data state, whatever rows are already held.
                    mLoadingLayout.showNoData();
                }

            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                // The error text is always toasted. The full-screen network error appears only
                // while nothing is held, and a failed load-more marks the footer. A failed refresh
                // over existing rows leaves those rows in place.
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
