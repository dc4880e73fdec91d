/*
 * Shows the amount due for an order and lets the user pay it with Alipay, PayPal or WeChat, then
 * shows a success, failure, frozen or time-out result screen. onCreate reads the intent's "key"
 * and loads payment data through DaigouPayUtils; its handler fills the amount, fee, rate, address
 * and Alipay signing fields that every pay path reads later, so those fields stay unset until that
 * load succeeds. Alipay runs on a worker thread and reports back through the handler field. PayPal
 * returns through onActivityResult, and WeChat's outcome is read from the static PayStatus.status
 * in onRestart, which then resets it to 2. The back icon and back key ask for confirmation while
 * the payment form is visible.
 */
package com.telvatia.pelsavel.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.common.ConfirmDialog;
import com.telvatia.pelsavel.common.DisplayUtils;
import com.telvatia.pelsavel.common.LoadingDialog;
import com.telvatia.pelsavel.common.LoadingUtils;
import com.telvatia.pelsavel.common.LogUtils;
import com.telvatia.pelsavel.common.NetworkUtils;
import com.telvatia.pelsavel.common.PriceUtils;
import com.telvatia.pelsavel.common.ToastUtils;
import com.telvatia.pelsavel.daigou.utils.DaigouPayUtils;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.telvatia.pelsavel.mine.order.event.OrderEvent;
import com.telvatia.pelsavel.mine.other.OnlineServiceActivity;
import com.telvatia.pelsavel.pay.alipay.PayResult;
import com.telvatia.pelsavel.pay.alipay.SignUtils;
import com.telvatia.pelsavel.pay.bean.AddressBean2;
import com.telvatia.pelsavel.pay.paypal.PayPalConfig;
import com.telvatia.pelsavel.pay.status.PayStatus;
import com.telvatia.pelsavel.pay.utils.PayResultUtils;
import com.telvatia.pelsavel.pay.utils.WeixinPayInfoUtils;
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
 * <p/>
 * 线上支付界面
 */
public class PayActivity extends Activity implements OnClickListener {
    // 当前选中的支付方式
    private int paymentChannelId = R.id.pay_rel_zhifubao;

    /**
     * onPaySuccess and the fail, frozen and time-out screens overwrite this title with the
     * outcome.
     */
    private TextView titleText;
    /**
     * Opens OnlineServiceActivity when tapped. It is hidden on the success screen and shown again
     * on the fail, frozen and time-out screens.
     */
    private ImageView servicesImage;

    // 金额相关
    private TextView totalText, balanceText, needMoreText;

    /**
     * Selection marks for the three channel rows. onClick sets the tapped row's mark to the
     * selected drawable and the other two to the unselected one.
     */
    private ImageView zhifubaoStatusImage, paypalStatusImage, weixinStatusImage;

    /**
     * Filled once by initData with the PayPal fee formula and the exchange rate.
     */
    private TextView paypalLossText, paypalRateText;

    LoadingDialog loadingDialog;

    /**
     * Panels the handlers switch between: the payment form, the result screen, and a network-error
     * view that retries the load when tapped. Whether dataLayout is visible decides if back asks
     * for confirmation.
     */
    LinearLayout dataLayout, resultLayout, netErrorLayout;
    /**
     * Loading animation. LoadingUtils.loadingFinish stops it after a network failure and again in
     * onDestroy.
     */
    ImageView loadingImage;

    // resultLayout 里的东西
    private ImageView resultImage;
    private TextView resultTextTop;
    /**
     * Each result screen replaces both its text and its click listener, so what a tap does depends
     * on the last screen shown.
     */
    private TextView resultButton;
    private TextView resultTextBottom;

    /**
     * Shipping address from the load response. addShippingAddress dereferences it, so PayPal
     * payment needs a completed load.
     */
    AddressBean2 address;

    /**
     * Quit confirmation. It is shown by the back icon or back key only while the payment form is
     * visible.
     */
    ConfirmDialog confirmDialog;

    /**
     * Both start empty and are replaced by strings from the server's purse info. initData formats
     * them for display.
     */
    String totalPrice = "";
    String balance = "";
    // 不同费用及汇率
    String payAmountCny, payAmountUsd;
    /**
     * Strings inserted verbatim into the fee and rate texts in initData.
     */
    String paypalLossPercent, paypalLossFixed, exchangeRate;

    // 从哪个界面进入支付界面
    String from = "";

    /**
     * Created lazily on the first load and reused when the network-error view retries, so the
     * handler given at creation stays in use. onDestroy detaches it.
     */
    private DaigouPayUtils daigouPayUtils;
    /**
     * Created on the first result query and reused afterwards. The key and outTradeNo are passed
     * only at creation.
     */
    private PayResultUtils payResultUtils;

    // 支付宝
    String privateKey, notifyUrl, outTradeNo;

    /**
     * Created and registered in onCreate, before any WeChat payment can start.
     */
    IWXAPI wxApi;

    /**
     * Call order matters: views and dialogs must exist before loadPayData, because its handler
     * writes into views and back handling may show confirmDialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and above the layout draws under a transparent status bar. onStart compensates
        // by padding the title bar by the status-bar height.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        setContentView(R.layout.activity_pay);
        initViews();
        initDialogs();
        // 获取界面数据
        loadPayData();

        // PayPalService runs with the same PayPalConfig.config that payByPaypal passes to
        // PaymentActivity. onDestroy stops it.
        Intent intent = new Intent(this, PayPalService.class);
        intent.putExtra("com.paypal.android.sdk.paypalConfiguration", PayPalConfig.config);
        startService(intent);

        // The same app id string is also written into the WeChat order JSON by
        // buildWeixinOrderJson.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // Resets the shared status to its initial value so that onRestart does not replay a result
        // left by an earlier payment.
        PayStatus.status = 2;
    }

    /**
     * Every clickable view routes to this activity's onClick. The three channel rows' view ids
     * double as the channel values that onClick stores and pay switches on.
     */
    private void initViews() {
        findViewById(R.id.img_back).setOnClickListener(this);

        titleText = (TextView) findViewById(R.id.text_title);
        servicesImage = (ImageView) findViewById(R.id.img_services);
        servicesImage.setOnClickListener(this);

        dataLayout = (LinearLayout) this.findViewById(R.id.pay_lin_data);
        resultLayout = (LinearLayout) this.findViewById(R.id.pay_lin_result);

        resultImage = (ImageView) findViewById(R.id.pay_result_img);
        resultTextTop = (TextView) findViewById(R.id.pay_result_text_top);
        resultButton = (TextView) findViewById(R.id.pay_result_btn);
        resultTextBottom = (TextView) findViewById(R.id.pay_result_text_bottom);

        netErrorLayout = (LinearLayout) findViewById(R.id.layout_net_error);
        loadingImage = (ImageView) findViewById(R.id.layout_loading_img);
        netErrorLayout.setOnClickListener(this);

        totalText = (TextView) findViewById(R.id.pay_text_total);
        balanceText = (TextView) findViewById(R.id.pay_text_balance);
        needMoreText = (TextView) findViewById(R.id.pay_text_need_more);

        findViewById(R.id.pay_rel_zhifubao).setOnClickListener(this);
        findViewById(R.id.pay_rel_paypal).setOnClickListener(this);
        findViewById(R.id.pay_rel_weixin).setOnClickListener(this);

        zhifubaoStatusImage = (ImageView) findViewById(R.id.pay_img_zhifubao_status);
        paypalStatusImage = (ImageView) findViewById(R.id.pay_img_paypal_status);
        weixinStatusImage = (ImageView) findViewById(R.id.pay_img_weixin_status);

        paypalLossText = (TextView) findViewById(R.id.pay_text_paypal_loss);
        paypalRateText = (TextView) findViewById(R.id.pay_text_paypal_rate);

        findViewById(R.id.pay_btn_pay).setOnClickListener(this);

    }

    /**
     * Copies each field of address into the PayPal shipping address, so address must be non-null
     * before PayPal is chosen.
     */
    private void addShippingAddress(PayPalPayment payment) {
        payment.providedShippingAddress(new ShippingAddress().recipientName(address.getAddressName())
                .line1(address.getAddress()).city(address.getAddressCity()).state(address.getAddressState())
                .postalCode(address.getAddressZip()).countryCode(address.getAddressCountryCode()));
    }

    // 提示弹窗
    private void initDialogs() {
        // Only the quit-confirmation dialog is configured here. loadingDialog is just constructed.
        loadingDialog = new LoadingDialog(this);
        confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitle(R.string.warm_prompt);
        confirmDialog.setMsg(R.string.payment_quit_remind);
        confirmDialog.setCanceledOnTouchOutside(false);
        // "Continue" only closes the dialog and leaves the user on the form.
        confirmDialog.setComfireListener(R.string.payment_continue, new OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        // "Quit" closes the dialog and then finishes the activity.
        confirmDialog.setCancelListener(R.string.payment_quit, new OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                finish();
            }
        });
    }

    // 获取界面数据
    private void loadPayData() {
        // The "key" extra identifies what is being paid. A null or empty key shows a data-error
        // toast and closes the activity without any request.
        String key = getIntent().getStringExtra("key");
        // from is later compared with "cart", "transport", "package" and "order" to pick
        // broadcasts and result-screen texts. Any other value leaves those branches untouched.
        from = getIntent().getStringExtra("from");

        if (key != null && !"".equals(key)) {
            // Reusing the helper means a retry from the network-error view calls startHttp on the
            // same object.
            if (daigouPayUtils == null) {
                daigouPayUtils = new DaigouPayUtils(LoginUtils.getUserID(this), from, key, new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case DaigouPayUtils.MSG_REFRESH:
                                break;
                            // On success the form is shown, the purse info, address and Alipay
                            // fields are copied, and only then does initData render them, since it
                            // reads these fields.
                            case DaigouPayUtils.MSG_DATA_SUCCESS:
                                dataLayout.setVisibility(View.VISIBLE);
                                resultLayout.setVisibility(View.GONE);

                                PayDataResponse response = (PayDataResponse) msg.obj;
                                totalPrice = response.getPurseInfo().getNeedPayCount();
                                balance = response.getPurseInfo().getBlance();
                                payAmountCny = response.getPurseInfo().getPayAmountCny();
                                payAmountUsd = response.getPurseInfo().getPayAmountUsd();
                                paypalLossPercent = response.getPurseInfo().getPaypalLossPercent();
                                paypalLossFixed = response.getPurseInfo().getPaypalLossFixed();
                                exchangeRate = response.getPurseInfo().getExchangeRate();

                                address = response.getAddress();
                                privateKey = response.getPrivateKey();
                                notifyUrl = response.getNotifyUrl();
                                outTradeNo = response.getOutTradeNo();
                                initData();
                                break;
                            // On a data error the server message and a generic message are shown
                            // before the activity closes.
                            case DaigouPayUtils.MSG_DATA_ERROR:
                                dataLayout.setVisibility(View.GONE);
                                resultLayout.setVisibility(View.VISIBLE);
                                netErrorLayout.setVisibility(View.GONE);
                                ToastUtils.showToast(PayActivity.this, (String) msg.obj);
                                ToastUtils.showToast(PayActivity.this, R.string.net_data_error);
                                finish();
                                break;
                            // On a network failure the retry panel is shown. Tapping it routes
                            // through onClick back to loadPayData.
                            case DaigouPayUtils.MSG_NET_WROING:
                                dataLayout.setVisibility(View.GONE);
                                resultLayout.setVisibility(View.GONE);
                                netErrorLayout.setVisibility(View.VISIBLE);
                                LoadingUtils.loadingFinish(loadingImage);
                                ToastUtils.showToast(PayActivity.this, R.string.net_net_error);
                                break;
                        }
                    }
                });
            }
            // The result arrives later on the main thread through the handler above.
            daigouPayUtils.startHttp();

        } else {
            ToastUtils.showToast(PayActivity.this, R.string.net_data_error);
            finish();
        }
    }

    // 支付结果确认对话框
    ConfirmDialog paypalResultDialog;

    // 支付结果确认对话框
    final void showPayConfirmDialog() {
        // Asks the user whether the payment went through. "Not paid yet" closes the activity, and
        // "paid" checks with the server through queryPayResult.
        paypalResultDialog = new ConfirmDialog(this);
        paypalResultDialog.setTitle("支付结果");
        paypalResultDialog.setMsg("是否支付成功");
        paypalResultDialog.setCanceledOnTouchOutside(false);
        paypalResultDialog.setCancelListener("还没支付", new OnClickListener() {
            @Override
            public void onClick(View v) {
                paypalResultDialog.dismiss();
                finish();
            }
        });
        paypalResultDialog.setComfireListener("支付成功", new OnClickListener() {
            @Override
            public void onClick(View v) {
                paypalResultDialog.dismiss();
                queryPayResult();
            }
        });
    }

    /**
     * Checks with the server whether the trade for the intent key and outTradeNo is paid. Only a
     * success message acts; error and network messages do nothing, and without a network only a
     * toast is shown.
     */
    final void queryPayResult() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (payResultUtils == null) {
                payResultUtils = new PayResultUtils(LoginUtils.getUserID(this), getIntent().getStringExtra("key"),
                        outTradeNo, new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case PayResultUtils.MSG_REFRESH:
                                break;
                            case PayResultUtils.MSG_RESULT_SUCCESS:
                                // Sets the shared status to success as well as showing the success
                                // screen directly.
                                PayStatus.status = 0;
                                onPaySuccess();
                                break;
                            case PayResultUtils.MSG_RESULT_ERROR:
                                break;
                            case PayResultUtils.MSG_NET_WROING:
                                break;
                        }
                    }
                });
            }
            payResultUtils.startHttp();

        } else {
            ToastUtils.showToast(PayActivity.this, R.string.net_error);
        }
    }

    // 去支付
    private void pay() {
        // Dispatches on paymentChannelId, which starts as the Alipay row id, so Alipay is used
        // unless another row was tapped.
        if (NetworkUtils.isNetworkAvailable(this)) {
            switch (paymentChannelId) {
                case R.id.pay_rel_zhifubao:
                    payByZhifubao();
                    break;
                case R.id.pay_rel_paypal:
                    payByPaypal();
                    break;
                case R.id.pay_rel_weixin:
                    payByWeixin();
                    break;
            }

        } else {
            ToastUtils.showToast(this, R.string.net_error);
        }
    }

    // 支付宝支付
    private void payByZhifubao() {
        // The amount is payAmountCny from the server. Subject and body use the same fixed product
        // text.
        String orderInfo = getOrderInfo("Pelsavel App Product", "Pelsavel App Product", payAmountCny);
        LogUtils.i(payAmountCny + "");
        // 对订单做RSA 签名
        String sign = sign(orderInfo);
        // Only the signature is URL-encoded; orderInfo stays raw inside its quotes. If encoding
        // throws, the unencoded signature is used.
        try {
            // 仅需对sign 做URL编码
            sign = URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // 完整的符合支付宝参数规范的订单信息
        final String payInfo = orderInfo + "&sign=\"" + sign + "\"&" + getSignType();

        // PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread and hands its
        // result string to the main-thread handler field.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(PayActivity.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(payInfo);
                // what is left at its default of 0. The handler ignores what and parses obj as an
                // Alipay result.
                Message msg = new Message();
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void payByPaypal() {
        // payAmountUsd must be a numeric string. A value such as "0.00" is not above zero, so the
        // inland-address reminder is shown instead of starting PayPal.
        if (Float.valueOf(payAmountUsd) > 0) {
            // Building BigDecimal from the string keeps the server's decimal exactly; "12.50"
            // stays 12.50 with no float rounding.
            PayPalPayment thingToBuy = new PayPalPayment(
                    new BigDecimal(payAmountUsd), "USD", "Pelsavel App Product",
                    "sale");

            // 自定义字段：用户ID
            thingToBuy.custom(LoginUtils.getUserID(this));
            // 订单号
            thingToBuy.invoiceNumber(outTradeNo);

            // Attaches the loaded address as the shipping address before the payment is handed to
            // PaymentActivity.
            addShippingAddress(thingToBuy);

            Intent intent = new Intent(PayActivity.this, PaymentActivity.class);
            intent.putExtra("com.paypal.android.sdk.paypalConfiguration", PayPalConfig.config);
            intent.putExtra(PaymentActivity.EXTRA_PAYMENT, thingToBuy);
            // onActivityResult handles the result without checking this request code.
            startActivityForResult(intent, 1);// REQUEST_CODE_PAYMENT

        } else {
            ToastUtils.showToast(PayActivity.this, R.string.paypal_inland_address_remind);
        }
    }

    // 微信支付
    private void payByWeixin() {
        // 判断是否安装微信
        if (wxApi.isWXAppInstalled()) {
            // Network availability is checked again here, even though pay already checked it.
            if (NetworkUtils.isNetworkAvailable(this)) {
                // The JSON carries the app id, trade key and invoice code. The server replies with
                // a ready PayReq.
                String json = buildWeixinOrderJson();
                // This helper is created per tap and never stored, so onDestroy does not detach
                // its handler.
                new WeixinPayInfoUtils(LoginUtils.getUserID(this), json, new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case WeixinPayInfoUtils.MSG_REFRESH:
                                break;
                            case WeixinPayInfoUtils.MSG_DATA_SUCCESS:
                                // sendReq hands the request to the WeChat app. No result comes
                                // back through this handler; onRestart reads PayStatus.status
                                // afterwards.
                                PayReq request = (PayReq) msg.obj;
                                //在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
                                wxApi.sendReq(request);
                                break;
                            case WeixinPayInfoUtils.MSG_DATA_ERROR:
                                ToastUtils.showToast(PayActivity.this, (String) msg.obj);
                                break;
                            case WeixinPayInfoUtils.MSG_NET_WROING:
                                ToastUtils.showToast(PayActivity.this, R.string.net_net_error);
                                break;
                        }
                    }
                });

            } else {
                ToastUtils.showToast(this, R.string.net_error);
            }

        } else {
            ToastUtils.showToast(this, R.string.weixin_remind);
        }
    }

    // 微信支付请求参数
    static class PayParams {
        /**
         * fastjson serialises these fields through their getters, producing the keys appid,
         * tradeKey and invoiceCode.
         */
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

    /**
     * A null key becomes an empty tradeKey so the field is still serialised. For example, key
     * "abc" and outTradeNo "T1" give tradeKey "abc" and invoiceCode "T1" in the JSON.
     */
    private String buildWeixinOrderJson() {
        PayParams params = new PayParams();
        params.setAppid("YOUR_WECHAT_APP_ID");

        String key = getIntent().getStringExtra("key");
        if (key != null) {
            params.setTradeKey(key);

        } else {
            params.setTradeKey("");
        }

        // outTradeNo comes from the load response, so this must run after a successful load.
        params.setInvoiceCode(outTradeNo);

        return JSON.toJSONString(params);
    }

    // 支付成功
    final void onPaySuccess() {
        // 通知订单刷新
        EventBus.getDefault().post(new OrderEvent(1));
        // Returns result code 1000 to the launching activity when it finishes.
        setResult(1000);

        // Hides the form so back now finishes directly instead of asking for confirmation.
        dataLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);

        titleText.setText(R.string.pay_success);
        servicesImage.setVisibility(View.GONE);

        resultImage.setImageResource(R.drawable.pay_success);
        resultTextBottom.setText(R.string.pay_result_time_remind);

        // "cart" and "order" share the order texts, while "transport" and "package" share the
        // package texts. Every branch's button only finishes the activity.
        if (from.equals("cart")) {
            resultTextTop.setText(R.string.pay_success_daigou_remind);
            resultButton.setText(R.string.view_order);
            resultButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        } else if (from.equals("transport")) {
            resultTextTop.setText(R.string.pay_success_package_remind);
            resultButton.setText(R.string.view_package);
            resultButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        } else if (from.equals("package")) {
            resultTextTop.setText(R.string.pay_success_package_remind);
            resultButton.setText(R.string.view_package);
            resultButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        } else if (from.equals("order")) {
            resultTextTop.setText(R.string.pay_success_daigou_remind);
            resultButton.setText(R.string.view_order);
            resultButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    // 支付失败
    final void onPayFail() {
        // The retry button only swaps back to the form without reloading, so the amounts and
        // outTradeNo stay the same.
        dataLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);

        titleText.setText("支付失败");
        servicesImage.setVisibility(View.VISIBLE);

        resultImage.setImageResource(R.drawable.pay_fail);
        resultTextBottom.setText("温馨提示：假如您已经扣款，请您立刻联系客服人员，我们将尽快为您处理");

        resultTextTop.setText("支付失败！\n很抱歉，由于某些原因导致您本次支付失败，请重试！");

        resultButton.setText("再次支付");
        resultButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                resultLayout.setVisibility(View.GONE);
                dataLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    // 支付冻结
    final void onPayFrozen() {
        // Same layout flow as onPayFail. Retry also returns to the form without a reload.
        dataLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);

        titleText.setText("支付冻结");
        servicesImage.setVisibility(View.VISIBLE);

        resultImage.setImageResource(R.drawable.pay_frozen);
        resultTextBottom.setText("温馨提示：支付冻结是paypal的安全措施，一旦paypal解除冻结，资金将进入您的余额，具体情况您可以联系客服。");

        resultTextTop.setText("支付冻结！\n很抱歉，由于某些原因您本次支付被冻结，您可以使用“支付宝”或者“微信”再次支付！");

        resultButton.setText("再次支付");
        resultButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                resultLayout.setVisibility(View.GONE);
                dataLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    // 支付超时
    final void onPayTimeOut() {
        // Posts the same order refresh event as onPaySuccess but sets no activity result.
        EventBus.getDefault().post(new OrderEvent(1));

        dataLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);

        titleText.setText("支付超时");
        servicesImage.setVisibility(View.VISIBLE);

        resultImage.setImageResource(R.drawable.pay_time_out);
        resultTextBottom.setText("温馨提示：一旦确认支付，我们将尽快处理您的订单，请勿重复支付");

        resultTextTop.setText("支付超时！\n很抱歉，由于网络原因，我们无法获知具体支付情况，您可以稍等片刻再次查看订单！");

        // The button label follows the same from-based grouping as onPaySuccess. The top text is
        // the same for every origin.
        if (from.equals("cart")) {
            resultButton.setText("查看订单");
            resultButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        } else if (from.equals("transport")) {
            resultButton.setText("查看包裹");
            resultButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        } else if (from.equals("package")) {
            resultButton.setText("查看包裹");
            resultButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        } else if (from.equals("order")) {
            resultButton.setText("查看订单");
            resultButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    //组装orderInfo的方法
    public String getOrderInfo(String subject, String body, String price) {// 签约合作者身份ID
        // Builds Alipay's order string as key="value" pairs joined by &. Values are inserted raw,
        // so outTradeNo and notifyUrl must already be loaded. For example, price "10.00" yields
        // &total_fee="10.00".
        String orderInfo = "partner=\"YOUR_ALIPAY_PARTNER_ID\"";
        // 签约卖家支付宝账号
        orderInfo += "&seller_id=\"seller@shop.example\"";
        // 商户网站唯一订单号
        orderInfo += "&out_trade_no=" + "\"" + outTradeNo + "\"";
        // 商品名称
        orderInfo += "&subject=" + "\"" + subject + "\"";
        // 商品详情
        orderInfo += "&body=" + "\"" + body + "\"";
        // 商品金额
        orderInfo += "&total_fee=" + "\"" + price + "\"";
        // 服务器异步通知页面路径
        orderInfo += "&notify_url=" + "\"" + notifyUrl + "\"";
        // 接口名称， 固定值
        orderInfo += "&service=\"mobile.securitypay.pay\"";
        // 支付类型， 固定值
        orderInfo += "&payment_type=\"1\"";
        // 参数编码， 固定值
        orderInfo += "&_input_charset=\"utf-8\"";
        // 设置未付款交易的超时时间
        orderInfo += "&it_b_pay=\"30m\"";

        // The caller appends the sign and sign_type pairs to this string.
        return orderInfo;
    }

    public String getOutTradeNo() {
        // The key is month, day, hour, minute and second (10 characters) followed by a random int,
        // cut to 15 characters.
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        Date date = new Date();
        String key = format.format(date);

        Random r = new Random();
        // nextInt can be negative, so "0314152530" plus "-123456789" gives "0314152530-1234" after
        // the cut.
        key = key + r.nextInt();
        key = key.substring(0, 15);
        return key;
    }

    public String sign(String content) {
        // Uses privateKey from the load response, so signing depends on a completed load.
        return SignUtils.sign(content, privateKey);
    }

    public String getSignType() {
        // Appended after the sign pair in payByZhifubao.
        return "sign_type=\"RSA\"";
    }

    /**
     * Renders the loaded amounts and then notifies other screens; it is called only from the load
     * success handler.
     */
    public void initData() {
        totalText.setText("￥" + PriceUtils.formalNum(totalPrice));
        balanceText.setText("￥" + PriceUtils.formalNum(balance));
        // Shows both currencies on one line, the CNY amount for Alipay and WeChat and the USD
        // amount for PayPal.
        needMoreText.setText("￥" + PriceUtils.formalNum(payAmountCny) + " 或 $" + PriceUtils.formalNum(payAmountUsd));

        // The fee reads as a percent plus a fixed amount. Percent "4.4" and fixed "0.3" become
        // "4.4% + 0.3" between the label and the dollar string.
        String lossText = getString(R.string.paypal_loss) + getString(R.string.colon) + paypalLossPercent + "% + " + paypalLossFixed + getString(R.string.dollar);
        paypalLossText.setText(lossText);
        String rateText = getString(R.string.tv_exchange_rate) + "1:" + exchangeRate;
        paypalRateText.setText(rateText);

        // A cart origin sends a "cart_change" broadcast, and a transport origin posts an order
        // refresh event, on every successful load.
        if (from.equals("cart")) {
            sendBroadcast(new Intent("cart_change"));
        } else if (from.equals("transport")) {
            EventBus.getDefault().post(new OrderEvent(1));
        }

    }

    /**
     * Receives the Alipay result string from the worker thread in payByZhifubao.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // PayResult splits the raw result string into a status and a message.
            PayResult payResult = new PayResult((String) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();

            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                onPaySuccess();

            } else if (TextUtils.equals(resultStatus, "8000")) {
                // Status 8000 shows a toast but does not change the screen.
                ToastUtils.showToast(PayActivity.this, R.string.recharge_zhifubao);

            } else {
                // Any other status shows the returned message only when it is non-empty. The form
                // stays visible so the user can retry.
                if (resultInfo != null && !"".equals(resultInfo)) {
                    ToastUtils.showToast(PayActivity.this, resultInfo);
                }
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                // Back asks for confirmation only on the form. From a result or error screen it
                // finishes directly.
                if (dataLayout.getVisibility() == View.VISIBLE) {
                    confirmDialog.show();
                } else {
                    finish();
                }
                break;
            case R.id.img_services:
                startActivity(new Intent(PayActivity.this, OnlineServiceActivity.class));
                break;
            case R.id.pay_rel_zhifubao:
                // Tapping the already selected row changes nothing. Otherwise all three marks are
                // updated so exactly one appears selected.
                if (paymentChannelId != R.id.pay_rel_zhifubao) {
                    zhifubaoStatusImage.setImageResource(R.drawable.recharge_select);
                    paypalStatusImage.setImageResource(R.drawable.recharge_no_select);
                    weixinStatusImage.setImageResource(R.drawable.recharge_no_select);
                    paymentChannelId = R.id.pay_rel_zhifubao;
                }
                break;
            case R.id.pay_rel_paypal:
                if (paymentChannelId != R.id.pay_rel_paypal) {
                    zhifubaoStatusImage.setImageResource(R.drawable.recharge_no_select);
                    paypalStatusImage.setImageResource(R.drawable.recharge_select);
                    weixinStatusImage.setImageResource(R.drawable.recharge_no_select);
                    paymentChannelId = R.id.pay_rel_paypal;
                }
                break;
            case R.id.pay_rel_weixin:
                if (paymentChannelId != R.id.pay_rel_weixin) {
                    zhifubaoStatusImage.setImageResource(R.drawable.recharge_no_select);
                    paypalStatusImage.setImageResource(R.drawable.recharge_no_select);
                    weixinStatusImage.setImageResource(R.drawable.recharge_select);
                    paymentChannelId = R.id.pay_rel_weixin;
                }
                break;
            case R.id.pay_btn_pay:
                pay();
                break;

            // Retries the whole load, reusing the existing DaigouPayUtils if one was created.
            case R.id.layout_net_error:
                loadPayData();
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes only a back key-down while the form is visible, showing the quit dialog. Every
        // other key, or back on a result screen, gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && dataLayout.getVisibility() == View.VISIBLE) {
            confirmDialog.show();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Success requires both RESULT_OK and a non-null confirmation extra. Cancel and
        // invalid-configuration results are only logged.
        if (resultCode == Activity.RESULT_OK) {
            PaymentConfirmation confirm = data.getParcelableExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION);
            if (confirm != null) {
                onPaySuccess();
            }

        } else if (resultCode == Activity.RESULT_CANCELED) {
            Log.i("paymentExample", "The user canceled.");

        } else if (resultCode == PaymentActivity.RESULT_EXTRAS_INVALID) {
            Log.i("paymentExample", "An invalid Payment or PayPalConfiguration was submitted. Please see the docs.");
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the handlers and stopping the helpers' threads keeps late network replies from
        // touching this activity's views after it is destroyed.
        if (daigouPayUtils != null) {
            daigouPayUtils.setmHandler(null);
            daigouPayUtils.setIsThreadRunning(false);
        }

        if (payResultUtils != null) {
            payResultUtils.setmHandler(null);
            payResultUtils.setIsThreadRunning(false);
        }

        // Stops the loading animation in case the screen is torn down mid-load.
        LoadingUtils.loadingFinish(loadingImage);

        // PayPal
        stopService(new Intent(this, PayPalService.class));

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the onPageStart call in onResume, under the same page name.
        TCAgent.onPageEnd(this, "代购第三方支付");
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // 支付状态：0 成功，-1 失败，2 初始
        if (PayStatus.status == 0) {
            // The status is reset before acting so the same result is not handled again on the
            // next restart.
            PayStatus.status = 2;
            onPaySuccess();
        } else if (PayStatus.status == -1) {
            // A failure only shows a toast; the form stays visible for another attempt.
            PayStatus.status = 2;
            ToastUtils.showToast(PayActivity.this, R.string.pay_error);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts page tracking that onPause ends.
        TCAgent.onPageStart(this, "代购第三方支付");
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Makes the title bar the status-bar height plus 50dp. For example, a 72px status bar with
        // 50dp at 3x density (150px) gives 222px.
        if (Build.VERSION.SDK_INT >= 21) {
            int statusHeight = DisplayUtils.getStatusHeight(this);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    statusHeight + DisplayUtils.dip2px(this, 50));

            // 设置标题
            RelativeLayout titleLayout = (RelativeLayout) this.findViewById(R.id.rel_title);
            // Each view is null-checked before its padding or size is set.
            if (titleLayout != null) {
                titleLayout.setLayoutParams(params);
            }

            TextView titleTextView = (TextView) this.findViewById(R.id.text_title);
            if (titleTextView != null) {
                titleTextView.setPadding(0, statusHeight, 0, 0);
            }

            ImageView imageBack = (ImageView) this.findViewById(R.id.img_back);
            if (imageBack != null) {
                // The back and service icons get 20dp side padding, and their top padding pushes
                // them below the status bar.
                int width = DisplayUtils.dip2px(this, 20);
                imageBack.setPadding(width, statusHeight, width, 0);
            }

            ImageView imageServices = (ImageView) this.findViewById(R.id.img_services);
            if (imageServices != null) {
                int width = DisplayUtils.dip2px(this, 20);
                imageServices.setPadding(width, statusHeight, width, 0);
            }
        }

    }

}
