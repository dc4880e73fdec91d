/*
 * Runs a checkout screen that loads payment details for the order key in the launching Intent,
 * shows the totals in yuan and dollars, and lets the user pay by Alipay, PayPal or WeChat.
 * onCreate binds the views and dialogs, starts the payment-info request, starts PayPalService and
 * registers the WeChat API. onClick routes taps, and pay() dispatches on the selected channel row.
 * Alipay reports back through paymentHandler, PayPal through onActivityResult, and WeChat through
 * the shared PayStatus.status value that onRestart reads. Every result view hides the data layout,
 * and that changes what Back does.
 */
package com.telvatia.pelsavel.pay;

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
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.ConfirmDialog;
import com.telvatia.pelsavel.utils.DisplayUtils;
import com.telvatia.pelsavel.utils.LoadingDialog;
import com.telvatia.pelsavel.utils.LoadingUtils;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.NetworkUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.telvatia.pelsavel.mine.order.event.OrderEvent;
import com.telvatia.pelsavel.mine.other.OnlineServiceActivity;
import com.telvatia.pelsavel.pay.alipay.PayResult;
import com.telvatia.pelsavel.pay.alipay.SignUtils;
import com.telvatia.pelsavel.pay.paypal.PayPalConfig;
import com.telvatia.pelsavel.pay.bean.AddressBean2;
import com.telvatia.pelsavel.pay.status.PayStatus;
import com.telvatia.pelsavel.pay.utils.GetPaymentInfoUtils;
import com.telvatia.pelsavel.pay.utils.PayResultUtils;
import com.telvatia.pelsavel.pay.utils.WeixinPayInfoUtils;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.paypal.android.sdk.payments.ShippingAddress;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tendcloud.tenddata.TCAgent;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;

public class MallPayActivity extends Activity implements View.OnClickListener {

	/**
	 * Id of the chosen channel row; it starts on Alipay. pay() switches on this value, and onClick
	 * changes it only when a different row is tapped.
	 */
	private int selectedPayId = R.id.pay_rel_zhifubao;

	IWXAPI wxApi;

	LinearLayout dataLayout, resultLayout, netErrorLayout;
	private ImageView servicesImage, zhifubaoStatusImage, paypalStatusImage, weixinStatusImage,
			resultImage;
	ImageView loadingImage;
	private TextView titleText, totalText, balanceText, needMoreText, paypalLossText, exchangeRateText, resultTitleText,
			resultButton,resultHintText;

	private GetPaymentInfoUtils paymentInfoUtils;
	private PayResultUtils payResultUtils;
	/**
	 * Amounts shown by initData and read by the pay methods. totalCny becomes the Alipay
	 * total_fee, and totalUsd must parse as a number before payWithPaypal compares it.
	 */
	String totalAmount = "";
	String balanceAmount = "";
	String totalUsd;
	String totalCny;
	String exchangeRate;
	String paypalLossFee;
	String paypalLossPercent;

	/**
	 * rsaKey signs the Alipay order. outTradeNo is the Alipay out_trade_no, the PayPal invoice
	 * number, the WeChat invoice code and part of the result query. notifyUrl fills the Alipay
	 * notify_url.
	 */
	String rsaKey;
	String outTradeNo;
	String notifyUrl;

	/**
	 * Replaced by the "from" extra in loadPaymentInfo. initData, onPaySuccess and showPayTimeout
	 * compare it with "shoppingcart" and "mall".
	 */
	String fromPage = "";

	LoadingDialog loadingDialog;
	ConfirmDialog backDialog, resultDialog;

	/**
	 * Read by applyShippingAddress, so it must be set before the PayPal channel is used.
	 */
	AddressBean2 shippingAddress;

	/**
	 * Binds the views and registers this activity as click listener for the back arrow, the
	 * service icon, the net-error view, the three channel rows and the pay button. These are the
	 * seven ids onClick handles.
	 */
	private void initViews() {

		findViewById(R.id. img_back).setOnClickListener(this);
		titleText = (TextView) findViewById(R.id. text_title);
		servicesImage = (ImageView) findViewById(R.id. img_services);
		servicesImage.setOnClickListener(this);

		dataLayout = (LinearLayout) findViewById(R.id. pay_lin_data);
		resultLayout = (LinearLayout) findViewById(R.id. pay_lin_result);
		resultImage = (ImageView) findViewById(R.id. pay_result_img);
		resultTitleText = (TextView) findViewById(R.id. pay_result_text_top);
		resultButton = (TextView) findViewById(R.id. pay_result_btn);
		resultHintText = (TextView)findViewById(R.id. pay_result_text_bottom);

		netErrorLayout = (LinearLayout) findViewById(R.id.layout_net_error);
		loadingImage = (ImageView) findViewById(R.id.layout_loading_img);
		netErrorLayout.setOnClickListener(this);

		totalText = (TextView) findViewById(R.id. pay_text_total);
		balanceText = (TextView) findViewById(R.id. pay_text_balance);
		needMoreText = (TextView) findViewById(R.id. pay_text_need_more);

		findViewById(R.id. pay_rel_zhifubao).setOnClickListener(this);
		findViewById(R.id. pay_rel_paypal).setOnClickListener(this);
		findViewById(R.id. pay_rel_weixin).setOnClickListener(this);

		zhifubaoStatusImage = (ImageView) findViewById(R.id. pay_img_zhifubao_status);
		paypalStatusImage = (ImageView) findViewById(R.id. pay_img_paypal_status);
		weixinStatusImage = (ImageView) findViewById(R.id. pay_img_weixin_status);

		paypalLossText = (TextView) findViewById(R.id. pay_text_paypal_loss);
		exchangeRateText = (TextView) findViewById(R.id. pay_text_paypal_rate);

		findViewById(R.id. pay_btn_pay).setOnClickListener(this);

	}

	/**
	 * Copies recipient, street, city, state, ZIP and country code from shippingAddress into the
	 * PayPal payment, so the PayPal sheet shows the order's delivery address.
	 */
	private void applyShippingAddress(PayPalPayment payment) {
		payment.providedShippingAddress(new ShippingAddress().recipientName(shippingAddress.getAddressName())
				.line1(shippingAddress.getAddress()).city(shippingAddress.getAddressCity())
				.state(shippingAddress.getAddressState()).postalCode(shippingAddress.getAddressZip())
				.countryCode(shippingAddress.getAddressCountryCode()));
	}

	/**
	 * The back dialog offers continue and quit, each handled by a listener that holds this
	 * activity. setCanceledOnTouchOutside(false) makes the user pick one of the two buttons.
	 */
	private void initDialogs() {

		loadingDialog = new LoadingDialog(this);

		backDialog = new ConfirmDialog(this);
		backDialog.setTitle(R.string.warm_prompt);
		backDialog.setMsg(R.string.payment_quit_remind);
		backDialog.setCanceledOnTouchOutside(false);
		backDialog.setComfireListener(R.string.payment_continue, new ContinuePayListener(this));
		backDialog.setCancelListener(R.string.payment_quit, new QuitPayListener(this));
	}

	/**
	 * With a non-empty key it starts the HTTP request. The GetPaymentInfoUtils is created once and
	 * reused when the user taps the net-error view to retry. A null or empty key shows an error
	 * toast and closes the screen.
	 */
	private void loadPaymentInfo() {

		String key = getIntent().getStringExtra("key");
		fromPage = getIntent().getStringExtra("from");
		if (key != null && !"".equals(key)) {
			if (paymentInfoUtils == null) {
				paymentInfoUtils = new GetPaymentInfoUtils(LoginUtils.getUserID(this), key,
						new PaymentInfoCallback(this));
			}
			paymentInfoUtils.startHttp();
		} else {
			ToastUtils.showToast(this, R.string.net_data_error);
			finish();
		}

	}

	/**
	 * Builds resultDialog, which asks whether payment succeeded, with not-paid and paid buttons
	 * handled by NotPaidListener and PaidListener. A tap outside does not close it.
	 */
	void showPayResultDialog() {
		resultDialog = new ConfirmDialog(this);
		resultDialog.setTitle("支付结果");
		resultDialog.setMsg("是否支付成功？");
		resultDialog.setCanceledOnTouchOutside(false);
		resultDialog.setCancelListener("还没支付", new NotPaidListener(this));
		resultDialog.setComfireListener("支付成功", new PaidListener(this));
	}

	/**
	 * Queries the server with the Intent key and outTradeNo. PayResultUtils is built on the first
	 * call only, so later queries keep the outTradeNo reference passed then. Without network it
	 * only shows a toast.
	 */
	void queryPayResult() {

		if (NetworkUtils.isNetworkAvailable(this)) {
			if (payResultUtils == null) {
				payResultUtils = new PayResultUtils(LoginUtils.getUserID(this), getIntent().getStringExtra("key"), outTradeNo,
						new PayResultCallback(this));
			}
			payResultUtils.startHttp();
		} else {
			ToastUtils.showToast(this, R.string.net_error);
		}
	}

	/**
	 * Created on the main thread, so it handles messages there. It expects msg.obj to be the raw
	 * Alipay result string, which PayResult splits into status and message.
	 */
	Handler paymentHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			PayResult payResult = new PayResult((String) msg.obj);

			String result = payResult.getResult();

			String resultStatus = payResult.getResultStatus();
			LogUtils.i(resultStatus);
			// resultStatus 为“9000”代表支付成功
			if (TextUtils.equals(resultStatus, "9000")) {
				onPaySuccess();
			} else {
				// 判断resultStatus 为非“9000”则代表可能支付失败
				// “8000”代表支付结果还在等待确认
				if (TextUtils.equals(resultStatus, "8000")) {
					ToastUtils.showToast(MallPayActivity.this, R.string.recharge_zhifubao);

				} else {
					// For any other status it toasts Alipay's own message, or shows nothing if
					// that message is empty.
					if (result != null && !"".equals(result)) {
						ToastUtils.showToast(MallPayActivity.this, result);
					}

				}
			}
		}
	};

	/**
	 * Checks connectivity once, then calls the method for the selected row.
	 */
	private void pay() {
		if (NetworkUtils.isNetworkAvailable(this)) {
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
			ToastUtils.showToast(this, R.string.net_error);
		}
	}

	/**
	 * Builds the order from totalCny, signs it with rsaKey, URL-encodes the signature and appends
	 * it with the sign type. The result has the form
	 * ...&it_b_pay="30m"&sign="<encoded>"&sign_type="RSA". If UTF-8 encoding throws, the unencoded
	 * signature is kept. AlipayRunnable runs the payment on a separate thread.
	 */
	private void payWithAlipay() {
		String orderInfo = getOrderInfo("Mall App Product", "Mall App Product",
				PriceUtils.formalNum(totalCny));
		LogUtils.i(orderInfo);

		String sign = sign(orderInfo);
		try {
			// 对sign 做URL编码
			sign = URLEncoder.encode(sign, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// 完整的符合支付宝参数规范的订单信息
		final String payInfo = orderInfo + "&sign=\"" + sign + "\"&" + getSignType();

		LogUtils.i(payInfo);
		Runnable payRunnable = new AlipayRunnable(this, payInfo);

		// 异步调用支付
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	private void payWithPaypal() {
		// Only a positive USD total opens PayPal. Zero or less shows the inland-address reminder
		// instead.
		if (Float.valueOf(totalUsd) > 0f) {

			// Building the BigDecimal from the string keeps the exact decimal amount, so "12.50"
			// stays 12.50, and the payment uses a sale intent.
			PayPalPayment payment = new PayPalPayment(new BigDecimal(totalUsd), "USD",
					"Mall App Product", PayPalPayment.PAYMENT_INTENT_SALE);

			// The user id goes in the custom field and outTradeNo is the invoice number, which
			// ties the PayPal payment to this order.
			payment.custom(LoginUtils.getUserID(this));

			payment.invoiceNumber(outTradeNo);

			applyShippingAddress(payment);

			Intent intent = new Intent(MallPayActivity.this, PaymentActivity.class);
			intent.putExtra(PaymentActivity.EXTRA_PAYPAL_CONFIGURATION, PayPalConfig.config);
			intent.putExtra(PaymentActivity.EXTRA_PAYMENT, payment);

			// Request code 1. onActivityResult checks only the result code.
			startActivityForResult(intent, 1);
		} else {
			ToastUtils.showToast(this, R.string.paypal_inland_address_remind);
		}

	}

	private void payWithWeixin() {
		// Requires the WeChat app and a network connection; each missing one gets its own toast.
		// The order JSON is handed to WeixinPayInfoUtils with a callback that holds this activity.
		if (wxApi.isWXAppInstalled()) {
			if (NetworkUtils.isNetworkAvailable(this)) {
				String info = buildWeixinOrder();
				new WeixinPayInfoUtils(LoginUtils.getUserID(this), info,
						new WeixinPayCallback(this));
			} else {
				ToastUtils.showToast(this, R.string.net_error);
			}

		} else {
			ToastUtils.showToast(this, R.string.weixin_remind);
		}
	}

	/**
	 * Serializes the app id, trade key and invoice code to JSON through fastjson. A missing key is
	 * stored as an empty string, so the tradeKey field still appears, because fastjson leaves out
	 * null fields by default.
	 */
	private String buildWeixinOrder() {

		PayRequest request = new PayRequest();
		request.setAppid("YOUR_WEIXIN_APP_ID");
		String tradeKey = getIntent().getStringExtra("key");
		if (tradeKey != null) {
			request.setTradeKey(tradeKey);
		} else {
			request.setTradeKey("");
		}
		request.setInvoiceCode(outTradeNo);

		String string = JSON.toJSONString(request);

		return string;

	}

	/**
	 * Request bean for WeChat. fastjson reads its public getters to build the JSON keys.
	 */
	static class PayRequest {
		private String tradeKey;
		private String appid;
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
	 * Broadcasts user_change, sets result code 1000 for the caller and posts OrderEvent(1) on
	 * EventBus, then swaps to the success view. The result button gets a listener only when
	 * fromPage is "shoppingcart" or "mall".
	 */
	void onPaySuccess() {
		sendBroadcast(new Intent("user_change"));
		this.setResult(1000);

		EventBus.getDefault().post(new OrderEvent(1));

		dataLayout.setVisibility(View.GONE);
		resultLayout.setVisibility(View.VISIBLE);

		titleText.setText(R.string.pay_success);
		servicesImage.setVisibility(View.GONE);
		resultImage.setImageResource(R.drawable.pay_success);
		resultHintText.setText(R.string.pay_result_time_remind);

		if (fromPage.equals("shoppingcart")) {
			resultButton.setText(R.string.view_order);
			resultTitleText.setText(R.string.pay_success_mall_remind);
			resultButton.setOnClickListener(new ViewOrderCartPaidListener(this));

		} else if (fromPage.equals("mall")) {
			resultButton.setText(R.string.view_order);
			resultTitleText.setText(R.string.pay_success_mall_remind);
			resultButton.setOnClickListener(new ViewOrderMallPaidListener(this));
		}
	}

	/**
	 * Failure view: the customer-service icon is shown again, and the result button retries
	 * through RetryPayFailedListener.
	 */
	void showPayFailed() {

		dataLayout.setVisibility(View.GONE);
		resultLayout.setVisibility(View.VISIBLE);

		titleText.setText("支付失败");
		servicesImage.setVisibility(View.VISIBLE);
		resultImage.setImageResource(R.drawable.pay_fail);
		resultHintText.setText("温馨提示：假如您已经扣款，请您立刻联系客服人员，我们将尽快为您处理");

		resultTitleText.setText("支付失败！\n很抱歉，由于某些原因导致您本次支付失败，请重试！");
		resultButton.setText("再次支付");
		resultButton.setOnClickListener(new RetryPayFailedListener(this));

	}

	/**
	 * Frozen view. Its hint says PayPal froze the funds, and the result button retries through
	 * RetryPayFrozenListener.
	 */
	void showPayFrozen() {

		dataLayout.setVisibility(View.GONE);
		resultLayout.setVisibility(View.VISIBLE);

		titleText.setText("支付冻结");
		servicesImage.setVisibility(View.VISIBLE);
		resultImage.setImageResource(R.drawable.pay_frozen);
		resultHintText.setText("温馨提示：支付冻结是paypal的安全措施，一旦paypal解除冻结，资金将进入您的余额，具体情况您可以联系客服。");

		resultTitleText.setText("支付冻结！\n很抱歉，由于某些原因您本次支付被冻结，您可以使用“支付宝”或者“微信”再次支付！");
		resultButton.setText("再次支付");
		resultButton.setOnClickListener(new RetryPayFrozenListener(this));

	}

	void showPayTimeout() {

		dataLayout.setVisibility(View.GONE);
		resultLayout.setVisibility(View.VISIBLE);

		titleText.setText("支付超时");
		servicesImage.setVisibility(View.VISIBLE);
		resultImage.setImageResource(R.drawable.pay_time_out);
		resultHintText.setText("温馨提示：一旦确认支付，我们将尽快处理您的订单，请勿重复支付");

		resultTitleText.setText("支付超时！\n很抱歉，由于网络原因，我们无法获知具体支付情况，您可以稍等片刻再次查看订单！");
		// The label is set before the branch, so with any other fromPage the button still reads
		// "view order" but gets no new listener here.
		resultButton.setText("查看订单");

		if (fromPage.equals("shoppingcart")) {
			resultButton.setText("查看订单");
			resultButton.setOnClickListener(new ViewOrderCartTimeoutListener(this));

		} else if (fromPage.equals("mall")) {
			resultButton.setText("查看订单");
			resultButton.setOnClickListener(new ViewOrderMallTimeoutListener(this));
		}

	}

	/**
	 * Joins key="value" pairs with & in the quoted order format that Alipay's mobile API expects.
	 * Values are not escaped, so subject and body must not contain double quotes. A null
	 * outTradeNo or notifyUrl is written as the text null by string concatenation.
	 */
	public String getOrderInfo(String subject, String body, String price) {

		// 签约合作者身份ID
		String orderInfo = "partner=" + "\"" + "YOUR_ALIPAY_PARTNER_ID" + "\"";

		// 签约卖家支付宝账号
		orderInfo += "&seller_id=" + "\"" + "seller@shop.example" + "\"";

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

		// 服务接口名称， 固定值
		orderInfo += "&service=\"mobile.securitypay.pay\"";

		// 支付类型， 固定值
		orderInfo += "&payment_type=\"1\"";

		// 参数编码， 固定值
		orderInfo += "&_input_charset=\"utf-8\"";

		// 设置未付款交易的超时时间
		orderInfo += "&it_b_pay=\"30m\"";

		return orderInfo;
	}

	/**
	 * sign the order info. 对订单信息进行签名
	 *
	 * @param content
	 *            待签名订单信息
	 */
	public String sign(String content) {
		// rsaKey must be set before payWithAlipay runs.
		return SignUtils.sign(content, rsaKey);
	}

	/**
	 * get the sign type we use. 获取签名方式
	 *
	 */
	public String getSignType() {
		// Appended after the signature in payWithAlipay; it uses the same quoting as the order
		// fields.
		return "sign_type=\"RSA\"";
	}

	/**
	 * Fills the labels. For example, paypalLossPercent "4.4" and paypalLossFee "0.3" give the
	 * paypal_loss text, a colon, "4.4% + 0.3" and the dollar text. exchangeRate "6.5" gives the
	 * exchange-rate label followed by "1:6.5".
	 */
	public void initData() {
		totalText.setText("￥" + PriceUtils.formalNum(totalAmount));
		balanceText.setText("￥" + PriceUtils.formalNum(balanceAmount));

		String needMoreMessage = "￥" + PriceUtils.formalNum(totalCny) + " " + getString(R.string.or) + " $"
				+ PriceUtils.formalNum(totalUsd);
		needMoreText.setText(needMoreMessage);

		String lossMessage = getString(R.string.paypal_loss) + getString(R.string.colon) + paypalLossPercent + "% + "
				+ paypalLossFee + getString(R.string.dollar);
		paypalLossText.setText(lossMessage);

		String rateMessage = getString(R.string.tv_exchange_rate) + "1:" + exchangeRate;
		exchangeRateText.setText(rateMessage);

		// Payments started from the cart broadcast cart_change as soon as the data is shown.
		if (fromPage.equals("shoppingcart")) {
			sendBroadcast(new Intent("cart_change"));
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK with a confirmation counts as success. Cancel and an invalid payment or
		// configuration only log, so the form stays visible.
		if (resultCode == Activity.RESULT_OK) {
			PaymentConfirmation confirm = data.getParcelableExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION);
			if (confirm != null) {
				onPaySuccess();
			}
		} else if (resultCode == Activity.RESULT_CANCELED) {
			Log.i("paymentExample", "The user canceled.");
		} else if (resultCode == PaymentActivity.RESULT_EXTRAS_INVALID) {
			Log.i("paymentExample",
					"An invalid Payment or PayPalConfiguration was submitted. Please see the docs.");
		}
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id. img_back:
			// Back asks for confirmation only while the payment form is visible; from any result
			// view it simply closes.
			if (dataLayout.getVisibility() == View.VISIBLE) {
				// 给定提醒
				backDialog.show();
			} else {
				finish();
			}

			break;

		// The net-error view acts as a retry for the payment-info request.
		case R.id.layout_net_error:
			loadPaymentInfo();
			break;

		case R.id. img_services:
			startActivity(new Intent(this, OnlineServiceActivity.class));
			break;

		// Each row updates all three check images only when the choice changes, so tapping the
		// selected row again does nothing.
		case R.id. pay_rel_zhifubao:
			if (selectedPayId != R.id. pay_rel_zhifubao) {
				zhifubaoStatusImage.setImageResource(R.drawable.recharge_select);
				paypalStatusImage.setImageResource(R.drawable.recharge_no_select);
				weixinStatusImage.setImageResource(R.drawable.recharge_no_select);
				selectedPayId = R.id. pay_rel_zhifubao;
			}
			break;
		case R.id. pay_rel_paypal:
			if (selectedPayId != R.id. pay_rel_paypal) {
				zhifubaoStatusImage.setImageResource(R.drawable.recharge_no_select);
				paypalStatusImage.setImageResource(R.drawable.recharge_select);
				weixinStatusImage.setImageResource(R.drawable.recharge_no_select);
				selectedPayId = R.id. pay_rel_paypal;
			}
			break;
		case R.id. pay_rel_weixin:
			if (selectedPayId != R.id. pay_rel_weixin) {
				zhifubaoStatusImage.setImageResource(R.drawable.recharge_no_select);
				paypalStatusImage.setImageResource(R.drawable.recharge_no_select);
				weixinStatusImage.setImageResource(R.drawable.recharge_select);
				selectedPayId = R.id. pay_rel_weixin;
			}
			break;
		case R.id. pay_btn_pay:
			pay();
			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On API 21 and up the window draws behind a transparent status bar. onStart pads the
		// title bar by the status bar height to make room.
		if (Build.VERSION.SDK_INT >= 21) {
			Window window = getWindow();
			// Transparent status bar
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
					| WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
		}

		setContentView(R.layout.activity_pay);

		initViews();
		initDialogs();
		// Can finish the activity at once if the Intent has no key.
		loadPaymentInfo();

		// PayPalService is started here with the same configuration passed to PaymentActivity, and
		// stopped in onDestroy.
		Intent intent = new Intent(this, PayPalService.class);
		intent.putExtra(PaymentActivity.EXTRA_PAYPAL_CONFIGURATION, PayPalConfig.config);
		startService(intent);
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WEIXIN_APP_ID");
		wxApi.registerApp("YOUR_WEIXIN_APP_ID");

		// 2 is the idle value that onRestart also resets to. Setting it here discards any value
		// left from an earlier screen.
		PayStatus.status = 2;
	}

	@Override
	public void onDestroy() {
		// Clearing the handlers and thread flags of both HTTP helpers keeps their replies from
		// reaching this activity after it is destroyed.
		if (payResultUtils != null) {
			payResultUtils.setmHandler(null);
			payResultUtils.setIsThreadRunning(false);
		}
		if (paymentInfoUtils != null) {
			paymentInfoUtils.setmHandler(null);
			paymentInfoUtils.setIsThreadRunning(false);
		}
		LoadingUtils.loadingFinish(loadingImage);

		stopService(new Intent(this, PayPalService.class));
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Mirrors the back arrow: it consumes Back to show the quit dialog only while the form is
		// visible, and otherwise leaves Back to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if (dataLayout.getVisibility() == View.VISIBLE) {
				backDialog.show();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Ends the TCAgent page timing that onResume starts, under the same page label.
		TCAgent.onPageEnd(this, "商城第三方支付");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// When the user comes back to this stopped screen, status 0 is treated as success and -1
		// as a payment error toast. Both reset to 2, so each outcome is handled once.
		if (PayStatus.status == 0) {
			PayStatus.status = 2;
			onPaySuccess();
		} else if (PayStatus.status == -1) {
			PayStatus.status = 2;
			ToastUtils.showToast(this, R.string.pay_error);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		TCAgent.onPageStart(this, "商城第三方支付");
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Makes the title bar 50dp plus the status bar height, and pushes the title, back and
		// service views down by that height. For example, if dip2px(50) is 150px and the status
		// bar is 72px, the bar is 222px tall with 72px of top padding.
		if (Build.VERSION.SDK_INT >= 21) {
			int statusHeight = DisplayUtils.getStatusHeight(this);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
					DisplayUtils.dip2px(this, 50) + statusHeight);
			RelativeLayout relTitle = (RelativeLayout) findViewById(R.id.rel_title);
			if (relTitle != null)
				relTitle.setLayoutParams(params); // 修改标题栏大小
			TextView title = (TextView) findViewById(R.id.text_title);
			if (title != null)
				title.setPadding(0, statusHeight, 0, 0);
			ImageView back = (ImageView) findViewById(R.id.img_back);
			if (back != null){
				int i = DisplayUtils.dip2px(this, 20);
				back.setPadding(i,statusHeight,i,0);
			}
			ImageView services = (ImageView) findViewById(R.id.img_services);
			if (services != null){
				int i = DisplayUtils.dip2px(this, 20);
				services.setPadding(i,statusHeight,i,0);
			}
		}
	}


}
