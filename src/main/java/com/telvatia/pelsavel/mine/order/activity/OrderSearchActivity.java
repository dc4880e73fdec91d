/*
 * Searches the user's orders by a keyword taken from the intent and lists the results page by
 * page, with pull-to-refresh and load-more when the user scrolls to the end. search(page) drives
 * every update: page 1 replaces arrayList, later pages append to it, and an attached footer view
 * marks that more pages exist. The scroll listener and the request callbacks share isLoading,
 * visibleLastIndex and the footer state. Orders carry countdown timers, so these are cancelled
 * before each search and on destroy. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy, and any EventBean reloads page 1.
 */
package com.telvatia.pelsavel.mine.order.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.OrderParcelApi;
import com.telvatia.pelsavel.http.bean.order.OrderBean;
import com.telvatia.pelsavel.http.bean.order.OrderPkgListBean;
import com.telvatia.pelsavel.http.callback.HttpCallback;
import com.telvatia.pelsavel.mine.order.adapter.AdapterOrder;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.NetworkUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.bean.EventBean;
import com.telvatia.module.core.utils.LoginUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description : 订单搜索页
 */
public class OrderSearchActivity extends BaseSwipeBackActivity {

    /**
     * Intent keys. SEARCH_KEYWORD is required, and IS_SEARCH_ORDER defaults to false and is passed
     * on to the search API.
     */
    public static final String SEARCH_KEYWORD = "search_keyword";
    public static final String IS_SEARCH_ORDER = "is_search_order";

    private ImageView imgLoading;
    private ListView mListView;
    private LinearLayout linNetError, linNoData;
    private SwipeRefreshLayout refreshLayout;

    private String keyword;
    private boolean mIsSearchOrder;
    private List<OrderBean> arrayList = new ArrayList<>();
    private AdapterOrder adapter;
    private View footerView;

    /**
     * The ListView position of the last visible row, counting the footer view, updated by
     * onScroll.
     */
    private int visibleLastIndex = 0;
    /**
     * Set in onBefore and cleared in onAfter, so a scroll cannot start a second page load while
     * one is running.
     */
    private boolean isLoading = false;
    public boolean isEnd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search);
        initView();
        // This registration pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        mIsSearchOrder = getIntent().getBooleanExtra(IS_SEARCH_ORDER, false);
        keyword = getIntent().getStringExtra(SEARCH_KEYWORD);
        // Without a keyword there is nothing to search, so the page shows an error toast and
        // closes.
        if (!StringUtil.isEmpty(keyword)) {
            TextView title = (TextView) findViewById(R.id.text_title);
            title.setText(keyword);
            search(1);
        } else {
            ToastUtils.showToast(this, R.string.data_error);
            finish();
        }
    }

    private void initView() {
        findViewById(R.id.img_back).setOnClickListener(v -> scrollToFinishActivity());
        linNetError = (LinearLayout) findViewById(R.id.layout_net_error);
        linNoData = (LinearLayout) findViewById(R.id.layout_recommend);
        imgLoading = (ImageView) findViewById(R.id.layout_loading_img);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.order_search_refresh_layout);
        mListView = (ListView) findViewById(R.id.order_search_list);
        // Inflated without attaching, so search can add and remove it with addFooterView and
        // removeFooterView as pages arrive.
        footerView = getLayoutInflater().inflate(R.layout.footer_public_loading_more, mListView, false);

        linNetError.setOnClickListener(v -> search(1));
        linNoData.setOnClickListener(v -> search(1));

        refreshLayout.setColorSchemeResources(R.color.txt_blue);
        refreshLayout.setOnRefreshListener(() -> search(1));

        // 实时更新listView的可显示最后一个item的id
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The footer row sits at position adapter.getCount(). For example, with 15 orders
                // it is at index 15, and the load fires when the list stops scrolling with that
                // row visible last. Without the footer the largest index is count - 1, so no
                // further load happens.
                if (!isLoading && scrollState == SCROLL_STATE_IDLE && visibleLastIndex == adapter.getCount() && !isEnd) {
                    loadingMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
            }
        });
        adapter = new AdapterOrder(arrayList, this, false);
        mListView.setAdapter(adapter);
    }

    /**
     * Stops existing order timers before the request, because the list is about to be replaced or
     * extended and its counters set up again.
     */
    private void search(final int page) {
        cancelOrderTimers();
        OrderParcelApi.searchOrder(LoginUtils.getUserID(this), page + "", keyword, mIsSearchOrder, new HttpCallback<OrderPkgListBean>() {
            @Override
            public void onBefore(Request request, int id) {
                isLoading = true;
                // The full-screen loader appears only when the list is empty. Otherwise the
                // refresh spinner or the footer shows progress.
                if (!ArrayUtil.hasData(arrayList)){
                    imgLoading.setVisibility(View.VISIBLE);
                    linNetError.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAfter(int id) {
                isLoading = false;
                imgLoading.setVisibility(View.GONE);
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(OrderPkgListBean result) {
                // Only Code 10000 counts as success. Any other code goes through onError and shows
                // the server message.
                if (result.Code == 10000){
                    refreshLayout.setVisibility(View.VISIBLE);
                    linNetError.setVisibility(View.GONE);
                    linNoData.setVisibility(View.GONE);
                    if (page == 1) {
                        // The footer is removed first so it is never added twice. It is added back
                        // only when there is more than one page.
                        mListView.removeFooterView(footerView);
                        if (ArrayUtil.hasData(result.List)) {
                            arrayList = result.List;
                            OrderBean.setCountDownCounters(arrayList);
                            adapter.setArrayList(arrayList);
                            if (result.TotalPage > 1){
                                mListView.addFooterView(footerView);
                            }
                        } else {
                            initRecommend();
                        }
                    } else {
                        if (ArrayUtil.hasData(result.List)) {
                            arrayList.addAll(result.List);
                            OrderBean.setCountDownCounters(arrayList);
                            adapter.setArrayList(arrayList);
                            // Removing the footer stops further loads. For example, with TotalPage
                            // 3 it goes after page 3 arrives.
                            if (result.TotalPage <= page) {
                                mListView.removeFooterView(footerView);
                            }
                        } else {
                            mListView.removeFooterView(footerView);
                        }
                    }
                } else {
                    // Calls this callback's own onError, which switches to the error page only
                    // when no orders are shown.
                    onError(-1);
                    ToastUtil.show(result.Message);
                }

            }

            @Override
            public void onError(int id) {
                if (!ArrayUtil.hasData(arrayList)){
                    refreshLayout.setVisibility(View.GONE);
                    linNetError.setVisibility(View.VISIBLE);
                }
            }
        },OrderSearchActivity.class);
    }

    private void loadingMore() {
        if (NetworkUtil.isNetworkAvailable()) {
            // Works out the next page from the item count in steps of 15. For example, 30 orders
            // give 30 / 15 + 1 = page 3.
            search((ArrayUtil.size(arrayList) / 15) + 1);
        } else {
            ToastUtils.showToast(this, R.string.net_error);
        }
    }

    private void cancelOrderTimers() {
        if (ArrayUtil.hasData(arrayList)) {
            for (OrderBean order : arrayList) {
                order.cancelTimer();
            }
        }
    }

    private void initRecommend() {
        refreshLayout.setVisibility(View.GONE);
        linNoData.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onEvent(EventBean eventBean) {
        // Any EventBean shows the refresh spinner and reloads from page 1.
        refreshLayout.setRefreshing(true);
        search(1);
    }

    @Override
    public void onDestroy() {
        // After unregistering, both the adapter's timers and the orders' own timers are cancelled
        // so none keep running after the page closes.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (adapter != null) {
            adapter.cancelAllTimers();
        }
        cancelOrderTimers();
    }

    @Override
    public String getTCEventString() {
        return "订单搜索";
    }
}
