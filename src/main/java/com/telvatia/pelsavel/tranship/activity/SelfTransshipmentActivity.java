/*
 * Collects a list of goods rows for a self-service transshipment and submits them as one JSON
 * request. The ListView shows one editable row per TranshipGoods in transshipItems, and a footer
 * holds two switches plus the add and commit buttons. Row edits reach the shared list only when a
 * field loses focus, so onClick clears focus before checkItems validates the list. Commit
 * serializes the list and switch states in buildRequestJson, sends them through a reused
 * SelfTransshipmentUtils, and opens TranshipResultActivity with the outcome. A goods type picked
 * in GoodsTypeActivity comes back through onActivityResult to the row stored in currentPosition.
 */
package com.telvatia.pelsavel.tranship.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.http.MyResponseListener;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.telvatia.pelsavel.mine.other.OnlineServiceActivity;
import com.telvatia.pelsavel.tranship.bean.TranshipGoods;
import com.telvatia.pelsavel.tranship.utils.SelfTransshipmentUtils;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.utils.DisplayUtils;
import com.telvatia.pelsavel.utils.LoadingDialog;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.NetworkUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;

public class SelfTransshipmentActivity extends BaseSwipeBackActivity implements View.OnClickListener {

	private ListView listView;

	private SwitchButton openBoxSwitch;
	private SwitchButton invoiceSwitch;

	/**
	 * Backing list of the adapter. It starts with one row and never drops below one, since row 0
	 * has no delete control.
	 */
	ArrayList<TranshipGoods> transshipItems;

	private ItemAdapter adapter;

	/**
	 * Created on the first commit and reused for later ones. It stays null until then, which
	 * onDestroy checks.
	 */
	private SelfTransshipmentUtils transshipUtils;

	LoadingDialog loadingHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_self_transshipment);
		// Views are set up before the adapter so the footer is added before setAdapter, an order
		// that older platform versions require.
		initViews();
		initData();
		loadingHelper = new LoadingDialog(SelfTransshipmentActivity.this);
		// Runs last, after the list and the loading dialog exist.
		showHintDialog();
	}

	private void initViews() {
		findViewById(R.id.img_back).setOnClickListener(this);
		ImageView service=(ImageView) findViewById(R.id.img_services);
		// From Lollipop on, the top padding equals the status bar height so the icon sits below
		// it; each side gets 20dp.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			int statusBarHeight = DisplayUtils.getStatusHeight(this);
			service.setPadding(DisplayUtils.dip2px(this, 20), statusBarHeight, DisplayUtils.dip2px(this, 20), 0);
		}
		service.setOnClickListener(this);
		listView = (ListView) findViewById(R.id.self_transshipment_list);
		// Inflating with the list as parent but without attaching lets the footer take its layout
		// params from the list.
		View footerView = getLayoutInflater().inflate(R.layout.footer_self_transshipment_list, listView, false);
		openBoxSwitch = (SwitchButton) footerView.findViewById(R.id.footer_self_transshipment_list_switch_kaixiang);
		invoiceSwitch = (SwitchButton) footerView.findViewById(R.id.footer_self_transshipment_list_switch_quchu);
		footerView.findViewById(R.id.footer_self_transshipment_list_lin_add).setOnClickListener(this);
		footerView.findViewById(R.id.footer_self_transshipment_list_text_commit).setOnClickListener(this);
		listView.addFooterView(footerView);
	}

	private void initData() {
		transshipItems = new ArrayList<>();
		// Initial row: quantity 1, blank express fields and a default thumbnail. The add button
		// builds new rows the same way.
		TranshipGoods firstItem = new TranshipGoods();
		firstItem.setNum(1);
		firstItem.setExpressCom(0);
		firstItem.setExpressNo("");
		firstItem.setUrl("");
		firstItem.setThumb("http://static.shopapp.example/images/goods_expresspic.gif");
		transshipItems.add(firstItem);

		adapter = new ItemAdapter();
		listView.setAdapter(adapter);
	}
	private void showHintDialog(){
		// The dialog shows on every visit unless cache_self_tran is stored as false; a missing
		// flag counts as true.
		SharedPreferences preferences = getSharedPreferences("pref_cache", Context.MODE_PRIVATE);
		boolean isHide=preferences.getBoolean("cache_self_tran", true);
		if(!isHide){
			return;
		}
		final Dialog dialog = new Dialog(this, R.style.dialog_transhio_hint);
		View addTranshipView = LayoutInflater.from(this).inflate(R.layout.dialog_self_transshiment_hint, null);
		addTranshipView.findViewById(R.id.dialog_self_transshipment_hint_btn_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});
		// Confirm closes the hint and opens the transshipment guide in WebViewActivity.
		addTranshipView.findViewById(R.id.dialog_self_transshipment_hint_btn_comfirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				Intent intent=new Intent(SelfTransshipmentActivity.this,WebViewActivity.class);
				intent.putExtra("title",getString(R.string.tranship_guide));
				intent.putExtra("url","http://m.shopapp.example/views/app/dg-help.html");
				startActivity(intent);
			}
		});
		dialog.setContentView(addTranshipView);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		// Width is set after show(), to three fifths of the screen: a 1080 px wide screen gives
		// 648 px.
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.width = DisplayUtils.getScreenWidth(this) * 3 / 5;
		dialog.getWindow().setAttributes(params);
	}
	/**
	 * Stops at the first incomplete row and shows one toast for it. The order of checks matters:
	 * the price must be non-empty before it is parsed, and a non-numeric price is treated as zero.
	 */
	private boolean checkItems() {
		for (int i = 0; i < transshipItems.size(); i++) {
			TranshipGoods goods = transshipItems.get(i);
			if (goods.getName() == null || "".equals(goods.getName())) {
				ToastUtils.showToast(this, R.string.tranship_good_input_remind);
				return false;
			} else if (goods.getPrice() == null || "".equals(goods.getPrice())) {
				ToastUtils.showToast(this, R.string.tranship_declare_price_remind);
				return false;
			} else if (NumberUtil.parseToDouble(goods.getPrice(), 0) == 0) {
				ToastUtils.showToast(this, R.string.tranship_declare_zero_remind);
				return false;
			} else if (goods.getTypes() == null || "".equals(goods.getTypes())) {
				ToastUtils.showToast(this, R.string.tranship_declare_select_remind);
				return false;
			}
		}
		return true;
	}

	private void commitOrder() {
		if (NetworkUtils.isNetworkAvailable(this)) {
			// The helper and its listener are built once. The JSON passed here is replaced by the
			// fresh build below before every request.
			if (transshipUtils == null) {
				String jsonData = buildRequestJson();
				transshipUtils = new SelfTransshipmentUtils(LoginUtils.getUserID(this), jsonData, new MyResponseListener() {
					@Override
					public void onStart() {
						super.onStart();
						loadingHelper.showLoading(true);
					}

					// Success opens the result screen and finishes this one, so the entered rows
					// are discarded.
					@Override
					public void onSuccess() {
						loadingHelper.hideLoading();
						Intent intent = new Intent(SelfTransshipmentActivity.this, TranshipResultActivity.class);
						intent.putExtra("result", "success");
						startActivity(intent);
						ToastUtils.showToast(SelfTransshipmentActivity.this, R.string.tranship_submit_success);
						finish();
					}

					// On failure this screen stays open under the result screen and keeps the rows
					// for another attempt.
					@Override
					public void onFailure(String errorMsg) {
						ToastUtils.showToast(SelfTransshipmentActivity.this, errorMsg);
						loadingHelper.hideLoading();
						Intent intent = new Intent(SelfTransshipmentActivity.this, TranshipResultActivity.class);
						intent.putExtra("result", "fail");
						startActivity(intent);
					}
				});
			}
			// Rebuilt on every commit so that later edits to rows or switches are sent.
			String jsonData = buildRequestJson();
			transshipUtils.setJsonData(jsonData);
			transshipUtils.startHttp();
		} else {
			ToastUtils.showToast(this, R.string.net_error);
		}
	}

	/**
	 * Each switch maps to 1 or 0, and pkgprice is the float sum of the row prices: rows priced
	 * "12.5" and "7.5" give 20.0. Commit calls this only after checkItems has confirmed that every
	 * price is non-empty.
	 */
	private String buildRequestJson() {
		SubmitRequest request = new SubmitRequest();
		if (openBoxSwitch.isChecked()) {
			request.setIscheck(1);
		} else {
			request.setIscheck(0);
		}
		if (invoiceSwitch.isChecked()) {
			request.setGetinvoice(1);
		} else {
			request.setGetinvoice(0);
		}
		float sumPrice = 0;
		for (TranshipGoods item : transshipItems) {
			sumPrice += Float.valueOf(item.getPrice());
		}
		request.setPkgprice(sumPrice);
		// The live list is attached, so each row goes out with its name, price, type, num and
		// remark as they were last saved on focus loss.
		request.setTransArray(transshipItems);
		return JSON.toJSONString(request);
	}

	/**
	 * fastjson names the JSON keys after the getters, so the values are sent as getinvoice,
	 * ischeck, pkgprice and transArray, whatever the field names are.
	 */
	static class SubmitRequest {
		private int check;
		private int invoice;
		private float pkgPrice;
		private ArrayList<TranshipGoods> transArray;

		public int getGetinvoice() {
			return invoice;
		}

		public int getIscheck() {
			return check;
		}

		public float getPkgprice() {
			return pkgPrice;
		}

		public ArrayList<TranshipGoods> getTransArray() {
			return transArray;
		}

		public void setGetinvoice(int invoice) {
			this.invoice = invoice;
		}

		public void setIscheck(int check) {
			this.check = check;
		}

		public void setPkgprice(float pkgPrice) {
			this.pkgPrice = pkgPrice;
		}

		public void setTransArray(ArrayList<TranshipGoods> transArray) {
			this.transArray = transArray;
		}
	}

	/**
	 * Row views are recycled through ItemViewHolder. Every getView call rebinds the text and all
	 * listeners, because a recycled view still carries the listeners of the row it showed before.
	 */
	class ItemAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return transshipItems.size();
		}

		@Override
		public Object getItem(int position) {
			return transshipItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = SelfTransshipmentActivity.this.getLayoutInflater().inflate(R.layout.item_self_transshipment_list, parent, false);
				ItemViewHolder itemHolder = new ItemViewHolder();
				itemHolder.titleEdit = (EditText) convertView.findViewById(R.id.item_self_transshipment_list_edit_title);
				itemHolder.priceEdit = (EditText) convertView.findViewById(R.id.item_self_transshipment_list_edit_price);
				itemHolder.typeLayout = (RelativeLayout) convertView.findViewById(R.id.item_self_transshipment_list_rel_type);
				itemHolder.typeText = (TextView) convertView.findViewById(R.id.item_self_transshipment_list_text_type);
				itemHolder.subText = (TextView) convertView.findViewById(R.id.item_self_transshipment_list_text_sub);
				itemHolder.addText = (TextView) convertView.findViewById(R.id.item_self_transshipment_list_text_add);
				itemHolder.numText = (TextView) convertView.findViewById(R.id.item_self_transshipment_list_text_num);
				itemHolder.remarkEdit = (EditText) convertView.findViewById(R.id.item_self_transshipment_list_edit_remark);
				itemHolder.deleteLayout = (RelativeLayout) convertView.findViewById(R.id.item_self_transshipment_list_rel_delete);
				convertView.setTag(itemHolder);
			}
			final ItemViewHolder viewHolder = (ItemViewHolder) convertView.getTag();
			// The listeners below capture this row object, so focus-loss writes go to the entry
			// now shown in the view.
			final TranshipGoods goods = transshipItems.get(position);
			viewHolder.titleEdit.setText(goods.getName());
			viewHolder.priceEdit.setText(goods.getPrice());
			viewHolder.typeText.setText(goods.getTypes());
			viewHolder.numText.setText(goods.getNum() + "");
			viewHolder.remarkEdit.setText(goods.getRemark());
			// Records which row asked for a type, then opens the picker with request code 100.
			viewHolder.typeLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					currentPosition=position;
					startActivityForResult(new Intent(SelfTransshipmentActivity.this, GoodsTypeActivity.class), 100);
				}
			});
			// Text is copied into the model only when focus leaves the field. Typing alone changes
			// nothing in transshipItems.
			viewHolder.titleEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View view, boolean b) {
					if(!b){
						goods.setName(viewHolder.titleEdit.getText().toString().trim());
					}
				}
			});
			viewHolder.priceEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View view, boolean b) {
					if(!b){
						goods.setPrice(viewHolder.priceEdit.getText().toString().trim());
					}
				}
			});
			viewHolder.remarkEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View view, boolean b) {
					if(!b){
						goods.setRemark(viewHolder.remarkEdit.getText().toString().trim());
					}
				}
			});
			// Reads the count from the label, adds one and caps it at 10. From 10 the label stays
			// 10 and a toast shows; from 3 the row and the label both become 4.
			viewHolder.addText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					int num=Integer.valueOf(viewHolder.numText.getText().toString().trim());
					num++;
					if(num>10){
						num=10;
						ToastUtils.showToast(SelfTransshipmentActivity.this,R.string.tranship_num_max);
					}else {
						goods.setNum(num);
					}
					viewHolder.numText.setText(""+num);
				}
			});
			// The lowest count is 1. At 1 the decrement gives 0, which is reset to 1 without
			// touching the row.
			viewHolder.subText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					int num=Integer.valueOf(viewHolder.numText.getText().toString().trim());
					num--;
					if(num<=0){
						num=1;
					}else {
						goods.setNum(num);
					}
					viewHolder.numText.setText(""+num);
				}
			});
			// Row 0 has no delete control, which keeps at least one row in the list.
			if (position == 0) {
				viewHolder.deleteLayout.setVisibility(View.GONE);
			} else {
				viewHolder.deleteLayout.setVisibility(View.VISIBLE);
				viewHolder.deleteLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Removing shifts the later rows up. notifyDataSetChanged then rebinds
						// every visible row with its new position.
						transshipItems.remove(position);
						adapter.notifyDataSetChanged();
					}
				});
			}
			return convertView;
		}

		class ItemViewHolder {
			EditText titleEdit;
			EditText priceEdit;
			RelativeLayout typeLayout;
			TextView typeText;
			TextView subText;
			TextView addText;
			TextView numText;
			EditText remarkEdit;
			RelativeLayout deleteLayout;
		}
	}
	/**
	 * Row whose type picker is open. It is set before GoodsTypeActivity starts and read in
	 * onActivityResult.
	 */
	int currentPosition;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request 100 with result code 1000 is handled. An empty or missing type leaves the
		// row unchanged.
		if(100==requestCode&&1000==resultCode){
			String goodsType=data.getStringExtra("data");
			if(goodsType!=null&&!"".equals(goodsType)){
				transshipItems.get(currentPosition).setTypes(goodsType);
				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onClick(View view) {
		// Clearing focus first fires the focus-loss listeners. This saves any text still being
		// edited, so checkItems and the JSON see it.
		View focused = getCurrentFocus();
		if (focused != null) {
			focused.clearFocus();
		}
		switch (view.getId()) {
			case R.id.img_back:
				scrollToFinishActivity();
				break;
			case R.id.img_services:
				startActivity(new Intent(SelfTransshipmentActivity.this, OnlineServiceActivity.class));
				break;
			case R.id.footer_self_transshipment_list_lin_add://点击添加商品
				// A new row is added only when every existing row is complete.
				if (checkItems()) {
					TranshipGoods newGoods = new TranshipGoods();
					newGoods.setNum(1);
					newGoods.setExpressCom(0);
					newGoods.setExpressNo("");
					newGoods.setUrl("");
					newGoods.setThumb("http://static.shopapp.example/images/goods_expresspic.gif");
					transshipItems.add(newGoods);
					adapter.notifyDataSetChanged();
				}
				break;
			case R.id.footer_self_transshipment_list_text_commit:
				if (checkItems()) {
					LogUtils.i(JSON.toJSONString(transshipItems));
					commitOrder();
				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void onDestroy() {
		// Detaches the helper's handler and clears its running flag before the activity is
		// destroyed.
		if(transshipUtils!=null){
			transshipUtils.setmHandler(null);
			transshipUtils.setIsThreadRunning(false);
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Analytics page timing starts here and ends in onPause under the same label.
		TCAgent.onPageStart(SelfTransshipmentActivity.this,"转运自助");
	}

	@Override
	protected void onPause() {
		super.onPause();
		TCAgent.onPageEnd(SelfTransshipmentActivity.this,"转运自助");
	}
}
