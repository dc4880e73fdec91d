/*
 * Loads one order's detail by its number and fills the page with the order number, status, time,
 * total and first item. When the detail has a non-empty RechargeUrl, the page also draws a QR code
 * for the order. getData runs on open, on pull-to-refresh and on the loading layout's retry tap,
 * and each run refills the views from the new response.
 */
package com.telvatia.pelsavel.ui.activity.order.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.bean.order.OrderPkgDetailBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.utils.ClipBoardUtil;
import com.telvatia.module.core.utils.QrcodeUtil;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

/**
 * 微信充值订单详情：商品、金额、状态；待支付时显示微信支付二维码
 * extra: data (订单号), from
 */
public class WeixinPayOrderDetailActivity extends DdbBaseActivity {

    private String mOrderNo;
    private LoadingLayout mLoadingLayout;
    private PridalixRefreshView mRefreshView;

    /**
     * Starts the screen with the order number as the "data" extra, the only extra onCreate reads.
     */
    public static void goInstance(Context context, String orderNo) {
        context.startActivity(new Intent(context, WeixinPayOrderDetailActivity.class).putExtra("data", orderNo));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail_weixin_apy);
        CommonActionBar actionBar = findViewById(R.id.common_action_bar);
        setFinishView(actionBar.getBackView());
        mOrderNo = getIntent().getStringExtra("data");
        mLoadingLayout = findViewById(R.id.loading_layout);
        mRefreshView = findViewById(R.id.refresh_view);
        // The operation bar is always hidden on this screen.
        findViewById(R.id.op_view).setVisibility(View.GONE);
        mRefreshView.setOnRefreshListener(new PridalixRefreshView.OnRefreshListener() {
            @Override
            public void onTopRefresh() {
                getData();
            }
        });
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the order number read from the Intent, not the number returned by the
                // server.
                ClipBoardUtil.setClipBoardContent(mOrderNo);
                ToastUtil.show(R.string.copy_success);
            }
        });
        getData();
    }

    private void getData() {
        // Without an order number no request is made and the empty state is shown.
        if (StringUtil.isEmpty(mOrderNo)) {
            mLoadingLayout.showNoData();
            return;
        }
        DaigouApi.getOrderPkgDetailNew(mOrderNo, new HttpBaseResponseCallback<OrderPkgDetailBean>() {
            // getDataKey and getSuccessStateCode override how HttpBaseResponseCallback reads this
            // endpoint's reply: the payload sits under the "Data" key and 10000 is the success
            // status.
            @Override
            public String getDataKey() {
                return "Data";
            }

            @Override
            public int getSuccessStateCode() {
                return 10000;
            }

            @Override
            public void onSuccess(OrderPkgDetailBean data) {
                // A successful reply with no payload is shown as no data rather than as an error.
                if (data == null) {
                    mLoadingLayout.showNoData();
                    return;
                }
                mLoadingLayout.showSuccess();
                showData(data);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                mLoadingLayout.showNetError();
            }

            @Override
            public void onAfter(int id) {
                // The pull-to-refresh animation is stopped in onAfter rather than in onSuccess or
                // onError.
                mRefreshView.completeRefresh();
            }
        }, WeixinPayOrderDetailActivity.class);
    }

    private void showData(OrderPkgDetailBean data) {
        // A null currency symbol becomes an empty prefix, so prices show as bare numbers such as
        // 12.50.
        String symbol = data.currencySymbol == null ? "" : data.currencySymbol;
        setText(R.id.tv_order_no, data.OrderPkgNo);
        setText(R.id.tv_status, data.StatusName);
        // OrderTime is multiplied by 1000 before formatting, so a value of 60 is passed on as
        // 60000.
        setText(R.id.tv_time, DateUtil.getNormalTime("yyyy-MM-dd HH:mm", data.OrderTime * 1000));
        setText(R.id.tv_total_price, symbol + NumberUtil.toStringWith2Point(data.PayPrice));
        // Only the first entry of Items is shown; with no items the goods views keep their layout
        // defaults.
        if (ArrayUtil.hasData(data.Items)) {
            OrderPkgDetailBean.NewItemsBean.ItemDatasBean item = data.Items.get(0);
            DdtImageLoader.loadImage((ImageView) findViewById(R.id.iv_goods), item.GoodsPic, 200, 200, R.drawable.default_square_back);
            setText(R.id.tv_goods_name, item.GoodsName);
            setText(R.id.tv_goods_price, symbol + NumberUtil.toStringWith2Point(item.UnitPrice));
            setText(R.id.tv_num, "x" + item.RealCount);
        }
        // 有充值地址（待支付）时显示微信支付二维码
        boolean needPay = !StringUtil.isEmpty(data.RechargeUrl);
        // RechargeUrl only decides whether the QR block shows; the encoded address is built from
        // the order number by UrlProvider.getWeixinPayUrl.
        findViewById(R.id.rl_qr_code).setVisibility(needPay ? View.VISIBLE : View.GONE);
        if (needPay) {
            // The bitmap is square, with both sides equal to the dm400 dimension in pixels for the
            // current screen.
            int size = getResources().getDimensionPixelSize(R.dimen.dm400);
            ((ImageView) findViewById(R.id.iv_qrcode)).setImageBitmap(QrcodeUtil.generateBitmap(UrlProvider.getWeixinPayUrl(data.OrderPkgNo), size, size));
        }
    }

    /**
     * Assumes the id belongs to a TextView; any other view type throws a ClassCastException.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
