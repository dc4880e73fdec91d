/*
 * Shows the supplementary-payment screen for one order package, identified by the string passed in
 * the "data" extra. onCreate checks that id and starts getDataFromServer(false). A successful load
 * stores the payload in supplementBean, and initData renders the list header and adapter from it.
 * The cancel, supplement and supplement-all actions call OrderParcelApi; a successful supplement
 * opens PayActivity with request code 100. A payment result of 1000, a successful cancel, or
 * adapterCallBack each turn the swipe spinner on and reload through refreshData, so the shown data
 * always comes from the latest response.
 */
package com.telvatia.pelsavel.mine.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.api.OrderParcelApi;
import com.telvatia.pelsavel.http.bean.BaseResponse;
import com.telvatia.pelsavel.http.bean.daigou.SupplementBean;
import com.telvatia.pelsavel.http.bean.daigou.SupplementDataResBean;
import com.telvatia.pelsavel.http.bean.order.OpBean;
import com.telvatia.pelsavel.http.bean.order.SupplementResBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;
import com.telvatia.pelsavel.http.callback.HttpCallback;
import com.telvatia.pelsavel.mine.message.utils.TextLinkHandler;
import com.telvatia.pelsavel.mine.order.adapter.AdapterSupplement;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.ui.dialog.GeneralDialog;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.NetworkUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.DialogUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.bean.EventBean;
import com.telvatia.module.core.utils.DataUtils;

import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * Back navigation goes through the inherited scrollToFinishActivity instead of a plain finish().
 */
public class SupplementActivity extends BaseSwipeBackActivity {

    private SwipeRefreshLayout refreshLayout;
    private ListView mListView;
    private ImageView imgLoading;
    private LinearLayout linNetError;
    private RelativeLayout relBottom;
    private TextView btnCancelOrder;
    /**
     * Built on the first cancelOrder call and reused afterwards, so its title, message and confirm
     * listener are set only once.
     */
    private GeneralDialog generalDialog;

    /**
     * These views live in the list header inflated by initHeaderView, not in the activity layout,
     * so they stay null until that method has run.
     */
    private TextView textOrderNo, textPostSupMoney, textServiceSupMoney, textPostSupDolog, btnPostSup;
    private LinearLayout linPostSupMoney, linServiceSupMoney, linPostSupInfo;

    /**
     * Modal loading dialog shown around both supplement requests and dismissed in their onAfter
     * callbacks.
     */
    private DialogUtils dialogUtils;

    /**
     * Last response payload that had non-null Data; it stays null until the first such load, and
     * the cancel and supplement-all paths return early while it is null.
     */
    private SupplementBean supplementBean;
    /**
     * Package number read from the intent; every load request is made with it.
     */
    private String orderpkgNo;

    /**
     * Does nothing, with no feedback to the caller, when the context is null or StringUtil reports
     * the number as empty.
     */
    public static void goInstance(Context context, String pkgNo) {
        if (context != null && !StringUtil.isEmpty(pkgNo)) {
            Intent intent = new Intent(context, SupplementActivity.class);
            intent.putExtra("data", pkgNo);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplement);
        // initView must run first because initHeaderView inflates its header against mListView.
        // Both header and footer are added before initData calls setAdapter.
        initView();
        initHeaderView();
        dialogUtils = new DialogUtils(this);
        // Checked again because the activity can be started by an intent not built by goInstance;
        // a null or empty id shows a toast and finishes without any request.
        orderpkgNo = getIntent().getStringExtra("data");
        if (orderpkgNo != null && !"".equals(orderpkgNo)) {
            getDataFromServer(false);
        } else {
            ToastUtils.showToast(this, R.string.net_data_error);
            this.finish();
        }
    }

    private void initView() {
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToFinishActivity();
            }
        });
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.supplement_refresh_layout);
        mListView = (ListView) findViewById(R.id.supplement_list);
        relBottom = (RelativeLayout) findViewById(R.id.rel_bottom);
        btnCancelOrder = (TextView) findViewById(R.id.supplement_btn_cancel_order);
        TextView btnSupplementAll = (TextView) findViewById(R.id.supplement_btn_supplement_all);
        linNetError = (LinearLayout) findViewById(R.id.layout_net_error);
        imgLoading = (ImageView) findViewById(R.id.layout_loading_img);
        // The error panel doubles as a retry button, and it reloads in non-refresh mode so the
        // full loading image is shown.
        linNetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromServer(false);
            }
        });
        // The pull gesture goes through refreshData, which checks connectivity before requesting.
        refreshLayout.setColorSchemeResources(R.color.txt_blue);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        btnCancelOrder.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                cancelOrder();
            }
        });
        btnSupplementAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                supplementAll();
            }
        });
    }

    private void initHeaderView() {
        // Inflated with mListView as parent but not attached, so list layout params apply; because
        // it is a list header, adapter item positions are shifted by one in the ListView.
        View headerView = getLayoutInflater().inflate(R.layout.header_supplement_list, mListView, false);
        textOrderNo = (TextView) headerView.findViewById(R.id.header_supplement_list_text_order_no);
        linPostSupMoney = (LinearLayout) headerView.findViewById(R.id.header_supplement_list_lin_post_sup_money);
        linServiceSupMoney = (LinearLayout) headerView.findViewById(R.id.header_supplement_service_freight);
        textPostSupMoney = (TextView) headerView.findViewById(R.id.header_supplement_list_text_post_sup_money);
        textServiceSupMoney = (TextView) headerView.findViewById(R.id.header_supplement_tv_service_freight);
        linPostSupInfo = (LinearLayout) headerView.findViewById(R.id.header_supplement_list_lin_post_sup_info);
        textPostSupDolog = (TextView) headerView.findViewById(R.id.header_supplement_list_text_dolog);
        btnPostSup = (TextView) headerView.findViewById(R.id.header_supplement_list_btn_post_sup);
        mListView.addHeaderView(headerView);
        // A fixed spacer layout is appended after the items.
        View footerView = View.inflate(this, R.layout.layout_30_eee, null);
        mListView.addFooterView(footerView);
    }

    /**
     * isRefresh picks the feedback style. With false, the bottom bar and error panel are hidden,
     * the loading image is shown, and a failure swaps the list for the error panel. With true,
     * only the swipe spinner is cleared afterwards, and a failure just shows a toast while keeping
     * the current content.
     */
    public void getDataFromServer(final boolean isRefresh) {
        DaigouApi.getOrderSupplementData(orderpkgNo, new HttpCallback<SupplementDataResBean>() {
            @Override
            public void onBefore(Request request, int requestType) {
                if (!isRefresh) {
                    relBottom.setVisibility(View.GONE);
                    imgLoading.setVisibility(View.VISIBLE);
                    linNetError.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAfter(int requestType) {
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                } else {
                    imgLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(SupplementDataResBean response) {
                // A null response changes no views in this method.
                if (response != null) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    linNetError.setVisibility(View.GONE);
                    // Code 10000 with Data renders the screen, and 10000 without Data posts
                    // EventBean(6) and closes the screen. Codes 10004 and 10018 close it without
                    // the event, and any other code is handled as a failure.
                    if (response.Code == 10000) {
                        if (response.Data != null) {
                            relBottom.setVisibility(View.VISIBLE);
                            supplementBean = response.Data;
                            initData();
                        } else {
                            EventBus.getDefault().post(new EventBean(6));
                            ToastUtil.show(R.string.pageka_detail_error_1004);
                            // The delay is posted on one of this activity's views to run on the
                            // main thread 2000 ms later, so the toast can be read before the
                            // screen finishes.
                            linNetError.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    SupplementActivity.this.finish();
                                }
                            }, 2000);
                            return;
                        }
                    } else if (response.Code == 10004 || response.Code == 10018) {
                        ToastUtil.show(R.string.pageka_detail_error_1004);
                        linNetError.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SupplementActivity.this.finish();
                            }
                        }, 2000);
                        return;
                    } else {
                        // Calls this callback's own onError, so a refresh shows a toast while an
                        // initial load shows the error panel.
                        onError(-1);
                    }
                }
            }

            @Override
            public void onError(int requestType) {
                if (isRefresh) {
                    ToastUtil.show(R.string.data_error);
                } else {
                    refreshLayout.setVisibility(View.GONE);
                    linNetError.setVisibility(View.VISIBLE);
                }
            }
        }, SupplementActivity.class);
    }

    private void refreshData() {
        // When offline, a toast is shown, no request starts, and any spinner set by the caller is
        // cleared.
        if (NetworkUtil.isNetworkAvailable()) {
            getDataFromServer(true);
        } else {
            // The spinner is cleared here because no request will run, so no onAfter will stop it.
            refreshLayout.setRefreshing(false);
            ToastUtils.showToast(this, R.string.net_error);
        }
    }

    private void initData() {
        // Only the first operation entry decides the header. Code 231 shows the supplement section
        // and the cancel button, while any other code, an empty list or a null list hides the
        // postage row, the info section and the cancel button.
        List<OpBean> opList = supplementBean.getOpList();
        if (opList != null && opList.size() > 0) {
            OpBean opBean = opList.get(0);
            if (opBean.getCode() == 231) {
                linPostSupInfo.setVisibility(View.VISIBLE);
                // Each amount row is shown only for a positive value, and the two values are
                // formatted by different helpers. For example, a postage price of 0 hides its row
                // even when the service fee row is visible.
                if (supplementBean.getPostSupPrice() > 0) {
                    linPostSupMoney.setVisibility(View.VISIBLE);
                    textPostSupMoney.setText(supplementBean.getCurrencySymbol() + DataUtils.formalFloat(supplementBean.getPostSupPrice()));
                } else {
                    linPostSupMoney.setVisibility(View.GONE);
                }
                if (supplementBean.getFeeSupplement() > 0.0d) {
                    linServiceSupMoney.setVisibility(View.VISIBLE);
                    textServiceSupMoney.setText(supplementBean.getCurrencySymbol() + NumberUtil.toCeilStringWith2Point(supplementBean.getFeeSupplement()));
                } else {
                    linServiceSupMoney.setVisibility(View.GONE);
                }
                // The log text is set through TextLinkHandler.processUrls rather than a plain
                // setText.
                TextLinkHandler.processUrls(textPostSupDolog, supplementBean.getDoLog());
                btnCancelOrder.setVisibility(View.VISIBLE);
                // The button label comes from the server's operation name, not from a string
                // resource.
                btnPostSup.setText(opBean.getName());
                // A new listener replaces the old one on every render. This is the only route to
                // postSupplement, so supplementBean is already set when that method runs.
                btnPostSup.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {

                        postSupplement();
                    }
                });

            } else {
                linPostSupMoney.setVisibility(View.GONE);
                linPostSupInfo.setVisibility(View.GONE);
                btnCancelOrder.setVisibility(View.GONE);
            }
        } else {
            linPostSupMoney.setVisibility(View.GONE);
            linPostSupInfo.setVisibility(View.GONE);
            btnCancelOrder.setVisibility(View.GONE);
        }
        // The header takes the package number from the payload, not from orderpkgNo. Only the
        // order-number text and its platform icon are set outside the first-operation check.
        String text = getString(R.string.daigou_order) + getString(R.string.colon) + supplementBean.getOrderPkgNo();
        textOrderNo.setText(text);
        // Maps the shop-source code to a left-hand icon, with "TMALL" and "TM" sharing one icon. A
        // null or unrecognised value reaches the final branch without an exception because equals
        // is called on the literals.
        String platform = supplementBean.getShopSource();
        if ("TB".equals(platform)) {
            textOrderNo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_platform_taobao_3, 0, 0, 0);
        } else if ("TMALL".equals(platform)) {
            textOrderNo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_platform_tianmao_3, 0, 0, 0);
        } else if ("TM".equals(platform)) {
            textOrderNo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_platform_tianmao_3, 0, 0, 0);
        } else if ("JHS".equals(platform)) {
            textOrderNo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_platform_juhuasuan_3, 0, 0, 0);
        } else if ("JD".equals(platform)) {
            textOrderNo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_paltform_jingdong_3, 0, 0, 0);
        } else if ("DD".equals(platform)) {
            textOrderNo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_platform_dangdang_3, 0, 0, 0);
        } else if ("YH".equals(platform)) {
            textOrderNo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_platform_onestore_3, 0, 0, 0);
        } else if ("AZ".equals(platform)) {
            textOrderNo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_platform_amazon_3, 0, 0, 0);
        } else if ("VP".equals(platform)) {
            textOrderNo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_platform_vip_3, 0, 0, 0);
        } else if ("DDB".equals(platform)) {
            textOrderNo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_platform_superby_3, 0, 0, 0);
        } else {
            textOrderNo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_platform_other_3, 0, 0, 0);
        }
        // A new adapter is built on every load, replacing the previous list contents; it gets this
        // activity, the package id, the items and the currency symbol.
        AdapterSupplement adapter = new AdapterSupplement(this, supplementBean.getOrderPkgId(), supplementBean.getItems(), supplementBean.getCurrencySymbol());
        mListView.setAdapter(adapter);
    }

    /**
     * 订单补款，成功后跳转支付
     */
    private void postSupplement() {
        // When offline, only a toast is shown and no request or dialog starts.
        if (NetworkUtil.isNetworkAvailable()) {
            // Sends the "order" scope; supplementAll follows the same flow with "all".
            OrderParcelApi.supplement(supplementBean.getOrderPkgId(), supplementBean.getOrderPkgId(), "order", new HttpBaseResponseCallback<SupplementResBean>() {
                @Override
                public void onBefore(Request request, int requestType) {
                    dialogUtils.showDialog();
                }

                @Override
                public void onSuccess(SupplementResBean response) {
                    // On success, PayActivity is opened with "from" set to 3 and the trade number
                    // as "invoice", using request code 100, which onActivityResult checks for.
                    Intent intent = new Intent(SupplementActivity.this, PayActivity.class);
                    intent.putExtra("from", 3);
                    intent.putExtra("invoice", response.getTradeNumber());
                    startActivityForResult(intent, 100);
                }

                @Override
                public void onError(String errorMsg, int errorCode) {
                    ToastUtil.show(errorMsg);
                }

                @Override
                public void onAfter(int requestType) {
                    // Dismissing in onAfter closes the dialog after both success and error.
                    dialogUtils.dismissDialog();
                }
            }, SupplementActivity.class);
        } else {
            ToastUtils.showToast(this, R.string.net_error);
        }
    }

    /**
     * 取消订单
     */
    private void cancelOrder() {
        if (generalDialog == null) {
            generalDialog = new GeneralDialog(this);
            generalDialog.setTitle(R.string.warm_prompt);
            generalDialog.setMsg(R.string.cancel_order_remind);
            generalDialog.setComfireListener(R.string.confirm, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Connectivity is checked only on confirm. When offline the dialog stays open
                    // and a toast is shown; when online the dialog is dismissed before the null
                    // check, so a missing payload just closes it.
                    if (NetworkUtil.isNetworkAvailable()) {
                        generalDialog.dismiss();
                        if (supplementBean == null) {
                            return;
                        }
                        OrderParcelApi.cancelPurchaseOrder(supplementBean.getOrderPkgId(), new HttpBaseResponseCallback2<String>() {
                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                // State 10000 posts EventBean(2), shows a toast and reloads; any
                                // other state shows the server's msg and leaves the screen
                                // unchanged.
                                if (response.state == 10000) {
                                    EventBus.getDefault().post(new EventBean(2));
                                    ToastUtils.showToast(SupplementActivity.this, R.string.cancel_order_success);
                                    // The spinner is turned on first because
                                    // getDataFromServer(true) only clears it in onAfter; if
                                    // offline, refreshData clears it at once.
                                    refreshLayout.setRefreshing(true);
                                    refreshData();
                                } else {
                                    ToastUtil.show(response.msg);
                                }
                            }

                            @Override
                            public void onError(String errorMsg, int errorCode) {
                                ToastUtil.show(errorMsg);
                            }
                        }, SupplementActivity.class);
                    } else {
                        ToastUtils.showToast(SupplementActivity.this, R.string.net_error);
                        return;
                    }
                }
            });
        }
        generalDialog.show();
    }

    /**
     * 一键补款
     */
    private void supplementAll() {
        if (NetworkUtil.isNetworkAvailable()) {
            // Needed here, unlike in postSupplement, because this button is wired in initView
            // before any data has loaded.
            if (supplementBean == null) {
                return;
            }
            // The "all" scope goes to the same supplement endpoint as postSupplement, and success
            // leads to the same payment screen.
            OrderParcelApi.supplement(supplementBean.getOrderPkgId(), supplementBean.getOrderPkgId(), "all", new HttpBaseResponseCallback<SupplementResBean>() {

                @Override
                public void onBefore(Request request, int requestType) {
                    dialogUtils.showDialog();
                }

                @Override
                public void onSuccess(SupplementResBean response) {
                    Intent intent = new Intent(SupplementActivity.this, PayActivity.class);
                    intent.putExtra("from", 3);
                    intent.putExtra("invoice", response.getTradeNumber());
                    startActivityForResult(intent, 100);
                }

                @Override
                public void onError(String errorMsg, int errorCode) {
                    ToastUtil.show(errorMsg);
                }

                @Override
                public void onAfter(int requestType) {
                    dialogUtils.dismissDialog();
                }
            }, SupplementActivity.class);

        } else {
            ToastUtils.showToast(this, R.string.net_error);
        }
    }

    /**
     * 适配器完成回调
     */
    public void adapterCallBack() {

        // Public so that code outside this activity can trigger a reload; it shows the swipe
        // spinner, as the other reload paths do.
        refreshLayout.setRefreshing(true);
        refreshData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1000 from request 100 reloads; any other result leaves the shown data
        // as it was.
        if (requestCode == 100 && resultCode == 1000) {
            //支付成功刷新数据
            refreshLayout.setRefreshing(true);
            refreshData();
        }
    }

    @Override
    public String getTCEventString() {
        // Returns a fixed label for the base class hook, no matter which package is shown.
        return "订单补款";
    }
}
