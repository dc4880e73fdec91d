/*
 * Runs the cashier screen. initData loads the trade's payment info, plus currency and address
 * lists, into PayTagAdapter, which holds the chosen method, address and currency. pay() routes by
 * method name: balance goes through the password screen and then payWithPass, WeChat goes through
 * the SDK, and any other method goes to a web page. A method that needs an address first sends it
 * with setPayChannel. A static instance lets other screens call paySuccess(), which posts an
 * event, returns result 1000 and finishes.
 */
package com.telvatia.pelsavel.pay.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.AddressApi;
import com.telvatia.pelsavel.http.api.PayApi;
import com.telvatia.pelsavel.http.bean.pay.PayCurrencyBean;
import com.telvatia.pelsavel.http.bean.pay.PaymentInfoBean;
import com.telvatia.pelsavel.http.bean.pay.PayWeixinResult;
import com.telvatia.pelsavel.http.bean.pay.PayWithPassBean;
import com.telvatia.pelsavel.http.bean.pay.PaymentResultBean;
import com.telvatia.pelsavel.http.bean.pay.SaveCommonH5PayResultInfoBean;
import com.telvatia.pelsavel.http.bean.transport.AddressBean;
import com.telvatia.pelsavel.http.bean.transport.AddressBeanArray;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.eventbean.order.PaySuccessEventBean;
import com.telvatia.pelsavel.model.manager.BalancePayManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.pay.adapter.PayTagAdapter;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.ui.activity.pay.PayPasswordInputActivity;
import com.telvatia.pelsavel.ui.activity.pay.SettingPayPasswordActivity;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.utils.ClickUtils;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 收银台：按交易号（extra "invoice"）取支付信息和可用支付方式，选择后支付。
 * extra "from" 表示从哪个业务进入（3 代购/合并支付，5 包裹，7 虚拟商品，10 打赏，11 包裹补款，
 * 12 增值服务，14 H5/推送，15 Prime，18 专家购 ……），支付成功以 resultCode 1000 返回给 startActivityForResult 的页面。
 * 第三方支付在外部页面完成，回到本页后以服务端的支付状态为准；只有支付成功的回调（如微信
 * 支付结果页通过 paySuccess()）才会结束本页。
 */
public class PayActivity extends PridaLixBaseActivity {

    /**
     * Compared with PaymentsBean.getName() to choose the payment route; any other name goes to
     * payByThird.
     */
    public static final String BALANCE = "balance";
    public static final String WECHAT = "wechat";
    /**
     * 微信支付的 AppId，与 WXPayEntryActivity 注册的相同
     */
    private static final String WX_PAY_APP_ID = "PAY_WX_APP_ID_PLACEHOLDER";
    /**
     * Request codes for the password screen and the address picker. The bank card result arrives
     * with code 3, so these codes must stay different from it.
     */
    private static final int REQUEST_PAY_PASSWORD = 101;
    private static final int REQUEST_ADDRESS = 100;

    /**
     * Set in initView and cleared in onDestroy only if it still points to this activity, so
     * destroying an older cashier does not wipe a newer one's reference. Callers get null when no
     * cashier exists.
     */
    private static PayActivity instance;

    private LoadingLayout mLoadingLayout;
    private TextView mTvTotal;
    private TextView mTvTransactionFee;
    private TextView mTvExchangeRate;
    private TagFlowLayout mTagFlowLayout;
    private PayTagAdapter mPayTagAdapter;

    /**
     * Defaults to -1 when the extra is absent. It is returned in the result and saved with web
     * payment info.
     */
    private int from;
    private String invoice;
    /**
     * Stays null until a load returns at least one payment method. Until then, pay() only shows an
     * error and refreshSelectedPay() does nothing.
     */
    private PaymentInfoBean mPaymentInfo;
    /**
     * Once true, later reloads keep the "more" row hidden.
     */
    private boolean mShowAllPay;

    public static PayActivity getInstance() {
        return instance;
    }

    @Override
    protected int setView() {
        return R.layout.activity_pay_new;
    }

    @Override
    protected void initView() {
        instance = this;
        CommonActionBar actionBar = findViewById(R.id.actionbar);
        actionBar.setOnBackClickListener(v -> scrollToFinishActivity());
        mLoadingLayout = findViewById(R.id.loading_layout);
        mTvTotal = findViewById(R.id.tv_total);
        mTvTransactionFee = findViewById(R.id.tv_transaction_fee);
        mTvExchangeRate = findViewById(R.id.tv_exchange_rate);
        mTagFlowLayout = findViewById(R.id.tag_flow_layout);
        // The adapter owns the selection and calls refresh() when it changes, so the amounts are
        // recomputed. Country selection is ignored on this screen.
        mPayTagAdapter = new PayTagAdapter(this, new PayTagAdapter.CallBack() {
            @Override
            public void refresh() {
                refreshSelectedPay();
            }

            @Override
            public void selectedCountry(PaymentInfoBean.CountryConfig countryConfig) {
            }
        });
        mTagFlowLayout.setAdapter(mPayTagAdapter);
    }

    /**
     * 按选中的支付方式显示应付金额（该方式的币种，含手续费）、手续费和汇率；没有币种信息时显示交易金额
     */
    private void refreshSelectedPay() {
        PaymentInfoBean.PaymentsBean selected = mPayTagAdapter.getmSelectBean();
        if (mPaymentInfo == null || selected == null) {
            return;
        }
        String symbol = selected.getCurrencySymbol();
        // With a currency symbol, the total is the method's currency amount plus fee, formatted to
        // two decimals. Without a symbol, the raw needPayMoney string is shown.
        mTvTotal.setText(StringUtil.isEmpty(symbol) ? mPaymentInfo.needPayMoney : symbol + NumberUtil.toCeilStringWith2Point(selected.getCurrencyMoneyAndFee()));
        // A chosen currency overrides the text set just above.
        if (!StringUtil.isEmpty(selected.selectedCurrencyCode)) {
            // 自选币种的支付方式（isSelectCurrencyCode）：交易金额按所选币种的实时汇率显示
            mTvTotal.setText(selected.selectedCurrencySymbol + NumberUtil.toCeilStringWith2Point(NumberUtil.parseToDouble(mPaymentInfo.needPayMoney, 0) * NumberUtil.parseToDouble(selected.selectedCurrencyCodeRealRate, 0)));
        }
        // The fee row is shown only when the fee is above zero. It uses the method's symbol, or no
        // prefix when the method has none.
        double fee = NumberUtil.parseToDouble(selected.getCurrencyFee(), 0);
        boolean hasFee = fee > 0;
        findViewById(R.id.rel_transaction_fee).setVisibility(hasFee ? View.VISIBLE : View.GONE);
        mTvTransactionFee.setText(hasFee ? (StringUtil.isEmpty(symbol) ? "" : symbol) + NumberUtil.toCeilStringWith2Point(fee) : "");
        findViewById(R.id.lin_exchange_rate).setVisibility(StringUtil.isEmpty(selected.rate) ? View.GONE : View.VISIBLE);
        mTvExchangeRate.setText(StringUtil.isEmpty(selected.rate) ? "" : selected.rate);
    }

    @Override
    protected void initEvent() {
        // Retry reloads only the payment info, not the currency or address lists.
        mLoadingLayout.setReloadingClick(v -> getPaymentInfo());
        findViewById(R.id.btn_pay).setOnClickListener(v -> {
            // Taps that ClickUtils flags as a fast double click are dropped, so one tap sends at
            // most one payment request.
            if (ClickUtils.isFastDoubleClick()) return;
            pay();
        });
        // 支付方式超过 4 种时列表只显示 4 条，点“更多”显示全部
        findViewById(R.id.rel_pay_method_more).setOnClickListener(v -> {
            // Because the flag stays set, the "more" row stays hidden when getPaymentInfo reloads
            // after returning to this screen.
            mShowAllPay = true;
            v.setVisibility(View.GONE);
            mPayTagAdapter.setShowAllPay(true);
        });
    }

    @Override
    protected void initData() {
        from = getIntent().getIntExtra("from", -1);
        invoice = getIntent().getStringExtra("invoice");
        // Every request here is keyed by the invoice, so without one the screen ends before any
        // call.
        if (StringUtil.isEmpty(invoice)) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        mPayTagAdapter.setTradeNo(invoice);
        getPaymentInfo();
        // 可选币种的支付方式（isSelectCurrencyCode）从这个列表里选
        PayApi.getPayCurrencyList(new HttpBaseResponseCallback<List<PayCurrencyBean>>() {
            @Override
            public void onSuccess(List<PayCurrencyBean> response) {
                mPayTagAdapter.setCurrencyList(response);
            }

            // Failures of the two side requests are ignored and simply leave the adapter without
            // that list.
            @Override
            public void onError(String error, int code) {
            }
        }, this);
        // 需要地址的支付方式（isPayAddress）从这个列表里选，默认选中默认地址
        AddressApi.getAddressList(new HttpBaseResponseCallback<ArrayList<AddressBean>>() {
            @Override
            public void onSuccess(ArrayList<AddressBean> response) {
                mPayTagAdapter.setAddress(response);
                mPayTagAdapter.notifyDataChanged();
            }

            @Override
            public void onError(String error, int code) {
            }
        }, this);
    }

    private void getPaymentInfo() {
        mLoadingLayout.showLoading();
        PayApi.getPaymentTradeInfo(invoice, new HttpBaseResponseCallback<PaymentInfoBean>() {
            @Override
            public void onSuccess(PaymentInfoBean response) {
                // Responses that arrive after the screen starts finishing are dropped.
                if (isFinishing()) return;
                // A null response or an empty method list shows the empty state and leaves
                // mPaymentInfo as it was.
                if (response == null || !ArrayUtil.hasData(response.payments)) {
                    mLoadingLayout.showNoData();
                    return;
                }
                mLoadingLayout.showSuccess();
                mPaymentInfo = response;
                // The plain total is shown first; refreshSelectedPay replaces it only if the
                // adapter already has a selected method.
                mTvTotal.setText(response.needPayMoney);
                refreshSelectedPay();
                mPayTagAdapter.setBalanceCurrencyMoney(response.balance);
                mPayTagAdapter.setDatas(response.payments);
                mPayTagAdapter.notifyDataChanged();
                // The "more" row appears only with more than four methods and while not expanded;
                // for example, six methods and no tap yet shows it.
                findViewById(R.id.rel_pay_method_more).setVisibility(mPayTagAdapter.getCount() > 4 && !mShowAllPay ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String error, int code) {
                if (isFinishing()) return;
                mLoadingLayout.showNetError();
                ToastUtil.show(error);
            }
        }, this);
    }

    private void pay() {
        PaymentInfoBean.PaymentsBean selected = mPayTagAdapter.getmSelectBean();
        // A payment needs both loaded info and a selected method; if either is missing, the user
        // gets a generic pay error.
        if (mPaymentInfo == null || selected == null) {
            ToastUtil.show(R.string.pay_error);
            return;
        }
        AddressBean address = mPayTagAdapter.getCurrAddressBean();
        // There are three cases. A method with no address need pays at once. One that needs an
        // address but has none chosen prompts for it. Otherwise the address id is sent with
        // setPayChannel first, and payment starts only in its success callback, so the server has
        // the address before payment begins.
        if (!selected.isPayAddress) {
            payBy(selected);
        } else if (address == null) {
            ToastUtil.show(R.string.please_select_address);
        } else {
            // 需要地址的支付方式：先把选中的地址告诉服务端，再支付
            showLoadingDialog();
            PayApi.setPayChannel(selected.getName(), invoice, address.getAddressId(), new PayCallback<Object>() {
                @Override
                void onPayData(Object response) {
                    payBy(selected);
                }
            }, this);
        }
    }

    private void payBy(PaymentInfoBean.PaymentsBean selected) {
        // The balance route does not pay here. BalancePayManager calls either onPayPassword, which
        // opens the password screen for a result handled in onActivityResult, or onJump, which
        // opens the password-setting screen without waiting for a result.
        if (BALANCE.equals(selected.getName())) {
            BalancePayManager.pay(this, new BalancePayManager.Callback() {
                @Override
                public void onPayPassword() {
                    startActivityForResult(new Intent(PayActivity.this, PayPasswordInputActivity.class), REQUEST_PAY_PASSWORD);
                }

                @Override
                public void onJump() {
                    startActivity(new Intent(PayActivity.this, SettingPayPasswordActivity.class));
                }
            });
        } else if (WECHAT.equals(selected.getName())) {
            payByWeixin(selected);
        } else {
            payByThird(selected);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A password result carries the entered password only with RESULT_OK and data. Cancelling
        // does nothing.
        if (requestCode == REQUEST_PAY_PASSWORD && resultCode == RESULT_OK && data != null) {
            payByBalance(data.getStringExtra(PayPasswordInputActivity.PASSWORD));
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            // 银行卡支付（PayTagAdapter 以 3 打开 CartPayActivity）成功
            paySuccess();
        } else if (requestCode == REQUEST_ADDRESS && resultCode == 1000 && data != null) {
            // 选择/新增地址（PayTagAdapter 以 100 打开）返回，同 CartPayActivity
            String addressListStr = data.getStringExtra("arrayBean");
            // The adapter is updated only when the picker returns the address list as JSON. The
            // list and the chosen address come in two separate extras and are parsed separately.
            if (!StringUtil.isEmpty(addressListStr)) {
                mPayTagAdapter.setAddress(JSON.parseObject(addressListStr, AddressBeanArray.class).getShippingAddressArray());
                mPayTagAdapter.setCurrAddressBean(JSON.parseObject(data.getStringExtra("addressBean"), AddressBean.class));
                mPayTagAdapter.notifyDataChanged();
            }
        }
    }

    /**
     * 余额支付：带上用户输入的支付密码
     */
    private void payByBalance(String password) {
        showLoadingDialog();
        PayApi.payWithPass(invoice, password, new PayCallback<PayWithPassBean>() {
            @Override
            void onPayData(PayWithPassBean response) {
                // A successful balance payment goes straight to paySuccess.
                paySuccess();
            }
        }, this);
    }

    /**
     * 微信支付：向服务端下单，把返回的参数交给微信；结果由 WXPayEntryActivity 回调 paySuccess()
     */
    private void payByWeixin(PaymentInfoBean.PaymentsBean selected) {
        showLoadingDialog();
        PayApi.weixinPay(selected.getName(), null, WX_PAY_APP_ID, invoice, new PayCallback<PayWeixinResult>() {
            @Override
            void onPayData(PayWeixinResult response) {
                // Without a prepay id the WeChat request cannot be built, so the user sees a pay
                // error and nothing is sent.
                if (response == null || StringUtil.isEmpty(response.prepayid)) {
                    ToastUtil.show(R.string.pay_error);
                    return;
                }
                // If the WeChat app is not installed, the user is told and no request is sent.
                IWXAPI api = WXAPIFactory.createWXAPI(PayActivity.this, response.appid);
                if (!api.isWXAppInstalled()) {
                    ToastUtil.show(R.string.share_app_not_installed);
                    return;
                }
                api.registerApp(response.appid);
                // Each signed field from the server response is copied into the request unchanged.
                // After sendReq, the result arrives later, outside this method.
                PayReq req = new PayReq();
                req.appId = response.appid;
                req.partnerId = response.partnerid;
                req.prepayId = response.prepayid;
                req.packageValue = response.packageValue;
                req.nonceStr = response.noncestr;
                req.timeStamp = response.timestamp;
                req.sign = response.sign;
                api.sendReq(req);
            }
        }, this);
    }

    /**
     * 第三方支付：向服务端取支付页地址，在网页中完成
     */
    private void payByThird(PaymentInfoBean.PaymentsBean selected) {
        // currencyPayUrl is preferred over payUrl; if both are empty, payment stops with an error.
        String url = StringUtil.isEmpty(selected.currencyPayUrl) ? selected.payUrl : selected.currencyPayUrl;
        if (StringUtil.isEmpty(url)) {
            ToastUtil.show(R.string.pay_error);
            return;
        }
        if (!StringUtil.isEmpty(selected.selectedCurrencyCode)) {
            // 自选币种同共用币种（PayTagAdapter 的 currencyPayUrl）：以 configCurrencyCode 参数带上所选币种
            url += (url.contains("?") ? "&" : "?") + "configCurrencyCode=" + selected.selectedCurrencyCode;
        }
        showLoadingDialog();
        PayApi.getClickPayData(url, new PayCallback<PaymentResultBean>() {
            @Override
            void onPayData(PaymentResultBean response) {
                if (response == null || StringUtil.isEmpty(response.payUrl)) {
                    ToastUtil.show(R.string.pay_error);
                    return;
                }
                // 网页支付结果（paypalResult）由 CommonH5PalResultData 按这里存的来源处理
                SaveCommonH5PayResultInfoBean info = new SaveCommonH5PayResultInfoBean();
                info.from = from;
                info.orderNo = getIntent().getStringExtra("pay_orderNo");
                info.selectBeanName = selected.getName();
                info.currencySymbol = selected.getCurrencySymbol();
                info.currencyMoney = selected.getCurrencyMoney();
                info.paymentInfoBean = mPaymentInfo;
                CachePrefer.getInstance().setString(CachePrefer.KEY.PAY_PAL_PAY_SAVE_INFO, JSON.toJSONString(info));
                JumpManager.goWebView(PayActivity.this, response.payUrl);
            }
        }, this);
    }

    /**
     * 支付请求的回调：页面已关闭时不处理；先关掉加载框，失败时提示原因
     */
    private abstract class PayCallback<T> extends HttpBaseResponseCallback<T> {
        abstract void onPayData(T response);

        @Override
        public void onSuccess(T response) {
            if (isFinishing()) return;
            dismissLoadingDialog();
            onPayData(response);
        }

        @Override
        public void onError(String error, int code) {
            if (isFinishing()) return;
            dismissLoadingDialog();
            // Shows the server's message, or the generic pay error when it is empty.
            ToastUtil.show(StringUtil.isEmpty(error) ? getString(R.string.pay_error) : error);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 从外部支付页面回来：未支付则留在收银台，刷新支付信息
        if (mPaymentInfo != null) {
            getPaymentInfo();
        }
    }

    /**
     * 支付成功（余额支付成功，或微信支付结果页回调）
     */
    public void paySuccess() {
        ToastUtil.show(R.string.pay_success);
        // 同网页支付的结果（CommonH5PalResultData）：通知等待支付结果的页面（专家购咨询页）
        EventBus.getDefault().post(new PaySuccessEventBean());
        // Result code 1000, with from and invoice, tells the opening screen which trade finished.
        // The event is posted before the screen closes.
        setResult(1000, new Intent().putExtra("from", from).putExtra("invoice", invoice));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
