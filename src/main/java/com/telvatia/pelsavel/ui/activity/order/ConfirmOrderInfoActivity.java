/*
 * Shows the confirmation details for one order package, whose number arrives in the launch intent.
 * It loads the data from the server and renders a title, a status label, one row per item built by
 * OrderConfirmInfoAdapter, and a bottom bar that carries only the 304 confirm operation. Item
 * actions come back through the adapter Callback methods: reply, cancel, confirm, buy, return and
 * service reply. Most of them call a server API, post EventBean(6) on success and reload the page.
 * mConfirmBean is the shared state: while it is null nothing has loaded yet, and the load
 * callbacks then pick full-screen loading and error states instead of keeping the current content.
 */
package com.telvatia.pelsavel.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.api.OrderParcelApi;
import com.telvatia.pelsavel.http.api.ZyApi;
import com.telvatia.pelsavel.http.bean.order.OpBean;
import com.telvatia.pelsavel.http.bean.order.OrderMsgConfirmBean;
import com.telvatia.pelsavel.http.bean.order.OrderMsgConfirmResBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpCallback;
import com.telvatia.pelsavel.model.bean.request.DaigouRequestBean;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.IconManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.activity.saleafter.ApplyReturnGoodsActivity;
import com.telvatia.pelsavel.ui.adapter.order.OrderConfirmInfoAdapter;
import com.telvatia.pelsavel.ui.dialog.GeneralDialog;
import com.telvatia.pelsavel.ui.widget.OrderOpView;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.NetworkUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.bean.EventBean;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.utils.ClipBoardUtil;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmOrderInfoActivity extends DdbBaseActivity implements OrderConfirmInfoAdapter.Callback {
    private LoadingLayout mLoadingLayout;
    private PridalixRefreshView mRefreshView;
    private TextView mOrderTitleTV;
    private TextView mStatusTV;
    private ImageView mShopFromIV;

    private LinearLayout mBottomLL;
    private OrderOpView mOpView;
    private LinearLayout mItemLL;

    /**
     * Last data set by setData. It stays null until the first successful load, and requestData's
     * callbacks check it to choose between the full-screen loading or error views and keeping the
     * shown content.
     */
    private OrderMsgConfirmBean mConfirmBean;
    /**
     * Read once in initData, then reused for every data request, for the title text and for the
     * copy button.
     */
    private String mOrderPkgNo;          //订单编号

    public static final String KEY_ORDER_PKG_NO = "key_order_pkg_no";  //订单编号

    /**
     * Starts nothing when the context is null or the order number is empty, so callers get no
     * feedback in those cases.
     */
    public static void goInstance(Context context, String orderNo){
        if(context != null && !StringUtil.isEmpty(orderNo)){
            Intent intent = new Intent(context, ConfirmOrderInfoActivity.class).putExtra(KEY_ORDER_PKG_NO,orderNo);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order_info);
        // Views are looked up before initData runs, because requestData's callbacks touch
        // mLoadingLayout and mRefreshView right away.
        initViews();
        initData();
    }

    private void initViews(){
        CommonActionBar actionBar = findViewById(R.id.action_bar);
        setFinishView(actionBar.getBackView());

        mLoadingLayout = findViewById(R.id.loading_layout);
        mRefreshView = findViewById(R.id.refresh_view);
        mOrderTitleTV = findViewById(R.id.tv_order_title);
        mStatusTV = findViewById(R.id.tv_status);
        mShopFromIV = findViewById(R.id.tv_shop_from);
        mBottomLL = findViewById(R.id.ll_bottom);
        mOpView = findViewById(R.id.op_view);
        mItemLL = findViewById(R.id.ll_item);

        // Pull-to-refresh and the error page's reload button both run the same requestData, whose
        // onAfter ends the refresh animation.
        mRefreshView.setOnRefreshListener(this::requestData);
        mLoadingLayout.setReloadingClick(v -> requestData());
        findViewById(R.id.tv_copy).setOnClickListener(v -> {
            ClipBoardUtil.setClipBoardContent(mOrderPkgNo);
            ToastUtil.show(R.string.copy_order_no_success);
        });
        // Tapping the status label opens a web page from UrlConfig; it does not reload anything.
        mStatusTV.setOnClickListener(v -> JumpManager.goWebView(this, UrlConfig.getOrderStatusInfroductionUrl()));
    }

    private void initData(){
        mOrderPkgNo = getIntent().getStringExtra(KEY_ORDER_PKG_NO);
        // Without an order number no request is made: the user sees data_error and the screen
        // closes.
        if(StringUtil.isEmpty(mOrderPkgNo)){
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        requestData();
    }

    //初始化页面数据
    private void setData(OrderMsgConfirmBean orderMsgConfirmBean){
        // Stored first, because setOrderTitle and the 304 button handler read mConfirmBean, not
        // the parameter.
        mConfirmBean = orderMsgConfirmBean;
        setOrderTitle();
        // An empty status name hides the label completely, rather than showing blank text.
        if (StringUtil.isEmpty(orderMsgConfirmBean.getStatusName())) {
            mStatusTV.setVisibility(View.GONE);
        } else {
            mStatusTV.setVisibility(View.VISIBLE);
            mStatusTV.setText(orderMsgConfirmBean.getStatusName());
        }

        setOpList(orderMsgConfirmBean.getOpList());
        refreshItems();
    }

    private void refreshItems(){
        // Rows are rebuilt from scratch on each load; removeAllViews stops rows from piling up on
        // refresh. The adapter serves only as a view factory: it gets a null convertView, so no
        // row view is reused.
        mItemLL.removeAllViews();
        OrderConfirmInfoAdapter adapter = new OrderConfirmInfoAdapter(this, mConfirmBean, this);
        for(int i = 0; i < adapter.getCount(); i++){
            mItemLL.addView(adapter.getView(i, null, mItemLL));
        }
    }

    /**
     * 只保留确认信息操作(304)，有则显示底部操作栏
     */
    private void setOpList(List<OpBean> list) {
        // Keeps only operations with code 304 from the server list; a null or empty list leaves
        // confirmList empty, which hides the bar.
        List<OpBean> confirmList = new ArrayList<>();
        if (ArrayUtil.hasData(list)) {
            for (OpBean op : list) {
                if (op.getCode() == 304) {
                    confirmList.add(op);
                }
            }
        }

        if (ArrayUtil.hasData(confirmList)) {
            mBottomLL.setVisibility(View.VISIBLE);
            mOpView.setData(confirmList, opBean -> {
                if (opBean.getCode() == 304) {
                    // The confirm button always acts on the first item's id, so get(0) throws if
                    // the items list is empty while a 304 operation is present.
                    confirmInfo(mConfirmBean.getItems().get(0).getItemId());
                }
            });
        } else {
            mBottomLL.setVisibility(View.GONE);
        }
    }

    //设置订单标题
    private void setOrderTitle(){
        String textTitle;
        // Order package types 1, 2 and 3 pick their own label, and any other value falls back to
        // the generic order label. For example, type 3 with number "P1" gives
        // parcel_forward_order, then the colon string, then "P1".
        if (mConfirmBean.getOrderPkgType() == 1) {
            textTitle = getString(R.string.self_help_order) + getString(R.string.colon) + mOrderPkgNo;
        } else if (mConfirmBean.getOrderPkgType() == 2) {
            textTitle = getString(R.string.daigou_order) + getString(R.string.colon) + mOrderPkgNo;
        } else if (mConfirmBean.getOrderPkgType() == 3) {
            textTitle = getString(R.string.parcel_forward_order) + getString(R.string.colon) + mOrderPkgNo;
        } else {
            textTitle = getString(R.string.order) + getString(R.string.colon) + mOrderPkgNo;
        }
        IconManager.setIcon(mShopFromIV, mConfirmBean.getShopSource());
        mOrderTitleTV.setText(textTitle);

    }

    private void requestData(){
        DaigouApi.getOrderMsgConfirmData(mOrderPkgNo, new HttpCallback<OrderMsgConfirmResBean>() {
            @Override
            public void onBefore(Request request, int id) {
                // The full-screen loader appears only before the first successful load; later
                // refreshes keep the current content on screen.
                if(mConfirmBean == null){
                    mLoadingLayout.showLoading();
                }
            }

            @Override
            public void onAfter(int id) {
                mRefreshView.completeRefresh();
            }

            @Override
            public void onSuccess(OrderMsgConfirmResBean orderMsgConfirmResBean) {
                if (orderMsgConfirmResBean != null) {
                    // Code 10000 with non-null Data is the only path that renders the page. Codes
                    // 10004 and 10018 show the server's message and close the screen. Every other
                    // case, including a null response or null Data, goes through onError(-1).
                    if (orderMsgConfirmResBean.Code == 10000) {
                        if (orderMsgConfirmResBean.Data != null) {
                            mLoadingLayout.showSuccess();
                            setData(orderMsgConfirmResBean.Data);
                        } else {
                            onError(-1);
                        }
                    } else if (orderMsgConfirmResBean.Code == 10004 || orderMsgConfirmResBean.Code == 10018) {
                        ToastUtil.show(orderMsgConfirmResBean.Message);
                        finish();
                    } else {
                        onError(-1);
                    }
                } else {
                    onError(-1);
                }
            }

            @Override
            public void onError(int errorCode) {
                ToastUtil.show(R.string.data_error);
                // With no data loaded yet, the network-error page is shown so the user can reload.
                // Otherwise the page returns to its content state, clearing any loading2 overlay
                // set by an earlier action.
                if(mConfirmBean == null){
                    mLoadingLayout.showNetError();
                } else {
                    mLoadingLayout.showSuccess();
                }
            }
        }, ConfirmOrderInfoActivity.class);
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    /**
     * Any EventBean delivered here triggers a reload, whatever value it carries, with the loading2
     * indicator shown first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean){
        mLoadingLayout.showLoading2();
        requestData();
    }

    //回复信息
    @Override
    public void replyMsg(String content, OrderMsgConfirmBean.ItemsEntity itemsEntity) {
        // The request body holds only the reply text, serialized to JSON with fastjson.
        DaigouRequestBean bean = new DaigouRequestBean();
        bean.setConfirmDesc(content);
        // Connectivity is checked before the call; when offline, only net_error is shown and
        // nothing is sent.
        if (NetworkUtil.isNetworkAvailable()) {
            DaigouApi.confirmOrder(itemsEntity.getItemId(), JSON.toJSONString(bean),
                    new HttpBaseResponseCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            // Posts EventBean(6) for other subscribers, then reloads this page so
                            // the item rows show the updated state.
                            EventBus.getDefault().post(new EventBean(6));
                            ToastUtil.show(R.string.confirm_success);
                            mLoadingLayout.showLoading2();
                            requestData();
                        }

                        @Override
                        public void onError(String msg, int code) {
                            ToastUtil.show(msg);
                        }

                        @Override
                        public int getSuccessStateCode() {
                            // 10000 is treated as success here, the same code requestData accepts.
                            return 10000;
                        }
                    }, ConfirmOrderInfoActivity.class);
        } else {
            ToastUtil.show(R.string.net_error);
        }
    }

    // 取消商品提示
    @Override
    public void cancelGood(OrderMsgConfirmBean.ItemsEntity itemsEntity, int code) {
        GeneralDialog cancelDialog = new GeneralDialog(this);
        cancelDialog.setTitle(R.string.warm_prompt);
        cancelDialog.setMsg(R.string.cancel_good_remind);
        cancelDialog.setComfireListener(R.string.confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes as soon as confirm is tapped, before any request starts.
                cancelDialog.dismiss();
                // Code 200 routes to the daigou cancel API, and 100 or 300 to ZyApi. Any other
                // code just closes the dialog and sends no request.
                if (code == 200) {
                    DaigouApi.cancelDaigouGood(itemsEntity.getItemId(), new HttpBaseResponseCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            ToastUtil.show(R.string.cancel_good_success);
                            EventBus.getDefault().post(new EventBean(6));
                            mLoadingLayout.showLoading2();
                            requestData();

                        }

                        @Override
                        public void onError(String msg, int code) {
                            ToastUtil.show(msg);
                        }

                        @Override
                        public int getSuccessStateCode() {
                            return 10000;
                        }
                    }, ConfirmOrderInfoActivity.class);
                } else if (code == 100 || code == 300) {
                    // Has the same success handling as the daigou branch: a toast, EventBus post,
                    // loading2 overlay and reload.
                    ZyApi.cancelZyOrder(itemsEntity.getItemId(), new HttpBaseResponseCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            ToastUtil.show(R.string.cancel_good_success);
                            EventBus.getDefault().post(new EventBean(6));
                            mLoadingLayout.showLoading2();
                            requestData();
                        }

                        @Override
                        public void onError(String msg, int code) {
                            ToastUtil.show(msg);
                        }

                        @Override
                        public int getSuccessStateCode() {
                            return 10000;
                        }
                    }, ConfirmOrderInfoActivity.class);
                }
            }
        });
        cancelDialog.show();
    }

    // 确认信息
    @Override
    public void confirmInfo(String itemId) {
        if (NetworkUtil.isNetworkAvailable()) {
            OrderParcelApi.confirmOrderInfo(itemId, new HttpBaseResponseCallback<String>() {
                @Override
                public void onBefore(Request request, int id) {
                    // The loading2 overlay stays up through the request. onSuccess keeps it while
                    // reloading, and onError switches back to the content state.
                    mLoadingLayout.showLoading2();
                }

                @Override
                public void onSuccess(String s) {
                    ToastUtil.show(R.string.confirm_success);
                    EventBus.getDefault().post(new EventBean(6));
                    mLoadingLayout.showLoading2();
                    requestData();
                }

                @Override
                public void onError(String msg, int code) {
                    // Dropping the overlay lets the user act again after a failed confirm.
                    mLoadingLayout.showSuccess();
                    ToastUtil.show(msg);
                }

                @Override
                public int getSuccessStateCode() {
                    return 10000;
                }
            }, ConfirmOrderInfoActivity.class);
        } else {
            ToastUtil.show(R.string.net_error);
        }
    }

    @Override
    public void buy(OrderMsgConfirmBean.ItemsEntity itemsEntity) {
        // Reuses replyMsg with a fixed reply text, so it gets the same network check, EventBus
        // post and reload.
        replyMsg("我坚持购买，风险自己承担",itemsEntity);
    }

    @Override
    public void applyReturnGoods(String itemId) {
        Intent intent = new Intent(this, ApplyReturnGoodsActivity.class);
        // The order package id comes from the loaded data, so it needs mConfirmBean to be
        // non-null. Both extras go under literal key names.
        intent.putExtra("key_order_id",mConfirmBean.getOrderPkgId());
        intent.putExtra("key_item_id",itemId);
        startActivity(intent);
    }

    @Override
    public void addServiceReply(String itemId, String content) {
        // No network check is made first. On success it only posts EventBean(6) and shows a toast,
        // with no direct requestData call.
        DaigouApi.replyService(itemId, "1", content, new HttpBaseResponseCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                EventBus.getDefault().post(new EventBean(6));
                ToastUtil.show(R.string.confirm_success);
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, getClass());
    }
}
