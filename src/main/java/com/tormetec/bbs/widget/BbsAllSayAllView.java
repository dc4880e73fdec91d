/*
 * Shows the latest community posts in a two-column staggered list with paging, a cached first
 * page, blocked-post filtering and a back-to-top button. loadData runs once: it shows cached or
 * default posts, then refreshes page 1 from the server. Scrolling to the end while moving down
 * fetches the next page until a short or empty page sets the no-data flag. When logged in, the
 * block list is fetched at construction and applied to the posts held, and each successful page is
 * filtered against it. allDatsList, loadedCount, isLoading and isShowNoData are shared between the
 * scroll listener and the request callbacks.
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
 * @des 最新帖子
 */
public class BbsAllSayAllView extends AbstractTitleRelativeLayout {
    /**
     * Page size sent to the server, and the divisor for page numbers and for the end-of-data
     * check.
     */
    private final int PAGENUMBER = 10;
    private LoadingLayout mLoadingLayout;
    private RecyclerView mRecyclerView;
    private LinearLayout mLoadingView;
    private View mToTopView;
    private BbsCommunityPostAdapter bbsCommunityPostAdapter;
    /**
     * Set once a short or empty page arrives; the bottom-scroll handler then shows the no-data
     * footer instead of requesting.
     */
    private boolean isShowNoData = false;
    /**
     * Guards loadData so the cache load and first request happen only once per view.
     */
    private boolean isMore=false;
    /**
     * True while a page request is in flight, so bottom scrolling does not start a second one;
     * both callbacks clear it.
     */
    private boolean isLoading = false;
    /**
     * Posts currently displayed after blocked ones are removed; a refresh replaces it and paging
     * appends to it.
     */
    private List<BbsNewBean> allDatsList;
    /**
     * Number of posts received from the server, counted before blocked posts are removed.
     */
    private int loadedCount = 0;
    /**
     * Blocked thread ids; null until getBlockList succeeds.
     */
    private List<BbsBlockTid> bbsBlockTidList;//屏蔽的帖子

    @Override
    public String getTitle() {
        return getContext().getString(R.string.bbs_all_post);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public BbsAllSayAllView(Context context) {
        this(context, null);
    }

    public BbsAllSayAllView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BbsAllSayAllView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        intData();
    }

    /**
     * 删除指定的屏蔽帖子
     */
    public void handleBlockTid(String tid) {
        // Removes every post with the given tid, not just the first, and refreshes the adapter
        // only when something was removed; loadedCount is left unchanged so paging still follows
        // the server count.
        if (!StringUtil.isEmpty(tid) && ArrayUtil.hasData(allDatsList)) {
            Iterator<BbsNewBean> it = allDatsList.iterator();
            boolean removed = false;
            while (it.hasNext()) {
                if (tid.equals(it.next().tid)) {
                    it.remove();
                    removed = true;
                }
            }
            if (removed) {
                bbsCommunityPostAdapter.setDatas(allDatsList);
            }
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        View view = View.inflate(getContext(), R.layout.module_bbs_layout_allsay_choice, null);
        mLoadingLayout = view.findViewById(R.id.bbs_hot_loadinglayout);
        mRecyclerView = view.findViewById(R.id.ry_bbs_community_sayall_chioce);
        mLoadingView = view.findViewById(R.id.community_layout_loading);
        mToTopView = view.findViewById(R.id.v_go_top);

        // Reload from the error or empty state requests page 1 again.
        mLoadingLayout.setReloadingClick(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getDatas(true,null);
            }
        });
        mToTopView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecyclerView.scrollToPosition(0);
                mToTopView.setVisibility(View.GONE);
            }
        });

        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener(){
            boolean isSlidingToLast=false;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                // Only the idle state is acted on, so these checks run when scrolling stops rather
                // than on every frame.
                if(newState==RecyclerView.SCROLL_STATE_IDLE){
                   int[]   firstPositions = manager.findFirstVisibleItemPositions(new int[manager.getSpanCount()]);
                    // The first span's first visible position decides the back-to-top button,
                    // which is hidden when it is 0.
                    if(firstPositions[0]==0){//第一个位置隐藏
                        mToTopView.setVisibility(View.GONE);
                    }else{
                        mToTopView.setVisibility(View.VISIBLE);
                    }

                    int[]  lastPositions = manager.findLastVisibleItemPositions(new int[manager.getSpanCount()]);
                    // 获取最后一个可见的itemPosition
                    int lastItemPosition = getMaxElem(lastPositions);
                    // 获取整个recyclerView上所有的条目数
                    int itemCount = manager.getItemCount();
                    // 判断是否滚动到底部
                    if (lastItemPosition == itemCount -1 && isSlidingToLast) {
                        if(isShowNoData){
                            mLoadingView.setVisibility(GONE);//加载中也隐藏
                            bbsCommunityPostAdapter.setIsNodata(true);
                        }else{
                            mLoadingView.setVisibility(VISIBLE);//加载中显示
                            // The footer shows even while a request runs, but only one request
                            // starts.
                            if(!isLoading){
                                getDatas(false,null);
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // isSlidingToLast keeps the sign of the latest scroll step: true for dy > 0, false
                // for 0 or negative.
                if (dy > 0) {
                    //大于0表示正在向上滑动
                    isSlidingToLast = true;
                } else {
                    //小于等于0表示停止或向下滑动
                    isSlidingToLast = false;
                }
            }
        });
        addView(view);
    }

    /**
     * 初始化数据
     */
    private void intData() {
        // Two vertical columns, and the decoration adds 30 px to the left of each item.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(30));
        bbsCommunityPostAdapter = new BbsCommunityPostAdapter(getContext());
        mRecyclerView.setAdapter(bbsCommunityPostAdapter);
        // 获取屏蔽列表
        if (LoginUtils.isLogin(getContext())) {
            getBlockList();
        }
    }

    /**
     * 获取屏蔽列表
     */
    public void getBlockList() {
        HttpBaseResponseCallback<List<BbsBlockTid>> callback = new HttpBaseResponseCallback<List<BbsBlockTid>>() {

            @Override
            public void onSuccess(List<BbsBlockTid> data) {
                // Applied at once to posts already held; later pages are filtered in getDatas.
                bbsBlockTidList = data;
                // 刷新新发布列表
                handleRemoveBlockBbs();
            }

            // Errors are ignored, which leaves any earlier block list in place.
            @Override
            public void onError(String msg, int code) {

            }
        };

        CommunityApi.getBlockDetailList(callback, getContext().getClass());
    }

    /**
     * 删除屏蔽贴子
     */
    private void handleRemoveBlockBbs() {
        // Does nothing unless both lists have data; each blocked tid is compared with every post.
        if (ArrayUtil.hasData(bbsBlockTidList) && ArrayUtil.hasData(allDatsList)) {
            for (BbsBlockTid bbsBlockTid : bbsBlockTidList) {
                Iterator<BbsNewBean> it = allDatsList.iterator();
                while (it.hasNext()) {
                    BbsNewBean newBean = it.next();
                    if (bbsBlockTid.tid.equals(newBean.tid)) {
                        it.remove();
                    }
                }
            }

            // The adapter is refreshed whenever both lists have data, even if nothing was removed.
            bbsCommunityPostAdapter.setDatas(allDatsList);
        }
    }

    @Override
    public void loadData() {
        if(!isMore){
            isMore=true;
            // The cached first page shows straight away, falling back to built-in defaults when
            // the cache is empty.
            allDatsList= BbsSearchHistoryManager.getCommunityPostList("bbs_home_post_cache_all");
            if(!ArrayUtil.hasData(allDatsList)){
                allDatsList = BbsDefaultDataManager.getBBSAllCategory();
            }
            // loadedCount starts from the cached or default count; the refresh that follows resets
            // it only if page 1 returns posts.
            loadedCount = ArrayUtil.size(allDatsList);
            bbsCommunityPostAdapter.setDatas(allDatsList);
            getDatas(true,null);
        }
    }
    /**
     * 获取网络所有数据
     */
    public void getDatas(final boolean isRefresh, final BbsAllSayView.RefreshCallback callback) {
        // The full-screen loading state is shown only when nothing is displayed yet; otherwise the
        // list stays visible.
        if(!ArrayUtil.hasData(allDatsList)){
            mLoadingLayout.showLoading();
        }
        // Next page is computed from the received count, e.g. 20 items gives page 20 / 10 + 1 = 3.
        // Removing blocked posts does not change this count.
        final int pager = isRefresh ? 1 : loadedCount / PAGENUMBER + 1;
        // Each request clears the no-data flag and footer, and the response sets it again if the
        // end is reached.
        isShowNoData = false;
        isLoading=true;
        bbsCommunityPostAdapter.setIsNodata(false);
        CommunityApi.getCommunityHomePost("latest", pager, PAGENUMBER, new HttpBaseResponseCallback<List<BbsNewBean>>() {
            @Override
            public void onSuccess(List<BbsNewBean> data) {
                mLoadingLayout.showSuccess();//成功关闭动画
                mLoadingView.setVisibility(View.GONE);//隐藏底部加载提示
                isLoading=false;
                if (ArrayUtil.hasData(data)) {
                    if (isRefresh) {
                        // A refresh replaces the list with page 1 and caches only that page, under
                        // the same key loadData reads.
                        allDatsList = data;
                        loadedCount = ArrayUtil.size(data);
                        //进行缓存
                        BbsSearchHistoryManager.putCommunityPostList(data,"bbs_home_post_cache_all");
                    } else {
                        allDatsList.addAll(data);
                        // Received counts add up across pages, e.g. 10 + 7 = 17 gives next page 17
                        // / 10 + 1 = 2 and marks no-data since 17 % 10 is 7.
                        loadedCount += ArrayUtil.size(data);
                    }
                    // A received count that is not a multiple of 10 means a short page, so there is no more
                    // data. An exact multiple can still be the end; then the next request returns
                    // empty and the else branch marks no-data.
                    if (loadedCount % PAGENUMBER != 0) {//如果正整除则还有数据
                        isShowNoData = true;
                    }
                    // The adapter first gets the unfiltered list, then handleRemoveBlockBbs
                    // filters it and sets it again when a block list exists.
                    bbsCommunityPostAdapter.setDatas(allDatsList);
                    handleRemoveBlockBbs();
                } else {
                    // An empty response with nothing displayed shows the empty page; with posts
                    // displayed it only ends paging.
                    if (!ArrayUtil.hasData(allDatsList)) {//第一次获取数据为空状态
                        mLoadingLayout.showNoData();
                    } else {
                        isShowNoData = true;//到这边可以设置为无数据状态
                    }
                }

                // The callback is completed on success and on error, so the caller learns that the
                // request ended either way.
                if(callback!=null){
                    callback.complete();
                }
            }

            @Override
            public void onError(String msg, int code) {
                mLoadingView.setVisibility(View.GONE);//隐藏底部加载提示
                isLoading=false;
                // A failed next-page load leaves the layout state as it is; only a failed refresh
                // shows the network error page when nothing is displayed, or closes the loading
                // animation otherwise.
                if (isRefresh) {
                    if (!ArrayUtil.hasData(allDatsList)) {//第一次获取数据为空状态
                        mLoadingLayout.showNetError();
                    } else {
                        mLoadingLayout.showSuccess();//成功关闭动画
                    }
                }
                if(callback!=null){
                    callback.complete();
                }
            }
        }, getContext().getClass());
    }

    /**
     * Adds only a left offset of the given size to each item; the other sides keep the values
     * RecyclerView passes in.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space; // 只设置左边的间距
        }
    }

    /**
     * 获取到最大值
     */
    private int getMaxElem(int[] elements) {
        int result = Integer.MIN_VALUE;
        for (int element : elements) {
            if (element > result) result = element;
        }
        return result;
    }
}
