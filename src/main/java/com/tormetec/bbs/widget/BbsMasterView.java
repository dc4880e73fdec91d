/*
 * Shows a paged list of posts for one forum inside a titled layout. The list is first filled from
 * a local cache or built-in defaults, then refreshed from the network. loadData runs its body only
 * once, because isMore guards it. It seeds allDatsList, creates the adapter, and calls iniDatas,
 * which fetches page 1 and, for logged-in users, the block list. getData, handleBlockTid and
 * handleRemoveBlockBbs all share allDatsList: fetches replace or extend it, and block filtering
 * removes entries from it. Only fetches change loadedCount, so the paging math follows what the
 * server returned rather than what is displayed.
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
import com.tormetec.bbs.adapter.BbsCommunityMasterAdapter;
import com.tormetec.bbs.manager.BbsDefaultDataManager;
import com.tormetec.bbs.manager.BbsSearchHistoryManager;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.RefreshRecyclerView;

import java.util.Iterator;
import java.util.List;

public class BbsMasterView extends AbstractTitleRelativeLayout {

    /**
     * Config whose name becomes the title and whose first forum's fid picks the section to fetch;
     * while it is null, iniDatas does nothing and getData shows the no-data state.
     */
    private BbsHomeConfigBean datas;
    private final int PAGENUMBER = 10;                  //每次加载的数据条数
    /**
     * Set by the first loadData; setDatas checks it to decide whether a new config should trigger
     * a reload right away.
     */
    private boolean isMore = false;
    /**
     * Reset to true when each request starts and cleared when a request returns no posts while
     * some are already shown, which ends paging.
     */
    private boolean canLoadMore = true;
    private LoadingLayout mLoadingLayout;              //加载信息显示
    private RefreshRecyclerView mRecyclerView;
    private BbsCommunityMasterAdapter bbsCommunityMasterAdapter;
    /**
     * True while a section request is in flight; the recycler reads it through isLoading.
     */
    private boolean isLoadDataLoading;

    private List<BbsNewBean> allDatsList; // 所有数据
    /**
     * Kept apart from allDatsList.size() because filtering shrinks the list: if 10 posts arrive
     * and 1 is blocked, the list holds 9 but the count stays 10, so load-more stays enabled and
     * asks for page 2.
     */
    private int loadedCount; // posts received before block filtering
    /**
     * Kept after the request returns so that every later page can be filtered again by
     * handleRemoveBlockBbs.
     */
    private List<BbsBlockTid> bbsBlockTidList;

    /**
     * Layout-inflation constructors leave datas null, so the title falls back to the resource
     * string and nothing loads until setDatas supplies a config.
     */
    public BbsMasterView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initView();
        initevent();
    }

    public BbsMasterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initevent();
    }

    public BbsMasterView(Context context, BbsHomeConfigBean datas) {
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
     * Uses the config name when it is non-empty, otherwise the bbs_master string.
     */
    private String getTitleName() {
        if (datas != null) {
            if (!StringUtil.isEmpty(datas.getName())) {
                return datas.getName();
            } else {
                return getContext().getString(R.string.bbs_master);
            }
        } else {
            return getContext().getString(R.string.bbs_master);
        }
    }

    private void initView() {
        // Inflated without a parent and then added as this layout's single child.
        View rootView = View.inflate(getContext(), R.layout.module_bbs_layout_master, null);

        mLoadingLayout = (LoadingLayout) rootView.findViewById(R.id.loading_layout);
        mRecyclerView = (RefreshRecyclerView) rootView.findViewById(R.id.rf_recycler_view);

        addView(rootView);
    }

    /**
     * Both the reload button and pull-to-refresh go through getData(true); only the bottom
     * load-more uses getData(false).
     */
    private void initevent() {
        mLoadingLayout.setReloadingClick(new OnClickListener() {
            @Override
            public void onClick(View view) {
                getData(true);
            }
        });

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
                // Load-more is offered only while the received count is a multiple of the page size,
                // so a short last page (e.g. 23 items) stops paging. An empty list gives 0 % 10 ==
                // 0, so the flag alone decides then.
                return loadedCount % PAGENUMBER == 0 && canLoadMore;
            }

            @Override
            public boolean isLoading() {
                return isLoadDataLoading;
            }
        });
    }

    @Override
    public void loadData() {
        if (!isMore) {
            TCEvent.postEvent("社区-", "达人推荐-点击");
            isMore = true;
            // Reads the posts saved under this key by the last successful refresh, so the list can
            // show something before the network answers.
            allDatsList = BbsSearchHistoryManager.getCommunityPostList("bbs_home_post_cache_master");
            if (!ArrayUtil.hasData(allDatsList)) {
                allDatsList = BbsDefaultDataManager.getBBSMasterCategory();
            }
            loadedCount = ArrayUtil.size(allDatsList);

            // The adapter is built here once; the getData callbacks build it only if it is still
            // missing.
            if (bbsCommunityMasterAdapter == null) {
                bbsCommunityMasterAdapter = new BbsCommunityMasterAdapter(getContext(), allDatsList);
                mRecyclerView.setAdapter(bbsCommunityMasterAdapter);
            }

            iniDatas();
        }
    }

    /**
     * The page-1 fetch and the block-list fetch run independently. Each of them ends in
     * handleRemoveBlockBbs, so blocked posts are removed whichever response arrives last.
     */
    private void iniDatas() {
        if (this.datas != null) {
            getData(true);
            if (LoginUtils.isLogin(getContext())) {
                getBlockList();
            }
        }
    }

    /**
     * Removes every post whose tid matches, duplicates included, and redraws only if something was
     * removed. loadedCount is left alone so that page numbers stay aligned with the server.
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
            bbsCommunityMasterAdapter.setDatas(allDatsList);
            mRecyclerView.notifyDataSetChanged();
        }
    }

    /**
     * Checks each blocked tid against each post. Removal goes through the iterator so that the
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
            bbsCommunityMasterAdapter.setDatas(allDatsList);
            mRecyclerView.notifyDataSetChanged();
        }
    }

    public void getBlockList() {
        CommunityApi.getBlockDetailList(new HttpBaseResponseCallback<List<BbsBlockTid>>() {
            @Override
            public void onSuccess(List<BbsBlockTid> bbsBlockTids) {
                bbsBlockTidList = bbsBlockTids;
                handleRemoveBlockBbs();
            }

            // On failure the list stays unfiltered until a later getBlockList call succeeds.
            @Override
            public void onError(String msg, int code) {
            }
        }, getContext().getClass());
    }

    /**
     * isRefresh true reloads page 1 and replaces the list; false appends the next page. Page
     * number comes from the received count: 20 items with page size 10 requests page 3.
     */
    private void getData(final boolean isRefresh) {
        // The full-screen loading state appears only when nothing is on screen, so cached posts
        // stay visible while a refresh runs.
        if (!ArrayUtil.hasData(allDatsList)) {
            mLoadingLayout.showLoading();
        }
        int pageNumber = 1;
        if (!isRefresh) {
            pageNumber = loadedCount / PAGENUMBER + 1;
        }
        String page = pageNumber + "";
        String numberpage = PAGENUMBER + "";
        // A request needs a config with at least one forum, and only the first forum's fid is
        // sent.
        if (datas != null && ArrayUtil.hasData(datas.getForumList())) {
            isLoadDataLoading = true;
            // Reset here so that an earlier end-of-list result does not block a fresh refresh.
            canLoadMore = true;
            CommunityApi.getSectionList2(page, numberpage, datas.getForumList().get(0).getFid(), "", new HttpBaseResponseCallback<List<BbsNewBean>>() {
                @Override
                public void onSuccess(List<BbsNewBean> datas) {
                    mLoadingLayout.showSuccess();
                    isLoadDataLoading = false;
                    if (datas != null) {
                        if (ArrayUtil.hasData(datas)) {
                            if (bbsCommunityMasterAdapter == null) {
                                bbsCommunityMasterAdapter = new BbsCommunityMasterAdapter(getContext(), datas);
                                mRecyclerView.setAdapter(bbsCommunityMasterAdapter);
                            }
                            if (isRefresh) {
                                // A refresh replaces the list and overwrites the cache; load-more
                                // appends the page and adds its size to loadedCount.
                                allDatsList = datas;
                                loadedCount = datas.size();
                                BbsSearchHistoryManager.putCommunityPostList(datas, "bbs_home_post_cache_master");
                            } else {
                                allDatsList.addAll(datas);
                                loadedCount += datas.size();
                            }
                            bbsCommunityMasterAdapter.setDatas(allDatsList);
                            mRecyclerView.notifyDataSetChanged();
                        } else {
                            // An empty page shows no-data only if nothing is displayed; otherwise
                            // it marks the end of the list.
                            if (!ArrayUtil.hasData(allDatsList)) {
                                mLoadingLayout.showNoData();
                            } else {
                                canLoadMore = false;
                                bbsCommunityMasterAdapter.setDatas(allDatsList);
                            }
                        }
                        // Runs again because a newly fetched page may contain blocked tids.
                        handleRemoveBlockBbs();
                    } else {
                        if (!ArrayUtil.hasData(allDatsList)) {
                            mLoadingLayout.showNoData();
                        } else {
                            canLoadMore = false;
                            bbsCommunityMasterAdapter.setDatas(allDatsList);
                        }
                    }
                }

                @Override
                public void onError(String msg, int error_code) {
                    isLoadDataLoading = false;
                    // A failed refresh keeps showing the cached or default posts in the success
                    // state and shows the network error only when there is nothing to show. A
                    // failed load-more leaves the layout untouched.
                    if (isRefresh) {
                        if (bbsCommunityMasterAdapter == null) {
                            bbsCommunityMasterAdapter = new BbsCommunityMasterAdapter(getContext(), allDatsList);
                            mRecyclerView.setAdapter(bbsCommunityMasterAdapter);
                        }
                        mRecyclerView.notifyDataSetChanged();
                        if (!ArrayUtil.hasData(allDatsList)) {
                            mLoadingLayout.showNetError();
                        } else {
                            mLoadingLayout.showSuccess();
                        }
                    }
                    // The recycler is told of the failure for both refresh and load-more.
                    mRecyclerView.showError();
                }
            }, getContext().getClass());
        } else {
            mLoadingLayout.showNoData();
        }
    }

    /**
     * Before loadData has run this only stores the config; afterwards it re-runs iniDatas, which
     * fetches page 1 again and replaces the list.
     */
    public void setDatas(BbsHomeConfigBean datas) {
        this.datas = datas;
        TCEvent.postEvent("社区-", "达人推荐");
        if (isMore) {
            iniDatas();
        }
    }
}
