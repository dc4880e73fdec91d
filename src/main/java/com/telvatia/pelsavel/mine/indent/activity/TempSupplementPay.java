/*
 * Activity that collects a supplementary payment for a purchase order. It reads the order number,
 * type, item id and cost from the launching intent, then asks the server through
 * TradingSupplementUtils for the amounts, fee and rate details, trade number and signing data.
 * Once these arrive it fills the page and reveals the pay button. The user picks Alipay, PayPal or
 * WeChat, and each path hands off to that SDK. Alipay results arrive through the handler, PayPal
 * results through onActivityResult, and onRestart checks the shared PayStatus.status flag when the
 * user comes back; every success path ends in onPaySuccess.
 */
package com.telvatia.pelsavel.mine.indent.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.telvatia.pelsavel.mine.indent.utils.TradingSupplementUtils;
import com.telvatia.pelsavel.mine.order.event.OrderEvent;
import com.telvatia.pelsavel.mine.other.OnlineServiceActivity;
import com.telvatia.pelsavel.pay.alipay.SignUtils;
import com.telvatia.pelsavel.pay.bean.AddressBean2;
import com.telvatia.pelsavel.pay.bean.WxPay;
import com.telvatia.pelsavel.pay.config.PayPalConfig;
import com.telvatia.pelsavel.pay.status.PayStatus;
import com.telvatia.pelsavel.pay.utils.WeixinPayInfoUtils;
import com.telvatia.pelsavel.utils.DisplayUtils;
import com.telvatia.pelsavel.utils.LoadingDialog;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.NetworkUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.paypal.android.sdk.payments.ShippingAddress;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tendcloud.tenddata.TCAgent;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * 代购补款支付页面
 */
public class TempSupplementPay extends Activity implements View.OnClickListener {

    // 状态栏&标题栏
    private TextView titleText;
    private ImageView servicesImg;

    // 数据布局 & 结果布局 & 网络异常布局
    private LinearLayout dataLayout;
    private LinearLayout resultLayout;
    private LinearLayout errorLayout;
    private ImageView loadingImg;

    // 数据布局
    private TextView totalText;
    private TextView balanceText;
    private TextView needMoreText;
    private ImageView alipayStatusImg;
    private ImageView paypalStatusImg;
    private ImageView weixinStatusImg;
    private TextView paypalLossText;
    private TextView paypalRateText;

    // 结果布局
    private ImageView resultImg;
    private TextView resultTopText;
    private TextView resultBtn;
    private TextView resultBottomText;

    /**
     * Id of the chosen payment row. It starts at the Alipay row, and it is the value pay()
     * dispatches on and the value onClick compares before toggling status icons.
     */
    private int selectedPayId = R.id.pay_rel_zhifubao;
    /**
     * Order cost from the intent, already formatted by PriceUtils.formalFloat; shown as the total
     * in initData.
     */
    private String cost = "";

    String balance = "";
    /**
     * Amount still owed, as returned by the server in yuan and in dollars. priceCny becomes the
     * Alipay total_fee and priceUsd the PayPal amount, so both stay null until the order data has
     * loaded.
     */
    String priceCny;
    String priceUsd;
    /**
     * Trade number sent to every payment channel: the server's cNo when it gives one, otherwise a
     * local value from getOutTradeNo.
     */
    String outTradeNo;
    /**
     * payType, orderNumber and itemId come from the intent and are only passed on to the server
     * request.
     */
    private String payType = "";
    private String orderNumber = "";
    private String itemId = "";
    /**
     * PayPal fee percentage, fixed fee and dollar-to-yuan rate from the server, used only as
     * display text in initData.
     */
    String paypalLossRate;
    String paypalFixedFee;
    String exchangeRate;

    // 支付宝
    String notifyUrl;
    /**
     * Server-supplied Alipay notify URL and signing key; getOrderInfo embeds the first and sign
     * uses the second.
     */
    String privateKey;

    // 微信
    IWXAPI wxApi;

    /**
     * Source of the PayPal shipping address fields read by applyShippingAddress.
     */
    AddressBean2 address;

    /**
     * Loading indicator for the order data request; it is created in onCreate before loadOrderData
     * runs, because the request callbacks use it.
     */
    LoadingDialog pageHelper;

    /**
     * Created while the activity is constructed on the UI thread, so the Alipay result posted from
     * the background pay thread is handled on the UI thread.
     */
    Handler handler = new TempSupplementPayHandler(this);

    /**
     * Binds the view fields and click listeners, and every clickable id here is handled in
     * onClick. It must run before loadOrderData because initData writes into these views.
     */
    private void initViews() {
        // 返回键
        findViewById(R.id.img_back).setOnClickListener(this);

        // 标题和客服按钮
        titleText = (TextView) findViewById(R.id.text_title);
        servicesImg = (ImageView) findViewById(R.id.img_services);
        servicesImg.setOnClickListener(this);

        // 数据布局 & 结果布局 & 网络异常布局
        dataLayout = (LinearLayout) findViewById(R.id.pay_lin_data);
        resultLayout = (LinearLayout) findViewById(R.id.pay_lin_result);
        resultImg = (ImageView) findViewById(R.id.pay_result_img);
        resultTopText = (TextView) findViewById(R.id.pay_result_text_top);
        resultBtn = (TextView) findViewById(R.id.pay_result_btn);
        resultBottomText = (TextView) findViewById(R.id.pay_result_text_bottom);
        errorLayout = (LinearLayout) findViewById(R.id.layout_net_error);
        loadingImg = (ImageView) findViewById(R.id.layout_loading_img);
        errorLayout.setOnClickListener(this);

        // 数据布局
        totalText = (TextView) findViewById(R.id.pay_text_total);
        balanceText = (TextView) findViewById(R.id.pay_text_balance);
        needMoreText = (TextView) findViewById(R.id.pay_text_need_more);
        findViewById(R.id.pay_rel_zhifubao).setOnClickListener(this);
        findViewById(R.id.pay_rel_paypal).setOnClickListener(this);
        findViewById(R.id.pay_rel_weixin).setOnClickListener(this);
        alipayStatusImg = (ImageView) findViewById(R.id.pay_img_zhifubao_status);
        paypalStatusImg = (ImageView) findViewById(R.id.pay_img_paypal_status);
        weixinStatusImg = (ImageView) findViewById(R.id.pay_img_weixin_status);
        paypalLossText = (TextView) findViewById(R.id.pay_text_paypal_loss);
        paypalRateText = (TextView) findViewById(R.id.pay_text_paypal_rate);
        findViewById(R.id.pay_btn_pay).setOnClickListener(this);
    }

    /**
     * 添加 paypal 收货地址
     */
    private void applyShippingAddress(PayPalPayment payment) {
        // Copies name, street line, city, state, postal code and country code into a PayPal
        // ShippingAddress and attaches it to the payment, so the PayPal screen receives it already
        // filled in.
        ShippingAddress paypalAddress = new ShippingAddress().recipientName(address.getAddressName())
                .line1(address.getAddress())
                .city(address.getAddressCity())
                .state(address.getAddressState())
                .postalCode(address.getAddressZip())
                .countryCode(address.getAddressCountryCode());
        payment.providedShippingAddress(paypalAddress);
    }

    /**
     * 加载订单数据
     */
    private void loadOrderData() {

        // The extras are read afresh on each call, so a retry from the error layout resends the
        // same order.
        Intent intent = getIntent();
        payType = intent.getStringExtra("type");
        orderNumber = intent.getStringExtra("orderNo");
        itemId = intent.getStringExtra("itemId");
        // A missing cost extra defaults to 0.
        float costF = intent.getFloatExtra("cost", 0);
        cost = PriceUtils.formalFloat(costF);

        // Asynchronous server request for this order's payment details; its results come back
        // through the three callbacks below.
        new TradingSupplementUtils(this, LoginUtils.getUserID(this),
                orderNumber, payType, itemId, new TradingSupplementUtils.Callbacks()
        {
            @Override
            public void onLoading() {
                pageHelper.showLoading();
            }

            @Override
            public void onSuccess(JSONObject object) {
                // 页面状态处理
                pageHelper.dissmiss();
                // Reveals the pay button once the amounts, trade number and signing key below are
                // set, since every pay path reads them.
                findViewById(R.id.pay_btn_pay).setVisibility(View.VISIBLE);

                balance = object.getString("balance");
                String cNo = object.getString("cNo");
                // A missing or empty cNo falls back to a locally generated number from
                // getOutTradeNo.
                if (cNo != null && !cNo.equals("")) {
                    outTradeNo = cNo;
                } else {
                    outTradeNo = getOutTradeNo();
                }

                priceCny = object.getString("cnyAmount");
                priceUsd = object.getString("usdAmount");
                paypalLossRate = object.getString("payPalloss");
                paypalFixedFee = object.getString("payPalfixed");
                exchangeRate = object.getString("rate");
                notifyUrl = object.getString("notifyUrl");
                privateKey = object.getString("privateKey");

                // Runs last so the display uses the values just stored.
                initData();
            }

            @Override
            public void onFailure(String error) {
                // On failure only the loading dialog closes and a network error toast appears; the
                // page itself is left as it was.
                LogUtils.i(error);
                pageHelper.dissmiss();
                ToastUtils.showToast(TempSupplementPay.this, R.string.net_error);
            }
        });
    }

    /**
     * 支付
     */
    private void pay() {
        // Connectivity is checked once for all channels; without it no payment SDK is started.
        if (NetworkUtils.isNetworkAvailable(TempSupplementPay.this)) {
            // Dispatches on the row the user last selected; any other id does nothing.
            switch (selectedPayId) {
                case R.id.pay_rel_zhifubao:
                    payWithAlipay();
                    break;
                case R.id.pay_rel_paypal:
                    payWithPaypal();
                    break;
                case R.id.pay_rel_weixin:
                    payWithWeixin();
                    break;
                default:
                    break;
            }
        } else {
            ToastUtils.showToast(TempSupplementPay.this, R.string.net_error);
        }
    }

    /**
     * 支付宝支付
     */
    private void payWithAlipay() {

        // Subject and body are the same fixed product text; the amount is the server's yuan
        // figure.
        String orderInfo = getOrderInfo("Pelsavel App Product", "Pelsavel App Product", priceCny);

        LogUtils.i("" + priceCny);
        // The unencoded order string is signed with the server key. Only the signature is then
        // URL-encoded before it is appended as sign="..." together with sign_type.
        String sign = sign(orderInfo);
        try {
            /**
             * 对sign 做URL编码
             */
            sign = URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        /**
         * 完整的订单信息
         */
        final String payInfo = orderInfo + "&sign=\"" + sign + "\"&" + getSignType();

        // PayTask.pay blocks until the Alipay SDK finishes and returns its result string. It
        // therefore runs off the UI thread and forwards the raw string to the handler for parsing.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(TempSupplementPay.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(payInfo, true);

                // The message carries only the result string in obj; the handler reads nothing
                // else from it.
                Message msg = new Message();
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        // 在子线程中调用支付接口
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * paypal 支付
     */
    private void payWithPaypal() {
        // The dollar amount must parse to a positive number; zero or less shows a toast instead of
        // opening PayPal.
        if (Float.valueOf(priceUsd) > 0) {
            // 初始化支付
            PayPalPayment payment = new PayPalPayment(new BigDecimal(priceUsd),
                    "USD",
                    "Pelsavel App Product",
                    "sale");

            // 透传用户信息
            payment.custom(LoginUtils.getUserID(this));
            // 设置订单号
            payment.invoiceNumber(outTradeNo);

            // 添加收货地址
            applyShippingAddress(payment);

            // PaymentActivity receives the same configuration given to PayPalService in onCreate,
            // plus the payment; its result returns through onActivityResult.
            Intent intent = new Intent(this, PaymentActivity.class);
            intent.putExtra("com.paypal.android.sdk.paypalConfiguration", PayPalConfig.configuration);
            intent.putExtra("com.paypal.android.sdk.payment", payment);
            // Request code 1; onActivityResult checks only the result code, not this value.
            startActivityForResult(intent, 1);
        } else {
            ToastUtils.showToast(this, "国内地址暂不支持paypal支付");
        }
    }

    /**
     * 微信支付
     */
    private void payWithWeixin() {
        // The WeChat app must be installed and a network available. Otherwise a toast is shown and
        // no server call is made.
        if (wxApi.isWXAppInstalled()) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                // The trade number and the optional promotion key go to the server, which returns
                // the prepay fields used to build the PayReq.
                String json = buildWxPayJson();
                new WeixinPayInfoUtils(
                        LoginUtils.getUserID(this), json, new WeixinPayInfoUtils.Callbacks() {

                    @Override
                    public void onSuccess(WxPay wxPay) {
                        // Every PayReq field, including sign, is copied from the server reply, so
                        // no WeChat signing happens on the client.
                        PayReq req = new PayReq();
                        req.appId = wxPay.getAppId();
                        req.partnerId = wxPay.getPartnerId();
                        req.prepayId = wxPay.getPrepayId();
                        req.packageValue = wxPay.getPackageValue();
                        req.nonceStr = wxPay.getNonceStr();
                        req.timeStamp = wxPay.getTimeStamp();
                        req.sign = wxPay.getSign();
                        // The return value of sendReq is not checked, and this method never
                        // receives the payment outcome.
                        wxApi.sendReq(req);
                    }

                    @Override
                    public void onFailure(String content) {
                        ToastUtils.showToast(TempSupplementPay.this, content);
                    }
                });
            } else {
                ToastUtils.showToast(this, R.string.net_error);
            }
        } else {
            ToastUtils.showToast(this, "请安装微信");
        }
    }

    /**
     * 构造微信支付参数
     */
    private String buildWxPayJson() {
        // fastjson serializes this object through its getters, producing the appid, tradeKey and
        // invoiceCode keys.
        WxPayRequest request = new WxPayRequest();
        request.setAppid("YOUR_WECHAT_APP_ID");
        String promotionCode = getIntent().getStringExtra("key");
        // A missing key extra is sent as an empty string rather than null, so tradeKey is always
        // present in the JSON.
        if (promotionCode != null) {
            request.setTradeKey(promotionCode);
        } else {
            request.setTradeKey("");
        }
        request.setInvoiceCode(outTradeNo);
        return JSON.toJSONString(request);
    }

    /**
     * 支付成功，显示支付成功结果
     */
    final void onPaySuccess() {
        // Notifies EventBus subscribers with an OrderEvent of code 1 and gives the caller result
        // code 1000 before the page switches to the result view.
        EventBus.getDefault().post(new OrderEvent(1));
        setResult(1000);

        // Hides the form and shows the result panel; the service icon is hidden as well, leaving
        // the Done button to close the activity.
        dataLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);

        titleText.setText("支付成功");
        resultImg.setImageResource(R.drawable.pay_success);
        resultTopText.setText("恭喜您，订单补款成功！\n商品预计3-8天后可以入库，请关注订单，及时提交运送哦！");
        resultBottomText.setText("温馨提示：由于支付系统需要处理时间，您的订单可能仍然显示为待支付，请稍等片刻再次刷新。");
        servicesImg.setVisibility(View.GONE);

        resultBtn.setText("完成");
        resultBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 用于封装独立参数，拼接订单信息
     *
     * @param subject  商品标题
     * @param body     商品描述
     * @param totalFee 商品金额
     * @return 订单信息
     */
    public String getOrderInfo(String subject, String body, String totalFee) {

        // 签约合作者身份ID
        String orderInfo = "partner=" + "\"" + "YOUR_ALIPAY_PARTNER_ID" + "\"";

        // 签约卖家支付宝账号
        orderInfo += "&seller_id=" + "\"" + "seller@mail.example" + "\"";

        // 商户网站唯一订单号
        orderInfo += "&out_trade_no=" + "\"" + outTradeNo + "\"";

        // 商品名称
        orderInfo += "&subject=" + "\"" + subject + "\"";

        // 商品详情
        orderInfo += "&body=" + "\"" + body + "\"";

        // 商品金额
        orderInfo += "&total_fee=" + "\"" + totalFee + "\"";

        // 服务器异步通知页面路径
        orderInfo += "&notify_url=" + "\"" +notifyUrl+ "\"";

        // 接口名称， 固定值
        orderInfo += "&service=\"mobile.securitypay.pay\"";

        // 支付类型， 固定值
        orderInfo += "&payment_type=\"1\"";

        // 参数编码， 固定值
        orderInfo += "&_input_charset=\"utf-8\"";

        // 设置未付款交易的超时时间：30分钟
        orderInfo += "&it_b_pay=\"30m\"";

        // Each value is wrapped in double quotes and joined with &, e.g.
        // ...&total_fee="12.50"&notify_url="...". sign reads this exact text, so any change to
        // field order or quoting changes the signature.
        return orderInfo;
    }

    /**
     * 获取外部订单号
     *
     * @return 时间加随机数截取的前15位
     */
    public String getOutTradeNo() {
        // Ten digits covering month through second.
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        Date date = new Date();
        String key = format.format(date);
        Random r = new Random();
        // Appends a random int, which may be negative, so the random part can begin with a minus
        // sign.
        key = key + r.nextInt();
        // Keeps the ten time digits plus the first five characters of the random part: a random
        // value of 1234567890 keeps 12345, while -987654321 keeps -9876.
        key = key.substring(0, 15);
        return key;
    }

    /**
     * 获取签名方式
     */
    public String getSignType() {
        // Declares the algorithm of the signature that payWithAlipay appends just before this
        // text.
        return "sign_type=\"RSA\"";
    }

    /**
     * 加载数据
     */
    public void initData() {

        // 需要支付的金额
        totalText.setText("￥" + PriceUtils.formalNum(cost));

        // 余额数
        balanceText.setText("￥" + PriceUtils.formalNum(balance));

        // 需要补的差额
        needMoreText.setText("￥" + PriceUtils.formalNum(priceCny) + " 或 $" + PriceUtils.formalNum(priceUsd));

        // PayPal 费率与汇率
        paypalLossText.setText("Paypal收取外币充值通道费每笔：" + paypalLossRate + "% + " +
                paypalFixedFee + "美元");
        // The fee and rate lines use the raw server strings without formatting; a rate of 6.5
        // reads as 1:6.5.
        paypalRateText.setText("当前dotdotbuy美元-人民币汇率为：1:" + exchangeRate);
    }

    /**
     * Only PayPal is started for a result here, so any RESULT_OK that carries a confirmation
     * counts as a PayPal success; the request code is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        if (resultCode == Activity.RESULT_OK) {
            PaymentConfirmation result = intent.getParcelableExtra("com.paypal.android.sdk.paymentConfirmation");
            if (result != null) {
                // A RESULT_OK without a confirmation extra changes nothing on screen.
                onPaySuccess();
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Cancelled and invalid-configuration results are only logged, and the page stays on
            // the payment form.
            Log.i("paymentExample", "The user canceled.");
        } else if (resultCode == 2) {
            Log.i("paymentExample", "An invalid Payment or PayPalConfiguration was submitted. Please see the docs.");
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layout_net_error:
                // Tapping the network error layout retries the whole order data request.
                loadOrderData();
                break;
            case R.id.img_services:
                startActivity(new Intent(this, OnlineServiceActivity.class));
                break;
            case R.id.pay_rel_zhifubao:
                // Each payment row marks its own icon selected and clears the other two; tapping
                // the row that is already selected does nothing.
                if (selectedPayId != R.id.pay_rel_zhifubao) {
                    alipayStatusImg.setImageResource(R.drawable.recharge_select);
                    paypalStatusImg.setImageResource(R.drawable.recharge_no_select);
                    weixinStatusImg.setImageResource(R.drawable.recharge_no_select);

                    selectedPayId = R.id.pay_rel_zhifubao;
                }
                break;
            case R.id.pay_rel_paypal:
                if (selectedPayId != R.id.pay_rel_paypal) {

                    alipayStatusImg.setImageResource(R.drawable.recharge_no_select);
                    paypalStatusImg.setImageResource(R.drawable.recharge_select);
                    weixinStatusImg.setImageResource(R.drawable.recharge_no_select);

                    selectedPayId = R.id.pay_rel_paypal;
                }
                break;
            case R.id.pay_rel_weixin:
                if (selectedPayId != R.id.pay_rel_weixin) {
                    alipayStatusImg.setImageResource(R.drawable.recharge_no_select);
                    paypalStatusImg.setImageResource(R.drawable.recharge_no_select);
                    weixinStatusImg.setImageResource(R.drawable.recharge_select);

                    selectedPayId = R.id.pay_rel_weixin;
                }
                break;
            case R.id.pay_btn_pay:
                // Uses whichever payment row is selected at the moment of the tap.
                pay();
                break;
            default:
                break;
        }
    }

    /* **************************** lifeCycle **************************** */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On Lollipop and later the content is laid out under a transparent status bar; onStart
        // then grows the title bar by the status bar height to compensate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // 取消透明状态栏和透明导航栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // 内容延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // 需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        setContentView(R.layout.activity_pay);
        // 初始化视图
        initViews();
        // Must exist before loadOrderData, whose onLoading callback shows it.
        pageHelper = new LoadingDialog(this);

        // 加载数据
        loadOrderData();

        // 启动 Paypal 服务
        Intent intentPaypal = new Intent(this, PayPalService.class);
        // PayPalService runs for the activity's whole life and is stopped in onDestroy.
        intentPaypal.putExtra("com.paypal.android.sdk.paypalConfiguration", PayPalConfig.configuration);
        startService(intentPaypal);

        //注册Wx
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Registers with the WeChat SDK before any payment; payWithWeixin uses this wxApi.
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // Resets the shared flag to 2, the value onRestart treats as nothing to report, so a
        // leftover value is not acted on when this page opens.
        PayStatus.status = 2;
    }

    @Override
    public void onDestroy() {
        // 停用 PayPal 服务
        stopService(new Intent(this, PayPalService.class));
        // Stops the service started in onCreate.
        super.onDestroy();
    }
    @Override
    protected void onPause() {
        super.onPause();

        // Page timing for TCAgent, paired with onPageStart in onResume.
        TCAgent.onPageEnd(this, "代购补款第三方支付");
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Runs when the user comes back after leaving, for example after another app has been in
        // front. A flag of 0 shows success and -1 shows a failure toast; either one resets the
        // flag to 2, so each result is acted on once.
        if (PayStatus.status == 0) {
            PayStatus.status = 2;
            onPaySuccess();
        } else if (PayStatus.status == -1) {
            PayStatus.status = 2;
            ToastUtils.showToast(this, "支付失败，请重试...");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        TCAgent.onPageStart(this, "代购补款第三方支付");
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Status bar height in pixels, used to grow the title bar and push its children below
            // the status bar.
            int statusBarHeight = DisplayUtils.getStatusHeight(this);

            /* **************************************** 设置各个控件布局 ****************************************** */
            // 顶部标题栏
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, statusBarHeight + DisplayUtils.dip2px(this, 50));
            // The title bar becomes 50dp plus the status bar height; if 50dp comes to 150px and
            // the status bar is 72px, the bar is 222px tall. The null checks skip any view the
            // layout lacks.
            RelativeLayout rel_title = (RelativeLayout) findViewById(R.id.rel_title);
            if (rel_title != null) {
                rel_title.setLayoutParams(params1);
            }

            TextView text_title = (TextView) findViewById(R.id.text_title);
            if (text_title != null) {
                text_title.setPadding(0, statusBarHeight, 0, 0);
            }
            ImageView img_back = (ImageView) findViewById(R.id.img_back);
            if (img_back != null) {
                int paddingLeft = DisplayUtils.dip2px(this, 20);
                img_back.setPadding(paddingLeft, statusBarHeight, paddingLeft, 0);
            }
            ImageView img_services = (ImageView) findViewById(R.id.img_services);
            if (img_services != null) {
                int paddingRight = DisplayUtils.dip2px(this, 20);
                img_services.setPadding(paddingRight, statusBarHeight, paddingRight, 0);
            }
        }
    }

    /**
     * 对订单信息签名
     */
    public String sign(String content) {
        // Delegates to SignUtils with the server-supplied key, so it needs the order data to have
        // loaded first.
        return SignUtils.sign(content, privateKey);
    }

    /**
     * Request body for WeixinPayInfoUtils, built by buildWxPayJson; its getters are what the JSON
     * serializer reads.
     */
    static class WxPayRequest {

        private String appid;
        private String tradeKey;
        private String invoiceCode;

        public String getAppid() {
            return appid;
        }

        public String getInvoiceCode() {
            return invoiceCode;
        }

        public String getTradeKey() {
            return tradeKey;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setInvoiceCode(String invoiceCode) {
            this.invoiceCode = invoiceCode;
        }

        public void setTradeKey(String tradeKey) {
            this.tradeKey = tradeKey;
        }
    }
}
