/*
 * Lets the user buy one value-added service for an order or for one item in it: choose a quantity,
 * add a remark, accept the terms and pay. The price comes from AdditionalServiceManager and is
 * fetched again each time the quantity changes; only a result for the current quantity is kept in
 * mCost. Submitting builds an AdditionOrderCreateParam from that cost and sends it through
 * AdditionalApi.createOrder. On success it posts an OrderServiceOpBean event and opens PayActivity
 * with the returned trade number. mData may be null, in which case the item views stay unfilled
 * and an empty barcode is sent.
 */
package com.telvatia.pelsavel.ui.activity.order.change_pkg;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.AdditionalApi;
import com.telvatia.pelsavel.http.bean.additional.AdditionalCost;
import com.telvatia.pelsavel.http.bean.parcels.BuyableServiceExtBean;
import com.telvatia.pelsavel.http.bean.pay.TradeNumberBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.params.AdditionOrderCreateParam;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.bean.OrderSplitBean;
import com.telvatia.pelsavel.model.eventbean.order.OrderServiceOpBean;
import com.telvatia.pelsavel.model.manager.order.AdditionalServiceManager;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.ui.entity.AddServiceMapping;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 购买一项增值服务（更换包装、加急采购等）：数量、备注，同意说明后结算并去支付
 * extra: key_order_no (String), key_data (OrderSplitBean.OrderGoodsBean，整单服务时没有), service_ext_bean (BuyableServiceExtBean)
 */
public class ChangePkgEditActivity extends DdbBaseActivity implements View.OnClickListener {

    /**
     * Scenario value sent with both the price query and the created order, so the two requests
     * describe the same purchase.
     */
    private static final int SCENARIO = 0;

    private String mOrderNo;
    private OrderSplitBean.OrderGoodsBean mData;
    private BuyableServiceExtBean mServiceExtBean;
    private EditText mCountET;
    private EditText mRemarkET;
    private TextView mTotalPriceTV;
    /**
     * Quantity being priced; starts at 1 and the minus button never takes it below 1.
     */
    private int mCount = 1;
    /**
     * Cost for the current mCount, or null while a price request is pending or after it failed;
     * submit will not place an order while it is null.
     */
    private AdditionalCost mCost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pkg_edit);
        CommonActionBar actionBar = findViewById(R.id.common_action_bar);
        setFinishView(actionBar.getBackView());
        findViewById(R.id.loading_layout).setVisibility(View.GONE);
        mOrderNo = getIntent().getStringExtra("key_order_no");
        mData = (OrderSplitBean.OrderGoodsBean) getIntent().getSerializableExtra("key_data");
        mServiceExtBean = (BuyableServiceExtBean) getIntent().getSerializableExtra("service_ext_bean");
        // The order number and the service are required; mData is optional because a whole-order
        // service has no single item.
        if (StringUtil.isEmpty(mOrderNo) || mServiceExtBean == null) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        actionBar.setTitle(mServiceExtBean.serviceName);
        mCountET = findViewById(R.id.et_service_mun_count);
        mRemarkET = findViewById(R.id.et_remark);
        mTotalPriceTV = findViewById(R.id.tv_total_price);
        // The extra block is shown only when the service number equals
        // AddServiceMapping.FAST_PURCHASE.
        findViewById(R.id.ll_add_service_jisu).setVisibility(mServiceExtBean.serviceNo == AddServiceMapping.FAST_PURCHASE ? View.VISIBLE : View.GONE);
        if (mData != null) {
            DdtImageLoader.loadImage((ImageView) findViewById(R.id.iv_goods), mData.picUrl, 300, 300, R.drawable.default_square_back);
            ((TextView) findViewById(R.id.tv_name)).setText(mData.goodsName);
            ((TextView) findViewById(R.id.tv_sku)).setText(mData.skuName);
            ((TextView) findViewById(R.id.tv_num)).setText("x" + mData.realCount);
        }
        final TextView remarkNumTV = findViewById(R.id.tv_remark_num);
        mRemarkET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the counter next to the remark box equal to the current text length.
                remarkNumTV.setText(String.valueOf(s.length()));
            }
        });
        findViewById(R.id.tv_service_minus).setOnClickListener(this);
        findViewById(R.id.tv_service_add).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        // The count box is filled and the first price fetched here, so a cost for quantity 1 is
        // requested as soon as the page opens.
        mCountET.setText(String.valueOf(mCount));
        getPrice();
    }

    private String getItemBarcode() {
        // Returns an empty string rather than null when no item is given, so the price query and
        // the order body still carry a barcode value.
        return mData == null ? "" : mData.itemBarcode;
    }

    private void getPrice() {
        // mCost is cleared before the request so that, until the new answer arrives, submit cannot
        // use a price computed for an older quantity.
        mCost = null;
        final int count = mCount;
        showLoadingDialog();
        AdditionalServiceManager.getAdditionalCost(mOrderNo, getItemBarcode(), String.valueOf(mServiceExtBean.serviceNo), SCENARIO, count,
                new HttpBaseResponseCallback<AdditionalCost>() {
                    @Override
                    public void onSuccess(AdditionalCost data) {
                        // A response is applied only if the quantity it was asked for is still
                        // current. If add is tapped twice quickly, requests go out for 2 and 3.
                        // When the answer for 2 arrives after mCount has become 3, it is ignored
                        // and mCost stays null until the answer for 3 lands.
                        if (data != null && count == mCount) {
                            mCost = data;
                            // Shows totalMoney when the currency is CNY and totalForeignMoney
                            // otherwise, prefixed by the returned symbol.
                            String price = data.symbol + (StringUtil.equals("CNY", data.currency) ? data.totalMoney : data.totalForeignMoney);
                            ((TextView) findViewById(R.id.tv_price)).setText(price);
                            mTotalPriceTV.setText(price);
                        }
                    }

                    @Override
                    public void onError(String errMsg, int code) {
                        ToastUtil.show(errMsg);
                    }

                    @Override
                    public void onAfter(int id) {
                        dismissLoadingDialog();
                    }
                }, ChangePkgEditActivity.class);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_service_minus) {
            if (mCount > 1) {
                mCount--;
                mCountET.setText(String.valueOf(mCount));
                getPrice();
            }
        } else if (id == R.id.tv_service_add) {
            // No upper bound is checked here; each tap raises the quantity and starts a fresh
            // price request.
            mCount++;
            mCountET.setText(String.valueOf(mCount));
            getPrice();
        } else if (id == R.id.tv_submit) {
            submit();
        }
    }

    private void submit() {
        // The terms checkbox is checked before anything else.
        if (!((CheckBox) findViewById(R.id.ck_add_service_agree)).isChecked()) {
            ToastUtil.show(R.string.add_service_please_agree);
            return;
        }
        // Without a current price the tap only starts a new price request; the user has to submit
        // again once it arrives.
        if (mCost == null) {
            getPrice();
            return;
        }
        AdditionOrderCreateParam param = new AdditionOrderCreateParam();
        param.orderState = mData == null ? null : mData.orderState;
        AdditionOrderCreateParam.Service service = new AdditionOrderCreateParam.Service();
        service.orderNo = mOrderNo;
        service.itemBarcode = getItemBarcode();
        service.serviceNo = String.valueOf(mServiceExtBean.serviceNo);
        service.scenario = SCENARIO;
        service.quantity = mCount;
        String remark = mRemarkET.getText().toString().trim();
        // A blank or whitespace-only remark is replaced by a fixed placeholder text.
        service.remark = StringUtil.isEmpty(remark) ? "没有备注" : remark;
        // The amount sent is totalMoney, whichever currency the page displayed.
        service.totalAmount = mCost.totalMoney;
        param.goodsServiceList = new ArrayList<>();
        param.goodsServiceList.add(service);
        showLoadingDialog();
        AdditionalApi.createOrder(param.toJsonString(), new HttpBaseResponseCallback<TradeNumberBean>() {
            @Override
            public void onSuccess(TradeNumberBean response) {
                // A null response leaves the user on this page with only the loading dialog
                // dismissed.
                if (response != null) {
                    // The OrderServiceOpBean event goes out on the default EventBus before
                    // PayActivity opens and this screen finishes.
                    EventBus.getDefault().post(new OrderServiceOpBean());
                    Intent intent = new Intent(ChangePkgEditActivity.this, PayActivity.class);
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
                dismissLoadingDialog();
            }
        }, ChangePkgEditActivity.class);
    }
}
