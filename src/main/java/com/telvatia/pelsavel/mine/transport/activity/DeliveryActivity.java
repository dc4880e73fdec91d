/*
 * Shows the delivery options for sending a set of items to a chosen address. onCreate loads only
 * when the network is available, otherwise it shows the retry layout. loadData reads the address
 * and item list from intent extras, totals their declared value and sends it, with the item ids,
 * through DeliveryUtils. showList then shows either the options held in the deliveries field or an
 * empty state. onDestroy resets the request helper and stops the loading animation, and
 * onResume/onPause bracket a TCAgent page view.
 */
package com.telvatia.pelsavel.mine.transport.activity;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.NetworkUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.telvatia.pelsavel.mine.transport.adapter.DeliveryAdapter;
import com.telvatia.pelsavel.mine.transport.bean.AddressBean;
import com.telvatia.pelsavel.mine.transport.bean.DeliveryBean;
import com.telvatia.pelsavel.mine.transport.bean.TransportBean;
import com.telvatia.pelsavel.mine.transport.utils.DeliveryUtils;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;

public class DeliveryActivity extends BaseSwipeBackActivity {
	private ListView listView;
	private DeliveryAdapter adapter;
	LinearLayout errorLayout, emptyLayout;
	ImageView loadingImage;
	private DeliveryUtils deliveryUtils;
	private AddressBean addressBean;
	ArrayList<DeliveryBean> deliveries;
	private ArrayList<TransportBean> transports;

	private void initViews() {
		listView = (ListView) findViewById(R.id.delivery_list);
		emptyLayout = (LinearLayout) findViewById(R.id.layout_no_data);
		errorLayout = (LinearLayout) findViewById(R.id.layout_net_error);
		loadingImage = (ImageView) findViewById(R.id.layout_loading_img);

		findViewById(R.id.img_back).setOnClickListener(new DeliveryBackListener(this));
		errorLayout.setOnClickListener(new RetryClickListener(this));
		listView.setOnItemClickListener(new DeliveryItemClickListener(this));
	}

	final void loadData() {
		String ads = getIntent().getStringExtra("addressBean");
		// An empty or missing address extra leaves addressBean null, and the screen then closes.
		if (ads != null && !"".equals(ads)) {
			addressBean = JSON.parseObject(ads, AddressBean.class);
		}
		if (addressBean == null) {
			ToastUtils.showToast(this, R.string.net_data_error);
			finish();
			return;
		}
		String transportStr = getIntent().getStringExtra("data");
		// The item list is required as well: an empty or missing "data" extra also closes the
		// screen before any request is made.
		if (transportStr == null || "".equals(transportStr)) {
			ToastUtils.showToast(this, R.string.net_data_error);
			finish();
			return;
		}
		transports = (ArrayList<TransportBean>) JSON.parseArray(transportStr, TransportBean.class);
		String stateId = addressBean.getAddressStateId();
		String addressId = addressBean.getAddressId();
		ArrayList<String> itemIds = new ArrayList<String>();
		// The declared amount is the sum of realCount × unitPrice over all items, both parsed from
		// strings, then truncated to an int. For example, 2 × 3.75 plus 1 × 10.6 is 18.1, which is
		// sent as "18".
		float money = 0f;
		for (int i = 0; i < transports.size(); i++) {
			TransportBean transport = transports.get(i);
			float money1 = Float.valueOf(transport.getRealCount());
			float money2 = Float.valueOf(transport.getUnitPrice());
			float netMoney = money1 * money2;
			money += netMoney;
			String itemId = transport.getItemId();
			itemIds.add(itemId);
		}
		// The address's state id is sent as areaId.
		DeliveryRequest request = new DeliveryRequest(addressId, stateId, "" + (int) money, itemIds);
		// The helper and its request body are built only once. A later loadData call restarts that
		// same request rather than sending the newly computed one.
		if (deliveryUtils == null) {
			LogUtils.i(JSON.toJSONString(request));
			deliveryUtils = new DeliveryUtils(LoginUtils.getUserID(this), JSON.toJSONString(request), new DeliveryCallback(this));
		}
		deliveryUtils.startHttp();
		
	}
	
	final void showList(){
		// A null and an empty list both show the no-data layout, switched to the delivery-specific
		// image and text.
		if (deliveries == null || deliveries.size() <= 0) {
			ImageView img = (ImageView) findViewById(R.id.layout_no_data_img);
			TextView txt = (TextView) findViewById(R.id.layout_no_data_text);
			img.setImageResource(R.drawable.no_data_delivery);
			txt.setText(R.string.delivery_no_data);
			emptyLayout.setVisibility(View.VISIBLE);
		} else {
			// Each call that has data sets a new adapter.
			adapter = new DeliveryAdapter(deliveries, this);
			listView.setAdapter(adapter);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_delivery);
		initViews();
		if (NetworkUtils.isNetworkAvailable(this)) {
			loadData();
		} else {
			errorLayout.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
			ToastUtils.showToast(this, R.string.net_error);
		}
	}
	
	@Override
	protected void onDestroy() {
		// Before teardown, the helper is given a null handler and a false running flag.
		if(deliveryUtils!=null){
			deliveryUtils.setmHandler(null);
			deliveryUtils.setIsThreadRunning(false);
		}
		if (loadingImage != null) {
			Drawable drawable = loadingImage.getDrawable();
			if (drawable != null) {
				// The loading image's drawable is cast to AnimationDrawable, and it is stopped
				// only while it is running.
				AnimationDrawable ani = (AnimationDrawable) drawable;
				if (ani.isRunning()) {
					ani.stop();
				}
			}
		}
		super.onDestroy();
	}

	/**
	 * Request body for DeliveryUtils. fastjson serializes it through the public getters, so the
	 * JSON keys are addressId, areaId, declareAmount and itemIds, and renaming a getter renames a
	 * key.
	 */
	static class DeliveryRequest {
		private String addressId;
		private String areaId;
		private String declareAmount;
		private ArrayList<String> itemIds;

		public DeliveryRequest() {
			super();
		}

		public DeliveryRequest(String addressId, String areaId,
				String declareAmount, ArrayList<String> itemIds) {
			super();
			this.addressId = addressId;
			this.areaId = areaId;
			this.declareAmount = declareAmount;
			this.itemIds = itemIds;
		}

		public String getAddressId() {
			return addressId;
		}

		public String getAreaId() {
			return areaId;
		}

		public String getDeclareAmount() {
			return declareAmount;
		}

		public ArrayList<String> getItemIds() {
			return itemIds;
		}

		public void setAddressId(String addressId) {
			this.addressId = addressId;
		}

		public void setAreaId(String areaId) {
			this.areaId = areaId;
		}

		public void setDeclareAmount(String declareAmount) {
			this.declareAmount = declareAmount;
		}

		public void setItemIds(ArrayList<String> itemIds) {
			this.itemIds = itemIds;
		}

	}
	@Override
	protected void onResume() {
		super.onResume();
		// Paired with onPageEnd in onPause under the same page name, so TCAgent can measure how
		// long the page is shown.
		TCAgent.onPageStart(this, "仓库打包配送方式");
	}

	@Override
	protected void onPause() {
		super.onPause();
		TCAgent.onPageEnd(this, "仓库打包配送方式");
	}
}
