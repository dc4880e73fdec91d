/*
 * Shows one forum section's posts in a two-column staggered grid, fetched 16 per page using the
 * fid and type arguments. Page 1 loads at creation for type "hottest". For other types it loads on
 * the first onResume or loadingData call, guarded by isSecondLoad. Refresh and reload request page
 * 1 again, and the list view's load-more callback requests mCurrentPage + 1. Requests can overlap:
 * each page-1 request bumps mPageOneSeq, and a callback whose captured seq no longer matches drops
 * its result. Posts from responses with data collect in arrayAllList, which handleRemoveBlockBbs
 * filters against the block list fetched on every resume before passing it to the adapter.
 */
package com.tormetec.bbs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.tormetec.bbs.adapter.BbsCommunityPostAdapter;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridaLixRefreshListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BbsCommonListTwoPictrueFragment extends BaseFragment_2 {

    public static final String FID = "fid";
    public static final String TYPE = "type";
    public static final String TITLE = "title";
    public static final String ISLOAD = "isLoad";

    /**
     * Page size sent with every section request.
     */
    private final int PAGE_SIZE = 16;
    private BbsCommunityPostAdapter mAdapter;
    private View mViewGotoTop;

    private LoadingLayout mLoadingLayout;
    private PridaLixRefreshListView mRefreshListView;
    private ImageView mIvAddPost;

    /**
     * Set once page 1 has been requested. It stops loadingData from repeating the first load, and
     * getDataFromServer then skips the full-screen loading view.
     */
    private boolean isSecondLoad = false;
    /**
     * Received posts minus blocked ones. Page 1 clears and refills it in place, and later pages
     * append to it.
     */
    List<BbsNewBean> arrayAllList = new ArrayList<>();
    private String fid;
    private String type;
    private String title;
    private List<BbsBlockTid> bbsBlockTidList;
    /**
     * Last page that returned posts. It is 0 before any data, so loadMore would then request page
     * 1.
     */
    private int mCurrentPage = 0;
    /**
     * Generation counter that each page-1 request increments. Every callback compares it with the
     * value captured when its request was sent.
     */
    private int mPageOneSeq = 0;

    @Override
    public View onCreateView2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_bbs_fragment_general_picture, null);
        setContentView(view);
        initView();
        initEvent();
        Bundle bundle = getArguments();
        fid = bundle.getString(FID);
        type = bundle.getString(TYPE);
        title = bundle.getString(TITLE);
        // The hottest tab loads at once. Other types wait for onResume or loadingData.
        if ("hottest".equals(type)){
            getDataFromServer(1);
            isSecondLoad = true;
        }
        return view;
    }

    /**
     * Requests page 1 at most once per fragment instance. The flag is set right after sending,
     * before any response arrives.
     */
    public void loadingData() {
        if (!isSecondLoad) {
            getDataFromServer(1);
            isSecondLoad = true;
        }
    }

    private void initView() {
        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        mRefreshListView = (PridaLixRefreshListView) findViewById(R.id.pridalix_refresh_view);
        mIvAddPost = (ImageView) findViewById(R.id.bbs_iv_add_post);
        mViewGotoTop = findViewById(R.id.v_go_top);
    }

    private void initEvent() {
        mLoadingLayout.setReloadingClick(view -> {
            getDataFromServer(1);
        });
        mRefreshListView.setRefreshListener(new PridaLixRefreshListView.RefreshListListener() {
            @Override
            public void refresh() {
                getDataFromServer(1);
            }

            @Override
            public void loadMoer() {
                loadMore();
            }
        });
        // Two vertical columns whose item heights can differ, so visible positions are reported
        // per column.
        mRefreshListView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new BbsCommunityPostAdapter(getContext());
        mRefreshListView.setAdapter(mAdapter);
        mViewGotoTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRefreshListView.getRecyclerView().smoothScrollToPosition(0);
            }
        });
        mRefreshListView.setOnRecyclerViewScrollListenrer(new PridaLixRefreshListView.OnRecyclerViewScrollListenrer() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                int[] first = layoutManager.findFirstVisibleItemPositions(new int[layoutManager.getSpanCount()]);//得到布局管理器中每一列第一个可以看到的Item索引数组

                // Only the first column is checked. The go-top button hides when that column's
                // first visible item is item 0.
                if (first[0] == 0) {
                    mViewGotoTop.setVisibility(View.GONE);
                } else {
                    mViewGotoTop.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });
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
    }


    @Override
    public void onResume() {
        super.onResume();
        // The block list is refreshed on each resume and applied to the current posts when it
        // arrives.
        getBlockList();
        // The pager resumes only the page on screen, so the first page loads when it is shown.
        loadingData();
    }

    /**
     * Drops every post whose tid is blocked, then resets the adapter and refreshes the list view.
     * With no block list or no posts, nothing changes.
     */
    private void handleRemoveBlockBbs() {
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
            mAdapter.setDatas(arrayAllList);
            mRefreshListView.notifyDataSetChanged();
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
        // Refresh, reload and load-more can overlap. Responses to requests started before the
        // latest first-page request are dropped.
        if (StringUtil.isEmpty(fid) || StringUtil.isEmpty(type)) {
            return;
        }
        // Example: a refresh sends page 1 with seq 3, and a later load-more of page 2 also
        // captures 3. If another refresh raises the counter to 4, both earlier responses are
        // ignored.
        if (currentPage == 1) {
            mPageOneSeq++;
        }
        final int seq = mPageOneSeq;
        // After the first load, requests run without the full-screen loading view.
        if (!isSecondLoad) {
            mLoadingLayout.showLoading();
        }
        CommunityApi.getSectionList(currentPage + "", PAGE_SIZE + "", fid, type, new HttpBaseResponseCallback2<String>() {

            @Override
            public void onAfter(int requestCode) {
                mRefreshListView.compeletRefresh();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The refresh indicator stops before the seq check, so a stale response still ends
                // the spinner.
                mRefreshListView.compeletRefresh();
                if (seq != mPageOneSeq) {
                    return;
                }
                if (response != null && !StringUtil.isEmpty(response.data)) {
                    List<BbsNewBean> tempList = JSON.parseArray(response.data, BbsNewBean.class);
                    if (currentPage == 1) {
                        if (ArrayUtil.hasData(tempList)) {
                            mLoadingLayout.showSuccess();
                            // A fresh page 1 resets paging to 1 and replaces arrayAllList's
                            // contents in place.
                            mCurrentPage = 1;
                            arrayAllList.clear();
                            arrayAllList.addAll(tempList);
                            mAdapter.setDatas(tempList);
                        } else {
                            // An empty page 1 keeps the current items. The no-data view shows only
                            // when the adapter is empty.
                            if (mAdapter.getItemCount() > 0) {
                                mLoadingLayout.showSuccess();
                            } else if (mAdapter.getItemCount() <= 0) {
                                mLoadingLayout.showNoData();
                            }
                        }
                    } else {
                        if (ArrayUtil.hasData(tempList)) {
                            // mCurrentPage advances only when the page had posts, so an empty page
                            // is requested again on the next load-more.
                            mCurrentPage = currentPage;
                            arrayAllList.addAll(tempList);
                            mAdapter.setDatas(arrayAllList);
                        }
                    }
                    // Filtering runs after every response with data, and the list view is then
                    // notified of the change.
                    handleRemoveBlockBbs();
                    mRefreshListView.notifyDataSetChanged();
                } else {
                    if (mAdapter.getItemCount() <= 0) {
                        mLoadingLayout.showNoData();
                    }

                }
            }

            @Override
            public void onError(String error, int errorCode) {
                // The error toast shows even for a stale request. The net-error view shows only
                // for the current generation, and only when nothing is listed.
                ToastUtil.show(error);
                mRefreshListView.compeletRefresh();
                if (seq != mPageOneSeq) {
                    return;
                }
                if (mAdapter.getItemCount() <= 0) {
                    mLoadingLayout.showNetError();
                }
            }
        }, BbsCommonListTwoPictrueFragment.class);
    }


    private void loadMore() {
        // The page number follows the last page that returned posts, whatever was filtered out.
        int i = mCurrentPage + 1;
        getDataFromServer(i);
    }
}
