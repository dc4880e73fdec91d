/*
 * Lets the user split one order item into a chosen number of parts and pay for that service. The
 * part count moves between 2 and a ceiling taken from the item's realCount. Each new count is
 * priced through AdditionalServiceManager, and answers are cached per count in costMap, so going
 * back to a count needs no request. Submitting reads the cached cost for the current count and
 * sends an AdditionOrderCreateParam through AdditionalApi.createOrder. It then posts an
 * OrderServiceOpBean event, opens PayActivity with the returned trade number and closes the host
 * activity.
 */
package com.telvatia.pelsavel.ui.activity.order.split.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.BaseV2Fragment;
import com.telvatia.pelsavel.http.api.AdditionalApi;
import com.telvatia.pelsavel.http.bean.additional.AdditionalCost;
import com.telvatia.pelsavel.http.bean.pay.TradeNumberBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.params.AdditionOrderCreateParam;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.bean.OrderSplitBean;
import com.telvatia.pelsavel.model.eventbean.order.OrderServiceOpBean;
import com.telvatia.pelsavel.model.manager.order.AdditionalServiceManager;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.view.PrimeEntryView;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.utils.ClickUtils;
import com.pridalix.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 按数量拆分：把一件商品拆成 2 到实际数量个子订单，价格按子订单数量从服务器获取
 */
public class SplitNumEditFragment extends BaseV2Fragment implements View.OnClickListener {

    /**
     * Argument keys; they match the extra names the host activity passes through unchanged.
     */
    public static final String KEY_DATA = "key_data";
    public static final String KEY_ORDER_NO = "key_order_no";
    //拆分订单id
    private final String ServiceNo = "10003";
    /**
     * Sent as the scenario on both the price query and the created order.
     */
    private final int Scenario = 0;

    private TextView mNumTV;
    private TextView mPriceTV;
    private TextView mTotalPriceTV;
    private TextView mSubmitTV;
    private LoadingDialog mLoadingDialog;
    private LoadingLayout mLoadingLayout;
    private PrimeEntryView primeEntryView;
    private View linTopVip;
    private TextView tvPrimeTopVip;
    private TextView tvDiscount;
    private OrderSplitBean.OrderGoodsBean mData;
    private String mOrderNo;
    /**
     * Parts currently chosen; starts at 2, the smallest split allowed.
     */
    private int mNum = 2;
    /**
     * Largest part count; recomputed in initData from realCount.
     */
    private int mMaxNum = 2;
    /**
     * Price per part count, filled only by successful responses, so a count whose request failed
     * is requested again the next time it is chosen.
     */
    private final Map<Integer, AdditionalCost> costMap = new HashMap<>();

    @Override
    public int getLayoutID() {
        return R.layout.activity_order_split_edit;
    }

    @Override
    public void initView() {
        mLoadingDialog = new LoadingDialog(getContext());
        mLoadingLayout = find(R.id.loading_layout);
        mNumTV = find(R.id.tv_edit_num);
        mPriceTV = find(R.id.tv_price);
        mTotalPriceTV = find(R.id.tv_total_price);
        mSubmitTV = find(R.id.tv_submit);
        primeEntryView = find(R.id.prime_entry_view);
        linTopVip = find(R.id.lin_topVip);
        tvPrimeTopVip = find(R.id.tv_prime_topVip);
        tvDiscount = find(R.id.tv_discount);
        find(R.id.btn_add).setOnClickListener(this);
        find(R.id.btn_minus).setOnClickListener(this);
        mSubmitTV.setOnClickListener(this);
        // The loading layout's retry tap runs the price lookup again for the current count.
        mLoadingLayout.setReloadingClick(v -> getPrice());
    }

    @Override
    public void initData() {
        mData = (OrderSplitBean.OrderGoodsBean) args.getSerializable(KEY_DATA);
        mOrderNo = args.getString(KEY_ORDER_NO);
        // Both values are required; otherwise a data error is shown and the host activity
        // finishes.
        if (mData == null || StringUtil.isEmpty(mOrderNo)) {
            ToastUtil.show(R.string.data_error);
            getActivity().finish();
            return;
        }
        // Math.max keeps the ceiling at 2 or more: a realCount of "5" allows 2 to 5 parts, while
        // "1" still allows exactly 2.
        mMaxNum = Math.max(2, NumberUtil.parseToInt(mData.realCount, 2));
        ImageView goodsIV = find(R.id.iv_goods);
        DdtImageLoader.loadImage(goodsIV, mData.picUrl, 300, 300, R.drawable.default_square_back);
        ((TextView) find(R.id.tv_goods_barcode)).setText(mData.itemBarcode);
        ((TextView) find(R.id.tv_name)).setText(mData.goodsName);
        ((TextView) find(R.id.tv_sku)).setText(mData.skuName);
        ((TextView) find(R.id.tv_num)).setText("x" + mData.realCount);
        mNumTV.setText("" + mNum);
        getPrice();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any button is handled.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_add) {
            // Add stops at mMaxNum and minus stops at 2, and each real change updates the label
            // and the price.
            if (mNum < mMaxNum) {
                mNum++;
                mNumTV.setText("" + mNum);
                getPrice();
            }
        } else if (id == R.id.btn_minus) {
            if (mNum > 2) {
                mNum--;
                mNumTV.setText("" + mNum);
                getPrice();
            }
        } else if (id == R.id.tv_submit) {
            submit();
        }
    }

    private void showPrice(AdditionalCost cost) {
        // CNY shows totalMoney and any other currency shows totalForeignMoney, with the returned
        // symbol in front.
        String price = cost.symbol + (StringUtil.equals("CNY", cost.currency) ? cost.totalMoney : cost.totalForeignMoney);
        mPriceTV.setText(price);
        mTotalPriceTV.setText(price);
        // The prime entry view is shown only when isPrime is false.
        primeEntryView.setVisibility(cost.isPrime ? View.GONE : View.VISIBLE);
        // A positive foreign discount shows a row labelled with topVip and the discount as a
        // negative amount; for example, symbol $ and 3.5 give -$3.5.
        if (cost.discountForeignTotalAmount > 0) {
            linTopVip.setVisibility(View.VISIBLE);
            tvPrimeTopVip.setText(cost.topVip + ":");
            tvDiscount.setText("-" + cost.symbol + cost.discountForeignTotalAmount);
        } else {
            linTopVip.setVisibility(View.GONE);
        }
    }

    private void getPrice() {
        final int number = mNum;
        // The submit label is updated before the cache lookup, so it names the chosen count, for
        // example the settlement text followed by (3), even while the price is loading.
        mSubmitTV.setText(getString(R.string.tv_settlement) + "(" + number + ")");
        AdditionalCost cost = costMap.get(number);
        if (cost != null) {
            showPrice(cost);
            return;
        }
        mLoadingDialog.show();
        // number is captured so the answer is cached under the count it was asked for, even if the
        // user has moved on.
        AdditionalServiceManager.getAdditionalCost(mOrderNo, mData.itemBarcode, ServiceNo, Scenario, number, new HttpBaseResponseCallback<AdditionalCost>() {
            @Override
            public void onSuccess(AdditionalCost data) {
                if (data != null) {
                    costMap.put(number, data);
                    // Only the answer for the still-selected count is displayed; stepping from 2
                    // to 3 to 4 caches the price for 3 without showing it and shows the price for
                    // 4.
                    if (number == mNum) {
                        showPrice(data);
                    }
                }
            }

            @Override
            public void onError(String errMsg, int code) {
                ToastUtil.show(errMsg);
            }

            @Override
            public void onAfter(int id) {
                mLoadingDialog.dismiss();
            }
        }, SplitNumEditFragment.class);
    }

    private void submit() {
        // Without a cached cost for the current count the tap only starts a price request; the
        // user must submit again once it arrives.
        AdditionalCost cost = costMap.get(mNum);
        if (cost == null) {
            getPrice();
            return;
        }
        AdditionOrderCreateParam param = new AdditionOrderCreateParam();
        param.orderState = mData.orderState;
        AdditionOrderCreateParam.Service service = new AdditionOrderCreateParam.Service();
        service.orderNo = mOrderNo;
        service.itemBarcode = mData.itemBarcode;
        service.serviceNo = ServiceNo;
        service.scenario = Scenario;
        service.quantity = mNum;
        // The remark is generated from the barcode and the part count, so this page needs no
        // remark input.
        service.remark = "订单：" + mData.itemBarcode + "，需要按数量拆分成" + mNum + "个子订单";
        // totalMoney is sent even when the page displayed totalForeignMoney.
        service.totalAmount = cost.totalMoney;
        param.goodsServiceList = new ArrayList<>();
        param.goodsServiceList.add(service);
        mLoadingDialog.show();
        AdditionalApi.createOrder(param.toJsonString(), new HttpBaseResponseCallback<TradeNumberBean>() {
            @Override
            public void onSuccess(TradeNumberBean response) {
                if (response != null) {
                    EventBus.getDefault().post(new OrderServiceOpBean());
                    Intent intent = new Intent(getContext(), PayActivity.class);
                    intent.putExtra("invoice", response.tradeNumber);
                    intent.putExtra("from", 12);
                    startActivity(intent);
                    // Finishing the host activity closes the remark tab as well.
                    getActivity().finish();
                }
            }

            @Override
            public void onError(String errMsg, int code) {
                ToastUtil.show(errMsg);
            }

            @Override
            public void onAfter(int id) {
                mLoadingDialog.dismiss();
            }
        }, SplitNumEditFragment.class);
    }
}
