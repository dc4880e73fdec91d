/*
 * Shows a paged list of recommended goods from FindApi.getChoicenessCatDataByAll in a
 * RecyclerView, wrapped in a LoadingLayout and a SwipeRefreshLayout. Requests take one of three
 * paths: getDataFromServer loads the first page and drives the LoadingLayout states, refreshData
 * reloads the first page on a pull, and loadingMore appends the next page when the list is
 * scrolled to its end. Each path shares currentPage, isLoading, isEnd and resultList. Every
 * callback sets isLoading in onBefore and clears it in onAfter, and the scroll listener checks it
 * to keep to one load at a time.
 */
package com.telvatia.pelsavel.find.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.FindApi;
import com.telvatia.pelsavel.http.bean.find.ChoicenessCatGoodsBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.ui.adapter.home.find.BestSelectAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.android.NetworkUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.pridalix.widget.LoadingLayout;

import java.util.List;

import okhttp3.Request;

/**
 * 最新推荐
 */
public class BestSelectAllFragment extends Fragment {

    /**
     * Inflated in onCreateView before initView runs, because initView looks up every child view
     * inside it.
     */
    private View rootView;
    private LoadingLayout mLoadingLayout;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private BestSelectAdapter mAdapter;
    /**
     * The 1-based page last requested by a scroll load; loadingMore increments it before asking,
     * and refreshData sets it back to 1.
     */
    private int currentPage = 1;
    /**
     * Read by the scroll listener so that a scroll load starts only when no other request of this
     * fragment has set it.
     */
    private boolean isLoading = false;//一次只能加载一组数据
    /**
     * Set once a load-more reply brings no items, which stops further scroll loads and is passed
     * to the adapter; only refreshData clears it.
     */
    private boolean isEnd = false;//数据加载完成

    /**
     * Replaced by first-page replies and grown in place by loadingMore, so the adapter is handed
     * the same growing list each time.
     */
    private List<ChoicenessCatGoodsBean.ListResultBean> resultList;//数据

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_best_select_general, container, false);
        initView();

        //是否立即加载数据
        boolean isLoad = getArguments().getBoolean("isLoad");
        if (isLoad) {
            getDataFromServer();
        } else {
            mLoadingLayout.showLoading();
        }

        return rootView;
    }

    private void initView() {
        mLoadingLayout = rootView.findViewById(R.id.loading_layout);
        //刷新控件
        refreshLayout = rootView.findViewById(R.id.fragment_best_select_general_refresh_layout);
        recyclerView = rootView.findViewById(R.id.fragment_best_select_general_list);

        // The reload click reruns the full first load, which switches the layout back to loading
        // in onBefore.
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新联网，刷新数据
                getDataFromServer();
            }
        });
        //设置刷新控件的颜色
        refreshLayout.setColorSchemeResources(R.color.txt_blue);

        //设置刷新监听事件
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新服务器数据
                refreshData();
            }
        });

        //设置RecyclerView布局管理器 布局框架
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //滚动加载监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                //获取布局管理器
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //计算最后一个可见项索引
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                //获取条目总数
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();

                //当空闲达到最低点  加再次判断是否进行加载更多 SCROLL_STATE_IDLE是移动器处于静止状态,仅在静止的时候加载
                if (!isLoading && totalItemCount == (lastVisibleItem + 1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!isEnd) {//不是最后一页就加载更多
                        loadingMore();
                    }
                }
            }
        });


        mAdapter = new BestSelectAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
    }

    private void getDataFromServer() {
        // When offline, the user gets a toast and the error layout, and no request is sent.
        boolean isNet = NetworkUtil.isNetworkAvailable();
        if (isNet) {
            //联网请求第一页
            FindApi.getChoicenessCatDataByAll("1", "15", new HttpBaseResponseCallback<ChoicenessCatGoodsBean>() {
                @Override
                public void onBefore(Request request, int id) {
                    isLoading = true;
                    mLoadingLayout.showLoading();
                }

                @Override
                public void onAfter(int id) {
                    isLoading = false;
                }

                @Override
                public void onSuccess(ChoicenessCatGoodsBean response) {
                    // A null reply or an empty list shows the no-data layout and leaves resultList
                    // as it was.
                    if (response != null && ArrayUtil.hasData(response.getListResult())) {
                        //成功,布局出现
                        mLoadingLayout.showSuccess();
                        //获取数据
                        resultList = response.getListResult();
                        //刷新数据 isEnd数据是否全部加载完成
                        mAdapter.refresh(resultList, isEnd);
                    } else {
                        mLoadingLayout.showNoData();
                    }
                }

                @Override
                public void onError(String error, int id) {
                    //出现网络错误布局
                    mLoadingLayout.showNetError();
                }
            }, BestSelectAllFragment.class);
        } else {
            ToastUtils.showToast(getActivity(), R.string.net_error);
            //出现网络错误布局
            mLoadingLayout.showNetError();
        }
    }

    /**
     * 刷新数据，刷新后 第一页
     */
    private void refreshData() {
        boolean isNet = NetworkUtil.isNetworkAvailable();
        if (isNet) {
            //联网请求第一页
            FindApi.getChoicenessCatDataByAll("1", "15", new HttpBaseResponseCallback<ChoicenessCatGoodsBean>() {
                @Override
                public void onBefore(Request request, int id) {
                    isLoading = true;
                }

                @Override
                public void onAfter(int id) {
                    isLoading = false;
                    //刷新数据停止
                    refreshLayout.setRefreshing(false);
                }

                @Override
                public void onSuccess(ChoicenessCatGoodsBean response) {
                    // A null reply keeps the old list, page and end flag.
                    if (response == null) {
                        return;
                    }
                    //重置数据
                    currentPage = 1;
                    isEnd = false;
                    //获取数据
                    resultList = response.getListResult();
                    //刷新数据 isEnd数据是否全部加载完成
                    mAdapter.refresh(resultList, isEnd);
                }

                @Override
                public void onError(String error, int id) {
                    // A failed refresh only shows the message, so the current list stays.
                    ToastUtil.show(error);
                }
            }, BestSelectAllFragment.class);
        } else {
            // With no request sent, no callback will stop the spinner, so it is stopped here.
            refreshLayout.setRefreshing(false);
            ToastUtils.showToast(getActivity(), R.string.net_error);
        }
    }

    /**
     * 加载下一页数据
     */
    private void loadingMore() {
        boolean isNet = NetworkUtil.isNetworkAvailable();
        if (isNet) {
            //联网请求下一页
            currentPage++;
            // A pull refresh resets currentPage, so a reply for a page asked before it is dropped.
            final int page = currentPage;
            FindApi.getChoicenessCatDataByAll(currentPage + "", "15", new HttpBaseResponseCallback<ChoicenessCatGoodsBean>() {
                @Override
                public void onBefore(Request request, int id) {
                    isLoading = true;
                }

                @Override
                public void onAfter(int id) {
                    isLoading = false;
                }

                @Override
                public void onSuccess(ChoicenessCatGoodsBean response) {
                    if (page != currentPage) {
                        return;
                    }
                    //获取数据
                    if (response != null) {
                        List<ChoicenessCatGoodsBean.ListResultBean> listResult = response.getListResult();
                        // A non-empty page is appended; an empty list or a null reply marks the
                        // end, and the adapter is still refreshed so it can show that state.
                        if (ArrayUtil.hasData(listResult)){
                            resultList.addAll(listResult);
                            //刷新数据
                            mAdapter.refresh(resultList, isEnd);
                        }else {// 没有更多
                            isEnd = true;
                            mAdapter.refresh(resultList, isEnd);
                        }
                    } else {//没有更多
                        isEnd = true;
                        //刷新数据
                        mAdapter.refresh(resultList, isEnd);
                    }

                }

                @Override
                public void onError(String error, int id) {
                    //页数 恢复上一页
                    if (page == currentPage) {
                        currentPage--;
                    }
                }
            }, BestSelectAllFragment.class);
        } else {
            ToastUtils.showToast(getActivity(), R.string.net_error);
        }
    }


}
