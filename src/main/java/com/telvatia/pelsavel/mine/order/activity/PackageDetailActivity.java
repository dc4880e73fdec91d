/*
 * Shows one package's details from an id passed in the intent and offers the actions the server
 * allows on it. onCreate reads the "data" and "from" extras, builds the views and calls
 * loadPackageDetail. That method fetches the package through PackageDetailUtils, and
 * bindPackageDetail then fills the list header, the list footer, the item rows and a row of action
 * buttons. Pull-to-refresh and results from the screens this one opens go through
 * reloadPackageDetail, which reuses the same PackageDetailUtils with a second callback.
 * mPackageDetail is shared state that the binding, the button handlers and the payment dialogs all
 * read, so it must be loaded before any action runs.
 */
package com.telvatia.pelsavel.mine.order.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.ConfirmDialog;
import com.telvatia.pelsavel.utils.DisplayUtils;
import com.telvatia.pelsavel.utils.ImageUtils;
import com.telvatia.pelsavel.utils.LoadingUtils;
import com.telvatia.pelsavel.utils.NetworkUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.telvatia.pelsavel.mine.mypackage.activity.ExpressDetailsActivity;
import com.telvatia.pelsavel.mine.mypackage.activity.ReceivingActivity;
import com.telvatia.pelsavel.mine.mypackage.activity.ShowPackageActivity;
import com.telvatia.pelsavel.mine.order.bean.OrderOperation;
import com.telvatia.pelsavel.mine.order.bean.PackageDetailBean;
import com.telvatia.pelsavel.mine.order.utils.PackageDetailUtils;
import com.telvatia.pelsavel.mine.transport.bean.TransportBean;
import com.telvatia.pelsavel.pay.utils.PaymentDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tendcloud.tenddata.TCAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 包裹详情
 */
public class PackageDetailActivity extends BaseSwipeBackActivity {

	//初始化整个页面
	SwipeRefreshLayout mSwipeRefreshLayout;
	/**
	 * The item list; its header and footer views are added once, in initHeaderAndFooter.
	 */
	private ListView mDetailList;
	private RelativeLayout mBottomLayout;
	/**
	 * Holds the action buttons that bindPackageDetail builds from the package's operation list.
	 */
	private LinearLayout mPermissionBtnLinearLayout;

	//初始化头布局组件
	private TextView mTitleText;
	/**
	 * Shows the status text the server sent, which bindPackageDetail writes unchanged.
	 */
	private TextView mStatusText;

	//初始化底部组件
	private TextView mRemarkText;
	/**
	 * Hidden together with mRemarkText whenever the remark is null or empty.
	 */
	private View mRemarkDivider;
	private TextView mNameText;
	private TextView mPhoneText;
	private TextView mAddressText;
	private TextView mExpressText;
	private TextView mGoodCostText;
	private TextView mFreightText;
	/**
	 * Each fee row layout below is shown only when its amount is nonzero. The coupon row is the
	 * exception: it depends on the discount id instead.
	 */
	private RelativeLayout mCouponLayout;
	private TextView mCouponText;
	private RelativeLayout mCustomsLayout;
	private TextView mCustomsText;
	private RelativeLayout mTariffLayout;
	private TextView mTariffText;
	private RelativeLayout mFuelLayout;
	private TextView mFuelText;
	private RelativeLayout mSurchargeLayout;
	private TextView mSurchargeText;
	private RelativeLayout mPremiumLayout;
	private TextView mPremiumText;
	private TextView mOrdersTotalText;
	private TextView mOrdersTimeText;

	//加载信息提示
	LinearLayout mNetErrorLayout;
	TextView mNetErrorText;
	ImageView mLoadingImageView;

	ConfirmDialog mDialog;//取消订单对话框
	ConfirmDialog mReturnOrderDialog;//退回订单对话框
	ConfirmDialog mCancelPackageDialog;//取消包裹对话框
	PaymentDialog mPaymentDialog;//结算对话框

	/**
	 * Last package loaded successfully; null until the first successful response, and replaced by
	 * every later one.
	 */
	PackageDetailBean mPackageDetail;
	/**
	 * Package id taken from the "data" extra; onCreate finishes the screen when it is missing or
	 * empty.
	 */
	private String mId;
	/**
	 * Value of the "from" extra, which picks the title prefix: "mall", "package", or none.
	 */
	private String mTag;

	private PackageDetailUtils mPackageDetailUtils;
	/**
	 * Callback for refreshes; it only stops the spinner and shows a toast on failure, unlike the
	 * first-load callback, which swaps in the error layout.
	 */
	private PackageDetailUtils.PackageDetailCallback mDataCallback;

	//初始化页面组件
	private void initViews() {
		// Back closes the screen with a slide-down exit animation instead of the default
		// transition.
		findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.anim_nochange, R.anim.anim_down_out);
			}
		});
		//客服
		TextView service = (TextView) findViewById(R.id.text_service);
		int sdk = Build.VERSION.SDK_INT;
		// On API 21 and above the service text gets the status bar height as top padding, which
		// keeps it below the status bar.
		if (sdk >= 21) {
			service.setPadding(0, DisplayUtils.getStatusHeight(getApplicationContext()), DisplayUtils.dip2px(this, 20), 0);
		}

		service.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

		mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.mall_order_detail_refresh_layout);
		mDetailList = (ListView) findViewById(R.id.mall_order_detail_list);
		mBottomLayout = (RelativeLayout) findViewById(R.id.rel_bottom);
		mPermissionBtnLinearLayout = (LinearLayout) findViewById(R.id.mall_order_detail_lin_container);
		// Must run after mDetailList is found, because the header and footer are inflated against
		// it and added to it.
		initHeaderAndFooter();

		mNetErrorLayout = (LinearLayout) findViewById(R.id.layout_net_error);
		mLoadingImageView = (ImageView) findViewById(R.id.layout_loading_img);
		mNetErrorText = (TextView) findViewById(R.id.layout_net_error_text);

		//网络异常，刷新
		mNetErrorLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Tapping the error view brings the list and loading image back and hides the
				// error view, then repeats the first load.
				ToastUtils.showToast(PackageDetailActivity.this, R.string.tv_pay_refresh_data1);
				mSwipeRefreshLayout.setVisibility(View.VISIBLE);
				mNetErrorLayout.setVisibility(View.GONE);
				mLoadingImageView.setVisibility(View.VISIBLE);
				loadPackageDetail();
			}
		});

		//初始化 SwipeRefreshLayout
		mSwipeRefreshLayout.setColorSchemeResources(R.color.bbs_color);
		mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh() {
				// A swipe goes through reloadPackageDetail, which needs mPackageDetailUtils to
				// exist already from a successful first load.
				reloadPackageDetail();
			}
		});

	}

	//根据操作码转发请求
	private void handleAction(int operateCode) {
		// Codes come from the server's operation list, one per button. Codes not listed fall to
		// the default case and do nothing. mPackageDetail is non-null here, because buttons only
		// exist after bindPackageDetail.
		switch (operateCode) {
		case 401://支付包裹
			showPackagePaymentDialog();
			break;

		case 402://查看商城包裹
			Intent photoIntent = new Intent(PackageDetailActivity.this, ShowPackageActivity.class);
			photoIntent.putExtra("PackageId", mPackageDetail.getPackageId());
			String data = buildTransportJson(mPackageDetail.getItems());
			photoIntent.putExtra("from", "mall");
			photoIntent.putExtra("data", data);
			// Request code 100 is matched in onActivityResult, which refreshes this screen when
			// the opened screen returns 1000.
			startActivityForResult(photoIntent, 100);
			break;

		case 501://确认收货
			Intent receivingInent = new Intent(PackageDetailActivity.this, ReceivingActivity.class);
			receivingInent.putExtra("PackageId", mPackageDetail.getPackageId());
			// Unlike the two view-package cases, no "from" extra is sent to the receiving screen.
			receivingInent.putExtra("data", buildTransportJson(mPackageDetail.getItems()));
			startActivityForResult(receivingInent, 100);
			break;
			
		case 403:
		// Codes 403 and 504 both open the delivery tracking screen, with the same five extras.
		case 504://查看物流
			Intent expressInent = new Intent(PackageDetailActivity.this, ExpressDetailsActivity.class);
			expressInent.putExtra("expressNo", mPackageDetail.getExpressNo());
			expressInent.putExtra("deliveryName", mPackageDetail.getDeliveryName());
			expressInent.putExtra("consignee", mPackageDetail.getConsignee());
			expressInent.putExtra("phone", mPackageDetail.getPhone());
			expressInent.putExtra("address", mPackageDetail.getAddress());
			startActivity(expressInent);
			break;

		case 502://查看包裹
			Intent intent = new Intent(PackageDetailActivity.this, ShowPackageActivity.class);
			intent.putExtra("PackageId", mPackageDetail.getPackageId());
			intent.putExtra("from", "package");
			intent.putExtra("data", buildTransportJson(mPackageDetail.getItems()));
			startActivityForResult(intent, 100);
			break;

		case 500://取消包裹
			showCancelPackageDialog();
			break;

		case 400://取消订单
			showCancelOrderDialog();
			break;

		case 404://退回订单
			showReturnOrderDialog();
			break;

		case 503://支付运费
			showFreightPaymentDialog();
			break;

		default:
			break;
		}
	}

	//初始化listview头部和底部布局
	private void initHeaderAndFooter() {
		// Inflating with the list as parent but attachToRoot false only resolves layout params.
		// The AbsListView params set next are what the ListView uses for header and footer rows.
		View headerView = getLayoutInflater().inflate(R.layout.header_order_detail, mDetailList, false);
		View footerView = getLayoutInflater().inflate(R.layout.footer_mall_order_detail, mDetailList, false);

		AbsListView.LayoutParams param = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
		headerView.setLayoutParams(param);
		footerView.setLayoutParams(param);

		mTitleText = (TextView) headerView.findViewById(R.id.header_order_detail_text_order_no);
		mStatusText = (TextView) headerView.findViewById(R.id.header_order_detail_text_status);
		mRemarkText = (TextView) footerView.findViewById(R.id.mall_detail_text_remark);
		mRemarkDivider = (View) footerView.findViewById(R.id.mall_detail_text_remark_divider);
		mNameText = (TextView) footerView.findViewById(R.id.mall_detail_text_consignee);
		mPhoneText = (TextView) footerView.findViewById(R.id.mall_detail_text_phone);
		mAddressText = (TextView) footerView.findViewById(R.id.mall_detail_text_address);
		mExpressText = (TextView) footerView.findViewById(R.id.mall_detail_text_delivery);
		mGoodCostText = (TextView) footerView.findViewById(R.id.mall_detail_text_good_cost);
		mFreightText = (TextView) footerView.findViewById(R.id.mall_detail_text_freight);
		mCouponLayout = (RelativeLayout) footerView.findViewById(R.id.mall_detail_rel_coupon);
		mCouponText = (TextView) footerView.findViewById(R.id.mall_detail_text_coupon);
		mCustomsLayout = (RelativeLayout) footerView.findViewById(R.id.mall_detail_rel_customs);
		mCustomsText = (TextView) footerView.findViewById(R.id.mall_detail_text_customs);
		mTariffLayout = (RelativeLayout) footerView.findViewById(R.id.mall_detail_rel_TariffCost);
		mTariffText = (TextView) footerView.findViewById(R.id.mall_detail_text_TariffCost);
		mFuelLayout = (RelativeLayout) footerView.findViewById(R.id.mall_detail_rel_FuelCost);
		mFuelText = (TextView) footerView.findViewById(R.id.mall_detail_text_FuelCost);
		mSurchargeLayout = (RelativeLayout) footerView.findViewById(R.id.mall_detail_rel_SurchargeCost);
		mSurchargeText = (TextView) footerView.findViewById(R.id.mall_detail_text_SurchargeCost);
		mPremiumLayout = (RelativeLayout) footerView.findViewById(R.id.mall_detail_rel_Premium);
		mPremiumText = (TextView) footerView.findViewById(R.id.mall_detail_text_Premium);
		mOrdersTotalText = (TextView) footerView.findViewById(R.id.mall_detail_text_total_cost);
		mOrdersTimeText = (TextView) footerView.findViewById(R.id.mall_detail_text_time);

		mDetailList.addHeaderView(headerView);
		mDetailList.addFooterView(footerView);
	}

	//初始化刷新回调
	private void initCallbacks() {
		// Built once in onCreate. reloadPackageDetail later hands it to the shared
		// PackageDetailUtils.
		mDataCallback = new PackageDetailUtils.PackageDetailCallback() {

			@Override
			public void loadPackageDetailFinished(PackageDetailBean packageDetail) {
				mSwipeRefreshLayout.setRefreshing(false);
				// A null bean marks a failed request. The old content stays on screen and only a
				// toast is shown.
				if (packageDetail == null) {
					ToastUtils.showToast(PackageDetailActivity.this, R.string.net_error);
				} else {
					mPackageDetail = packageDetail;
					bindPackageDetail();
				}
			}
		};
	}

	/**
	 * 获取包裹详情
	 */
	final void loadPackageDetail() {
		// Without a network, no request is made and the error layout replaces the list. The same
		// happens when a request fails.
		if (NetworkUtils.isNetworkAvailable(this)) {
			if (mPackageDetailUtils == null) {
				// The utility is created only on the first call with a network, bound to the user
				// id, mId and this first-load callback. Later calls reuse it and just call
				// startHttp again.
				mPackageDetailUtils = new PackageDetailUtils(LoginUtils.getUserID(PackageDetailActivity.this), mId, new PackageDetailUtils.PackageDetailCallback() {
					@Override
					public void loadPackageDetailFinished(PackageDetailBean packageDetail) {
						if (packageDetail == null) {//网络请求失败
							ToastUtils.showToast(PackageDetailActivity.this, R.string.net_error);
							mSwipeRefreshLayout.setVisibility(View.GONE);
							mLoadingImageView.setVisibility(View.GONE);
							mNetErrorLayout.setVisibility(View.VISIBLE);
						} else {
							// On success the loading image is hidden before binding, so the list
							// shows at once.
							mLoadingImageView.setVisibility(View.GONE);
							mPackageDetail = packageDetail;
							bindPackageDetail();
						}
					}
				});
			}
			mPackageDetailUtils.startHttp();
		} else {
			ToastUtils.showToast(PackageDetailActivity.this, R.string.net_error);
			mSwipeRefreshLayout.setVisibility(View.GONE);
			mLoadingImageView.setVisibility(View.GONE);
			mNetErrorLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 刷新包裹详情
	 */
	final void reloadPackageDetail() {
		if (NetworkUtils.isNetworkAvailable(this)) {
			// Precondition: mPackageDetailUtils was created by an earlier loadPackageDetail with a
			// network. The utility is switched to mDataCallback before the request starts.
			mPackageDetailUtils.setDataCallBack(mDataCallback);
			mPackageDetailUtils.startHttp();
		} else {
			// Offline, the spinner is stopped here, because no callback will arrive to stop it.
			mSwipeRefreshLayout.setRefreshing(false);
			ToastUtils.showToast(PackageDetailActivity.this, R.string.net_error);
		}
	}

	/**
	 * 绑定包裹详情
	 */
	final void bindPackageDetail() {
		
		// Fills every header and footer field from mPackageDetail, rebuilds the action buttons and
		// sets a fresh adapter. It runs after each successful load, so each step must overwrite or
		// hide what an earlier bind showed.
		mStatusText.setText(mPackageDetail.getPackageStatus());

		// The title prefix depends on the "from" extra. Any other value, or no extra, shows the
		// bare package number.
		if ("mall".equals(mTag)) {
			mTitleText.setText(getString(R.string.mall_order)+getString(R.string.colon)+mPackageDetail.getPackageNo());
		} else if("package".equals(mTag)){
			mTitleText.setText(getString(R.string.package_order)+getString(R.string.colon)+mPackageDetail.getPackageNo());
		} else{
			mTitleText.setText(mPackageDetail.getPackageNo());
		}
		
		mTitleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_ddb, 0, 0, 0);
		
		mNameText.setText(getString(R.string.addressee) + getString(R.string.colon) + mPackageDetail.getConsignee());
		mPhoneText.setText(getString(R.string.phone) + getString(R.string.colon) + mPackageDetail.getPhone());
		mAddressText.setText(getString(R.string.shopping_address) + getString(R.string.colon) + mPackageDetail.getAddress());
		String mRemark = mPackageDetail.getPackageRemark();
		// A null or empty remark hides both the remark and its divider. Otherwise both are shown
		// again, in case an earlier bind hid them.
		if (mRemark == null || "".equals(mRemark)) {
			mRemarkText.setVisibility(View.GONE);
			mRemarkDivider.setVisibility(View.GONE);
		} else {
			mRemarkText.setVisibility(View.VISIBLE);
			mRemarkDivider.setVisibility(View.VISIBLE);
			mRemarkText.setText(mRemark);
		}
		mExpressText.setText(mPackageDetail.getDeliveryName());

		mGoodCostText.setText("￥" + PriceUtils.formalFloat(mPackageDetail.getItemPrice()));
		mFreightText.setText("￥" + PriceUtils.formalFloat(mPackageDetail.getRealFreight()));

		/**
		 * 优惠ID为999时为额度抵扣
		 */
		if (mPackageDetail.getDiscountId() == 999) {
			mCouponLayout.setVisibility(View.VISIBLE);
			String consumption = getString(R.string.credit) + " -￥" + PriceUtils.formalFloat(mPackageDetail.getCostSave());
			mCouponText.setText(consumption);
		} else if (mPackageDetail.getDiscountId() == 456) {//优惠券ID
			mCouponLayout.setVisibility(View.VISIBLE);
			String coupon = getString(R.string.coupon) + " -￥" + PriceUtils.formalFloat(mPackageDetail.getCostSave());
			mCouponText.setText(coupon);
		} else {
			mCouponLayout.setVisibility(View.GONE);
		}

		/*交关税	商品税金	服务费	燃油费	偏远费*/
		if (mPackageDetail.getCustomsCost() == 0) {
			mCustomsLayout.setVisibility(View.GONE);
		} else {
			mCustomsLayout.setVisibility(View.VISIBLE);
			mCustomsText.setText("￥" + PriceUtils.formalFloat(mPackageDetail.getCustomsCost()));
		}
		if (mPackageDetail.getTariffCost() == 0) {
			mTariffLayout.setVisibility(View.GONE);
		} else {
			mTariffLayout.setVisibility(View.VISIBLE);
			mTariffText.setText("￥" + PriceUtils.formalFloat(mPackageDetail.getTariffCost()));

		}
		if (mPackageDetail.getFuelCost() == 0) {
			mFuelLayout.setVisibility(View.GONE);
		} else {
			mFuelLayout.setVisibility(View.VISIBLE);
			mFuelText.setText("￥" + PriceUtils.formalFloat(mPackageDetail.getFuelCost()));
		}
		if (mPackageDetail.getSurchargeCost() == 0) {
			mSurchargeLayout.setVisibility(View.GONE);
		} else {
			mSurchargeLayout.setVisibility(View.VISIBLE);
			mSurchargeText.setText("￥" + PriceUtils.formalFloat(mPackageDetail.getSurchargeCost()));
		}
		//保价费
		if (mPackageDetail.getPremium() == 0) {
			mPremiumLayout.setVisibility(View.GONE);
		} else {
			mPremiumLayout.setVisibility(View.VISIBLE);
			mPremiumText.setText("￥" + PriceUtils.formalFloat(mPackageDetail.getPremium()));
		}
		
		/**
		 * 订单总金额=商品金额+包裹金额
		 */
		float mTotalCost = mPackageDetail.getItemPrice() + mPackageDetail.getPackagePrice();
		mOrdersTotalText.setText("￥" + PriceUtils.formalFloat(mTotalCost));

		Long time = mPackageDetail.getPackageTime();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		// The package time is taken as seconds and multiplied by 1000 for Date. Because time is a
		// Long, the product is computed in long, so a value like 1,600,000,000 becomes
		// 1,600,000,000,000 ms without int overflow.
		String time_s = getString(R.string.orders_time) + getString(R.string.colon) + format.format(new Date(time * 1000));
		mOrdersTimeText.setText(time_s);

		List<OrderOperation> opList = mPackageDetail.getOpList();
		if (opList != null && opList.size() > 0) {
			// Old buttons are cleared first so a refresh does not duplicate them. If the new list
			// is empty, the bottom bar is just hidden and the old buttons stay inside it.
			mPermissionBtnLinearLayout.removeAllViews();
			mBottomLayout.setVisibility(View.VISIBLE);

			for (final OrderOperation op : opList) {
				TextView textView = new TextView(this);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.setMargins(0, 0, DisplayUtils.dip2px(this, 10), 0);
				params.gravity = Gravity.CENTER_VERTICAL;
				textView.setLayoutParams(params);
				textView.setText(op.getName());
				textView.setTextSize(14);
				// Code 230 gets the white background with gray text; every other code gets the
				// dark green bordered style.
				if (op.getCode() == 230) {
					textView.setBackgroundResource(R.drawable.selector_public_white);
					textView.setTextColor(getResources().getColor(R.color.public_gray));
				} else {
					textView.setBackgroundResource(R.drawable.selector_public_dark_green_border);
					textView.setTextColor(getResources().getColor(R.color.public_dark_green));
				}
				textView.setPadding(DisplayUtils.dip2px(this, 16), DisplayUtils.dip2px(this, 8), DisplayUtils.dip2px(this, 16), DisplayUtils.dip2px(this, 8));

				textView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The listener captures the operation, so each button passes its own code
						// to handleAction.
						handleAction(op.getCode());
					}
				});

				// Each button is inserted at index 0, so the buttons appear in reverse list order:
				// an operation list A, B, C shows as C, B, A.
				mPermissionBtnLinearLayout.addView(textView, 0);
			}

		} else {
			mBottomLayout.setVisibility(View.GONE);
		}
		// A new adapter is set on every bind. The header and footer survive because they were
		// added to the ListView once, not to the adapter.
		mDetailList.setAdapter(new OrderItemAdapter(mPackageDetail.getItems()));

	}

	/**
	 * Turns the items into a JSON array of TransportBean holding only picture URL and goods name.
	 * The activities opened by handleAction receive it as the "data" extra. The items list must be
	 * non-null, since it is iterated directly.
	 */
	private String buildTransportJson(List<PackageDetailBean.Item> items) {
		List<TransportBean> list = new ArrayList<TransportBean>();

		for (PackageDetailBean.Item each : items) {
			TransportBean instance = new TransportBean();
			instance.setPicUrl(each.getGoodsPic());
			instance.setGoodsName(each.getGoodsName());
			list.add(instance);
		}
		return JSON.toJSONString(list);
	}

	private void showCancelOrderDialog() {
		// A new dialog is built on every call, unlike the cancel-package dialog, which is cached.
		mDialog = new ConfirmDialog(this);
		mDialog.setTitle(R.string.warm_prompt);
		mDialog.setMsg(R.string.cancel_order_remind);
		mDialog.setComfireListener(R.string.confirm, new ConfirmDialog.OnConfirmDialogListener() {

			@Override
			public void onClick() {
			}
		});

		mDialog.show();
	}

	private void showReturnOrderDialog() {
		mReturnOrderDialog = new ConfirmDialog(this);
		mReturnOrderDialog.setTitle(R.string.warm_prompt);
		mReturnOrderDialog.setMsg(R.string.return_order_remind);
		mReturnOrderDialog.setComfireListener(R.string.confirm, new ConfirmDialog.OnConfirmDialogListener() {

			@Override
			public void onClick() {
			}
		});

		mReturnOrderDialog.show();
	}

	private void showPackagePaymentDialog() {
		if (NetworkUtils.isNetworkAvailable(this)) {

			// The settlement amount is package price plus item price, the same sum shown as the
			// order total in the footer.
			float price = mPackageDetail.getPackagePrice() + mPackageDetail.getItemPrice();

			mPaymentDialog = new PaymentDialog(this, price, new PaymentDialog.CallBack() {

				@Override
				public void onOk() {
				}
			});

			mPaymentDialog.showSettlementDialog();
		} else {
			ToastUtils.showToast(this, R.string.net_error);
		}
	}

	private void showFreightPaymentDialog() {
		if (NetworkUtils.isNetworkAvailable(this)) {

			// Freight payment uses only the package price, without the item price.
			float price = mPackageDetail.getPackagePrice();

			mPaymentDialog = new PaymentDialog(this, price, new PaymentDialog.CallBack() {

				@Override
				public void onOk() {
				}
			});

			mPaymentDialog.showSettlementDialog();
		} else {
			ToastUtils.showToast(this, R.string.net_error);
		}
	}

	//取消包裹
	private void showCancelPackageDialog() {
		// Built once and reused, so its title, message and listener are set only on the first
		// call.
		if (mCancelPackageDialog == null) {
			mCancelPackageDialog = new ConfirmDialog(this);
			mCancelPackageDialog.setTitle(R.string.warm_prompt);
			mCancelPackageDialog.setMsg(R.string.cancel_package_remind);
			mCancelPackageDialog.setComfireListener(R.string.confirm, new ConfirmDialog.OnConfirmDialogListener() {

				@Override
				public void onClick() {
				}
			});
		}

		mCancelPackageDialog.show();
	}

	/**
	 * Shows the package's items, one row each. getCount reads items.size() directly, so the list
	 * passed in must be non-null.
	 */
	class OrderItemAdapter extends BaseAdapter {
		private List<PackageDetailBean.Item> items;

		public OrderItemAdapter(List<PackageDetailBean.Item> items) {
			this.items = items;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// Views are looked up only when a row is inflated. Recycled rows get their holder
				// back from the view tag.
				convertView = getLayoutInflater().inflate(R.layout.item_order_detail_list, parent, false);
				ItemViewHolder holder = new ItemViewHolder();
				holder.imageView = (SimpleDraweeView) convertView.findViewById(R.id.item_order_detail_img);
				holder.barcodeText = (TextView) convertView.findViewById(R.id.item_order_detail_text_barcode);
				holder.nameText = (TextView) convertView.findViewById(R.id.item_order_detail_text_name);
				holder.typeText = (TextView) convertView.findViewById(R.id.item_order_detail_text_type);
				holder.priceText = (TextView) convertView.findViewById(R.id.item_order_detail_text_price);
				holder.numText = (TextView) convertView.findViewById(R.id.item_order_detail_text_num);
				holder.statusText = (TextView) convertView.findViewById(R.id.item_order_detail_text_status);
				holder.containerLayout = (LinearLayout) convertView.findViewById(R.id.item_order_detail_lin_container);
				convertView.setTag(holder);
			}

			ItemViewHolder holder = (ItemViewHolder) convertView.getTag();
			PackageDetailBean.Item item = items.get(position);

			ImageUtils.initDraweeView(holder.imageView, item.getGoodsPic(), R.drawable.default_iv_details_s);
			holder.barcodeText.setText(item.getItemBarcode());
			holder.nameText.setText(item.getGoodsName());
			holder.typeText.setText(item.getProperty());
			holder.priceText.setText("￥" + PriceUtils.formalFloat(item.getUnitPrice()));
			holder.numText.setText("X" + item.getRealCount());
			// Status is cleared and the container hidden on every bind, so a recycled row never
			// keeps content from an earlier item.
			holder.statusText.setText("");
			holder.containerLayout.setVisibility(View.GONE);

			return convertView;
		}

		class ItemViewHolder {
			SimpleDraweeView imageView;
			TextView barcodeText;
			TextView nameText;
			TextView typeText;
			TextView priceText;
			TextView numText;
			TextView statusText;
			LinearLayout containerLayout;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 100) {
			// Only result 1000 from a request-100 screen triggers a refresh. The spinner is set on
			// by hand because no swipe started it, and 1000 is passed on to this screen's caller.
			if (resultCode == 1000) {
				mSwipeRefreshLayout.setRefreshing(true);
				reloadPackageDetail();
				setResult(1000);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Order matters: views must exist before callbacks and loading use them, and mId must be
		// read before loadPackageDetail passes it to the utility.
		setContentView(R.layout.activity_mall_order_detail);
		// 初始化方法
		initViews();
		
		initCallbacks();
		mId = getIntent().getStringExtra("data");
		mTag = getIntent().getStringExtra("from");
		
		// A missing or empty id closes the screen without any request.
		if (mId == null || "".equals(mId)) {
			ToastUtils.showToast(PackageDetailActivity.this, R.string.net_data_error);
			PackageDetailActivity.this.finish();
		} else {
			loadPackageDetail();
		}
	}

	@Override
	protected void onDestroy() {
		if (mPackageDetailUtils != null) {
			// Removes the utility's handler and clears its running flag before the activity is
			// destroyed.
			mPackageDetailUtils.setmHandler(null);
			mPackageDetailUtils.setIsThreadRunning(false);
		}
		if (null != mLoadingImageView) {
			// Ends the loading animation on the loading image if the view was found.
			LoadingUtils.loadingFinish(mLoadingImageView);
		}

		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The page name must match the one passed to onPageStart in onResume, so each start is
		// paired with an end.
		TCAgent.onPageEnd(this, "商城订单详情");
	}

	@Override
	protected void onResume() {
		super.onResume();
		TCAgent.onPageStart(this, "商城订单详情");
	}

	/**
	 * Holds user id, package id, platform and package number. toString returns them serialized as
	 * JSON through fastjson.
	 */
	static class PackageParams {
		private String userID;
		private String packageId;
		private String platform;
		private String packageNo;

		public String getPackageId() {
			return packageId;
		}

		public String getPackageNo() {
			return packageNo;
		}

		public String getPlatform() {
			return platform;
		}

		public String getUserID() {
			return userID;
		}

		public void setPackageId(String packageId) {
			this.packageId = packageId;
		}

		public void setPackageNo(String packageNo) {
			this.packageNo = packageNo;
		}

		public void setPlatform(String platform) {
			this.platform = platform;
		}

		public void setUserID(String userID) {
			this.userID = userID;
		}

		@Override
		public String toString() {
			return JSON.toJSONString(this);
		}

	}

}
