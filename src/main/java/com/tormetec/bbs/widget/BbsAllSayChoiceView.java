/*
 * Shows the featured ("digest") community posts in a two-column staggered grid, ten per page. On
 * creation it fills the grid from the cached post list, or from built-in defaults, then requests
 * page 1. If the user is logged in it also fetches a list of blocked post ids and strips matching
 * posts. Scrolling down to the last item while no request is running asks for the next page. That
 * page number comes from the shown posts plus removedCount, so every removal path must increment
 * that counter. A short or empty page sets isShowNoData, and the scroll listener then shows the
 * end-of-list state instead of loading.
 */
package com.tormetec.bbs.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.api.CommunityApi;
import com.telvatia.pelsavel.http.bean.bbs.BbsBlockTid;
import com.telvatia.pelsavel.http.bean.bbs.BbsNewBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.utils.LoginUtils;
import com.telvatia.module.core.views.AbstractTitleRelativeLayout;
import com.tormetec.bbs.adapter.BbsCommunityPostAdapter;
import com.tormetec.bbs.manager.BbsDefaultDataManager;
import com.tormetec.bbs.manager.BbsSearchHistoryManager;
import com.pridalix.widget.LoadingLayout;

import java.util.Iterator;
import java.util.List;

/**
 * 主社区-社区-首页-精华帖
 */
public class BbsAllSayChoiceView extends AbstractTitleRelativeLayout {

    private RecyclerView mRecyclerView;
    private BbsCommunityPostAdapter bbsCommunityPostAdapter;
    private LoadingLayout mLoadingLayout;
    /**
     * Page size sent with every request. It is also the divisor used both to pick the next page
     * and to decide whether the last page was full.
     */
    private final int PAGENUMBER = 10;
    private LinearLayout mLoadingView;
    /**
     * Set once a page comes back short or empty. While it is true, reaching the bottom shows the
     * no-data footer instead of requesting more. It is cleared at the start of each getDatas.
     */
    private boolean isShowNoData = false;
    private List<BbsNewBean> allDatsList;
    private List<BbsBlockTid> bbsBlockTidList;
    /**
     * True from the start of a request until its success or error callback runs. It stops the
     * scroll listener from firing a second load-more while one is in flight.
     */
    private boolean isLoading = false;
    /**
     * Posts removed from the loaded pages since the last refresh, counted back in for paging.
     */
    private int removedCount = 0;

    private View mToTopView;

    /**
     * Removes every loaded post whose tid equals the given one; an empty tid does nothing. Each
     * removal increments removedCount so paging still lands on the next unloaded page. The adapter
     * is only refreshed when at least one post was removed.
     */
    public void handleBlockTid(String tid) {
        if (StringUtil.isEmpty(tid)) {
            return;
        }
        boolean isNeedRemove = false;
        if (ArrayUtil.hasData(allDatsList)) {
            // An Iterator is used so items can be removed during the loop without a
            // ConcurrentModificationException.
            Iterator<BbsNewBean> iterator = allDatsList.iterator();
            while (iterator.hasNext()) {
                BbsNewBean bean = iterator.next();
                if (tid.equals(bean.tid)) {
                    iterator.remove();
                    removedCount++;
                    isNeedRemove = true;
                }
            }
            if (isNeedRemove) {
                bbsCommunityPostAdapter.setDatas(allDatsList);
            }
        }
    }

    public BbsAllSayChoiceView(Context context) {
        this(context, null);
    }

    public BbsAllSayChoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView must run first, because intData sets the layout manager and adapter on the
     * RecyclerView that initView looks up.
     */
    public BbsAllSayChoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        intData();
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.choiceness);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.module_bbs_layout_allsay_choice, null);
        mLoadingLayout = (LoadingLayout) view.findViewById(R.id.bbs_hot_loadinglayout);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.ry_bbs_community_sayall_chioce);
        mLoadingView = (LinearLayout) view.findViewById(R.id.community_layout_loading);
        mToTopView = view.findViewById(R.id.v_go_top);
        // Retrying from the error or empty state reloads from page 1.
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDatas(true, null);
            }
        });

        mToTopView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecyclerView.scrollToPosition(0);
                mToTopView.setVisibility(View.GONE);
            }
        });

        //监听滚动的状态
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            // Direction of the last scroll delta. Load-more only fires when the list came to rest
            // after moving down, not after being dragged upward.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // The cast relies on the StaggeredGridLayoutManager installed in intData.
                StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int[] positions = new int[manager.getSpanCount()];
                    int[] firstpositions = manager.findFirstVisibleItemPositions(positions);

                    // Only the first span's first visible position is checked. When it is 0 the
                    // grid is at the top and the to-top button is hidden.
                    if (firstpositions[0] == 0) {
                        mToTopView.setVisibility(View.GONE);
                    } else {
                        mToTopView.setVisibility(View.VISIBLE);
                    }

                    //获取最后一个可见的itemPosition
                    positions = manager.findLastVisibleItemPositions(positions);
                    // Spans end at different positions, so the largest one is the real last
                    // visible item. For example, spans ending at 18 and 19 with 20 items give 19,
                    // which equals itemCount - 1, so the bottom is reached.
                    int lastItemPosition = getMaxElem(positions);
                    // 判断是否滚动到底部，并且是向下滚动
                    if (lastItemPosition == (manager.getItemCount() - 1) && isSlidingToLast) {
                        //加载更多功能的代码
                        if (isShowNoData) {
                            mLoadingView.setVisibility(View.GONE);
                            bbsCommunityPostAdapter.setIsNodata(true);
                        } else {
                            // The footer stays visible until the request callback hides it.
                            // isLoading prevents a duplicate request if the user keeps stopping at
                            // the bottom.
                            mLoadingView.setVisibility(View.VISIBLE);
                            if (!isLoading) {
                                getDatas(false, null);
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    //大于0表示，正在向下滚动
                    isSlidingToLast = true;
                } else {
                    //小于等于0 表示停止或向上滚动
                    isSlidingToLast = false;
                }
            }
        });

        this.addView(view);
    }

    /**
     * Returns the largest entry, or Integer.MIN_VALUE for an empty array, which never matches a
     * last-item index.
     */
    private int getMaxElem(int[] arr) {
        int size = arr.length;
        int maxVal = Integer.MIN_VALUE;
        for (int i = 0; i < size; i++) {
            if (arr[i] > maxVal)
                maxVal = arr[i];
        }
        return maxVal;
    }
    private void intData() {
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // SpacesItemDecoration only sets a left offset of 30 px per item.
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(30));
        bbsCommunityPostAdapter = new BbsCommunityPostAdapter(getContext());
        mRecyclerView.setAdapter(bbsCommunityPostAdapter);
        bbsCommunityPostAdapter.setIsChoice(true);

        // Cached posts from the last successful refresh are shown at once. Built-in default data
        // is used when the cache is empty, so the grid has content while page 1 loads.
        allDatsList = BbsSearchHistoryManager.getCommunityPostList("bbs_home_post_cache_des");
        if (!ArrayUtil.hasData(allDatsList)) {
            allDatsList = BbsDefaultDataManager.getBBSDigestCategory();
        }
        bbsCommunityPostAdapter.setDatas(allDatsList);
        getDatas(true, null);
        // Blocked posts are only fetched for logged-in users. Otherwise bbsBlockTidList stays null
        // and handleRemoveBlockBbs does nothing.
        if (LoginUtils.isLogin(getContext())) {
            getBlockList();
        }
    }

    public void getBlockList() {
        // Errors are ignored, which leaves any earlier block list in place.
        CommunityApi.getBlockDetailList(new HttpBaseResponseCallback<List<BbsBlockTid>>() {
            @Override
            public void onSuccess(List<BbsBlockTid> bbsBlockTids) {
                bbsBlockTidList = bbsBlockTids;
                handleRemoveBlockBbs();
            }

            @Override
            public void onError(String error, int code) {

            }
        }, getContext().getClass());
    }

    /**
     * Strips every loaded post whose tid appears in the block list, counting each removal in
     * removedCount. It runs again after every successful page, because a new page may contain
     * blocked posts too. Nothing happens until both lists have data.
     */
    private void handleRemoveBlockBbs() {
        if (ArrayUtil.hasData(bbsBlockTidList) && ArrayUtil.hasData(allDatsList)) {
            for (BbsBlockTid bbsBlockTid : bbsBlockTidList) {
                Iterator<BbsNewBean> iterator = allDatsList.iterator();
                while (iterator.hasNext()) {
                    BbsNewBean bean = iterator.next();
                    if (bbsBlockTid.tid.equals(bean.tid)) {
                        iterator.remove();
                        removedCount++;
                    }
                }
            }
            bbsCommunityPostAdapter.setDatas(allDatsList);
        }
    }

    /**
     * Loads page 1 when isRefresh is true, otherwise the next page. The callback, which may be
     * null, is told when the request ends either way, so a pull-to-refresh spinner can stop.
     */
    public void getDatas(final boolean isRefresh, final BbsAllSayView.RefreshCallback callback) {
        // The full-screen loading state only appears when there is nothing to show; otherwise
        // cached or default posts stay visible.
        if (!ArrayUtil.hasData(allDatsList)) {
            mLoadingLayout.showLoading();
        }
        int currentPage;
        if (isRefresh) {
            currentPage = 1;
        } else {
            // The next page is found from the item count. For example, 20 items gives 20 / 10 + 1
            // = page 3. Removed posts are counted back in, so a page already loaded is not
            // requested again.
            currentPage = (ArrayUtil.size(allDatsList) + removedCount) / PAGENUMBER + 1;
        }
        bbsCommunityPostAdapter.setIsNodata(false);
        isShowNoData = false;
        isLoading = true;
        CommunityApi.getCommunityHomePost("digest", currentPage, PAGENUMBER, new HttpBaseResponseCallback<List<BbsNewBean>>() {
            @Override
            public void onSuccess(List<BbsNewBean> lists) {
                mLoadingLayout.showSuccess();
                mLoadingView.setVisibility(View.GONE);
                isLoading = false;
                if (ArrayUtil.hasData(lists)) {
                    if (isRefresh) {
                        // A refresh replaces the list and resets removedCount, because the earlier
                        // removals belonged to the replaced pages. The fresh page also becomes the
                        // new cache.
                        allDatsList = lists;
                        removedCount = 0;
                        BbsSearchHistoryManager.putCommunityPostList(lists, "bbs_home_post_cache_des");
                    } else {
                        allDatsList.addAll(lists);
                    }
                    // A page shorter than PAGENUMBER ends the list. For example, 10 earlier posts
                    // plus 7 new ones with nothing removed give 17 % 10 = 7, so isShowNoData is
                    // set. An exactly full total keeps paging on, and a later empty page ends it
                    // below. removedCount keeps this check consistent with earlier removals.
                    if ((ArrayUtil.size(allDatsList) + removedCount) % PAGENUMBER != 0) {
                        isShowNoData = true;
                    }
                    bbsCommunityPostAdapter.setDatas(allDatsList);
                    // Block filtering is applied again so blocked posts in the new page are
                    // removed as well.
                    handleRemoveBlockBbs();
                } else {
                    // An empty page shows the no-data screen only if nothing is loaded at all;
                    // otherwise it just marks the end of the list.
                    if (!ArrayUtil.hasData(allDatsList)) {
                        mLoadingLayout.showNoData();
                    } else {
                        isShowNoData = true;
                    }
                }
                if (callback != null) {
                    callback.complete();
                }
            }

            @Override
            public void onError(String error, int code) {
                mLoadingView.setVisibility(View.GONE);
                isLoading = false;
                // Only a refresh changes the page state: with nothing loaded the network error
                // screen appears, otherwise the existing posts stay visible. A failed load-more
                // only hides the footer. Because isLoading is cleared, the next scroll to the
                // bottom retries the same page.
                if (isRefresh) {
                    if (!ArrayUtil.hasData(allDatsList)) {
                        mLoadingLayout.showNetError();
                    } else {
                        mLoadingLayout.showSuccess();
                    }
                }
                if (callback != null) {
                    callback.complete();
                }
            }
        }, getContext().getClass());
    }

    /**
     * Gives every item the same left inset; the other sides stay at zero.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
        }
    }
}
