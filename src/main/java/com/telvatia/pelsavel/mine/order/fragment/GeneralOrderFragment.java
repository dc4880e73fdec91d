/*
 * Shows one category of order packages in a paged ListView, with the category string in `which`
 * sent as the type of each OrderParcelApi.getOrderPkgList request. getDataFromServer has three
 * modes, chosen by its flags: initial load, pull-to-refresh and load-more. The scroll listener
 * calls loadingMore when the list is idle with its footer row in view, and a recommendation footer
 * or empty-state adapter takes over once the last page is reached or nothing comes back. For the
 * "payment" category, checked orders can be paid together through DaigouApi.orderBatchPay and
 * PayActivity. EventBus handlers reload page 1 after order events, and "receiveSupp" also fetches
 * a wait-share banner.
 */
package com.telvatia.pelsavel.mine.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.api.OrderParcelApi;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.daigou.OrderBatchPayReqBean;
import com.telvatia.pelsavel.http.bean.daigou.OrderBatchPayResBean;
import com.telvatia.pelsavel.http.bean.order.OrderBean;
import com.telvatia.pelsavel.http.bean.order.OrderPkgListBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpCallback;
import com.telvatia.pelsavel.mine.order.adapter.AdapterOrder;
import com.telvatia.pelsavel.model.eventbean.PkgReceiveSuccessEventBean;
import com.telvatia.pelsavel.model.eventbean.PkgSaleafterSuccessEventBean;
import com.telvatia.pelsavel.model.eventbean.order.ApplyCustomsProveSuccess;
import com.telvatia.pelsavel.model.eventbean.order.PkgConfirmEventBean;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.ui.activity.user.bean.WaitShareBean;
import com.telvatia.pelsavel.ui.activity.user.point.WaitSharePostActivity;
import com.telvatia.pelsavel.ui.adapter.common.PridalixRecommendListAdapter;
import com.telvatia.pelsavel.ui.views.RecommedCommoView;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.NetworkUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.BaseFragment_2;
import com.telvatia.module.core.bean.EventBean;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @category: 订单列表
 */
public class GeneralOrderFragment extends BaseFragment_2 {
    private LoadingLayout mLoadingLayout; //加载布局
    private PridalixRefreshView refreshLayout;//刷新布局
    private ListView mListView;//用来显示订单列表
    private AdapterOrder adapter;//适配器
    /**
     * Replaced by the response list on an initial load or refresh, and appended to on load-more;
     * the adapter is built on this same list, so notifyDataSetChanged shows appended rows.
     */
    private List<OrderBean> arrayList;//适配器需要的数据

    private RelativeLayout relMergePay;//合并支付
    private TextView tvMergePay;//合并支付

    /**
     * Order category string; it is passed as the type of each list request and compared with
     * "all", "payment", "receive", "receiveSupp", "transport" and "storage". It stays null until
     * setType is called.
     */
    private String which;
    /**
     * Intent extra key under which shareDatas is handed to WaitSharePostActivity.
     */
    public static final String SHARELIST = "shareDatas";
    /**
     * Holds the last wait-share response whose share list had data; an empty later response hides
     * the banner but leaves this value unchanged.
     */
    private WaitShareBean shareDatas;

    /**
     * Request code 0x0A (10) for WaitSharePostActivity; the reply is only acted on when its result
     * code is WAITSHARERESULTBACK, which is 11.
     */
    private static final int WAITSHARERESULT = 0X0A;
    public static final int WAITSHARERESULTBACK = WAITSHARERESULT + 1;
    /**
     * 数据是否加载完毕
     */
    private boolean isLoadingFinish = false;//是否加载完成
    /**
     * True from a request's onBefore to its onAfter; it blocks both scroll-triggered load-more and
     * loadingData.
     */
    private boolean isLoading = false;//是否在加载
    /**
     * Set once the last page is known; scrolling then stops calling loadingMore until an initial
     * load or refresh clears it again.
     */
    public boolean isEnd = false;//是否已经没数据了
    /**
     * Adapter position of the last visible row. Footers sit after the adapter's rows, so with 15
     * orders the loading footer is at position 15, which equals adapter.getCount().
     */
    private int visibleLastIndex = 0;//最后显示的Item位置
    /**
     * Page size sent as the limit of every request; loadingMore also divides the list size by it
     * to find the next page.
     */
    private int defaultPageLimit = 15;
    private LoadingDialog mLoadingDialog;//加载中

    private RelativeLayout mRlWaitShare;
    private TextView mTvWaitShareNumber;
    private TextView mTvIntegral;
    private TextView mTvIntegralEn;
    private View rootView;

    @Override
    public boolean openEventBus() {
        return true;
    }

    @Override
    public View onCreateView2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_general_order, container, false);
        setContentView(rootView);

        // Created before the first request because the request callbacks call show and dismiss on
        // it.
        mLoadingDialog = new LoadingDialog(getActivity());
        initView();
        // Initial load of page 1: all flags false, so the full-screen loading layout is shown
        // instead of the dialog.
        getDataFromServer("1", false, false, false);
        return rootView;
    }

    /**
     * 不同的订单加载不同类型的数据
     *
     * @param type 全部, 待付款, 待仓库, 待收货
     */
    public void setType(String type) {
        // The type is stored even when the fragment is not attached, so that initView and the
        // first load in onCreateView2 pick it up later.
        this.which = type;
        if (!isAdded()) {
            return;
        }
        // The merge-pay bar is only offered for the payment category; setMergeOrder hides it again
        // if no order qualifies.
        if ("payment".equals(type)) {
            relMergePay.setVisibility(View.VISIBLE);
        } else {
            relMergePay.setVisibility(View.GONE);
        }

        getDataFromServer("1", false, false, false);
    }

    /**
     * 售后成功，同步刷新订单列表
     *
     * @param pkgSaleafterSuccessEventBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPkgSaleafterSuccess(final PkgSaleafterSuccessEventBean pkgSaleafterSuccessEventBean) {
        // Ignored until a first request has been made, so events cannot start a load before the
        // view has one.
        if (!isLoadingFinish) {
            return;
        }
        // Only the "all" and "receiveSupp" lists are reloaded, in refresh mode, so the current
        // rows stay on screen while the request runs.
        if (StringUtil.equals(which, "all") || StringUtil.equals(which, "receiveSupp")) {
            getDataFromServer("1", true, false, false);
        }
    }

    /**
     * 收货码签收了，同步刷新订单列表
     *
     * @param pkgReceiveSuccessEventBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPkgReceiverSuccess(PkgReceiveSuccessEventBean pkgReceiveSuccessEventBean) {
        if (!isLoadingFinish) {
            return;
        }
        // Reloads whatever category is shown, with the fourth flag true so the progress dialog
        // appears during the request.
        getDataFromServer("1", true, false, true);
    }

    /**
     * 包裹确认后，同步刷新订单列表
     *
     * @param pkgCleanCustomsEventBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPkgSaleafterSuccess(PkgConfirmEventBean pkgCleanCustomsEventBean) {
        // A second overload with the same name; EventBus picks the handler by its parameter type,
        // here PkgConfirmEventBean.
        if (!isLoadingFinish) {
            return;
        }
        if (StringUtil.equals(which, "all") || StringUtil.equals(which, "receiveSupp")) {
            getDataFromServer("1", true, false, false);
        }
    }

    /**
     * 清关成功，同步刷新订单列表
     *
     * @param applyCustomsProveSuccess
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyCustomsProveSuccess(ApplyCustomsProveSuccess applyCustomsProveSuccess) {
        if (!isLoadingFinish) {
            return;
        }
        // Reloads the current category of any type as a refresh, without the progress dialog.
        getDataFromServer("1", true, false, false);
    }

    private void initView() {
        mLoadingLayout = (LoadingLayout) rootView.findViewById(R.id.loading_layout);
        refreshLayout = (PridalixRefreshView) rootView.findViewById(R.id.pridalix_refresh_layout_layout);
        mListView = (ListView) rootView.findViewById(R.id.fragment_general_order_list);
        // Inflated against the list for its layout params but not attached; it is added as a
        // footer only while more pages remain.
        footerView = getActivity().getLayoutInflater().inflate(R.layout.footer_public_loading_more, mListView, false);
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the error screen repeats the initial load, so the full-screen loading
                // state is shown again.
                getDataFromServer("1", false, false, false);
            }
        });

        refreshLayout.setOnRefreshListener(new PridalixRefreshView.OnRefreshListener() {
            @Override
            public void onTopRefresh() {
                refreshData();
            }
        });

        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Without order data the list shows the recommendation adapter and `adapter` may
                // be null, so load-more is not attempted.
                if (!hasData()) {
                    return;
                }
                if (isLoading) {
                    return;
                }
                // Load-more only fires when scrolling has stopped and the last visible row is the
                // first footer, which is the loading footer, and only if more pages remain.
                if (scrollState == SCROLL_STATE_IDLE && visibleLastIndex == adapter.getCount()) {
                    if (!isEnd) {
                        // 加载更多功能的代码
                        loadingMore();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: if rows 8 to 22 are visible (firstVisibleItem 8, visibleItemCount 15),
                // this gives 22.
                visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
            }

        });

        relMergePay = (RelativeLayout) rootView.findViewById(R.id.rel_merge_pay);
        tvMergePay = (TextView) rootView.findViewById(R.id.tv_merge_pay);
        // `which` may already have been set by setType before the view existed, so the bar's
        // visibility is decided here as well.
        if (!"payment".equals(which)) {
            relMergePay.setVisibility(View.GONE);
        }
        tvMergePay.setOnClickListener(view -> mergePay());


        // Banner that invites the user to share orders; it is shown only by getWaitShareData,
        // which is called for "receiveSupp".
        mRlWaitShare = (RelativeLayout) findViewById(R.id.rl_hint_share);
        mTvWaitShareNumber = (TextView) findViewById(R.id.tv_hint_share_number);
        mTvIntegral = (TextView) findViewById(R.id.tv_hint_share_integral2);
        mTvIntegralEn = (TextView) findViewById(R.id.tv_hint_share_integral2_en);
        // Opens the share screen with the cached response only when it holds entries;
        // onActivityResult handles the reply.
        mRlWaitShare.setOnClickListener(v -> {
            if (shareDatas == null) {
                return;
            }
            if (ArrayUtil.hasData(shareDatas.getShareList())) {
                Intent intent = new Intent(getActivity(), WaitSharePostActivity.class);
                startActivityForResult(intent.putExtra(SHARELIST, shareDatas), WAITSHARERESULT);
            }
        });

    }

    /**
     * Called by the adapter's callback in merge mode. The button is enabled when at least one
     * order of package type 2 is both enabled and checked; with no orders the button is left as it
     * is.
     */
    private void setMergePayBtnEnable() {
        if (!ArrayUtil.hasData(arrayList)) {
            return;
        }
        boolean hasChecked = false;
        for (OrderBean order : arrayList) {
            if (order.getOrderPkgType() == 2 && order.isEnabled && order.isChecked) {
                hasChecked = true;
                break;
            }
        }
        tvMergePay.setEnabled(hasChecked);
    }

    /**
     * Builds one batch-pay entry for each checked order of package type 2, copying its id, number,
     * state, currency and pay price, and sends the whole batch in a single request.
     */
    private void mergePay() {
        if (!ArrayUtil.hasData(arrayList)) {
            return;
        }

        List<OrderBatchPayReqBean.OrderList> orderList = new ArrayList<>();
        for (OrderBean bean : arrayList) {
            if (bean.isChecked && bean.getOrderPkgType() == 2) {
                OrderBatchPayReqBean.OrderList order = new OrderBatchPayReqBean.OrderList();
                order.orderId = bean.getOrderPkgId();
                order.orderNo = bean.getOrderPkgNo();
                order.orderState = bean.OrderState;
                order.currency = bean.currency;
                order.orderMoney = bean.getPayPrice();
                orderList.add(order);
            }
        }
        OrderBatchPayReqBean req = new OrderBatchPayReqBean();
        req.orderList = orderList;
        // Nothing is sent when no order is checked, so the dialog never opens for an empty batch.
        if (!ArrayUtil.hasData(req.orderList)) {
            return;
        }
        // The request body is the string form of the request bean; the dialog is shown in onBefore
        // and dismissed in onAfter.
        DaigouApi.orderBatchPay(req.toString(), new HttpBaseResponseCallback<OrderBatchPayResBean>() {
            @Override
            public void onBefore(Request request, int id) {
                mLoadingDialog.show();
            }

            @Override
            public void onAfter(int id) {
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(OrderBatchPayResBean res) {
                // A trade number is required to open PayActivity; a missing response or an empty
                // number only shows the payment error toast.
                if (res == null || StringUtil.isEmpty(res.tradeNumber)) {
                    ToastUtil.show(R.string.pay_error);
                    return;
                }
                Intent intent = new Intent(getContext(), PayActivity.class);
                intent.putExtra("invoice", res.tradeNumber);
                intent.putExtra("from", 3);//3: 合并支付
                startActivity(intent);
            }

            @Override
            public void onError(String errorMsg, int errCode) {
                ToastUtil.show(errorMsg);
            }
        }, this);

    }

    /**
     * 界面可见时加载数据
     */
    public void loadingData() {
        // Runs only the first load: it does nothing once any request has started, while one is in
        // flight, or when the fragment has no activity.
        if (isLoadingFinish) return;
        if (isLoading) return;
        if (getActivity() == null) return;
        getDataFromServer("1", false, false, false);
    }

    public void setOrderTypeAndReloadData(String orderType) {
        // Reloads page 1 of the current `which` as a refresh with the progress dialog; the
        // orderType argument is not read.
        getDataFromServer("1", true, false, true);
    }

    /**
     * 从服务器获取订单数据
     *
     * @param pages           加载的页数
     * @param isRefresh       是否刷新
     * @param isLoadMore      是否是LoadMore
     * @param isNeedProgresss 是否需要显示加载 dialog
     */
    public void getDataFromServer(final String pages, final boolean isRefresh, final boolean isLoadMore, final boolean isNeedProgresss) {
        // Marking this before the request means the event handlers and loadingData treat the
        // fragment as loaded from this point on.
        isLoadingFinish = true;
        //取消计时器
        cancelOrderTimers();

        // The recommendation footer comes off before each request and is only re-added once the
        // end is reached, so it is never added twice.
        if (recommondFooterView != null) {
            mListView.removeFooterView(recommondFooterView);
        }
        if (NetworkUtil.isNetworkAvailable()) {
            // Page number and limit are sent as strings, for example "1" and "15".
            OrderParcelApi.getOrderPkgList(pages, defaultPageLimit + "", which, new HttpCallback<OrderPkgListBean>() {
                @Override
                public void onBefore(Request request, int id) {
                    if (!isAdded()) {
                        return;
                    }
                    isLoading = true;
                    // Only an initial load replaces the content with the loading layout; refresh
                    // and load-more keep the current rows visible.
                    if (!isRefresh && !isLoadMore) {
                        mLoadingLayout.showLoading();
                    }
                    // The dialog is only shown when asked for and while the activity is not
                    // finishing; onAfter dismisses it either way.
                    if (isNeedProgresss && isAdded() && !getActivity().isFinishing() && mLoadingDialog != null) {
                        mLoadingDialog.show();
                    }

                }

                @Override
                public void onAfter(int id) {
                    if (!isAdded()) {
                        return;
                    }
                    // Clearing this here re-enables load-more, and completeRefresh ends the
                    // pull-to-refresh animation whatever the outcome.
                    isLoading = false;
                    refreshLayout.completeRefresh();
                    mLoadingDialog.dismiss();
                }

                @Override
                public void onSuccess(OrderPkgListBean res) {
                    if (!isAdded()) {
                        return;
                    }
                    // 10000 is the success code; any other code shows the server message, and on
                    // an initial load it also switches to the error screen through onError(0).
                    if (res.Code == 10000) {
                        mLoadingLayout.showSuccess();
                        if (!isRefresh && !isLoadMore) {  //初始加载
                            isEnd = false;
                            arrayList = res.List;
                            mListView.removeFooterView(footerView);
                            //判断当前是否有数据
                            if (ArrayUtil.hasData(arrayList)) {
                                OrderBean.setCountDownCounters(arrayList);
                                // Example: TotalPage 3 adds the loading footer; TotalPage 1 marks
                                // the end and shows the recommendation footer instead.
                                if (res.TotalPage > 1) {
                                    mListView.addFooterView(footerView); //初始第一页数据，有>1页数据的时候添加"加载更多" item
                                } else {
                                    isEnd = true; //初始第一页数据，只有一页数据时没有分页,获取推荐数据，不显示"加载更多"item
                                    setRecommondFooterView();
                                }

                                //合并支付的订单
                                if ("payment".equals(which)) {
                                    // setMergeOrder builds the adapter in checkable mode (third
                                    // argument true); other categories get the plain adapter.
                                    setMergeOrder();
                                } else {
                                    adapter = new AdapterOrder(arrayList, getActivity(), false);
                                }
                                mListView.setAdapter(adapter);
                            } else {
                                if ("payment".equals(which)) {
                                    relMergePay.setVisibility(View.GONE);
                                }
                                //初始加载无数据,获取推荐数据，不显示"加载更多"item
                                initRecommend();
                            }
                        } else if (isRefresh && !isLoadMore) {    //刷新
                            isEnd = false;
                            arrayList = res.List;
                            OrderBean.setCountDownCounters(arrayList);
                            // With one page the loading footer is removed if present. With more
                            // pages, a footer count of 0 means the loading footer is missing,
                            // since the recommendation footer was already removed before the
                            // request.
                            if (res.TotalPage == 1) {         //刷新页面，只有一页数据
                                isEnd = true;
                                // 判断是否存在footerview，不存在就不删除
                                if (mListView.getFooterViewsCount() != 0) {
                                    mListView.removeFooterView(footerView);
                                }
                                //刷新页面,数据为一页,有推荐数据,不显示"加载更多"item
                                setRecommondFooterView();
                            } else if (mListView.getFooterViewsCount() == 0) {
                                //还存在多页数据,没有footer时显示"加载更多"item
                                mListView.addFooterView(footerView);
                            }
                            if (arrayList != null && arrayList.size() > 0) {
                                //合并支付的订单
                                if ("payment".equals(which)) {
                                    setMergeOrder();
                                } else {
                                    adapter = new AdapterOrder(arrayList, getActivity(), false);
                                }
                                mListView.setAdapter(adapter);
                            } else {
                                if ("payment".equals(which)) {
                                    relMergePay.setVisibility(View.GONE);
                                }
                                //刷新页面无数据,获取推荐数据
                                initRecommend();
                            }
                        } else if (!isRefresh && isLoadMore) { //当前是加载更多
                            if (res.List != null && res.List.size() > 0)  //有数据
                            {
                                arrayList.addAll(res.List);
                                OrderBean.setCountDownCounters(arrayList);
                                // Example: 45 rows / 15 = 3 equals TotalPage 3, so the end is
                                // reached. With 40 rows, 40 / 15 = 2 differs from 3; the next
                                // loadingMore then sees a remainder of 10 and ends without a
                                // request.
                                if ((arrayList.size() / defaultPageLimit) == res.TotalPage) {
                                    isEnd = true; //已经是最后一页数据
                                    mListView.removeFooterView(footerView);
                                    setRecommondFooterView();
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty page also counts as the end; the adapter is still
                                // notified after the footer swap.
                                isEnd = true; //已经是最后一页数据
                                mListView.removeFooterView(footerView);
                                setRecommondFooterView();
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        ToastUtil.show(res.Message);
                        // Only an initial load turns a failed response into the error screen;
                        // refresh and load-more failures keep the current rows.
                        if (!isRefresh && !isLoadMore) {
                            onError(0);
                        }
                    }
                }

                @Override
                public void onError(int errCode) {
                    if (!isAdded()) {
                        return;
                    }
                    // Any failed request, refresh or load-more included, shows the network-error
                    // layout and hides the merge-pay bar.
                    mLoadingLayout.showNetError();
                    relMergePay.setVisibility(View.GONE);
                }
            }, getActivity());
            // For "receiveSupp" the wait-share banner is fetched with no delay, alongside the
            // order request.
            if (StringUtil.equals(which, "receiveSupp")) {
                getWaitShareData(0);
            }
        } else {
            // When offline no request is made; the loading state flags are left unchanged and the
            // error screen is shown at once.
            ToastUtils.showToast(getActivity(), R.string.net_error);
            mLoadingLayout.showNetError();
            relMergePay.setVisibility(View.GONE);
        }
    }

    /**
     * 添加推荐数据footer
     */
    private void setRecommondFooterView() {
        // Inflated once and reused, so its goods are requested only when it is first created,
        // using a fixed module id. Each later call only adds it back as a footer.
        if (recommondFooterView == null) {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            recommondFooterView = inflater.inflate(R.layout.item_cart_recommond_goods, mListView, false);
            RecommedCommoView recommondFm = (RecommedCommoView) recommondFooterView.findViewById(R.id.ly_recommend_common);
            String moduleId = "203227";
            recommondFm.getGoodsData(moduleId);
        }
        mListView.addFooterView(recommondFooterView);
    }

    /**
     * 取消订单的计时器
     */
    private void cancelOrderTimers() {
        // Stops the countdown of every current order; it does nothing while the list is null or
        // empty.
        if (ArrayUtil.hasData(arrayList)) {
            for (OrderBean order : arrayList) {
                order.cancelTimer();
            }
        }
    }


    private View recommondFooterView;
    private View footerView;

    /**
     * 显示合并支付的订单
     */
    private void setMergeOrder() {
        // The bar is shown only if at least one order has package type 2, with the button disabled
        // until a check makes setMergePayBtnEnable enable it.
        boolean hasMergeOrderType = false;
        for (OrderBean orderBean : arrayList) {
            if (orderBean.getOrderPkgType() == 2) {
                hasMergeOrderType = true;
                break;
            }
        }
        if (!hasMergeOrderType) { //隐藏合并支付按钮
            relMergePay.setVisibility(View.GONE);
        } else {
            relMergePay.setVisibility(View.VISIBLE);
            tvMergePay.setEnabled(false);
        }

        // The adapter is only built here; the caller attaches it to the list.
        adapter = new AdapterOrder(arrayList, getActivity(), true);
        adapter.setCallBack(this::setMergePayBtnEnable);
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Pull-to-refresh reloads page 1 in refresh mode; when offline it shows the error screen
        // without a request.
        if (NetworkUtil.isNetworkAvailable()) {
            getDataFromServer("1", true, false, false);
        } else {
            ToastUtils.showToast(getActivity(), R.string.net_error);
            mLoadingLayout.showNetError();
            relMergePay.setVisibility(View.GONE);
        }
    }

    /**
     * 加载新数据
     */
    private void loadingMore() {
        if (NetworkUtil.isNetworkAvailable()) {
            int listCount = arrayList.size();
            // Pages are full when the count divides evenly. Example: 30 rows give page 2, so page
            // "3" is requested next; 40 rows leave a remainder of 10, so the last page was short
            // and the list is ended locally.
            final int page = listCount / defaultPageLimit;
            if (listCount % defaultPageLimit > 0) { //没有更多数据
                isEnd = true;
                mListView.removeFooterView(footerView);
                setRecommondFooterView();
                adapter.notifyDataSetChanged();
                return;
            }
            // Load-more mode appends the response to arrayList instead of replacing it.
            getDataFromServer(String.valueOf(page + 1), false, true, false);
        } else {
            ToastUtils.showToast(getActivity(), R.string.net_error);
        }
    }

    public boolean hasData() {
        // Used by the scroll listener to skip load-more while the list is null or empty.
        return ArrayUtil.hasData(arrayList);
    }

    private PridalixRecommendListAdapter mRecommendAdapter;

    private void initRecommend() {
        // The empty-state adapter is created once; later calls ask it to reload its data before it
        // is set on the list again.
        if (mRecommendAdapter == null) {
            mRecommendAdapter = new PridalixRecommendListAdapter(getActivity(), R.layout.layout_empty_data_order);
        } else {
            mRecommendAdapter.getData();
        }
        mListView.setAdapter(mRecommendAdapter);
    }

    private void getWaitShareData(long delayMillis) {
        // Posted to the main looper so the UI updates run on the main thread, after delayMillis;
        // it skips the request when the activity is gone or finishing.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) {
                    return;
                }
                if (getActivity().isFinishing()) {
                    return;
                }
                // Requests page 1 with a page size of 20; the banner is shown only when the share
                // list has entries.
                UserApi.getWaitShareList(1, 20, new HttpBaseResponseCallback<WaitShareBean>() {
                    @Override
                    public void onSuccess(WaitShareBean response) {
                        if (!isAdded()) {
                            return;
                        }
                        if (response != null) {
                            if (ArrayUtil.hasData(response.getShareList()) && isAdded()) {
                                shareDatas = response;
                                mRlWaitShare.setVisibility(View.VISIBLE);
                                int totalSize = response.getTotalSize();
                                // Points on offer equal the total count times the per-share
                                // points, for example 3 × 10 = 30; this number is highlighted in
                                // red inside the formatted text.
                                int integerNumber = totalSize * response.getAddPoint();
                                mTvWaitShareNumber.setText(String.format(getResources().getString(R.string.you_have), totalSize));
                                /*
                                 * 设置可获得积分的颜色
                                 */
                                List<String> strings = new ArrayList<>();
                                strings.add(String.valueOf(integerNumber));
                                CharSequence pannode = SpanUtil.getPannable(String.format(getResources().getString(R.string.pay_get_able_integer), integerNumber), strings, getResources().getColor(R.color.color_red));
                                // Chinese and other languages use separate TextViews; the one not
                                // in use is hidden.
                                if (LanguageManager.isChinese()) {
                                    mTvIntegral.setVisibility(View.VISIBLE);
                                    mTvIntegral.setText(pannode);
                                    mTvIntegralEn.setVisibility(View.GONE);
                                } else {
                                    mTvIntegral.setVisibility(View.GONE);
                                    mTvIntegralEn.setVisibility(View.VISIBLE);
                                    mTvIntegralEn.setText(pannode);
                                }
                            } else {
                                mRlWaitShare.setVisibility(View.GONE);
                            }
                        } else {
                            mRlWaitShare.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(String errorMsg, int errCode) {
                        // On any error the banner is hidden, and the cached shareDatas is kept.
                        mRlWaitShare.setVisibility(View.GONE);
                    }
                }, this);
            }
        }, delayMillis);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads the banner 300 ms later, but only when WaitSharePostActivity returned its result
        // code with a true EXTRA_RETURN_RESULT flag.
        if (requestCode == WAITSHARERESULT && resultCode == WAITSHARERESULTBACK) {
            if (data != null && data.getBooleanExtra(Intent.EXTRA_RETURN_RESULT, false)) {
                getWaitShareData(300);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Without a thread mode EventBus delivers this on the thread that posted the event.
     */
    @Subscribe
    public void onEvent(EventBean eventBean) {
        // Each category reloads only for its own set of event types, by starting the refresh
        // view's refresh; "storage" falls through to default, which does nothing more.
        switch (which) {
            case "all":
                if (eventBean.getType() == 1 || eventBean.getType() == 11 || eventBean.getType() == 6 || eventBean.getType() == 2 || eventBean.getType() == 3 || eventBean.getType() == 4 || eventBean.getType() == 5) {
                    refreshLayout.startRefresh();
                }
                break;
            case "payment":
                if (eventBean.getType() == 1 || eventBean.getType() == 11 || eventBean.getType() == 2 || eventBean.getType() == 4 || eventBean.getType() == 5) {
                    refreshLayout.startRefresh();
                }
                break;
            case "receive":
                if (eventBean.getType() == 4 || eventBean.getType() == 5) {
                    refreshLayout.startRefresh();
                }
                break;
            case "transport":
                if (eventBean.getType() == 1) {
                    refreshLayout.startRefresh();
                }
                break;
            case "storage":
                if (eventBean.getType() == 6 || eventBean.getType() == 2 || eventBean.getType() == 3) {
                    refreshLayout.startRefresh();

                }
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the adapter's timers and then each order's own countdown, so no timer keeps
        // running after the fragment is destroyed.
        if (adapter != null) {
            //取消全部计时器
            adapter.cancelAllTimers();
        }
        cancelOrderTimers();
    }
}
