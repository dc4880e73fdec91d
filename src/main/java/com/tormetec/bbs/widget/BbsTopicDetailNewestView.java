/*
 * Shows a topic's newest posts as a tab page, fetched ten at a time from CommunityApi with the
 * "latest" sort. The list sits inside a LoadingLayout and supports only load-more. loadData works
 * once per instance: it creates the adapter and fetches page 1. Later pages come from the list's
 * load-more callback, and the loading layout's reload button fetches page 1 again. allDatsList
 * holds every loaded item and drives both the next page number and which state is shown: empty,
 * no-more or error.
 */
package com.tormetec.bbs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.api.CommunityApi;
import com.telvatia.pelsavel.http.bean.bbs.BbsNewBean;
import com.telvatia.pelsavel.http.bean.bbs.BbsTopicDetailPostBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.views.AbstractTitleRelativeLayout;
import com.tormetec.bbs.adapter.BbsTopicDetailAdapter;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridaLixRefreshListView;

import java.util.List;

/**
 * <pre>
 *     description : 话题详情 最新
 * </pre>
 */
public class BbsTopicDetailNewestView extends AbstractTitleRelativeLayout {

    private View mView;
    private LoadingLayout mLoadingLayout;
    private PridaLixRefreshListView mRecyclerView;
    private BbsTopicDetailAdapter mAdapter;

    /**
     * Guards loadData so the adapter and the first request are created only once per view.
     */
    private boolean isManyTimes;
    /**
     * Page size sent to the server, also used to work out the next page number and to spot a short
     * last page.
     */
    private final int PAGENUMBER = 10;
    private List<BbsNewBean> allDatsList;
    private String topicId;

    @Override
    public String getTitle() {
        return ResourceUtil.getString(R.string.newest);
    }


    /**
     * Only this constructor sets topicId; the two XML constructors leave it null.
     */
    public BbsTopicDetailNewestView(Context context, String topicId) {
        super(context);
        this.topicId = topicId;
        initView();
    }

    public BbsTopicDetailNewestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public BbsTopicDetailNewestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PridaLixRefreshListView getRecycleView() {
        return mRecyclerView;
    }

    private void initView() {
        mView = View.inflate(getContext(), R.layout.module_bbs_view_topic_detail_popular, null);
        mLoadingLayout = mView.findViewById(R.id.bbs_topic_detail_loadinglayout);
        mRecyclerView = mView.findViewById(R.id.bbs_topic_detail_listview);
        // Pull-to-refresh is turned off, which is why the refresh() callback below is empty.
        mRecyclerView.setCanRefresh(false);

        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                getDatas(true);
            }
        });

        mRecyclerView.setRefreshListener(new PridaLixRefreshListView.RefreshListListener() {
            @Override
            public void refresh() {
            }

            @Override
            public void loadMoer() {
                getDatas(false);
            }
        });

        // The inflated layout is attached here because it was inflated without a parent.
        addView(mView);
    }

    @Override
    public void loadData() {
        if (isManyTimes) {
            return;
        }
        isManyTimes = true;
        mAdapter = new BbsTopicDetailAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        getDatas(true);
    }

    public void getDatas(boolean isRefresh) {
        // The full-screen loading state shows only while nothing is loaded, so a load-more request
        // does not hide the current list.
        if (!ArrayUtil.hasData(allDatsList)) {
            mLoadingLayout.showLoading();
        }
        int page = 1;
        if (!isRefresh) {
            // The next page comes from the item count. For example, 20 loaded items give 1 + 20 /
            // 10 = page 3, while a refresh always asks for page 1.
            page += ArrayUtil.size(allDatsList) / PAGENUMBER;
        }
        CommunityApi.getBbsTopicDetailDatas("latest", topicId, page + "", "" + PAGENUMBER,
                new HttpBaseResponseCallback<BbsTopicDetailPostBean>() {
                    @Override
                    public void onSuccess(BbsTopicDetailPostBean bean) {

                        mLoadingLayout.showSuccess();
                        if (bean != null) {

                            if (ArrayUtil.hasData(bean.getList())) {
                                if (isRefresh) {
                                    // A refresh replaces the list with the response's list;
                                    // load-more appends to the current one. Either way the adapter
                                    // receives the whole accumulated list.
                                    allDatsList = bean.getList();
                                } else {
                                    allDatsList.addAll(bean.getList());
                                }
                                mAdapter.setDatas(allDatsList);
                                mRecyclerView.notifyDataSetChanged();

                                // A page whose size is not a multiple of 10 (say 7 items) is
                                // treated as the last one. A full final page of exactly 10 is
                                // caught instead by the next, empty response. The no-more footer
                                // appears only when more than two items are loaded; with two or
                                // fewer, the footer is hidden.
                                if (ArrayUtil.size(bean.getList()) % PAGENUMBER != 0) {
                                    if (ArrayUtil.size(allDatsList) > 2) {
                                        mRecyclerView.showNoMoreData();
                                    } else {
                                        mRecyclerView.isShowFooter(false);
                                    }
                                }

                            } else {

                                // Empty page: on refresh the whole view shows no data. On
                                // load-more the list ends with a no-more footer on a white
                                // background, or with the footer hidden when two or fewer items
                                // are loaded.
                                if (isRefresh) {
                                    mLoadingLayout.showNoData();
                                } else {
                                    if (ArrayUtil.size(allDatsList) > 2) {
                                        mRecyclerView.showNoMoreData();
                                        mRecyclerView.setFooterNoDataBac(ResourceUtil.getColor(R.color.white));
                                    } else {
                                        mRecyclerView.isShowFooter(false);
                                    }
                                }
                            }

                        } else {

                            // Null body: shows no data when nothing is loaded yet, and otherwise
                            // ends the list the same way as an empty load-more page.
                            if (!ArrayUtil.hasData(allDatsList)) {
                                mLoadingLayout.showNoData();
                            } else {
                                if (ArrayUtil.size(allDatsList) > 2) {
                                    mRecyclerView.showNoMoreData();
                                    mRecyclerView.setFooterNoDataBac(ResourceUtil.getColor(R.color.white));
                                } else {
                                    mRecyclerView.isShowFooter(false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String message, int errorCode) {
                        // Errors keep any loaded items visible. The network-error screen, with its
                        // reload button, appears only when the list is empty.
                        ToastUtil.show(message);
                        if (!ArrayUtil.hasData(allDatsList)) {
                            mLoadingLayout.showNetError();
                        } else {
                            mLoadingLayout.showSuccess();
                        }

                    }
                }, getContext().getClass());
    }
}
