/*
 * Shows a topic's posts in "hottest" order as a paged list inside a loading layout, forming one
 * titled page. Construction inflates the layout, wires the retry and load-more listeners, then
 * calls loadData once, which creates the adapter and requests page 1. getDatas derives the page
 * number from how many posts are already held and sends the request for topicId. On reply it
 * either replaces or extends allDatsList, then decides whether the loading layout or the list
 * footer shows an empty, no-more or error state.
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
 * 这个类的功能是：论坛话题详情页面的热度界面
 */
public class BbsTopicDetailPopularView extends AbstractTitleRelativeLayout {

    private View mView;
    private LoadingLayout mLoadingLayout;
    private PridaLixRefreshListView mRecyclerView;//展示数据的列表
    private BbsTopicDetailAdapter mAdapter;
    /**
     * Page size; also the divisor used to derive the next page number and to detect a short final
     * page.
     */
    private final int PAGENUMBER = 10;//一页加载多少条数据
    private String topicId;
    private List<BbsNewBean> allDatsList; //展示数据的集合

    /**
     * Set on the first loadData call so later calls neither rebuild the adapter nor re-request
     * page 1.
     */
    private boolean isManyTimes; //判断是否是第一次加载，默认是false

    public BbsTopicDetailPopularView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public BbsTopicDetailPopularView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BbsTopicDetailPopularView(Context context,String topicId) {
        super(context);
        // Must be assigned before initView, because initView already sends the first request with
        // topicId.
        this.topicId = topicId;
        initView();
    }

    @Override
    public String getTitle() {
        return ResourceUtil.getString(R.string.popularity);
    }

    public PridaLixRefreshListView getRecycleView(){
        return mRecyclerView;
    }

    private void initView() {
        mView = View.inflate(getContext(), R.layout.module_bbs_view_topic_detail_popular, null);
        mLoadingLayout = (LoadingLayout) mView.findViewById(R.id.bbs_topic_detail_loadinglayout);
        mRecyclerView = (PridaLixRefreshListView) mView.findViewById(R.id.bbs_topic_detail_listview);
        mRecyclerView.setCanRefresh(false);

        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores rapid repeated taps so one retry sends one request.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // A retry restarts from page 1.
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

        loadData();
        addView(mView);

    }

    @Override
    public void loadData() {
        if (!isManyTimes) {
            isManyTimes = true;
            mAdapter = new BbsTopicDetailAdapter(getContext());
            mRecyclerView.setAdapter(mAdapter);
            getDatas(true);
        }
    }

    /**
     * 请求热度的数据
     */
    public void getDatas(final boolean requestIsRefresh) {

        //判断是否有数据，没有数据的时候显示加载中的页面
        if (!ArrayUtil.hasData(allDatsList)) {
            // The loading view appears only when nothing is held yet, so a load-more keeps the
            // current list visible.
            mLoadingLayout.showLoading();
        }

        int number = 1;
        if (!requestIsRefresh) {
            // Integer division gives the next page: 20 posts held gives 20 / 10 + 1 = 3, and 25
            // held also gives 3.
            number = ArrayUtil.size(allDatsList) / PAGENUMBER + 1;
        }

        // Page number and page size are sent as strings, with the context's class passed as the
        // last argument.
        CommunityApi.getBbsTopicDetailDatas("hottest", topicId, (number + ""), PAGENUMBER + "", new HttpBaseResponseCallback<BbsTopicDetailPostBean>() {
            @Override
            public void onSuccess(BbsTopicDetailPostBean bbsTopicDetailPostBean) {
                mLoadingLayout.showSuccess();
                if (bbsTopicDetailPostBean != null) {
                    if (ArrayUtil.hasData(bbsTopicDetailPostBean.getList())) {
                        if (requestIsRefresh) {
                            // A refresh takes the response's list itself as allDatsList, and later
                            // load-more pages are appended to it.
                            allDatsList = bbsTopicDetailPostBean.getList();
                        } else {
                            allDatsList.addAll(bbsTopicDetailPostBean.getList());
                        }
                        mAdapter.setDatas(allDatsList);
                        mRecyclerView.notifyDataSetChanged();

                        //判断是否还有更多的数据
                        if (ArrayUtil.size(bbsTopicDetailPostBean.getList()) % PAGENUMBER != 0) {
                            // A page whose size is not a multiple of 10 marks the end: 7 posts
                            // gives 7 % 10 = 7, so the no-more footer appears, while a full page
                            // of 10 leaves the footer alone. With 2 or fewer posts in total the
                            // footer is hidden instead.
                            if (ArrayUtil.size(allDatsList) > 2) {
                                mRecyclerView.showNoMoreData();
                                mRecyclerView.setFooterNoDataBac(ResourceUtil.getColor(R.color.white));
                            } else {
                                mRecyclerView.isShowFooter(false);
                            }
                        }

                    } else {
                        if (requestIsRefresh) {
                            // An empty first page shows the no-data view; an empty later page only
                            // ends paging.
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
                    // A null response is handled like an empty page, judged by whether any posts
                    // are already held.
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
            public void onError(String errorMsg, int errorType) {
                ToastUtil.show(errorMsg);
                // The error view replaces the screen only when nothing is held; otherwise the
                // toast alone reports the failure and the list stays.
                if (!ArrayUtil.hasData(allDatsList)) {
                    mLoadingLayout.showNetError();
                } else {
                    mLoadingLayout.showSuccess();
                }
            }
        }, getContext().getClass());
    }

}
