/*
 * Shows one forum section's posts in a vertical list, fetched 15 per page from
 * CommunityApi.getSectionList using the fid and type passed as fragment arguments. Page 1 loads at
 * view creation when the isLoad argument is set, or later through loadingData. Pull-to-refresh and
 * the reload button request page 1 again, and a downward scroll that stops on the last item calls
 * loadMore for the next page. Posts from responses with data collect in arrayAllList.
 * handleRemoveBlockBbs drops any post whose tid is in the block list fetched on each onResume,
 * then hands the rest to the adapter. getDataFromServer skips any call made while isRequestingData
 * is set, which runs from onBefore until onAfter.
 */
package com.tormetec.bbs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.api.CommunityApi;
import com.telvatia.pelsavel.http.bean.BaseResponse;
import com.telvatia.pelsavel.http.bean.bbs.BbsBlockTid;
import com.telvatia.pelsavel.http.bean.bbs.BbsNewBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.BaseFragment_2;
import com.telvatia.module.core.router.Router;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.utils.LoginUtils;
import com.tormetec.bbs.activities.post.BbsPostActivity;
import com.tormetec.bbs.adapter.QuestionAdapter;
import com.tormetec.bbs.model.eventbean.HotTopicEventBean;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BbsCommonListTwoFragment extends BaseFragment_2 {

    /**
     * Argument keys read in onCreateView2. A request needs both fid and type, and isLoad asks for
     * page 1 right away.
     */
    public static final String FID = "fid";
    public static final String TYPE = "type";
    public static final String TITLE = "title";
    public static final String ISLOAD = "isLoad";

    /**
     * Page size sent to the server. A page shorter than this marks the end of the section.
     */
    private final int PAGE_SIZE = 15;
    private RecyclerView mRecyclerView;
    private QuestionAdapter mAdapter;
    private View mViewGotoTop;

    /**
     * True while a section request is in flight. getDataFromServer, loadingData and the scroll
     * listener all check it before loading.
     */
    private boolean isRequestingData = false;
    /**
     * Set when page 1 is requested at creation or when any response with data arrives. After that,
     * loadingData does nothing, so the list is not loaded a second time.
     */
    private boolean isLoadingFinish = false;
    private LoadingLayout mLoadingLayout;
    private PridalixRefreshView mRefreshLayout;
    private ImageView mIvAddPost;
    /**
     * Posts kept after block filtering. Page 1 replaces this list with the parsed one, and later
     * pages append to it.
     */
    List<BbsNewBean> arrayAllList = new ArrayList<>();
    /**
     * Number of posts received from the server so far, before block filtering.
     */
    private int mLoadedCount = 0;
    private String fid;
    private String type;
    private String title;
    /**
     * Blocked post ids from the last getBlockList response. Null until that response arrives.
     */
    private List<BbsBlockTid> bbsBlockTidList;

    @Override
    public View onCreateView2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_bbs_fragment_general, null);
        setContentView(view);
        initView();
        Bundle bundle = getArguments();
        fid = bundle.getString(FID);
        type = bundle.getString(TYPE);
        title = bundle.getString(TITLE);
        // Runs after the arguments are read because the adapter is built with title and the post
        // button sends fid.
        initEvent();
        if (bundle.getBoolean(ISLOAD)){
            //只加载一次，这里预防会调2次
            isLoadingFinish = true;
            getDataFromServer(1);
        }
        return view;
    }

    /**
     * Delivered on the main thread through EventBus, which openEventBus turns on. It needs the
     * adapter that initEvent creates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setHotTopicData(HotTopicEventBean bean) {
        mAdapter.setHotTopicBeanList(bean.hotTopicList);
    }

    /**
     * Loads page 1 only if no first load has been started or received and no request is in flight.
     */
    public void loadingData() {
        if (!isLoadingFinish) {
            if (!isRequestingData) {
                getDataFromServer(1);
            }
        }
    }

    private void initView() {
        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        mRefreshLayout = (PridalixRefreshView) findViewById(R.id.pridalix_refresh_view);
        mRecyclerView = (RecyclerView) findViewById(R.id.fragment_bbs_general_list);
        mIvAddPost = (ImageView) findViewById(R.id.bbs_iv_add_post);
        mViewGotoTop = findViewById(R.id.v_go_top);
    }

    private void initEvent() {
        mLoadingLayout.setReloadingClick(view -> {
            getDataFromServer(1);
        });
        // Pull-to-refresh stays off until the first successful response turns it on.
        mRefreshLayout.setEnabled(false);
        mRefreshLayout.setOnRefreshListener(() -> getDataFromServer(1));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new QuestionAdapter(getActivity(), title);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Records whether the last scroll moved toward the end of the list, so an idle stop at
            // the bottom after scrolling up does not load more.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //判断RecyclerView的状态 是空闲时，同时，是最后一个可见的ITEM时才加载
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = manager.findLastVisibleItemPosition();
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                // Example: with 15 items and last visible position 14, the check is 15 == 14 + 1.
                // An idle stop there after a downward scroll loads more, unless a request is
                // running or the adapter reports the list is complete.
                if (!isRequestingData && !mAdapter.isLoadingOver() && totalItemCount == (lastVisibleItem + 1) && newState == RecyclerView.SCROLL_STATE_IDLE && isSlidingToLast) {
                    loadMore();
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                //第一条不可见时显示回到顶部按钮
                if (firstVisibleItemPosition > 0) {
                    mViewGotoTop.setVisibility(View.VISIBLE);
                } else {
                    mViewGotoTop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                //dy>0 表示向下滑动 否者向上
                isSlidingToLast = dy > 0;
            }
        });
        // A fast second tap is ignored. A logged-in user opens the post editor with this section's
        // fid, and anyone else is sent to login.
        mIvAddPost.setOnClickListener(view -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            if (LoginUtils.isLogin(getContext())) {
                TCEvent.postEvent("社区-", "版块列表页-发帖");
                getContext().startActivity(new Intent(getContext(),
                        BbsPostActivity.class).putExtra(
                        "key_string_module_id", fid));
            } else {
                Router.goLogin(getContext());
            }
        });
        mViewGotoTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRecyclerView.smoothScrollToPosition(0);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The block list is fetched again on every resume, so a changed list is applied to the
        // posts already shown.
        getBlockList();
    }

    /**
     * Removes every post whose tid matches a blocked tid, checking each block entry against the
     * whole list, then resets the adapter to the filtered list. When ArrayUtil.hasData is false
     * for either list, the adapter keeps what it shows.
     */
    public void handleRemoveBlockBbs() {
        if (ArrayUtil.hasData(bbsBlockTidList) && ArrayUtil.hasData(arrayAllList)) {
            for (BbsBlockTid bbsBlockTid : bbsBlockTidList) {
                Iterator<BbsNewBean> iterator = arrayAllList.iterator();
                while (iterator.hasNext()) {
                    BbsNewBean next = iterator.next();
                    if (bbsBlockTid.tid.equals(next.tid)) {
                        iterator.remove();
                    }
                }
            }
            mAdapter.setList(arrayAllList);
        }
    }

    public void getBlockList() {
        CommunityApi.getBlockDetailList(new HttpBaseResponseCallback<List<BbsBlockTid>>() {
            @Override
            public void onSuccess(List<BbsBlockTid> bbsBlockTids) {
                bbsBlockTidList = bbsBlockTids;
                handleRemoveBlockBbs();
            }

            @Override
            public void onError(String error, int errorCode) {

            }
        }, BbsCommonListTwoPictrueFragment.class);
    }

    private void getDataFromServer(int currentPage) {
        // Returns without a request when fid or type is empty or another request is still running.
        // A refresh made during load-more is dropped, not queued.
        if (StringUtil.isEmpty(fid) || StringUtil.isEmpty(type) || isRequestingData) {
            return;
        }
        CommunityApi.getSectionList(currentPage + "", PAGE_SIZE + "", fid, type, new HttpBaseResponseCallback2<String>() {
            @Override
            public void onBefore(Request request, int requestCode) {
                isRequestingData = true;
                // The full-screen loading view appears only when nothing is listed yet. Otherwise
                // the current items stay visible.
                if (mAdapter.getItemCount() <= 0) {
                    mLoadingLayout.showLoading();
                }
            }

            @Override
            public void onAfter(int requestCode) {
                // Clears the in-flight flag and stops the refresh spinner when the request ends.
                isRequestingData = false;
                mRefreshLayout.completeRefresh();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                mRefreshLayout.setEnabled(true);
                if (response != null && !StringUtil.isEmpty(response.data)) {
                    // Any non-empty body marks the first load done, even one for a later page, so
                    // loadingData will not fetch page 1 again.
                    isLoadingFinish = true;
                    List<BbsNewBean> tempList = JSON.parseArray(response.data, BbsNewBean.class);
                    if (currentPage == 1) {
                        if (ArrayUtil.hasData(tempList)) {
                            arrayAllList = tempList;
                            // mLoadedCount counts posts as received, so posts removed by block
                            // filtering do not shift the page numbers loadMore computes.
                            mLoadedCount = tempList.size();
                            mLoadingLayout.showSuccess();
                            mAdapter.setList(tempList);
                            // A short first page marks the end. For example, 12 items gives 12 %
                            // 15 = 12 > 0, so load-more stops. Exactly 15 gives 0 and leaves
                            // load-more open.
                            mAdapter.setLoadingOver(tempList.size() % PAGE_SIZE > 0);
                        } else {
                            // An empty first page keeps whatever is listed. The no-data view shows
                            // only when the adapter is empty.
                            if (mAdapter.getItemCount() > 0) {
                                mLoadingLayout.showSuccess();
                            } else if (mAdapter.getItemCount() <= 0) {
                                mLoadingLayout.showNoData();
                            }
                        }
                    } else {
                        if (ArrayUtil.hasData(tempList)) {
                            arrayAllList.addAll(tempList);
                            mLoadedCount += tempList.size();
                            mAdapter.addList(tempList);
                        } else {
                            // An empty later page means the section has no more posts.
                            mAdapter.setLoadingOver(true);
                        }
                    }
                    // Filters blocked posts after each page. When the block list has data, the
                    // adapter's contents are replaced with the filtered list.
                    handleRemoveBlockBbs();
                } else {
                    //没有返回数据，保留原有数据
                    if (mAdapter.getItemCount() <= 0) {
                        mLoadingLayout.showNoData();
                    }
                }
            }

            @Override
            public void onError(String error, int errorCode) {
                // The error message is always shown. The net-error view with its reload button
                // appears only when nothing is listed.
                ToastUtil.show(error);
                if (mAdapter.getItemCount() <= 0) {
                    mLoadingLayout.showNetError();
                }
            }
        }, BbsCommonListTwoFragment.class);
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    private void loadMore() {
        if (isRequestingData) {
            return;
        }
        // The next page number comes from the count of posts received before filtering. For
        // example, 30 items gives 30 / 15 + 1 = page 3.
        int page = mLoadedCount / PAGE_SIZE + 1;
        // A count that is not a multiple of the page size means the last page was short. For
        // example, 20 items gives 20 % 15 = 5, so the list is marked complete and page 2 is not
        // requested.
        if (mLoadedCount % PAGE_SIZE > 0) {
            mAdapter.setLoadingOver(true);
            return;
        }
        getDataFromServer(page);
    }
}
