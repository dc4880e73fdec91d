/*
 * Shows the price of a priority-storage service passed in as an AdditionalGoodsParam, then creates
 * the service order and opens payment. onCreate checks the extra and requests a quote. getPrice
 * stores the quote in mCost and fills in the price, member-level and discount views. pay depends
 * on that quote: without it, pay requests one again and stops. With it, pay copies each service
 * entry into an AdditionOrderCreateParam carrying the quoted total, and on a trade number it posts
 * an OrderServiceOpBean and opens PayActivity.
 */
package com.telvatia.pelsavel.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.AdditionalApi;
import com.telvatia.pelsavel.http.bean.additional.AdditionalCost;
import com.telvatia.pelsavel.http.bean.pay.TradeNumberBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.params.AdditionOrderCreateParam;
import com.telvatia.pelsavel.http.params.AdditionalGoodsParam;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.eventbean.order.OrderServiceOpBean;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 增值服务-优先入库：显示费用（含会员折扣），去支付
 * extra: data (AdditionalGoodsParam), orderState
 */
public class PriorityStorageActivity extends DdbBaseActivity implements View.OnClickListener {

    /**
     * Request body that is sent unchanged for the quote and is also the source of the entries for
     * order creation.
     */
    private AdditionalGoodsParam mParam;
    private String mOrderState;
    /**
     * Null until a quote arrives; pay checks it before creating the order.
     */
    private AdditionalCost mCost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_priority_storage_service);
        setFinishView(((CommonActionBar) findViewById(R.id.common_action_bar)).getBackView());
        mParam = (AdditionalGoodsParam) getIntent().getSerializableExtra("data");
        // Read through the generic extras get and String.valueOf, so any stored type becomes text.
        // A missing extras bundle gives an empty string, and a bundle without the key gives
        // "null".
        mOrderState = String.valueOf(getIntent().getExtras() == null ? "" : getIntent().getExtras().get("orderState"));
        // A missing param or an empty service list closes the screen, so get(0) below always has
        // an entry.
        if (mParam == null || !ArrayUtil.hasData(mParam.goodsServiceList)) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_quantity)).setText("x" + mParam.goodsServiceList.get(0).quantity);
        findViewById(R.id.rl_go_pay).setOnClickListener(this);
        findViewById(R.id.tv_check_detail).setOnClickListener(this);
        getPrice();
    }

    private void getPrice() {
        showLoadingDialog();
        AdditionalApi.serviceCost(mParam.toJsonString(), new HttpBaseResponseCallback<AdditionalCost>() {
            @Override
            public void onSuccess(AdditionalCost data) {
                // A null quote leaves mCost and every view unchanged.
                if (data == null) {
                    return;
                }
                mCost = data;
                // Uses totalMoney when the currency equals "CNY" and totalForeignMoney otherwise,
                // prefixed with the symbol. The same text goes to both the total and settlement
                // views.
                String price = data.symbol + (StringUtil.equals("CNY", data.currency) ? data.totalMoney : data.totalForeignMoney);
                ((TextView) findViewById(R.id.tv_total)).setText(price);
                ((TextView) findViewById(R.id.tv_settlement)).setText(price);
                boolean hasDiscount = data.discountForeignTotalAmount > 0;
                // The member row is shown only when discountForeignTotalAmount is above zero,
                // although the level and discount texts are filled either way.
                findViewById(R.id.rel_level).setVisibility(hasDiscount ? View.VISIBLE : View.GONE);
                ((TextView) findViewById(R.id.tv_level)).setText(data.topVip);
                ((TextView) findViewById(R.id.tv_level_discount)).setText("-" + data.symbol + data.discountForeignTotalAmount);
            }

            @Override
            public void onError(String errMsg, int code) {
                // On error mCost keeps its previous value, which is null on the first load.
                ToastUtil.show(errMsg);
            }

            @Override
            public void onAfter(int id) {
                dismissLoadingDialog();
            }
        }, PriorityStorageActivity.class);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_check_detail) {
            JumpManager.goWebView(this, UrlConfig.getPersonalizedValueAddedService(), false);
        } else if (id == R.id.rl_go_pay) {
            pay();
        }
    }

    private void pay() {
        // With no quote, pay only requests one and returns, so the user taps again once the price
        // is shown.
        if (mCost == null) {
            getPrice();
            return;
        }
        AdditionOrderCreateParam param = new AdditionOrderCreateParam();
        param.orderState = mOrderState;
        param.goodsServiceList = new ArrayList<>();
        for (AdditionalGoodsParam.Service item : mParam.goodsServiceList) {
            AdditionOrderCreateParam.Service service = new AdditionOrderCreateParam.Service();
            service.orderNo = item.orderNo;
            service.itemBarcode = item.itemBarcode;
            service.serviceNo = item.serviceNo;
            service.scenario = item.scenario;
            service.quantity = item.quantity;
            // Every entry gets the whole quoted totalMoney.
            service.totalAmount = mCost.totalMoney;
            param.goodsServiceList.add(service);
        }
        showLoadingDialog();
        AdditionalApi.createOrder(param.toJsonString(), new HttpBaseResponseCallback<TradeNumberBean>() {
            @Override
            public void onSuccess(TradeNumberBean response) {
                // Only a non-null response leads to the event, payment and finish; a null one
                // leaves the screen open without a message.
                if (response != null) {
                    EventBus.getDefault().post(new OrderServiceOpBean());
                    Intent intent = new Intent(PriorityStorageActivity.this, PayActivity.class);
                    intent.putExtra("invoice", response.tradeNumber);
                    intent.putExtra("from", 12);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onError(String errMsg, int code) {
                ToastUtil.show(errMsg);
            }

            @Override
            public void onAfter(int id) {
                // The dialog opened before createOrder is closed in onAfter.
                dismissLoadingDialog();
            }
        }, PriorityStorageActivity.class);
    }
}
