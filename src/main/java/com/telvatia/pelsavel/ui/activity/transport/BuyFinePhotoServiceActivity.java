/*
 * Lets the user choose goods from an order for the fine-photo add-on service, quotes the price
 * from the server and creates a paid service order. The list adapter owns the per-item checked
 * flag and photo count, and calls onChangeSelect so that getPrice can rebuild the selection and
 * re-quote. submit reuses the last quote in mCost, asks for one if there is none, and on success
 * opens the pay screen with the trade number. mPriceRequestSeq ensures that only the newest quote
 * response updates the screen.
 */
package com.telvatia.pelsavel.ui.activity.transport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.AdditionalApi;
import com.telvatia.pelsavel.http.bean.additional.AdditionalCost;
import com.telvatia.pelsavel.http.bean.addservice.FinePhotoNeedBean;
import com.telvatia.pelsavel.http.bean.pay.TradeNumberBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.params.AdditionOrderCreateParam;
import com.telvatia.pelsavel.http.params.AdditionalGoodsParam;
import com.telvatia.pelsavel.model.eventbean.order.OrderServiceOpBean;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.ui.adapter.transport.BuyFinePhotoServiceAdapter;
import com.telvatia.pelsavel.ui.entity.AddServiceMapping;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 增值服务-精细拍照：选择商品和拍照张数，按所选商品计算费用后去支付
 * extra: key_fine_photo_need_data (FinePhotoNeedBean)
 */
public class BuyFinePhotoServiceActivity extends DdbBaseActivity implements BuyFinePhotoServiceAdapter.Callback {

    /**
     * Sent as the scenario on every service line, both when quoting and when creating the order.
     */
    private static final int SCENARIO = 0;

    private FinePhotoNeedBean mNeedBean;
    private TextView mTotalPriceTV;
    private AdditionalCost mCost;
    /**
     * Raised on every getPrice call so that older responses can be recognised and dropped.
     */
    private int mPriceRequestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pkg_edit_fine_photo);
        CommonActionBar actionBar = findViewById(R.id.common_action_bar);
        setFinishView(actionBar.getBackView());
        mNeedBean = (FinePhotoNeedBean) getIntent().getSerializableExtra("key_fine_photo_need_data");
        // A missing bean or an empty goods list shows a data-error toast and closes the screen,
        // because there is nothing to price.
        if (mNeedBean == null || !ArrayUtil.hasData(mNeedBean.goodsBeanList)) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        mTotalPriceTV = findViewById(R.id.tv_total_price);
        ((ListView) findViewById(R.id.list_view)).setAdapter(new BuyFinePhotoServiceAdapter(mNeedBean.goodsBeanList, this, this));
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * A goods item counts only if it is checked and has at least one photo. Boolean.TRUE.equals
     * also treats a null flag as unchecked.
     */
    private ArrayList<AdditionalGoodsParam.Service> getSelectedServices() {
        ArrayList<AdditionalGoodsParam.Service> services = new ArrayList<>();
        for (FinePhotoNeedBean.GoodsBean bean : mNeedBean.goodsBeanList) {
            if (Boolean.TRUE.equals(bean.isChecked) && bean.photoNum > 0) {
                AdditionalGoodsParam.Service service = new AdditionalGoodsParam.Service();
                service.orderNo = mNeedBean.orderNo;
                service.itemBarcode = bean.ItemBarcode;
                service.serviceNo = String.valueOf(AddServiceMapping.HD_QC_PHOTO);
                service.scenario = SCENARIO;
                service.quantity = bean.photoNum;
                services.add(service);
            }
        }
        return services;
    }

    /**
     * 选择的商品或张数变化后重新计算费用（由列表调用）
     */
    public void getPrice() {
        // Cleared first so that submit cannot use the price of an earlier selection while the new
        // quote is pending or after it fails.
        mCost = null;
        // Example: two quick changes give seq 1 and seq 2. If response 1 arrives after the second
        // change, 1 != 2 and it is ignored.
        final int seq = ++mPriceRequestSeq;
        ArrayList<AdditionalGoodsParam.Service> services = getSelectedServices();
        ((TextView) findViewById(R.id.tv_submit)).setText(getString(R.string.tv_settlement) + "(" + services.size() + ")");
        // With nothing selected, no request is made. The total and the discount row are cleared
        // and mCost stays null.
        if (services.isEmpty()) {
            mTotalPriceTV.setText("");
            findViewById(R.id.lin_topVip).setVisibility(View.GONE);
            return;
        }
        AdditionalGoodsParam params = new AdditionalGoodsParam();
        params.goodsServiceList = services;
        AdditionalApi.serviceCost(params.toJsonString(), new HttpBaseResponseCallback<AdditionalCost>() {
            @Override
            public void onSuccess(AdditionalCost data) {
                if (seq != mPriceRequestSeq || data == null) {
                    return;
                }
                mCost = data;
                // A CNY quote shows totalMoney; any other currency shows totalForeignMoney, both
                // after the symbol.
                mTotalPriceTV.setText(data.symbol + (StringUtil.equals("CNY", data.currency) ? data.totalMoney : data.totalForeignMoney));
                findViewById(R.id.prime_entry_view).setVisibility(data.isPrime ? View.GONE : View.VISIBLE);
                // The discount row appears only for a positive foreign discount amount. Its labels
                // are filled even when it stays hidden.
                boolean hasDiscount = data.discountForeignTotalAmount > 0;
                findViewById(R.id.lin_topVip).setVisibility(hasDiscount ? View.VISIBLE : View.GONE);
                ((TextView) findViewById(R.id.tv_prime_topVip)).setText(data.topVip + ":");
                ((TextView) findViewById(R.id.tv_discount)).setText("-" + data.symbol + data.discountForeignTotalAmount);
            }

            @Override
            public void onError(String errMsg, int code) {
                ToastUtil.show(errMsg);
            }
        }, BuyFinePhotoServiceActivity.class);
    }

    @Override
    public void onChangeSelect(int count) {
        getPrice();
    }

    @Override
    public void onAllChecked(boolean isChecked) {
    }

    private void submit() {
        ArrayList<AdditionalGoodsParam.Service> services = getSelectedServices();
        if (services.isEmpty()) {
            ToastUtil.show(R.string.please_select_goods);
            return;
        }
        // No quote yet, for example after a failed request. A new quote is requested and nothing
        // is submitted, so the user must tap again once the price appears.
        if (mCost == null) {
            getPrice();
            return;
        }
        AdditionOrderCreateParam param = new AdditionOrderCreateParam();
        param.orderState = mNeedBean.orderState;
        param.goodsServiceList = new ArrayList<>();
        // Uses the same filter as getSelectedServices, so the lines match the quoted ones and also
        // carry each item's photo remark.
        for (FinePhotoNeedBean.GoodsBean bean : mNeedBean.goodsBeanList) {
            if (Boolean.TRUE.equals(bean.isChecked) && bean.photoNum > 0) {
                AdditionOrderCreateParam.Service service = new AdditionOrderCreateParam.Service();
                service.orderNo = mNeedBean.orderNo;
                service.itemBarcode = bean.ItemBarcode;
                service.serviceNo = String.valueOf(AddServiceMapping.HD_QC_PHOTO);
                service.scenario = SCENARIO;
                service.quantity = bean.photoNum;
                service.remark = bean.goodsPhotoRemark;
                param.goodsServiceList.add(service);
            }
        }
        // The quoted total is put only on the first line. The list is non-empty because the check
        // above uses the same filter.
        param.goodsServiceList.get(0).totalAmount = mCost.totalMoney;
        showLoadingDialog();
        AdditionalApi.createOrder(param.toJsonString(), new HttpBaseResponseCallback<TradeNumberBean>() {
            @Override
            public void onSuccess(TradeNumberBean response) {
                if (response != null) {
                    // Notifies order-service subscribers before moving on to payment.
                    EventBus.getDefault().post(new OrderServiceOpBean());
                    Intent intent = new Intent(BuyFinePhotoServiceActivity.this, PayActivity.class);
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
                // Dismisses the dialog in onAfter, so it closes on both success and error.
                dismissLoadingDialog();
            }
        }, BuyFinePhotoServiceActivity.class);
    }
}
