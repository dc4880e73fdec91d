/*
 * Shows the paged post list of one forum section, whose fid and title arrive as intent extras.
 * initData starts page 1; pull-to-refresh and the reload button also request page 1, and scrolling
 * to the bottom asks loadMore for the next page. getDataFromServer switches the loading layout
 * between loading, success, no-data and network-error states, and after each page-1 request it
 * fetches hot topics for the adapter. isRequestingData, set in onBefore and cleared in onAfter,
 * stops requests from overlapping.
 */
package com.tormetec.bbs.activities;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.api.CommunityApi;
import com.telvatia.pelsavel.http.bean.BaseResponse;
import com.telvatia.pelsavel.http.bean.bbs.BbsNewBean;
import com.telvatia.pelsavel.http.bean.bbs.HotTopicBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.tormetec.bbs.adapter.NoviceReadAdapter;
import com.tormetec.bbs.fragment.BbsCommonListTwoFragment;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

import java.util.List;

import okhttp3.Request;

/**
 * 帖子列表一级推荐列表
 */
public class BbsCommonListOneActivity extends PridaLixBaseActivity {
    private LoadingLayout mLoadingLayout;
    private PridalixRefreshView mRefreshView;
    private RecyclerView mRecyclerView;
    private View mViewGotoTop;
    private NoviceReadAdapter mAdapter;
    /**
     * Holds hot topics that arrive while the adapter is null; a later page-1 success with data
     * passes them to the adapter.
     */
    private List<HotTopicBean> hotTopicBeanList;
    /**
     * 话题版块id
     */
    private String fid;

    /**
     * Page size used for both the request and the end-of-data check: a page shorter than 15 means
     * no more pages.
     */
    private int PAGE_SIZE=15;
    private boolean isRequestingData=false;
    public static final String STR_TITLE = "str_title";
    public static final String FID = "fid";


    @Override
    protected int setView() {
        return R.layout.module_bbs_activity_novice_read;
    }

    @Override
    public int statusBarColor() {
        return R.color.white;
    }

    @Override
    protected void initView() {
        setTitleBar();
        mLoadingLayout = findViewById(R.id.loading_layout);
        mRefreshView = findViewById(R.id.refresh_view);
        mRecyclerView = findViewById(R.id.recycler_view);
        mViewGotoTop = findViewById(R.id.v_go_top);
    }

    private void setTitleBar(){
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        showTitleBar();

        if(mTitleBar!=null){
            mTitleBar.setBackImage(getResources().getDrawable(R.drawable.icon_arrow_left_blue));
            mTitleBar.setBackTextVisible(View.VISIBLE);
            mTitleBar.setBackTextColor(ResourceUtil.getColor(R.color.blue_5ba0ff));
            mTitleBar.setTitleText(getIntent().getStringExtra(STR_TITLE));
            mTitleBar.setTitleTextColor(ResourceUtil.getColor(R.color.txt_black_2));
            mTitleBar.setBackgroundColor(ResourceUtil.getColor(R.color.white));
        }
    }

    @Override
    protected void initEvent() {
        // Reloading and refreshing both restart from page 1, which replaces the adapter's list
        // instead of adding to it.
        mLoadingLayout.setReloadingClick(v -> {
            getDataFromServer(1);
        });
        mRefreshView.setOnRefreshListener(()->{
            getDataFromServer(1);
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NoviceReadAdapter(this,getIntent().getStringExtra(STR_TITLE));
        mRecyclerView.setAdapter(mAdapter);
        // Load-more triggers only when no request is running, the adapter has not marked the end,
        // the last item is visible, scrolling has stopped, and the last scroll moved downward.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set in onScrolled from the sign of dy, so an upward drag that ends at the bottom
            // does not load more.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 滑动加载更多
                int lastVisibleItem = manager.findLastVisibleItemPosition();
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();

                // 判断是否滚动到底部，并且是向下滚动
                if (!isRequestingData &&
                        !mAdapter.isLoadingOver() &&
                        totalItemCount == (lastVisibleItem + 1) &&
                        newState == RecyclerView.SCROLL_STATE_IDLE &&
                        isSlidingToLast) {
                    // 加载更多功能的代码
                    loadMore();
                }
                // The back-to-top button shows once the first visible item is no longer position
                // 0.
                mViewGotoTop.setVisibility(manager.findFirstVisibleItemPosition() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                isSlidingToLast = dy > 0;
            }
        });

        //返回顶部操作
        mViewGotoTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecyclerView.smoothScrollToPosition(0);
            }
        });
    }

    @Override
    protected void initData() {
        // A section id is required; without one the activity shows an error toast and closes
        // before making any request.
        fid = getIntent().getStringExtra(FID);
        if (!StringUtil.isEmpty(fid)) {
            getDataFromServer(1);
        } else {
            ToastUtil.show(R.string.data_error);
            finish();
        }
    }

    private void getDataFromServer(int currentPage){
        // The flag only becomes true in onBefore, so this check blocks calls made after a request
        // has started.
        if (isRequestingData)return;
        CommunityApi.getSectionData(currentPage + "", PAGE_SIZE + "", fid, new HttpBaseResponseCallback2<String>() {
            @Override
            public void onBefore(Request request, int id) {
                isRequestingData = true;
                // The full-screen loading state appears only when the list is empty, so a refresh
                // over existing posts keeps them visible.
                if (mAdapter.getItemCount() <= 0){
                    mLoadingLayout.showLoading();
                }
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                mRefreshView.setEnabled(true);
                // A null response or empty data shows the no-data state only when nothing is
                // listed yet; existing items stay as they were.
                if (response != null && !StringUtil.isEmpty(response.data)) {
                    List<BbsNewBean> mValueList  = JSON.parseArray(response.data, BbsNewBean.class);
                    if (currentPage == 1) {
                        if (ArrayUtil.hasData(mValueList)) {
                            mLoadingLayout.showSuccess();
                            mAdapter.setList(mValueList);//刷新数据
                            // Marks the end when the first page is not a multiple of PAGE_SIZE.
                            // For example, 12 items gives 12 % 15 = 12 > 0, so the end is reached.
                            // Exactly 15 gives 0, so loading stays open, and an empty page 2 later
                            // sets the end.
                            mAdapter.setLoadingOver(mValueList.size() % PAGE_SIZE > 0);
                            if (ArrayUtil.hasData(hotTopicBeanList)){
                                mAdapter.setHotTopicBeanList(hotTopicBeanList);
                            }
                        }else{
                            // An empty page 1 keeps any items already shown and only switches to
                            // no-data when the adapter is empty.
                            if (mAdapter.getItemCount() > 0) {
                                mLoadingLayout.showSuccess();
                            }else if (mAdapter.getItemCount() <= 0){
                                mLoadingLayout.showNoData();
                            }
                        }
                    } else{
                        if (ArrayUtil.hasData(mValueList)) {
                            mAdapter.addList(mValueList);
                        }else{
                            // An empty later page is what marks the end after a run of full pages.
                            mAdapter.setLoadingOver(true);//是否加载完成
                        }
                    }
                }else{
                    if (mAdapter.getItemCount() <= 0) {
                        mLoadingLayout.showNoData();
                    }
                }
            }

            @Override
            public void onError(String msg, int id) {
                ToastUtil.show(msg);
                // A network error replaces the screen only when there is nothing to show;
                // otherwise the toast alone reports it.
                if (mAdapter.getItemCount() <= 0) {
                    mLoadingLayout.showNetError();
                }
            }

            @Override
            public void onAfter(int id) {
                // Cleared here rather than in onSuccess or onError, so the flag resets whatever
                // the outcome.
                isRequestingData = false;
                mRefreshView.completeRefresh();
                // Hot topics are reloaded only after a page-1 request, whether or not that request
                // succeeded.
                if (currentPage == 1) getHotTopicList();
            }
        }, BbsCommonListTwoFragment.class);
    }

    private void getHotTopicList(){
        // Asks for page 1 with 10 hot topics for the same section. An empty or missing result
        // leaves the current topics unchanged.
        CommunityApi.getHotTopicData("1", "10", fid, new HttpBaseResponseCallback<List<HotTopicBean>>() {
            @Override
            public void onSuccess(List<HotTopicBean> hotTopicBeans) {
                if (ArrayUtil.hasData(hotTopicBeans)){
                    if (mAdapter != null){
                        mAdapter.setHotTopicBeanList(hotTopicBeans);
                    }else{
                        hotTopicBeanList = hotTopicBeans;
                    }
                }
            }

            @Override
            public void onError(String msg, int id) {
                ToastUtil.show(msg);
            }
        }, BbsCommonListTwoFragment.class);
    }

    /**
     * 加载更多
     */
    private void loadMore(){
        if (isRequestingData)return;
        // The next page number comes from how many items are already loaded. For example, 30 items
        // gives 30 / 15 + 1 = 3. A remainder, as with 20 items (20 % 15 = 5), means the last page
        // was short, so the list is marked finished and no request is made.
        int futureDataItemCount = mAdapter.getmValueListSize();
        int page = futureDataItemCount / PAGE_SIZE + 1;
        if (futureDataItemCount % PAGE_SIZE > 0) {
            mAdapter.setLoadingOver(true);//是否加载完成
            return;
        }
        getDataFromServer(page);
    }

    @Override
    public String getTCEventString() {
        // Event label made of a fixed prefix and the section title from the intent; a missing
        // title adds the text "null".
        return "社区-版块列表页-"+getIntent().getStringExtra(STR_TITLE);
    }
}
