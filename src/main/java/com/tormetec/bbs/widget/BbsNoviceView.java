/*
 * Shows the novice section as a paged list of posts, first filled from a local cache or built-in
 * defaults and then refreshed from the network. The layout has no loading view, so loading, empty
 * and error states go to the adapter through setLoadState using the string markers. Unlike the
 * master list, iniDatas reseeds from the cache and builds a new adapter each time it runs, passing
 * the config's forum list and a listener that triggers a refresh. getData expects iniDatas to have
 * set both datas and the adapter first. Block filtering and loadedCount work as in the master
 * list: filtering shrinks the list but never the count.
 */
package com.tormetec.bbs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.api.CommunityApi;
import com.telvatia.pelsavel.http.bean.bbs.BbsBlockTid;
import com.telvatia.pelsavel.http.bean.bbs.BbsNewBean;
import com.telvatia.pelsavel.http.bean.home.community.BbsHomeConfigBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.utils.LoginUtils;
import com.telvatia.module.core.views.AbstractTitleRelativeLayout;
import com.tormetec.bbs.adapter.BbsCommunityNoviceAdapter;
import com.tormetec.bbs.manager.BbsDefaultDataManager;
import com.tormetec.bbs.manager.BbsSearchHistoryManager;
import com.pridalix.widget.refresh.RefreshRecyclerView;

import java.util.Iterator;
import java.util.List;

/**
 * 社区 -  新手百科
 */
public class BbsNoviceView extends AbstractTitleRelativeLayout {

    private BbsHomeConfigBean datas;
    private final int PAGENUMBER = 10;                //每次加载的数据条数
    private boolean isMore = false;
    private boolean canLoadMore = true;
    private RefreshRecyclerView mRecyclerView;
    private BbsCommunityNoviceAdapter bbsCommunityNoviceAdapter;
    private boolean isLoadDataLoading;                //加载更多执行中
    public final static String LOAD = "load";  //正在加载
    private final static String NODATA = "nodata";  //无数据
    public final static String ERRO = "erro";  //加载失败

    private List<BbsNewBean> allDatsList; // 所有数据
    private List<BbsBlockTid> bbsBlockTidList;
    /**
     * If 10 posts arrive and 2 are blocked, the list holds 8 while this stays 10, so the next
     * load-more asks for page 2.
     */
    private int loadedCount; // 已请求到的数据条数（过滤前）

    /**
     * Layout-inflation constructors leave datas null, so the title falls back to bbs_novice and
     * loadData shows nothing until setDatas supplies a config.
     */
    public BbsNoviceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initevent();
    }

    public BbsNoviceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initevent();
    }

    public BbsNoviceView(Context context, BbsHomeConfigBean datas) {
        super(context);
        this.datas = datas;
        initView();
        initevent();
    }

    @Override
    public String getTitle() {
        return getTitleName();
    }

    /**
     * Uses the config name when it is non-empty, otherwise the bbs_novice string.
     */
    private String getTitleName() {
        if (datas != null) {
            if (!StringUtil.isEmpty(datas.getName())) {
                return datas.getName();
            } else {
                return getContext().getString(R.string.bbs_novice);
            }
        } else {
            return getContext().getString(R.string.bbs_novice);
        }
    }

    private void initView() {
        View rootView = View.inflate(getContext(), R.layout.module_bbs_layout_novice, null);

        mRecyclerView = (RefreshRecyclerView) rootView.findViewById(R.id.rf_recycler_view);

        addView(rootView);
    }

    /**
     * Pull-to-refresh and load-more both go through getData, with page 1 for refresh and the
     * count-based page for load-more.
     */
    private void initevent() {
        mRecyclerView.setCallback(new RefreshRecyclerView.Callback() {

            @Override
            public void onTopRefresh() {
                getData(true);
            }

            @Override
            public void onLoadMore() {
                getData(false);
            }

            @Override
            public boolean canLoadMore() {
                // Paging is offered only while the fetched count is a multiple of the page size; a
                // short final page stops it.
                return loadedCount % PAGENUMBER == 0 && canLoadMore;
            }

            @Override
            public boolean isLoading() {
                return isLoadDataLoading;
            }
        });
    }

    /**
     * Runs its body once; later calls do nothing because isMore stays true.
     */
    @Override
    public void loadData() {
        if (!isMore) {
            TCEvent.postEvent("社区-", "新手百科-点击");
            isMore = true;
            iniDatas();
        }
    }

    /**
     * Each call discards appended pages and starts again from the cache, or from the defaults when
     * the cache is empty.
     */
    private void iniDatas() {
        allDatsList = BbsSearchHistoryManager.getCommunityPostList("bbs_home_post_cache_novice");
        if (!ArrayUtil.hasData(allDatsList)) {
            allDatsList = BbsDefaultDataManager.getBBSNoviceCategory();
        }
        loadedCount = ArrayUtil.size(allDatsList);
        if (this.datas != null) {
            // A new adapter is built on every call, with the config's forum list and a listener
            // whose load() runs a page-1 refresh.
            bbsCommunityNoviceAdapter = new BbsCommunityNoviceAdapter(getContext(), this.datas.getForumList(), new BbsCommunityNoviceAdapter.LoadNoviceListener() {
                @Override
                public void load() {
                    getData(true);
                }
            });
            mRecyclerView.setAdapter(bbsCommunityNoviceAdapter);
            // The seeded posts are bound before the request so that the list is not empty while
            // page 1 loads.
            bbsCommunityNoviceAdapter.setDatas(allDatsList);

            getData(true);
            // Only logged-in users fetch the block list, so guests see unfiltered posts.
            if (LoginUtils.isLogin(getContext())) {
                getBlockList();
            }
        }
    }

    /**
     * Removes every post whose tid matches, duplicates included, and redraws only when something
     * changed; loadedCount is not touched.
     */
    public void handleBlockTid(String blockTid) {
        if (StringUtil.isEmpty(blockTid) || !ArrayUtil.hasData(allDatsList)) {
            return;
        }
        boolean isUpdate = false;
        for (Iterator<BbsNewBean> iterator = allDatsList.iterator(); iterator.hasNext(); ) {
            BbsNewBean bbsItemBean = iterator.next();
            if (blockTid.equals(bbsItemBean.tid)) {
                iterator.remove();
                isUpdate = true;
            }
        }

        if (isUpdate) {
            bbsCommunityNoviceAdapter.setDatas(allDatsList);
            mRecyclerView.notifyDataSetChanged();
        }
    }

    /**
     * Compares each blocked tid with each post and removes matches through the iterator, so the
     * list can shrink during the loop without a ConcurrentModificationException.
     */
    private void handleRemoveBlockBbs() {
        if (!ArrayUtil.hasData(bbsBlockTidList) || !ArrayUtil.hasData(allDatsList)) {
            return;
        }
        boolean isUpdate = false;
        for (BbsBlockTid bbsBlockTid : bbsBlockTidList) {
            for (Iterator<BbsNewBean> iterator = allDatsList.iterator(); iterator.hasNext(); ) {
                BbsNewBean bbsNewBean = iterator.next();
                if (bbsBlockTid.tid.equals(bbsNewBean.tid)) {
                    iterator.remove();
                    isUpdate = true;
                }
            }
        }

        if (isUpdate) {
            bbsCommunityNoviceAdapter.setDatas(allDatsList);
            mRecyclerView.notifyDataSetChanged();
        }
    }

    public void getBlockList() {
        CommunityApi.getBlockDetailList(new HttpBaseResponseCallback<List<BbsBlockTid>>() {
            @Override
            public void onSuccess(List<BbsBlockTid> bbsBlockTids) {
                // Stored so that handleRemoveBlockBbs can filter pages that arrive later as well.
                bbsBlockTidList = bbsBlockTids;
                handleRemoveBlockBbs();
            }

            // On failure the current list stays unfiltered.
            @Override
            public void onError(String msg, int code) {
            }
        }, getContext().getClass());
    }

    /**
     * Refresh asks for page 1; load-more asks for fetched count / 10 + 1, e.g. 30 items gives page 4.
     */
    private void getData(final boolean isRefresh) {
        // The adapter's loading placeholder is used only when there are no posts to show.
        if (!ArrayUtil.hasData(allDatsList)) {
            bbsCommunityNoviceAdapter.setLoadState(LOAD);
        }
        int pageNumber = 1;
        if (!isRefresh) {
            pageNumber = loadedCount / PAGENUMBER + 1;
        }
        String page = pageNumber + "";
        String numberpage = PAGENUMBER + "";
        // Requires the config to list a forum even though the novice request sends no fid.
        if (ArrayUtil.hasData(datas.getForumList())) {
            isLoadDataLoading = true;
            // Reset here so that an earlier end-of-list result does not block a new request.
            canLoadMore = true;
            CommunityApi.getNoviceDatas(page, numberpage,  new HttpBaseResponseCallback<List<BbsNewBean>>() {
                @Override
                public void onSuccess(List<BbsNewBean> datas) {
                    isLoadDataLoading = false;
                    if (datas != null) {
                        if (ArrayUtil.hasData(datas)) {
                            // A refresh replaces the list and overwrites the cache, while
                            // load-more appends the page and grows loadedCount.
                            if (isRefresh) {
                                allDatsList = datas;
                                loadedCount = datas.size();
                                BbsSearchHistoryManager.putCommunityPostList(datas, "bbs_home_post_cache_novice");
                            } else {
                                allDatsList.addAll(datas);
                                loadedCount += datas.size();
                            }
                            bbsCommunityNoviceAdapter.setDatas(allDatsList);
                        } else {
                            // An empty page gives NODATA only when nothing is shown; otherwise it
                            // marks the end of paging.
                            if (!ArrayUtil.hasData(allDatsList)) {
                                bbsCommunityNoviceAdapter.setLoadState(NODATA);
                            } else {
                                canLoadMore = false;
                                bbsCommunityNoviceAdapter.setDatas(allDatsList);
                            }
                        }
                        handleRemoveBlockBbs();
                    } else {
                        if (!ArrayUtil.hasData(allDatsList)) {
                            bbsCommunityNoviceAdapter.setLoadState(NODATA);
                        } else {
                            canLoadMore = false;
                            bbsCommunityNoviceAdapter.setDatas(allDatsList);
                        }
                    }
                    // A single redraw follows every success branch, including the empty and null
                    // responses.
                    mRecyclerView.notifyDataSetChanged();
                }

                @Override
                public void onError(String msg, int error_code) {
                    isLoadDataLoading = false;
                    // A failed refresh re-binds the current list and shows ERRO only when it is
                    // empty; a failed load-more only reports the error to the recycler.
                    if (isRefresh) {
                        bbsCommunityNoviceAdapter.setDatas(allDatsList);
                        if (!ArrayUtil.hasData(allDatsList)) {
                            bbsCommunityNoviceAdapter.setLoadState(ERRO);
                        }
                        mRecyclerView.notifyDataSetChanged();
                    }
                    mRecyclerView.showError();
                }
            }, getContext().getClass());
        } else {
            // With no forum configured, the adapter shows its no-data placeholder and no request
            // is made.
            bbsCommunityNoviceAdapter.setLoadState(NODATA);
            mRecyclerView.notifyDataSetChanged();
        }
    }

    /**
     * Stores the config and, once loadData has run, rebuilds the adapter and reloads from the
     * cache and then page 1.
     */
    public void setDatas(BbsHomeConfigBean datas) {
        this.datas = datas;
        TCEvent.postEvent("社区-", "新手百科");
        if (isMore) {
            iniDatas();
        }
    }
}
