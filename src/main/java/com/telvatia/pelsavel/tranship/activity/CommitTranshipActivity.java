/*
 * Takes one shop order as JSON from the intent extra "data" and lists its goods between a header
 * and a footer that holds two switches, with per-row controls for count, category, price and
 * description. Row listeners are created per bind with the adapter plus either the row position or
 * the GoodBean. On submit the network and every good are checked, then shopOrder and the switch
 * states are turned into a TranshipOrder JSON string and passed with the user id to
 * TranshipCommitUtils. The category picker's answer returns through onActivityResult and is
 * applied to the good at currentPosition.
 */
package com.telvatia.pelsavel.tranship.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.NetworkUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.telvatia.pelsavel.tranship.bean.GoodBean;
import com.telvatia.pelsavel.tranship.bean.ShopOrder;
import com.telvatia.pelsavel.tranship.bean.TranshipOrder;
import com.telvatia.pelsavel.tranship.bean.TranshipOrderItem;
import com.telvatia.pelsavel.tranship.utils.TranshipCommitUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;

public class CommitTranshipActivity extends BaseSwipeBackActivity {

	private ListView listView;
	private ShopOrder shopOrder;
	private SwitchButton checkSwitch, removeInvoiceSwitch;
	private CommitGoodsAdapter adapter;
	/**
	 * Index of the row whose category is being picked; a result for request 100 writes the chosen
	 * category into the good at this index.
	 */
	int currentPosition;

	private void initViews() {

		findViewById(R.id.img_back).setOnClickListener(new CommitBackClickListener(this));
		findViewById(R.id.tranship_commit_text_commit).setOnClickListener(new CommitSubmitClickListener(this));
		listView = (ListView) findViewById(R.id.tranship_commit_list);
		// Both views are inflated with the list as parent but not attached. initViews runs before
		// loadOrder, so the header and footer are added before setAdapter.
		View headerView = getLayoutInflater().inflate(R.layout.item_tranship_commit_header, listView, false);
		View footerView = getLayoutInflater().inflate(R.layout.item_tranship_commit_footer, listView, false);
		// Both switches live in the footer and are read only when buildOrderJson runs.
		checkSwitch = (SwitchButton) footerView.findViewById(R.id.tranship_commit_switch_kaixiangyanhuo);
		removeInvoiceSwitch = (SwitchButton) footerView.findViewById(R.id.tranship_commit_switch_quchufapiao);
		listView.addHeaderView(headerView);
		listView.addFooterView(footerView);
	}

	private void loadOrder() {

		String json = getIntent().getStringExtra("data");
		if (json == null || "".equals(json)) {
			ToastUtils.showToast(this, R.string.net_data_error);
			finish();
			return;
		}
		// A null parse result closes the screen. An order with null or no goods keeps the screen
		// open with no adapter set, so the list shows only the header and footer.
		shopOrder = JSON.parseObject(json, ShopOrder.class);
		if (shopOrder != null) {
			ArrayList<GoodBean> goods = shopOrder.getGoods();
			if (goods != null && goods.size() > 0) {
				adapter = new CommitGoodsAdapter(goods);
				listView.setAdapter(adapter);
			}
		} else {
			ToastUtils.showToast(this, R.string.net_data_error);
			finish();
		}
	}

	final void submitOrder() {
		// Network comes first, then per-good validation; either failure shows a toast and sends
		// nothing.
		if (!NetworkUtils.isNetworkAvailable(this)) {
			ToastUtils.showToast(this, R.string.net_error);
			return;
		}
		if (!checkGoods()) {
			return;
		}
		String json = buildOrderJson();
		// Only the constructor is called here, with this activity, the user id, the JSON and a
		// CommitResultCallback; the instance is not kept.
		TranshipCommitUtils commit = new TranshipCommitUtils(this, LoginUtils.getUserID(this), json, new CommitResultCallback(this));
	}

	private ArrayList<GoodBean> orderGoods() {
		ArrayList<GoodBean> goods = shopOrder.getGoods();
		// A null goods list becomes an empty one, so the loops in checkGoods and buildOrderJson
		// run zero times instead of throwing.
		return goods != null ? goods : new ArrayList<GoodBean>();
	}

	private boolean checkGoods() {
		// Stops at the first invalid good, so one toast at most; an empty goods list passes.
		for (GoodBean good : orderGoods()) {
			if (good.getCategory() == null || "".equals(good.getCategory())) {
				ToastUtils.showToast(this, R.string.tranship_type_select_remind);
				return false;
			}
			String value = good.getPrice();
			// A lone "." is rejected before parsing because Float.valueOf would throw on it. For
			// example "0" or "0.0" pass this check but fail the next one, since they parse to 0.
			if (value == null || "".equals(value) || ".".equals(value)) {
				ToastUtils.showToast(this, R.string.tranship_price_input_remind);
				return false;
			}
			else if (Float.valueOf(value) <= 0)
			{
				ToastUtils.showToast(this, R.string.tranship_price_input_remind);
				return false;
			}
		}
		return true;
	}

	private String buildOrderJson() {

		TranshipOrder transhipOrder = new TranshipOrder();
		// The order number is always sent as an empty string and the platform as the constant "2".
		transhipOrder.setType(shopOrder.getType());
		transhipOrder.setShopName(shopOrder.getShop().getShopName());
		transhipOrder.setOrderNum("");
		transhipOrder.setShopUrl(shopOrder.getShop().getShopUrl());
		transhipOrder.setShopSource(shopOrder.getShopsource());
		transhipOrder.setPlatform("2");
		// Each switch is sent as "1" when on and "0" when off.
		if (removeInvoiceSwitch.isChecked()) {
			transhipOrder.setIsRemoveInvoice("1");
		} else {
			transhipOrder.setIsRemoveInvoice("0");
		}
		if (checkSwitch.isChecked()) {
			transhipOrder.setIsOpenCheck("1");
		} else {
			transhipOrder.setIsOpenCheck("0");
		}

		ArrayList<TranshipOrderItem> itemList = new ArrayList<TranshipOrderItem>();
		for (GoodBean good : orderGoods()) {
			TranshipOrderItem orderItem = new TranshipOrderItem();
			orderItem.setCategory(good.getCategory());
			orderItem.setDesc(good.getDesc());
			// The good's url is sent in the goodsId field.
			orderItem.setGoodsId(good.getUrl());
			orderItem.setName(good.getName());
			orderItem.setNum(good.getNum());
			orderItem.setPrice(good.getPrice());
			orderItem.setThumb(good.getThumb());
			itemList.add(orderItem);
		}
		transhipOrder.setItems(itemList);
		return JSON.toJSONString(transhipOrder);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 100 with result 1000 carries a category in the "data" extra; a missing or empty
		// one leaves the row unchanged. Request 2 with result 1000 closes this screen, and any
		// other combination is ignored.
		if (100 == requestCode && 1000 == resultCode) {
			String category = data.getStringExtra("data");
			if (category != null && !"".equals(category)) {
				shopOrder.getGoods().get(currentPosition).setCategory(category);
				// Redraws the rows so the category text shows the new value.
				adapter.notifyDataSetChanged();
			}
		} else if (2 == requestCode && 1000 == resultCode) {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tranship_commit);
		initViews();
		loadOrder();
	}

	class CommitGoodsAdapter extends BaseAdapter {

		ArrayList<GoodBean> goods;

		public CommitGoodsAdapter(ArrayList<GoodBean> goods) {
			super();
			this.goods = goods;
		}

		@Override
		public int getCount() {
			return goods.size();
		}

		@Override
		public Object getItem(int position) {
			return goods.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row id is just the position.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Views are looked up once per inflated row and cached in the tag; recycled rows reuse
			// that holder.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.item_tranship_commit, parent, false);
				CommitGoodsViewHolder holder = new CommitGoodsViewHolder();
				holder.nameView = (TextView) convertView.findViewById(R.id.item_tranship_commit_text_name);
				holder.addButton = (TextView) convertView.findViewById(R.id.item_tranship_commit_text_add);
				holder.subButton = (TextView) convertView.findViewById(R.id.item_tranship_commit_text_sub);
				holder.numView = (TextView) convertView.findViewById(R.id.item_tranship_commit_text_num);
				holder.categoryLayout = (RelativeLayout) convertView.findViewById(R.id.item_tranship_commit_rel_category);
				holder.categoryView = (TextView) convertView.findViewById(R.id.item_tranship_commit_text_category);
				holder.priceEdit = (EditText) convertView.findViewById(R.id.item_tranship_commit_edit_price);
				holder.descEdit = (EditText) convertView.findViewById(R.id.item_tranship_commit_text_desc);
				convertView.setTag(holder);
			}
			CommitGoodsViewHolder holder = (CommitGoodsViewHolder) convertView.getTag();
			final GoodBean good = goods.get(position);
			holder.nameView.setText(good.getName());
			holder.numView.setText(good.getNum());
			holder.categoryView.setText(good.getCategory());
			// The old watchers are removed before setText so filling the fields does not fire
			// watchers bound to the position this recycled view showed before. New watchers are
			// attached only after the text is set, for the same reason.
			holder.descEdit.removeTextChangedListener(holder.descWatcher);
			holder.priceEdit.removeTextChangedListener(holder.priceWatcher);
			holder.priceEdit.setText(good.getPrice());
			holder.descEdit.setText(good.getDesc());

			holder.descWatcher = new DescTextWatcher(this, position);
			holder.descEdit.addTextChangedListener(holder.descWatcher);

			holder.priceWatcher = new PriceTextWatcher(this, position);
			holder.priceEdit.addTextChangedListener(holder.priceWatcher);

			// Click listeners are replaced on every bind, so a recycled row never acts on the good
			// it showed before.
			holder.addButton.setOnClickListener(new AddNumClickListener(this, good, holder));

			holder.subButton.setOnClickListener(new SubNumClickListener(this, good, holder));

			holder.categoryLayout.setOnClickListener(new CategoryClickListener(this, position));

			return convertView;
		}

		class CommitGoodsViewHolder {
			TextView nameView;
			TextView addButton, subButton;
			TextView numView;
			RelativeLayout categoryLayout;
			TextView categoryView;
			EditText priceEdit;
			EditText descEdit;
			/**
			 * The watchers are kept here only so the next bind can remove them from the EditTexts.
			 */
			TextWatcher descWatcher, priceWatcher;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onPause uses the same page name, pairing start and end for this screen.
		TCAgent.onPageStart(this, "转运提交页");
	}

	@Override
	protected void onPause() {
		super.onPause();
		TCAgent.onPageEnd(this, "转运提交页");
	}
}
