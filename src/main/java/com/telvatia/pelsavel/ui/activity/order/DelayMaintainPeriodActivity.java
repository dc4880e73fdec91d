/*
 * Lets the user pick items of one order, choose how many months to extend storage for each, see a
 * server quote and create a paid service order. The adapter and the select-all box both change
 * isDelayCheck and delayMonthCount on the shared TransportBean list and then call
 * changeSettlementNum. That method rebuilds the service list and requests a fresh quote. submit
 * reuses the same list together with the cached quote to create the order, then opens PayActivity
 * with the returned trade number.
 */
package com.telvatia.pelsavel.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.AdditionalApi;
import com.telvatia.pelsavel.http.bean.additional.AdditionalCost;
import com.telvatia.pelsavel.http.bean.parcels.TransportArrayBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportBean;
import com.telvatia.pelsavel.http.bean.pay.TradeNumberBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.params.AdditionOrderCreateParam;
import com.telvatia.pelsavel.http.params.AdditionalGoodsParam;
import com.telvatia.pelsavel.model.eventbean.order.OrderServiceOpBean;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.ui.adapter.order.DelayMaintainPeriodAdapter;
import com.telvatia.pelsavel.ui.entity.AddServiceMapping;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 增值服务-延长保管期：为订单中的商品选择延长的月数，结算后去支付
 * extra: TransportArrayBean (TransportArrayBean)
 */
public class DelayMaintainPeriodActivity extends DdbBaseActivity implements DelayMaintainPeriodAdapter.Callback {

    /**
     * Scenario value written into every service entry this screen builds, and copied unchanged
     * into the create-order request.
     */
    private static final int SCENARIO = 0;

    private TransportArrayBean mArrayBean;
    private ArrayList<TransportBean> mGoods;
    private DelayMaintainPeriodAdapter mAdapter;
    private CheckBox mSelectAllCB;
    private TextView mTotalPriceTV;
    /**
     * Quote for the current selection. It is reset to null on every selection change, so submit
     * never sends a total that belongs to an earlier selection.
     */
    private AdditionalCost mCost;
    /**
     * Incremented for each quote request. A response is applied only if the number it captured
     * still equals this field. For example, with requests 3 and 4 in flight, a late reply to 3
     * sees 3 != 4 and is dropped.
     */
    private int mCostRequestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delay_maintain_period);
        CommonActionBar actionBar = findViewById(R.id.common_action_bar);
        setFinishView(actionBar.getBackView());
        // The loading layout is hidden at once because the content comes straight from the intent
        // extra.
        findViewById(R.id.loading_layout).setVisibility(View.GONE);
        mArrayBean = (TransportArrayBean) getIntent().getSerializableExtra("TransportArrayBean");
        // Closes with a data-error toast when the extra is missing or has no items, so mGoods is
        // non-empty for the rest of the screen.
        if (mArrayBean == null || !ArrayUtil.hasData(mArrayBean.getItems())) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        mGoods = mArrayBean.getItems();
        mTotalPriceTV = findViewById(R.id.tv_total_price);
        mSelectAllCB = findViewById(R.id.ck_select_all);
        mSelectAllCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (TransportBean bean : mGoods) {
                    bean.isDelayCheck = mSelectAllCB.isChecked();
                    // Select-all copies the box state to every item. An item that becomes checked
                    // with zero or fewer months is given 1, so it passes the month > 0 test in
                    // getSelectedServices. Unchecking leaves the month counts as they are.
                    if (bean.isDelayCheck && bean.delayMonthCount <= 0) {
                        bean.delayMonthCount = 1;
                    }
                }
                mAdapter.notifyDataSetChanged();
                changeSettlementNum();
            }
        });
        mAdapter = new DelayMaintainPeriodAdapter(this, mGoods, this);
        ((ListView) findViewById(R.id.list_view)).setAdapter(mAdapter);
        findViewById(R.id.tv_delay_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Builds one service entry for each item that is checked and has at least one month. The
     * quantity holds the month count, and every entry shares the order number and the
     * DELAY_ORDER_DATE_TIME service number. An empty result means there is nothing to quote or
     * submit.
     */
    private ArrayList<AdditionalGoodsParam.Service> getSelectedServices() {
        ArrayList<AdditionalGoodsParam.Service> services = new ArrayList<>();
        for (TransportBean bean : mGoods) {
            if (bean.isDelayCheck && bean.delayMonthCount > 0) {
                AdditionalGoodsParam.Service service = new AdditionalGoodsParam.Service();
                service.orderNo = mArrayBean.getOrderNo();
                service.itemBarcode = bean.getItemBarcode();
                service.serviceNo = String.valueOf(AddServiceMapping.DELAY_ORDER_DATE_TIME);
                service.scenario = SCENARIO;
                service.quantity = bean.delayMonthCount;
                services.add(service);
            }
        }
        return services;
    }

    @Override
    public void onChangeSelect(int selectNum) {
        changeSettlementNum();
    }

    @Override
    public void onAllChecked(boolean isAllChecked) {
        // Mirrors the adapter's all-checked state on the box. setChecked does not fire the click
        // listener, so select-all is not applied again here.
        mSelectAllCB.setChecked(isAllChecked);
    }

    /**
     * 选择变化后重新计算费用
     */
    @Override
    public void changeSettlementNum() {
        mCost = null;
        // The new sequence number is captured in a final local so the callback can compare it with
        // the field later.
        final int requestSeq = ++mCostRequestSeq;
        ArrayList<AdditionalGoodsParam.Service> services = getSelectedServices();
        ((TextView) findViewById(R.id.tv_delay_submit)).setText(getString(R.string.tv_settlement) + "(" + services.size() + ")");
        // With nothing selected, the total is cleared and no request is sent, so mCost stays null.
        if (services.isEmpty()) {
            mTotalPriceTV.setText("");
            return;
        }
        AdditionalGoodsParam params = new AdditionalGoodsParam();
        params.goodsServiceList = services;
        AdditionalApi.serviceCost(params.toJsonString(), new HttpBaseResponseCallback<AdditionalCost>() {
            @Override
            public void onSuccess(AdditionalCost data) {
                if (data != null && requestSeq == mCostRequestSeq) {
                    mCost = data;
                    // Shows totalMoney when the currency equals "CNY" and totalForeignMoney
                    // otherwise, prefixed with the returned symbol.
                    mTotalPriceTV.setText(data.symbol + (StringUtil.equals("CNY", data.currency) ? data.totalMoney : data.totalForeignMoney));
                }
            }

            @Override
            public void onError(String errMsg, int code) {
                // On error only a toast is shown. mCost stays null, so the next submit requests a
                // quote again.
                ToastUtil.show(errMsg);
            }
        }, DelayMaintainPeriodActivity.class);
    }

    private void submit() {
        ArrayList<AdditionalGoodsParam.Service> services = getSelectedServices();
        if (services.isEmpty()) {
            ToastUtil.show(R.string.please_select_goods);
            return;
        }
        // With no quote yet (still pending, failed, or reset by a change), submit only starts a
        // new quote and returns. The user has to tap again after the price arrives.
        if (mCost == null) {
            changeSettlementNum();
            return;
        }
        AdditionOrderCreateParam param = new AdditionOrderCreateParam();
        param.orderState = mArrayBean.orderState;
        param.goodsServiceList = new ArrayList<>();
        for (AdditionalGoodsParam.Service item : services) {
            AdditionOrderCreateParam.Service service = new AdditionOrderCreateParam.Service();
            service.orderNo = item.orderNo;
            service.itemBarcode = item.itemBarcode;
            service.serviceNo = item.serviceNo;
            service.scenario = item.scenario;
            service.quantity = item.quantity;
            param.goodsServiceList.add(service);
        }
        // Only the first entry carries a total, and it holds the whole quoted totalMoney for all
        // selected items.
        param.goodsServiceList.get(0).totalAmount = mCost.totalMoney;
        showLoadingDialog();
        AdditionalApi.createOrder(param.toJsonString(), new HttpBaseResponseCallback<TradeNumberBean>() {
            @Override
            public void onSuccess(TradeNumberBean response) {
                if (response != null) {
                    // Posts an OrderServiceOpBean on the default EventBus before opening payment.
                    EventBus.getDefault().post(new OrderServiceOpBean());
                    Intent intent = new Intent(DelayMaintainPeriodActivity.this, PayActivity.class);
                    intent.putExtra("invoice", response.tradeNumber);
                    intent.putExtra("from", 12);
                    startActivity(intent);
                    // The screen closes only on a non-null response. A null response leaves it
                    // open without a message.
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
        }, DelayMaintainPeriodActivity.class);
    }
}
