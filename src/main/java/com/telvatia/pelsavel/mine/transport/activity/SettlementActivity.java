/*
 * Drives the checkout screen for a warehouse packing order, from the parcel list passed in the
 * launching intent through address, delivery, tax, insurance, coupon and payment choices.
 * Addresses and coupons load through helper objects that are handed this activity, while each
 * sub-screen reports back through onActivityResult under its own request code. The shared
 * selection state (selectedAddress, selectedDelivery, settlementDetail, declaredAmount,
 * selectedCoupon, pointsToUse) is cleared in cascade: a new address drops the delivery and
 * everything after it, and a new delivery drops tax, coupon and points. The displayed total is
 * finalCost + VAT + premium - privilege, and buildSettlementRequest turns the same state into the
 * order request.
 */
package com.telvatia.pelsavel.mine.transport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.db.DBManager;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.telvatia.pelsavel.mine.coupons.CouponBean;
import com.telvatia.pelsavel.mine.coupons.CouponsActivity;
import com.telvatia.pelsavel.mine.coupons.CouponsUtils;
import com.telvatia.pelsavel.mine.transport.adapter.SettlementListAdapter;
import com.telvatia.pelsavel.mine.transport.bean.AddressBean;
import com.telvatia.pelsavel.mine.transport.bean.AddressBeanArray;
import com.telvatia.pelsavel.mine.transport.bean.DeliveryBean;
import com.telvatia.pelsavel.mine.transport.bean.SettlementDetailBean;
import com.telvatia.pelsavel.mine.transport.bean.SettlementRequestBean;
import com.telvatia.pelsavel.mine.transport.bean.SettlementRequestGoodBean;
import com.telvatia.pelsavel.mine.transport.bean.TransportArrayBean;
import com.telvatia.pelsavel.mine.transport.bean.TransportBean;
import com.telvatia.pelsavel.mine.transport.utils.AddressUtils;
import com.telvatia.pelsavel.pay.utils.PaymentDialog;
import com.telvatia.pelsavel.utils.LoadingDialog;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.NetworkUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.tendcloud.tenddata.TCAgent;
import com.widget.actionsheet.ActionSheetDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class SettlementActivity extends BaseSwipeBackActivity implements View.OnClickListener {
	/**
	 * Set to -1 whenever an address or delivery change resets the selection.
	 */
	int deliveryIndex = -1;

	/**
	 * Null until a delivery is chosen; handlers treat null as "no delivery yet" and refuse cost
	 * detail, insurance, privilege and commit. It holds the VAT, premium and privilege that the
	 * total formula sums.
	 */
	SettlementDetailBean settlementDetail;// 全局变量交算详情
	/**
	 * Assigned in applyDelivery only when the cost is non-zero, zeroed on address reset, and
	 * recomputed from the full formula in showPaymentDialog; the zero-premium branch of the
	 * insurance result uses it as its base.
	 */
	float totalCost;
	private RelativeLayout taxLayout;// 修改税款的父布局
	private RelativeLayout declaredValueLayout;// 修改申报价值父布局
	private TextView taxText;
	private EditText declaredValueEdit;
	/**
	 * Tax amount string returned by VATActivity; null means not filled, which blocks commit when
	 * the delivery collects tax.
	 */
	private String declaredAmount;
	/**
	 * Passed back to VATActivity so that screen can show the earlier original tax value.
	 */
	private String declaredAmountOriginal;
	private TextView insuranceText;
	TextView wayPrivilegeText;
	private EditText remarkEdit;
	ArrayList<AddressBean> addressList;// 地址列表
	private AddressBean selectedAddress;// 选择的地址信息
	private DeliveryBean selectedDelivery;// 选择的配送方式信息
	ArrayList<CouponBean> couponList;
	int availablePoints;
	CouponBean selectedCoupon;
	/**
	 * Sent as the usePoint string in the request; reset to 0 on every address or delivery change.
	 */
	int pointsToUse;
	/**
	 * Raw weight text from the intent; the tax screen receives it with the estimate label and "g"
	 * removed.
	 */
	private String weight;// 总重量
	/**
	 * Opened in onCreate and closed in onDestroy; buildSettlementRequest opens and closes its own
	 * separate instance.
	 */
	private DBManager dbManager;
	private TextView nameText;
	private TextView phoneText;
	private TextView addressText;
	private TextView deliveryText;
	RelativeLayout selectAddressLayout;// 有地址的父布局
	RelativeLayout addAddressLayout;// 没有地址的父布局
	RelativeLayout addressErrorLayout;// 地址加载错误

	RelativeLayout couponsLayout;
	TextView couponsNumText;// 已使用优惠卷数量
	TextView couponsTempText;
	TextView couponsStatusText;// 选择优惠卷后的状态

	RelativeLayout pointLayout;
	TextView pointText;

	private CheckBox baozhuangCheck;
	private CheckBox jiaguCheck;
	private CheckBox diaopaiCheck;

	private ListView listView;
	private View headView;
	TextView costText;// 总费用
	private SettlementListAdapter adapter;
	private ArrayList<TransportArrayBean> transportArrays;// 待结算的集合外层
	/**
	 * Flattened goods of every outer array, in order; feeds the delivery screen and the request
	 * goods list.
	 */
	private ArrayList<TransportBean> transportItems;// 待结算的集合
	PaymentDialog paymentDialog;

	/**
	 * Must run before loadIntentData, which attaches headView to listView and so needs both
	 * already bound.
	 */
	private void bindViews() {
		listView = (ListView) findViewById(R.id.settlement_list);
		initHeadView();
		costText = (TextView) findViewById(R.id.settlement_text_cost);
		findViewById(R.id.img_back).setOnClickListener(this);
		findViewById(R.id.settlement_rel_to_cost_detail).setOnClickListener(this);
		findViewById(R.id.settlement_text_commit).setOnClickListener(this);
	}

	/**
	 * Keeps null address or delivery fields out of the request by sending "" instead.
	 */
	private String nullToEmpty(String str) {
		return str == null ? "" : str;
	}

	private void initHeadView() {
		// Inflated with listView as parent only for layout params (attachToRoot false);
		// loadIntentData adds it as the list header later.
		headView = getLayoutInflater().inflate(R.layout.settlement_list_headview, listView, false);
		selectAddressLayout = (RelativeLayout) headView.findViewById(R.id.settlement_list_headview_rel_select_address);
		addAddressLayout = (RelativeLayout) headView.findViewById(R.id.settlement_list_headview_rel_add_address);
		addressErrorLayout = (RelativeLayout) headView.findViewById(R.id.settlement_list_headview_rel_address_net_error);
		taxLayout = (RelativeLayout) headView.findViewById(R.id.settlement_list_headview_rel_tax);
		declaredValueLayout = (RelativeLayout) headView.findViewById(R.id.settlement_list_headview_rel_declared_value);
		nameText = (TextView) headView.findViewById(R.id.settlement_list_headview_text_name);
		phoneText = (TextView) headView.findViewById(R.id.settlement_list_headview_text_phone);
		addressText = (TextView) headView.findViewById(R.id.settlement_list_headview_text_address);
		deliveryText = (TextView) headView.findViewById(R.id.settlement_list_headview_text_delivery);
		taxText = (TextView) headView.findViewById(R.id.settlement_list_headview_text_tax);
		declaredValueEdit = (EditText) headView.findViewById(R.id.settlement_list_headview_edit_declared_value);
		remarkEdit = (EditText) headView.findViewById(R.id.settlement_list_headview_edit_remark);
		insuranceText = (TextView) headView.findViewById(R.id.settlement_list_headview_text_insurance);
		wayPrivilegeText = (TextView) headView.findViewById(R.id.settlement_list_headview_text_wayPrivilege);

		couponsLayout = (RelativeLayout) headView.findViewById(R.id.settlement_list_headview_rel_coupons);
		couponsNumText = (TextView) headView.findViewById(R.id.settlement_list_headview_text_coupons_num);
		couponsTempText = (TextView) headView.findViewById(R.id.settlement_list_headview_text_coupons_temp); // 可使用/不可使用
		couponsStatusText = (TextView) headView.findViewById(R.id.settlement_list_headview_text_coupons_status);

		pointLayout = (RelativeLayout) headView.findViewById(R.id.settlement_list_headview_rel_point);
		pointText = (TextView) headView.findViewById(R.id.settlement_list_headview_text_point);

		baozhuangCheck = (CheckBox) headView.findViewById(R.id.settlement_list_headview_checkbox_baozhuang);
		jiaguCheck = (CheckBox) headView.findViewById(R.id.settlement_list_headview_checkbox_jiagu);
		diaopaiCheck = (CheckBox) headView.findViewById(R.id.settlement_list_headview_checkbox_diaopai);

		selectAddressLayout.setOnClickListener(this);
		addAddressLayout.setOnClickListener(this);
		headView.findViewById(R.id.settlement_list_headview_rel_dilivery).setOnClickListener(this);
		taxLayout.setOnClickListener(this);
		addressErrorLayout.setOnClickListener(this);
		headView.findViewById(R.id.settlement_list_headview_rel_insurance).setOnClickListener(this);
		headView.findViewById(R.id.settlement_list_headview_rel_wayPrivilege).setOnClickListener(this);
		couponsLayout.setOnClickListener(this);

		declaredValueEdit.addTextChangedListener(new DeclaredValueWatcher(this));

	}

	/**
	 * Requests coupons of category "package" for the logged-in user. With no network the screen
	 * shows an error and closes, so checkout never proceeds offline.
	 */
	private void loadCoupons() {
		if (NetworkUtils.isNetworkAvailable(this)) {
			LoadingDialog loadingDialog = new LoadingDialog(this);
			new CouponsUtils(this, LoginUtils.getUserID(this), "package", new CouponsCallback(this, loadingDialog));
		} else {
			ToastUtils.showToast(this, R.string.net_error);
			finish();
		}
	}

	/**
	 * Reads "weight" and the JSON "data" array of TransportArrayBean. Missing, empty or
	 * zero-length data shows an error and finishes. Otherwise the header and adapter are installed
	 * and every nested item is copied into transportItems; for example, outer arrays of 2 and 3
	 * items give 5 entries, in that order.
	 */
	private void loadIntentData() {
		weight = getIntent().getStringExtra("weight");
		String data = getIntent().getStringExtra("data");
		LogUtils.i(weight);
		LogUtils.i(data);
		if (data == null || "".equals(data)) {
			ToastUtils.showToast(this, R.string.net_data_error);
			finish();
		} else {
			transportArrays = (ArrayList<TransportArrayBean>) JSON.parseArray(data, TransportArrayBean.class);
			if (transportArrays != null && transportArrays.size() > 0) {
				adapter = new SettlementListAdapter(this, transportArrays);
				listView.addHeaderView(headView);
				listView.setAdapter(adapter);
				transportItems = new ArrayList<TransportBean>();
				for (int i = 0; i < transportArrays.size(); i++) {
					ArrayList<TransportBean> items = transportArrays.get(i).getItems();
					for (int j = 0; j < items.size(); j++) {
						transportItems.add(items.get(j));
					}
				}
			} else {
				ToastUtils.showToast(this, R.string.net_data_error);
				finish();
			}
		}
	}

	// 显示选择优惠方式的对话框
	private void showPrivilegeDialog() {
		// Reached only after onClick has checked that address, delivery, tax and declared value
		// are all set.
		ActionSheetDialog.createBuilder(SettlementActivity.this, getSupportFragmentManager())
				.setOtherButtonTitles(getString(R.string.no_use_privilege), getString(R.string.use_credits), getString(R.string.use_coupon))
				.setCancelButtonTitle(R.string.cancel).setCancelableOnTouchOutside(true).setListener(new PrivilegeDialogListener(this)).show();
	}

	// 经过改变后的配送方式
	private void applyDelivery() {
		// Called after DeliveryActivity returns. Tax, declared value, coupon and points all depend
		// on the delivery, so they are cleared here and the privilege row returns to "not
		// selected".
		deliveryText.setText(selectedDelivery.getName());
		settlementDetail = selectedDelivery.getDetial(); // 对应的费用详情界面
		declaredValueEdit.setText("");// 清空申报价值数据
		deliveryIndex = -1;
		pointsToUse = 0;
		declaredAmountOriginal = null;
		declaredAmount = null;
		selectedCoupon = null;
		insuranceText.setText(null);
		taxText.setText(null);
		wayPrivilegeText.setText(R.string.fillinorder_tv_no_select);
		pointLayout.setVisibility(View.GONE);
		couponsLayout.setVisibility(View.GONE);
		// 交税相关
		if ("1".equals(selectedDelivery.getCollectTax())) {
			taxLayout.setVisibility(View.VISIBLE);
		} else {
			taxLayout.setVisibility(View.GONE);
		}
		// 申报价值相关
		if ("33".equals(selectedDelivery.getId())) {
			declaredValueLayout.setVisibility(View.VISIBLE);
		} else {
			declaredValueLayout.setVisibility(View.GONE);
		}
		// 重新计算价格
		String finalCost = selectedDelivery.getFinalCost();
		// An empty or missing finalCost leaves totalCost unchanged and shows a failure text
		// instead of a price.
		if (finalCost == null || "".equals(finalCost)) {
			costText.setText("获取数据失败");
		} else {
			float cost = PriceUtils.round(finalCost, 2);
			// totalCost is assigned only in the non-zero branch; a zero cost shows "￥0.00"
			// directly.
			if (cost == 0) {
				costText.setText("￥0.00");
			} else {
				DecimalFormat decimalFormat = new DecimalFormat("0.00");
				String priceStr = decimalFormat.format(cost);
				costText.setText("￥" + priceStr);
				totalCost = cost;
			}
		}
	}

	// 经过改变后的VAT费用
	private void applyDeclaredAmount() {
		// Nothing happens until VATActivity has returned a non-empty amount.
		if (declaredAmount == null || "".equals(declaredAmount)) {
			return;
		}
		// Float.valueOf throws NumberFormatException on non-numeric text, so declaredAmount must
		// be a plain number.
		float vat = Float.valueOf(declaredAmount);
		DecimalFormat decimalFormat = new DecimalFormat("0.00");
		String taxStr = decimalFormat.format(vat);
		taxText.setText("￥" + taxStr);

		String finalCost = selectedDelivery.getFinalCost();
		LogUtils.i(finalCost);
		if (finalCost == null || "".equals(finalCost))
			return;
		// Example: finalCost "20" with declaredAmount "3.5" shows "￥23.50". When cost is 0 the VAT
		// is displayed but not stored in either detail object.
		float cost = Float.valueOf(finalCost);
		if (cost == 0) {
			costText.setText("￥0.00");
		} else {
			float realCost = cost + vat;
			String priceStr = decimalFormat.format(realCost);
			costText.setText("￥" + priceStr);
			// Written into both the delivery's own detail and settlementDetail so that
			// refreshTotal and the cost detail screen read the same VAT.
			selectedDelivery.getDetial().setVAT("" + vat);
			settlementDetail.setVAT(vat + "");
		}
	}

	// 根据当前保险额度，优惠额度，总价格等因素，重新刷新最终价格
	final void refreshTotal() {
		// Requires selectedDelivery and settlementDetail to be set. Example: cost 20, VAT 3.5,
		// premium 5 and privilege 4 give 24.5, formatted by PriceUtils.formalFloat.
		float cost = Float.valueOf(selectedDelivery.getFinalCost());
		String vatStr = settlementDetail.getVAT();
		float vat = 0;
		// An empty or missing VAT counts as 0, so deliveries without tax still total correctly.
		if (vatStr != null && !"".equals(vatStr)) {
			vat = Float.valueOf(vatStr);
		}
		float freight = settlementDetail.getPremium();
		float privilege = settlementDetail.getPrivilege();
		float total = cost + vat + freight - privilege;
		costText.setText("￥" + PriceUtils.formalFloat(total));
	}

	/**
	 * Recomputes the total with the same formula as refreshTotal and stores it in totalCost, so
	 * payment uses the current figure rather than the displayed text.
	 */
	private void showPaymentDialog() {
		float cost = Float.valueOf(selectedDelivery.getFinalCost());
		String vatStr = settlementDetail.getVAT();
		float vat = 0;
		if (vatStr != null && !"".equals(vatStr)) {
			vat = Float.valueOf(vatStr);
		}
		float freight = settlementDetail.getPremium();
		float privilege = settlementDetail.getPrivilege();
		totalCost = cost + vat + freight - privilege; // 最终付款金额
		// The dialog is built once and reused; setCost pushes the latest total on each later
		// commit.
		if (paymentDialog == null) {
			paymentDialog = new PaymentDialog(this, totalCost, new PaymentCallback(this));
		}
		paymentDialog.setCost(totalCost);
		paymentDialog.showSettlementDialog();
	}

	/**
	 * Expects selectedAddress, selectedDelivery and settlementDetail to be non-null, which the
	 * commit checks in onClick establish. Order type and warehouse are fixed at "1".
	 */
	final SettlementRequestBean buildSettlementRequest() {
		String addressID = nullToEmpty(selectedAddress.getAddressId());
		String orderType = "1";
		String warehouseID = "1";
		String packingNote = remarkEdit.getText().toString().trim();

		// The user name comes from the local database; this instance is closed at once and is
		// separate from the field dbManager.
		DBManager dbManager = new DBManager(this);
		String UserName = dbManager.queryUser().getUser_Name();
		dbManager.closeDB();

		float totalFreight = settlementDetail.getPremium();

		String deliveryID = nullToEmpty(selectedDelivery.getId());// 配送方式id

		String addressCountryID = nullToEmpty(selectedAddress.getAddressCountryId());// 国家ID

		String addressCountry = nullToEmpty(selectedAddress.getAddressCountry());// 国家

		String buyerName = nullToEmpty(selectedAddress.getAddressee());// 收件人

		String addressDetail = nullToEmpty(selectedAddress.getAddressStreet());// 街道

		String postcode = nullToEmpty(selectedAddress.getPostCode());// 邮编

		String telphone = nullToEmpty(selectedAddress.getAddressPhone());// 手机号码

		String addressCity = nullToEmpty(selectedAddress.getAddressCity());// 城市

		String addressState = nullToEmpty(selectedAddress.getAddressState());// 州

		String addressStateID = nullToEmpty(selectedAddress.getAddressStateId());// 州id

		String tax;
		// With no tax entered the request carries "0".
		if (declaredAmount == null || "".equals(declaredAmount)) {
			tax = "0";
		} else {
			tax = declaredAmount;
		}

		// 判断是否填写了申报价值
		if ("33".equals(deliveryID)) {
			String taxPrice = declaredValueEdit.getText().toString();
			tax = PriceUtils.formalNum(taxPrice);
		}

		String couponID = "";
		String usePoint = pointsToUse + "";
		if (selectedCoupon != null) {
			couponID = selectedCoupon.getCouponNum();
		}

		// Each checkbox becomes "1" when checked and "0" otherwise.
		String pack = baozhuangCheck.isChecked() ? "1" : "0";
		String bubbleFilm = jiaguCheck.isChecked() ? "1" : "0";
		String board = diaopaiCheck.isChecked() ? "1" : "0";

		ArrayList<SettlementRequestGoodBean> goodList = new ArrayList<SettlementRequestGoodBean>();
		for (int i = 0; i < transportItems.size(); i++) {
			TransportBean goodBean = transportItems.get(i);
			String itemCode = goodBean.getGoodCode();
			String itemDescription = goodBean.getGoodsName();
			String itemWeihgt = goodBean.getWeight();
			// Line value is unit price times real count: "2.5" and "4" give "10.0".
			String itemValue = "" + Float.valueOf(goodBean.getUnitPrice()) * Float.valueOf(goodBean.getRealCount());
			String warehouseGoodID = goodBean.getItemId();
			SettlementRequestGoodBean good = new SettlementRequestGoodBean(itemCode, itemDescription, itemWeihgt, itemValue, warehouseGoodID);
			goodList.add(good);
		}
		// Premium is sent truncated to an int, so 12.9 becomes "12".
		return new SettlementRequestBean(addressID, orderType, warehouseID, packingNote, UserName, deliveryID, addressCountryID, addressCountry, buyerName,
				addressDetail, postcode, telphone, addressCity, addressState, addressStateID, tax, "" + (int) totalFreight, pack, bubbleFilm, board, couponID,
				usePoint, goodList);
	}

	/**
	 * Returns an empty list when coupons have not loaded.
	 */
	final ArrayList<CouponBean> getUsableCoupons() {
		ArrayList<CouponBean> coupons = new ArrayList<CouponBean>();
		if (couponList != null) {
			for (int i = 0; i < couponList.size(); i++) {
				CouponBean coupon = couponList.get(i);
				ArrayList<Integer> mLimitDeliveryId = coupon.getLimitDeliveryId();
				// A coupon passes this check when it has no delivery limit or its limit list
				// contains the selected delivery id parsed as an Integer; only "freight" coupons
				// get past the next check.
				if (mLimitDeliveryId == null || mLimitDeliveryId.size() <= 0 || mLimitDeliveryId.contains(Integer.valueOf(selectedDelivery.getId()))) {
					if ("freight".equals(coupon.getUsePlace())) {
						if ("money".equals(coupon.getUseColumn())) {
							// A "money" coupon with limit 0 always qualifies; otherwise finalCost
							// must reach the limit, so limit 50 with cost 42 skips it. Percent and
							// free coupons qualify regardless of cost, and any other column is
							// dropped.
							if (Double.valueOf(coupon.getCouponLimit()) == 0.0) {
								coupons.add(coupon);
							} else {
								if (Double.valueOf(selectedDelivery.getFinalCost()) < Double.valueOf(coupon.getCouponLimit())) {
									continue;
								} else {
									coupons.add(coupon);
								}
							}
						} else if ("percent".equals(coupon.getUseColumn()))// 按百分比算
						{
							coupons.add(coupon);
						} else if ("free".equals(coupon.getUseColumn()))// 免运费
						{
							coupons.add(coupon);
						}
					}
				}
			}
		}
		return coupons;
	}

	// 加载地址信息
	protected void loadAddresses() {
		new AddressUtils(this, LoginUtils.getUserID(this), new AddressCallback(this));
	}

	/**
	 * Passing null means "choose from addressList", which must then be non-empty: the first entry,
	 * or the first marked isDefault "1". A non-null address is used as given.
	 */
	protected void applyAddress(AddressBean address) {
		if (address == null) {
			selectAddressLayout.setVisibility(View.VISIBLE);
			addAddressLayout.setVisibility(View.GONE);
			selectedAddress = addressList.get(0); // 加载默认地址
			for (int i = 0; i < addressList.size(); i++) {// 查询默认地址
				AddressBean bean = addressList.get(i);
				if ("1".equals(bean.getIsDefault())) {
					selectedAddress = bean;
					break;
				}
			}
		} else {
			selectedAddress = address; // 已存在的地址
		}
		// The delivery price depends on the address, so every delivery-dependent value is cleared
		// and the user must pick a delivery again.
		if (selectedAddress != null) {
			nameText.setText(selectedAddress.getAddressee());
			addressText.setText(selectedAddress.getAddressCountry() + " " + selectedAddress.getAddressState() + " " + selectedAddress.getAddressCity() + " "
					+ selectedAddress.getAddressStreet());
			phoneText.setText(selectedAddress.getAddressPhone());
			// 清空之前的配货方式
			totalCost = 0;
			selectedDelivery = null;
			settlementDetail = null;
			declaredAmountOriginal = null;
			declaredAmount = null;
			deliveryIndex = -1;
			pointsToUse = 0;
			selectedCoupon = null;
			taxLayout.setVisibility(View.GONE);
			deliveryText.setText(null);

			insuranceText.setText(null);
			taxText.setText("");
			costText.setText("");
			wayPrivilegeText.setText(R.string.fillinorder_tv_no_select);
			pointLayout.setVisibility(View.GONE);
			couponsLayout.setVisibility(View.GONE);
		} else {
			ToastUtils.showToast(this, R.string.shopping_address_init_fail);
			addAddressLayout.setVisibility(View.GONE);
			selectAddressLayout.setVisibility(View.GONE);
			addressErrorLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 1000 is handled; any other result leaves all state unchanged.
		if (resultCode == 1000) {
			if (requestCode == 101 && data != null)// 新建了地址
			{
				String addressData = data.getStringExtra("addressBean");
				if (addressData != null && !"".equals(addressData)) {
					LogUtils.i(addressData);
					selectedAddress = JSON.parseObject(addressData, AddressBean.class);
					if (selectedAddress != null) {
						if (addressList == null) {
							addressList = new ArrayList<AddressBean>();
						}
						// The new address is appended and applyAddress(null) reselects from the
						// list: the first entry, or the first one marked default.
						addressList.add(selectedAddress);
						applyAddress(null);
					} else {
						ToastUtils.showToast(this, "地址数据错误啦，请重试");
					}
				} else {
					ToastUtils.showToast(this, "地址数据错误啦，请重试");
				}
			} else if (requestCode == 200 && data != null) {
				String data0 = data.getStringExtra("arrayBean");
				String data1 = data.getStringExtra("addressBean");
				// The list is replaced by whatever AddressActivity returns; with no array extra
				// the selected address is not parsed and stays null.
				addressList = null;
				AddressBean selectedAddress1 = null;
				if (data0 != null && !"".equals(data0)) {
					AddressBeanArray addressBeanArray = JSON.parseObject(data0, AddressBeanArray.class);
					addressList = addressBeanArray.getShippingAddressArray();
					selectedAddress1 = JSON.parseObject(data1, AddressBean.class);
				}

				// An empty list means every address was removed, so the screen goes back to the
				// add-address state with all selections cleared.
				if (addressList == null || addressList.size() <= 0) {// 没有关联数据
					selectAddressLayout.setVisibility(View.GONE);
					addAddressLayout.setVisibility(View.VISIBLE);
					totalCost = 0;
					selectedAddress = null;
					selectedDelivery = null;
					settlementDetail = null;
					declaredAmountOriginal = null;
					declaredAmount = null;
					deliveryIndex = -1;
					pointsToUse = 0;
					selectedCoupon = null;
					taxLayout.setVisibility(View.GONE);
					deliveryText.setText(null);
					insuranceText.setText(null);
					taxText.setText("");
					costText.setText("");
					wayPrivilegeText.setText("未选择");
					pointLayout.setVisibility(View.GONE);
					couponsLayout.setVisibility(View.GONE);
				} else {
					applyAddress(selectedAddress1);
				}
			} else if (requestCode == 300 && data != null) {
				String deliveryData = data.getStringExtra("delivery");
				if (deliveryData != null && !"".equals(deliveryData)) {
					// A parsed delivery replaces the old one and applyDelivery resets everything
					// that depended on it.
					selectedDelivery = JSON.parseObject(deliveryData, DeliveryBean.class);
					if (selectedDelivery != null) {
						applyDelivery();
					} else {
						ToastUtils.showToast(this, "数据错误,请重试");
					}
				} else {
					ToastUtils.showToast(this, "数据错误,请重试");
				}
			} else if (requestCode == 400 && data != null) {
				// 申报金额
				declaredAmount = data.getStringExtra("DeclareAmount");
				// 原始税款金额
				declaredAmountOriginal = data.getStringExtra("DeclareAmountOri");
				// The two extras may be null; applyDeclaredAmount then does nothing.
				applyDeclaredAmount();
			} else if (requestCode == 600 && data != null) {
				String f = data.getStringExtra("data");
				// Example: "15" sets premium 15, shows "￥15.00" and refreshes the total. A zero
				// premium hides the amount and shows totalCost minus any privilege.
				float premium = Float.valueOf(f);
				settlementDetail.setPremium(premium);

				if (premium == 0.0f) {
					insuranceText.setText(null);
					if (settlementDetail.getPrivilege() != 0) {
						float total = totalCost - settlementDetail.getPrivilege();
						costText.setText("￥" + PriceUtils.formalFloat(total));
					} else { // 之前无优惠保重
						costText.setText("￥" + PriceUtils.formalFloat(totalCost));
					}
				} else {
					insuranceText.setText("￥" + PriceUtils.formalFloat(premium));
					refreshTotal();
				}
			} else if (requestCode == 500) {// 支付成功
				// Payment succeeded: result 1000 tells the caller, then the screen closes.
				setResult(1000);
				scrollToFinishActivity();
			} else if (requestCode == 124) {// 选择优惠卷回来
				CouponBean mCoupon = data.getParcelableExtra("data");
				if (mCoupon != null) {
					selectedCoupon = mCoupon;
					if ("freight".equals(mCoupon.getUsePlace())) {
						if ("money".equals(mCoupon.getUseColumn())) {
							couponsNumText.setVisibility(View.GONE);
							couponsTempText.setVisibility(View.GONE);
							double money;
							// A money coupon is capped at deliveryCost + deliveryDiscount; a 30
							// coupon against 20 + 5 gives privilege 25. Any other coupon kind is
							// rejected and its selection cleared.
							if (Double.valueOf(mCoupon.getMoney()) >= Double.valueOf(settlementDetail.getDeliveryCost())
									+ Double.valueOf(settlementDetail.getDeliveryDiscount())) {
								money = Double.valueOf(settlementDetail.getDeliveryCost()) + Double.valueOf(settlementDetail.getDeliveryDiscount());
							} else {
								money = Double.valueOf(mCoupon.getMoney());
							}
							couponsStatusText.setText("已抵扣¥" + PriceUtils.formalDouble(money) + "运费");
							settlementDetail.setPrivilege((float) money);
						} else {
							selectedCoupon = null;
							ToastUtils.showToast(this, "不可使用的优惠券");
						}
					} else {
						selectedCoupon = null;
						ToastUtils.showToast(this, "不可使用的优惠券");
					}
					refreshTotal();
				} else {
					ToastUtils.showToast(this, "选择优惠券失败，请重试");
				}
			}
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.img_back:
				scrollToFinishActivity();
				break;

			case R.id.settlement_rel_to_cost_detail:
				if (settlementDetail != null) {
					Intent intent = new Intent(this, ExpensesDetailActivity.class);
					// The detail screen receives the detail text, the raw final cost and the
					// weight; without a delivery it only reminds the user.
					intent.putExtra("detail", settlementDetail.toString());
					intent.putExtra("cost", selectedDelivery.getFinalCost());
					intent.putExtra("weight", weight);
					startActivity(intent);
				} else {
					ToastUtils.showToast(this, R.string.transport_toast_remind_delivery);
				}
				break;

			case R.id.settlement_text_commit:
				// Commit checks run in order: address, delivery, tax where collected, then
				// declared value for delivery "33". Only the first failure is reported.
				if (selectedAddress == null) {
					ToastUtils.showToast(this, R.string.transport_toast_remind_address);
				} else if (settlementDetail == null) {
					ToastUtils.showToast(this, R.string.transport_toast_remind_delivery);
				} else if ("1".equals(selectedDelivery.getCollectTax()) && declaredAmount == null) {
					ToastUtils.showToast(this, R.string.transport_toast_remind_tax);
				} else {
					if ("33".equals(selectedDelivery.getId())) {
						String declaredValue = declaredValueEdit.getText().toString();

						if ("".equals(declaredValue)) {
							ToastUtils.showToast(this, R.string.transport_toast_remind_declared_value);
							return;
						} else if ("0".equals(declaredValue) || ".".equals(declaredValue)) {
							ToastUtils.showToast(this, R.string.tranship_declare_zero_remind);
							return;
						}
					}

					if (NetworkUtils.isNetworkAvailable(this)) {
						showPaymentDialog();
					} else {
						ToastUtils.showToast(this, R.string.net_error);
					}
				}

				break;

			case R.id.settlement_list_headview_rel_select_address:// 选择地址
				// addressList stays null until loading finishes, so opening the picker is blocked
				// until then.
				if (addressList != null) {
					Intent intent1 = new Intent(this, AddressActivity.class);
					intent1.putExtra("arrayBean", new AddressBeanArray(addressList).toString());
					startActivityForResult(intent1, 200);
				} else {
					ToastUtils.showToast(SettlementActivity.this, R.string.shopping_address_loading);
				}
				break;

			case R.id.settlement_list_headview_rel_add_address:// 添加地址
			{
				Intent intent = new Intent(this, NewAddressActivity.class);
				intent.putExtra("from", "add");
				startActivityForResult(intent, 101);
			}
			break;

			case R.id.settlement_list_headview_rel_address_net_error:
				loadAddresses();
				break;
			case R.id.settlement_list_headview_rel_dilivery:// 选择配送方式
				if (selectedAddress == null) {
					ToastUtils.showToast(this, R.string.transport_toast_remind_address);
				} else {
					Intent intent = new Intent(this, DeliveryActivity.class);
					intent.putExtra("addressBean", selectedAddress.toString());
					intent.putExtra("data", JSON.toJSONString(transportItems));
					startActivityForResult(intent, 300);
				}
				break;
			case R.id.settlement_list_headview_rel_tax:
				Intent intent = new Intent(this, VATActivity.class);
				if (declaredAmount != null && !"".equals(declaredAmount)) {
					intent.putExtra("DeclareAmount", declaredAmount);
				}
				if (declaredAmountOriginal != null && !"".equals(declaredAmountOriginal)) {
					intent.putExtra("DeclareAmountOri", declaredAmountOriginal);
				}
				// The weight goes to the tax screen as bare digits, with the estimate label and
				// "g" unit removed.
				intent.putExtra("weight", weight.replace(getString(R.string.tv_expenses_estimate), "").replace("g", ""));
				startActivityForResult(intent, 400);
				break;

			case R.id.settlement_list_headview_rel_insurance:// 选择保险金额
				if (selectedAddress == null) {
					ToastUtils.showToast(SettlementActivity.this, R.string.transport_toast_remind_address);
				} else if (settlementDetail == null) {
					ToastUtils.showToast(SettlementActivity.this, R.string.transport_toast_remind_delivery);
				} else {
					Intent intent2 = new Intent(this, InsuranceActivity.class);

					// Bounds are insurance price times percent, truncated to int: 100 x 0.03 gives
					// 3.
					int min = (int) (selectedDelivery.getMinInsurancePrice() * selectedDelivery.getInsurancePricePercent());
					int max = (int) (selectedDelivery.getMaxInsurancePrice() * selectedDelivery.getInsurancePricePercent());
					intent2.putExtra("min", min);
					intent2.putExtra("max", max);

					String current = insuranceText.getText().toString();
					// The current premium is sent back as a number, so "￥15.00" becomes "15".
					if (!"".equals(current)) {
						intent2.putExtra("data", current.replace("￥", "").replace(".00", ""));
					}

					startActivityForResult(intent2, 600);
				}

				break;

			case R.id.settlement_list_headview_rel_wayPrivilege:// 选择优惠方式

				if (selectedAddress == null) {
					ToastUtils.showToast(this, R.string.transport_toast_remind_address);
				} else if (settlementDetail == null) {
					ToastUtils.showToast(this, R.string.transport_toast_remind_delivery);
				} else if ("1".equals(selectedDelivery.getCollectTax()) && declaredAmount == null) {
					ToastUtils.showToast(this, R.string.transport_toast_remind_tax);
				} else {
					if ("33".equals(selectedDelivery.getId())) {
						String declaredValue = declaredValueEdit.getText().toString();

						if ("".equals(declaredValue)) {
							ToastUtils.showToast(this, R.string.transport_toast_remind_declared_value);
							return;
						} else if ("0".equals(declaredValue) || ".".equals(declaredValue)) {
							ToastUtils.showToast(this, R.string.tranship_declare_zero_remind);
							return;
						}
					}

					showPrivilegeDialog();
				}

				break;

			case R.id.settlement_list_headview_rel_coupons:// 选择优惠卷
				// The coupon list is opened only when at least one coupon fits the current
				// delivery and cost.
				ArrayList<CouponBean> coupons = getUsableCoupons();
				if (coupons != null && coupons.size() > 0) {
					Intent intent2 = new Intent(this, CouponsActivity.class);
					intent2.putExtra("data", coupons);
					intent2.putExtra("from", "fillinorder");
					startActivityForResult(intent2, 124);
				} else {
					ToastUtils.showToast(SettlementActivity.this, R.string.coupon_no_usable);
				}
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views are bound first; loadIntentData needs listView and headView, and the address and
		// coupon helpers fill views in the header.
		setContentView(R.layout.activity_settlement);
		setTheme(R.style.ActionSheetStyleiOS7);
		dbManager = new DBManager(this);

		bindViews();
		loadAddresses();
		loadIntentData();
		// Runs even when loadIntentData has already called finish().
		loadCoupons();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Closes the database opened in onCreate.
		dbManager.closeDB();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Ends the analytics page opened in onResume; both calls must use the same page name to
		// pair up.
		TCAgent.onPageEnd(this, "仓库打包结算页");
	}

	@Override
	protected void onResume() {
		super.onResume();
		TCAgent.onPageStart(this, "仓库打包结算页");
	}

}
