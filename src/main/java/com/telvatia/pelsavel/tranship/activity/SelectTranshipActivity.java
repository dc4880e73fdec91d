/*
 * Parses a JSON array of shop orders from the "data" extra and lists one row per order in a
 * RecyclerView, each with a source icon, the shop name, a vertical list of its goods and a
 * tranship button. The goods views are inflated anew on every bind rather than recycled. The
 * button hands the holder and order to TranshipClickListener. A receiver for the "tranship_change"
 * action is registered in onCreate and unregistered in onDestroy.
 */
package com.telvatia.pelsavel.tranship.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.ImageUtils;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.tranship.bean.GoodBean;
import com.telvatia.pelsavel.tranship.bean.ShopOrder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tendcloud.tenddata.TCAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SelectTranshipActivity extends BaseSwipeBackActivity {

	private RecyclerView recyclerView;
	List<ShopOrder> orderList;
	ShopAdapter adapter;
	private BroadcastReceiver receiver;
	int selectedIndex = -1;

	private void initViews() {

		findViewById(R.id.img_back).setOnClickListener(new SelectTranshipBackClickListener(this));
		recyclerView = (RecyclerView) findViewById(R.id.tranship_select_recyclerview);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
	}

	private void loadOrders() {
		String json = getIntent().getStringExtra("data");
		// A missing or empty extra closes the screen after a toast; return stops parsing.
		if (json == null || "".equals(json)) {
			ToastUtils.showToast(this, R.string.net_data_error);
			finish();
			return;
		}
		LogUtils.i("aaa:" + json);
		orderList = JSON.parseArray(json, ShopOrder.class);
		// A null or empty array also closes the screen, so the adapter is only created for a
		// non-empty orderList.
		if (orderList != null && orderList.size() > 0) {
			adapter = new ShopAdapter();
			recyclerView.setAdapter(adapter);
		} else {
			ToastUtils.showToast(this, R.string.net_data_error);
			finish();
		}
	}

	class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ShopViewHolder> {

		class ShopViewHolder extends RecyclerView.ViewHolder {

			ImageView typeIcon;
			TextView shopName;
			LinearLayout goodsContainer;
			TextView transhipButton;

			public ShopViewHolder(View itemView) {
				super(itemView);
				typeIcon = (ImageView) itemView.findViewById(R.id.item_tranship_select_img_type);
				shopName = (TextView) itemView.findViewById(R.id.item_tranship_select_text_name);
				goodsContainer = (LinearLayout) itemView.findViewById(R.id.item_tranship_select_lin_container);
				transhipButton = (TextView) itemView.findViewById(R.id.item_tranship_select_text_tranship);
			}

		}

		private void bindGoods(LinearLayout container, ArrayList<GoodBean> goodsList) {
			// Cleared first because rows are recycled; without this a reused row would keep the
			// previous order's goods and add these after them.
			container.removeAllViews();
			if (goodsList != null && goodsList.size() > 0) {
				for (int i = 0; i < goodsList.size(); i++) {
					// Each good gets a newly inflated view; the GoodItemHolder set as its tag is
					// not read back here.
					View view = getLayoutInflater().inflate(R.layout.fragment_indent_good_item, container, false);
					GoodItemHolder holder = new GoodItemHolder();
					holder.img = (SimpleDraweeView) view.findViewById(R.id.fragment_indent_good_item_img);
					holder.name = (TextView) view.findViewById(R.id.fragment_indent_good_item_text_name);
					holder.type = (TextView) view.findViewById(R.id.fragment_indent_good_item_text_type);
					holder.price = (TextView) view.findViewById(R.id.fragment_indent_good_item_text_price);
					holder.num = (TextView) view.findViewById(R.id.fragment_indent_good_item_text_num);
					view.setTag(holder);
					final GoodBean goods = goodsList.get(i);
					holder.name.setText(goods.getName());
					holder.type.setText(goods.getDesc());
					String priceText = goods.getPrice();
					if (priceText != null && !"".equals(priceText)) {
						// Formats to two decimals, for example "12.5" becomes "12.50", prefixed
						// with the fullwidth currency sign; a null or empty price shows only the
						// sign.
						DecimalFormat df = new DecimalFormat("0.00");
						String price = df.format(Float.valueOf(priceText));
						holder.price.setText("\uffe5" + price);
					} else {
						holder.price.setText("\uffe5");
					}
					holder.num.setText("X" + goods.getNum());
					// A non-empty thumb is loaded through ImageUtils with the default drawable as
					// placeholder; otherwise that drawable is set directly from a res URI built
					// from the package name and resource id.
					String thumb = goods.getThumb();
					if (thumb != null && !"".equals(thumb)) {
						ImageUtils.initDraweeView(holder.img, thumb, R.drawable.default_iv_details_s);
					} else {
						// fall back to a bundled placeholder drawable
						Uri uri = Uri.parse("res://com.telvatia.pelsavel/" + R.drawable.default_iv_details_s);
						holder.img.setImageURI(uri);
					}
					container.addView(view);
				}
			}

		}

		class GoodItemHolder {
			SimpleDraweeView img;
			TextView name;
			TextView type;
			TextView price;
			TextView num;
		}

		@Override
		public int getItemCount() {
			// orderList is non-empty whenever this adapter exists, because loadOrders only creates
			// it in that case.
			return orderList.size();
		}

		@Override
		public void onBindViewHolder(ShopViewHolder shopHolder, int position) {
			final ShopOrder shopOrder = orderList.get(position);
			shopHolder.shopName.setText(shopOrder.getShop().getShopName());
			String source = shopOrder.getShopsource();
			// Sources are compared exactly and case-sensitively; any other value, including null,
			// gets the generic icon.
			if ("TMALL".equals(source)) {
				shopHolder.typeIcon.setImageResource(R.drawable.icon_tianmao);
			} else if ("TB".equals(source)) {
				shopHolder.typeIcon.setImageResource(R.drawable.icon_taobao);
			} else {
				shopHolder.typeIcon.setImageResource(R.drawable.icon_other);
			}
			bindGoods(shopHolder.goodsContainer, shopOrder.getGoods());
			// A new listener is set on each bind, carrying this row's holder and order.
			shopHolder.transhipButton.setOnClickListener(new TranshipClickListener(this, shopHolder, shopOrder));

		}

		@Override
		public ShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = getLayoutInflater().inflate(R.layout.item_tranship_select_list, parent, false);
			ShopViewHolder shopViewHolder = new ShopViewHolder(view);
			return shopViewHolder;
		}

	}

	private void registerChangeReceiver() {
		receiver = new TranshipChangeReceiver(this);
		// Registered even when loadOrders has called finish, since finish does not end onCreate;
		// onDestroy then unregisters it.
		IntentFilter filter = new IntentFilter("tranship_change");
		registerReceiver(receiver, filter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tranship_select);
		initViews();
		loadOrders();
		registerChangeReceiver();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check covers an onDestroy that comes without a registered receiver.
		if (receiver != null) {
			unregisterReceiver(receiver);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onPause ends the page under the same name.
		TCAgent.onPageStart(this, "转运订单选择提交");
	}

	@Override
	protected void onPause() {
		super.onPause();
		TCAgent.onPageEnd(this, "转运订单选择提交");
	}
}
