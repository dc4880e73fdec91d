/*
 * Shows an order package whose items wait for the user's confirmation, and lets the user act on
 * each item. onCreate reads the "data" extra and getDataFromServer requests the package through a
 * single reused OrderMsgConfirmUtils. On success the shared orderPkg and goodsList are set and
 * bindOrderInfo fills the header, the bottom action bar and a new OrderListAdapter. Each row shows
 * buttons chosen by its operation codes: reply, cancel, insist on buying, or confirm transhipment.
 * Reply and insist-buy swap the answered item in goodsList and redraw, while transhipment reloads
 * the whole package. Views and dataCallback must exist before the first request, which is why
 * onCreate runs its setup calls in that order.
 */
package com.telvatia.pelsavel.mine.order.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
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
import com.telvatia.pelsavel.utils.JumpUtils;
import com.telvatia.pelsavel.utils.LoadingUtils;
import com.telvatia.pelsavel.utils.NetworkUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.telvatia.pelsavel.mine.indent.utils.DaigouOrderConfirmCallback;
import com.telvatia.pelsavel.mine.indent.utils.DaigouOrderConfirmUtils;
import com.telvatia.pelsavel.mine.indent.utils.TranshipConfirmUtils;
import com.telvatia.pelsavel.mine.order.bean.OrderItemStatus;
import com.telvatia.pelsavel.mine.order.bean.OrderMsgConfirmBean;
import com.telvatia.pelsavel.mine.order.bean.OrderMsgConfirmBean.OrderItem;
import com.telvatia.pelsavel.mine.order.bean.OrderOperation;
import com.telvatia.pelsavel.mine.order.utils.OrderMsgConfirmUtils;
import com.telvatia.pelsavel.mine.order.utils.OrderMsgConfirmUtils.OrderMsgConfirmCallback;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.Serializable;
import java.util.List;

public class OrderMsgConfirmActivity extends BaseSwipeBackActivity {

	private ListView listView;
	private TextView orderNoText,statusText;
	SwipeRefreshLayout refreshLayout;
	RelativeLayout bottomLayout;
	private LinearLayout containerLayout;
	//加载失败页面
	LinearLayout netErrorLayout;
	//加载页面
	ImageView loadingImage;
	
	/**
	 * The list returned by orderPkg.getOrderList(); the adapter reads it directly and the reply
	 * callbacks replace entries in it.
	 */
	List<OrderItem> goodsList;
	/**
	 * Stays null until the first successful load; dataCallback's fail checks this to choose
	 * between the error page and a toast.
	 */
	OrderMsgConfirmBean orderPkg;
	/**
	 * Raw string from the "data" intent extra; it reaches the server only through the one
	 * OrderMsgConfirmUtils construction.
	 */
	private String orderData;
	
	/**
	 * Built lazily on the first getDataFromServer call, then reused; onDestroy detaches it.
	 */
	private OrderMsgConfirmUtils confirmUtils;
	private OrderMsgConfirmCallback dataCallback;
	
	/**
	 * Must run before any request, because both load callbacks change refreshLayout and
	 * netErrorLayout.
	 */
	private void initViews() {
		findViewById(R.id.img_back).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		//联系客服
		TextView textService = (TextView) findViewById(R.id.text_service);
		// On API 21 and later the text gets a top padding equal to the status bar height and a
		// 20dp right padding.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			textService.setPadding(0, DisplayUtils.getStatusHeight(getApplicationContext()), DisplayUtils.dip2px(this, 20), 0);
		}
		textService.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				JumpUtils.JumpToCustomerService(OrderMsgConfirmActivity.this);
			}
		});
		
		containerLayout = (LinearLayout) findViewById(R.id.order_msg_confirm_lin_container);
		bottomLayout = (RelativeLayout) findViewById(R.id.rel_bottom);
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.order_msg_confirm_refresh_layout);
		listView = (ListView) findViewById(R.id.order_msg_confirm_list);
		netErrorLayout = (LinearLayout) findViewById(R.id.layout_net_error);
		loadingImage = (ImageView) findViewById(R.id.layout_loading_img);
		
		// Tapping the error page retries the same full load as a swipe refresh.
		netErrorLayout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				getDataFromServer();
			}
		});
		
		refreshLayout.setColorSchemeResources(R.color.bbs_color);
		refreshLayout.setOnRefreshListener(new OnRefreshListener(){

			@Override
			public void onRefresh() {
				getDataFromServer();
			}
		});
	}
	
	/**
	 * The header holds orderNoText and statusText, which bindOrderInfo writes, so this must run
	 * before the first load succeeds. The footer is a plain 50dp view in the page background
	 * colour that adds blank space after the last row.
	 */
	private void addListHeaderFooter() {
		View header = getLayoutInflater().inflate(R.layout.header_order_detail, listView, false);
		orderNoText =  (TextView) header.findViewById(R.id.header_order_detail_text_order_no);
		statusText =  (TextView) header.findViewById(R.id.header_order_detail_text_status);
		listView.addHeaderView(header);
		View footer = new View(this);
		footer.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(this, 50)));
		footer.setBackgroundColor(getResources().getColor(R.color.public_bg));
		listView.addFooterView(footer);
	}
	
	private void initCallback() {
		// This callback keeps the loaded data on a failed refresh and shows a toast. The error
		// page appears only when nothing has loaded yet. It is attached before each request.
		dataCallback = new OrderMsgConfirmCallback() {
			
			@Override
			public void success(OrderMsgConfirmBean orderData) {
				// orderPkg and goodsList are set before bindOrderInfo because it and the adapter
				// read both fields.
				orderPkg = orderData;
				goodsList = orderPkg.getOrderList();
				bindOrderInfo();
				refreshLayout.setVisibility(View.VISIBLE);
				netErrorLayout.setVisibility(View.GONE);
				// Ends the swipe spinner that a pull-to-refresh started.
				refreshLayout.setRefreshing(false);
			}
			
			@Override
			public void fail(String errorMemo) {
				if(orderPkg == null){
					refreshLayout.setVisibility(View.GONE);
					netErrorLayout.setVisibility(View.VISIBLE);
				}else{
					refreshLayout.setVisibility(View.VISIBLE);
					netErrorLayout.setVisibility(View.GONE);
					refreshLayout.setRefreshing(false);
					ToastUtils.showToast(OrderMsgConfirmActivity.this, R.string.refresh_fail);
				}
			}
		};
	}
	
	/**
	 * A new adapter is made on every bind; it holds no copy of the data and reads goodsList and
	 * orderPkg from the activity.
	 */
	class OrderListAdapter extends BaseAdapter{
		
		/**
		 * Holds the last cancel dialog so its confirm listener can dismiss it.
		 */
		ConfirmDialog dialog;
		class ViewHolder{
			SimpleDraweeView image;
			TextView barcodeText,nameText,typeText,priceText,numText,statusText;
			RelativeLayout dologLayout;
			LinearLayout dologContainer;
			TextView dologText;
			RelativeLayout replyLayout;
			EditText replyEdit;
			TextView confirmButton;
			LinearLayout clickLayout;
			TextView cancelButton;
			TextView buyButton;
		}
		
		/**
		 * 确认回复
		 * @param text
		 * @param orderItem
		 */
		final void submitReply(EditText text, final OrderItem orderItem){
			String desc = text.getText().toString().trim();
			if(!"".equals(desc)){
				ConfirmDesc data = new ConfirmDesc();
				data.setConfirmDesc(desc);
				
				if(NetworkUtils.isNetworkAvailable(OrderMsgConfirmActivity.this)){
					new DaigouOrderConfirmUtils(OrderMsgConfirmActivity.this, LoginUtils.getUserID(OrderMsgConfirmActivity.this), 
							orderItem.getItemId(), JSON.toJSONString(data), new DaigouOrderConfirmCallback(){
		
						@Override
						public void success() {
							// The JSON round trip makes a separate OrderItem, so the old reference
							// stays in the list until set replaces it; the op list and item number
							// are then copied from the old item.
							OrderItem item = JSON.parseObject(JSON.toJSONString(orderItem), OrderItem.class);
							// Both choices test the old item's status, so setting the copy's
							// status first does not change which name is picked:
							// GOODS_CHANGE_STATUS leads to TO_BE_CONFIRM_STATUS with "waiting for
							// confirmation", and any other status leads to
							// TO_BE_PAY_CONFIRM_STATUS with "waiting for purchasing".
							item.setStatus(orderItem.getStatus() == OrderItemStatus.GOODS_CHANGE_STATUS ? 
									OrderItemStatus.TO_BE_CONFIRM_STATUS:OrderItemStatus.TO_BE_PAY_CONFIRM_STATUS);
							item.setStatusName(orderItem.getStatus() == OrderItemStatus.GOODS_CHANGE_STATUS ? 
									getString(R.string.waiting_for_confirmation):getString(R.string.waiting_for_purchasing));
							item.setOpList(orderItem.getOpList());
							item.setItemNo(orderItem.getItemNo());
							// The list holds a copy of the answered OrderItem in its place, so
							// the row redraws with the new status without reloading. The copy
							// keeps every other field of the old item. indexOf finds the old
							// item by the same reference that was bound to the row, and finds
							// nothing once a refresh has replaced the list.
							int index = goodsList.indexOf(orderItem);
							if(index >= 0)
								goodsList.set(index, item);
							
							refreshLayout.setVisibility(View.VISIBLE);
							netErrorLayout.setVisibility(View.GONE);
							
							notifyDataSetChanged();
						}
		
						@Override
						public void fail(String errorMemo) {
							// The server's error memo is passed through LoginUtils.parseOpNameStr
							// before it is shown.
							ToastUtils.showToast(OrderMsgConfirmActivity.this, LoginUtils.parseOpNameStr(errorMemo, null));
						}
					});
				}else{
					ToastUtils.showToast(OrderMsgConfirmActivity.this, R.string.net_error);
				}
			}else{
				ToastUtils.showToast(OrderMsgConfirmActivity.this, R.string.confirm_reply_input_remind);
			}
		}
		
		/**
		 * 坚持购买
		 * @param orderItem
		 */
		final void insistBuy(final OrderItem orderItem){
			ConfirmDesc data = new ConfirmDesc();
			data.setConfirmDesc("我坚持购买，风险自己承担");
			if(NetworkUtils.isNetworkAvailable(OrderMsgConfirmActivity.this)){
				new DaigouOrderConfirmUtils(OrderMsgConfirmActivity.this, LoginUtils.getUserID(OrderMsgConfirmActivity.this), 
						orderItem.getItemId(), JSON.toJSONString(data), new DaigouOrderConfirmCallback(){
	
					@Override
					public void success() {
						OrderItem item = JSON.parseObject(JSON.toJSONString(orderItem), OrderItem.class);
						item.setStatus(OrderItemStatus.TO_BE_PAY_CONFIRM_STATUS);
						item.setStatusName(getString(R.string.waiting_for_purchasing));
						item.setOpList(orderItem.getOpList());
						item.setItemNo(orderItem.getItemNo());
						int index = goodsList.indexOf(orderItem);
						if(index >= 0)
							goodsList.set(index, item);
						
						refreshLayout.setVisibility(View.VISIBLE);
						netErrorLayout.setVisibility(View.GONE);
						
						notifyDataSetChanged();
					}
	
					@Override
					public void fail(String errorMemo) {
						ToastUtils.showToast(OrderMsgConfirmActivity.this, LoginUtils.parseOpNameStr(errorMemo, null));
					}
				});
			}else{
				ToastUtils.showToast(OrderMsgConfirmActivity.this, R.string.net_error);
			}
		}
		
		/**
		 * 取消商品
		 * @param orderItem
		 */
		final void showCancelDialog(final OrderItem orderItem){
			// Each call builds a fresh dialog whose confirm button only dismisses it; no request
			// is made here.
			dialog = new ConfirmDialog(OrderMsgConfirmActivity.this);
			dialog.setTitle(R.string.warm_prompt);
			dialog.setMsg(R.string.cancel_good_remind);
			dialog.setComfireListener(R.string.confirm, new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.show();
		}
		
		/**
		 * 確認轉運
		 */
		final void confirmTranship(OrderItem item){
			if(NetworkUtils.isNetworkAvailable(OrderMsgConfirmActivity.this)){
				new TranshipConfirmUtils(OrderMsgConfirmActivity.this, LoginUtils.getUserID(OrderMsgConfirmActivity.this), 
						item.getItemId(), "2", new DaigouOrderConfirmCallback(){
	
					@Override
					public void success() {
						ToastUtils.showToast(OrderMsgConfirmActivity.this, R.string.waiting_for_transhipment_remind);
						getDataFromServer();
					}
	
					@Override
					public void fail(String errorMemo) {
						ToastUtils.showToast(OrderMsgConfirmActivity.this, LoginUtils.parseOpNameStr(errorMemo, null));
					}
				});
			}else{
				ToastUtils.showToast(OrderMsgConfirmActivity.this, R.string.net_error);
			}
		}
		
		@Override
		public int getCount() {
			// Counts only goods; ListView itself adds the header and footer around these
			// positions.
			return goodsList.size();
		}
		
		@Override
		public Object getItem(int position) {
			return goodsList.get(position);
		}
		
		@Override
		public long getItemId(int position) {
			// Positions serve as IDs, so IDs are not stable across a reload.
			return position;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// Inflates and looks up child views only for a new row; a recycled row reuses the
			// ViewHolder stored in its tag.
			if(convertView == null){
				convertView = getLayoutInflater().inflate(R.layout.item_order_msg_confirm_list, parent, false);
				holder = new ViewHolder();
				holder.image = (SimpleDraweeView) convertView.findViewById(R.id.item_order_msg_confirm_list_img);
				holder.barcodeText = (TextView) convertView.findViewById(R.id.item_order_msg_confirm_list_text_barcode);
				holder.nameText = (TextView) convertView.findViewById(R.id.item_order_msg_confirm_list_text_name);
				holder.typeText = (TextView) convertView.findViewById(R.id.item_order_msg_confirm_list_text_type);
				holder.priceText = (TextView) convertView.findViewById(R.id.item_order_msg_confirm_list_text_price);
				holder.numText = (TextView) convertView.findViewById(R.id.item_order_msg_confirm_list_text_num);
				holder.statusText = (TextView) convertView.findViewById(R.id.item_order_msg_confirm_list_text_status);
				holder.dologLayout = (RelativeLayout) convertView.findViewById(R.id.item_order_msg_confirm_list_rel_dolog);
				holder.dologContainer = (LinearLayout) convertView.findViewById(R.id.item_order_msg_confirm_list_lin_dolog);
				holder.dologText = (TextView) convertView.findViewById(R.id.item_order_msg_confirm_list_text_dolog);
				holder.replyLayout = (RelativeLayout) convertView.findViewById(R.id.item_order_msg_confirm_list_rel_reply);
				holder.replyEdit = (EditText) convertView.findViewById(R.id.item_order_msg_confirm_list_edit);
				holder.confirmButton = (TextView) convertView.findViewById(R.id.item_order_msg_confirm_list_btn_confirm);
				holder.clickLayout = (LinearLayout) convertView.findViewById(R.id.item_order_msg_confirm_list_lin_click);
				holder.cancelButton = (TextView) convertView.findViewById(R.id.item_order_msg_confirm_list_btn_cancel);
				holder.buyButton = (TextView) convertView.findViewById(R.id.item_order_msg_confirm_list_btn_buy);
				convertView.setTag(holder);
			}
			holder = (ViewHolder) convertView.getTag();
			final OrderItem orderItem = goodsList.get(position);
			ImageUtils.initDraweeView(holder.image, orderItem.getGoodsPic(), R.drawable.default_iv_details_s);
			holder.barcodeText.setText(orderItem.getItemBarcode());
			holder.nameText.setText(orderItem.getGoodsName());
			holder.typeText.setText(orderItem.getProperty());
			// Price is shown as "￥" plus PriceUtils.formalFloat of the unit price, and quantity as
			// "X" plus the real count, e.g. "X2".
			holder.priceText.setText("￥" + PriceUtils.formalFloat(orderItem.getUnitPrice()));
			holder.numText.setText("X" + orderItem.getRealCount());
			holder.statusText.setText(orderItem.getStatusName());
			
			String doLog = orderItem.getDoLog();
			String orderDoLog = orderPkg.getDoLog();
			final List<String> list = orderItem.getHoldtodoImg();
			// The log section appears when any of three things is present: the item's log, its
			// hold images, or the package's log. Text prefers the item's log. For example, an item
			// with an empty log under a package log "note" shows "note".
			if((doLog != null && !"".equals(doLog)) || (list != null && list.size() != 0) || (orderDoLog != null && !"".equals(orderDoLog))){
				holder.dologLayout.setVisibility(View.VISIBLE);
				if(doLog != null && !"".equals(doLog))
					holder.dologText.setText(doLog);
				else
					holder.dologText.setText(orderPkg.getDoLog());
				
				// Recycled rows still hold thumbnails from their last item, so they are cleared
				// before new ones are added.
				holder.dologContainer.removeAllViews();
				if(list != null && list.size() > 0){
					// Each image gets a 50dp square with a 10dp left margin; tapping one opens
					// ImageBrowserActivity on the whole list, starting at that image.
					for(int i = 0; i < list.size(); i++){
						final String image = list.get(i);
						SimpleDraweeView img = new SimpleDraweeView(OrderMsgConfirmActivity.this);
						int height = DisplayUtils.dip2px(OrderMsgConfirmActivity.this, 50);
						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(height, height);
						params.setMargins(DisplayUtils.dip2px(OrderMsgConfirmActivity.this, 10), 0, 0, 0);
						img.setLayoutParams(params);
						ImageUtils.initDraweeView(img, image, R.drawable.default_iv_details_s);
						// A final copy of i is needed because the click listener captures it.
						final int index = i;
						img.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(OrderMsgConfirmActivity.this, ImageBrowserActivity.class);
								// The cast needs the list's runtime class to implement
								// Serializable, or it throws ClassCastException on tap.
								intent.putExtra(ImageBrowserActivity.IMAGE_LIST, (Serializable) list);
								intent.putExtra(ImageBrowserActivity.INITIAL_IMAGE_INDEX, index);
								startActivity(intent);
							}
						});
						holder.dologContainer.addView(img);
					}
				}
			}else{
				holder.dologLayout.setVisibility(View.GONE);
			}
			
			// Codes are checked in list order, and a later match overrides the reply and click
			// visibility set by an earlier one. For example, ops [205, 200] show the reply box and
			// then hide it, leaving only the cancel button.
			List<OrderOperation> opList = orderItem.getOpList();
			// Rows are recycled, so the click area, cancel button and buy button start hidden and
			// only the operation codes below turn them on.
			holder.clickLayout.setVisibility(View.GONE);
			holder.cancelButton.setVisibility(View.GONE);
			holder.buyButton.setVisibility(View.GONE);
			if(opList != null && opList.size() > 0){
				for(OrderOperation op : opList){
					if(op.getCode() == 205){
						holder.replyLayout.setVisibility(View.VISIBLE);
						holder.clickLayout.setVisibility(View.GONE);
						// holder is reassigned in this method, so the listener captures this final
						// copy.
						final ViewHolder replyHolder = holder;
						holder.confirmButton.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								submitReply(replyHolder.replyEdit, orderItem);
							}
						});
					}
					
					if(op.getCode() == 200){
						holder.replyLayout.setVisibility(View.GONE);
						holder.clickLayout.setVisibility(View.VISIBLE);
						holder.cancelButton.setVisibility(View.VISIBLE);
						holder.cancelButton.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								showCancelDialog(orderItem);
							}
						});
					}
					
					// Codes 206 and 104/304 share buyButton, so the last of them in the list sets
					// its action. For example, [206, 304] makes the button confirm transhipment.
					if(op.getCode() == 206){
						holder.replyLayout.setVisibility(View.GONE);
						holder.clickLayout.setVisibility(View.VISIBLE);
						holder.buyButton.setVisibility(View.VISIBLE);
						holder.buyButton.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								insistBuy(orderItem);
							}
						});
					}
					
					if(op.getCode() == 104 || op.getCode() == 304){
						holder.replyLayout.setVisibility(View.GONE);
						holder.clickLayout.setVisibility(View.VISIBLE);
						holder.buyButton.setVisibility(View.VISIBLE);
						holder.buyButton.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								confirmTranship(orderItem);
							}
						});
					}
				}
			}else{
				holder.replyLayout.setVisibility(View.GONE);
				holder.clickLayout.setVisibility(View.GONE);
			}
			return convertView;
		}
	}
	
	final void fetchData(){
		if(NetworkUtils.isNetworkAvailable(OrderMsgConfirmActivity.this)){
			confirmUtils.setDataCallBack(dataCallback);
			confirmUtils.startHttp();
		}else{
			ToastUtils.showToast(OrderMsgConfirmActivity.this, R.string.net_error);
		}
	}
	
	/**
	 * 提交的商品确认说明
	 *
	 */
	static class ConfirmDesc{
		private String confirmDesc;

		public String getConfirmDesc() {
			return confirmDesc;
		}

		public void setConfirmDesc(String confirmDesc) {
			this.confirmDesc = confirmDesc;
		}
	}
	
	/**
	 * Requires orderPkg to be set and the header views inflated. Package type 1, 2 or 3 picks its
	 * own label, and any other value falls back to the plain order label. Type 2 with package
	 * number N, for example, shows the daigou label, a colon, then N.
	 */
	final void bindOrderInfo(){
		if(orderPkg.getOrderPkgType() == 1){
			String order_no = getString(R.string.self_help_order) + getString(R.string.colon) +orderPkg.getOrderPkgNo();
			orderNoText.setText(order_no);
		}else if(orderPkg.getOrderPkgType() == 2){
			String order_no = getString(R.string.daigou_order) + getString(R.string.colon) +orderPkg.getOrderPkgNo();
			orderNoText.setText(order_no);
		}else if(orderPkg.getOrderPkgType() == 3){
			String order_no = getString(R.string.parcel_forward_order) + getString(R.string.colon) +orderPkg.getOrderPkgNo();
			orderNoText.setText(order_no);
		}else{
			String order_no = getString(R.string.order) + getString(R.string.colon) +orderPkg.getOrderPkgNo();
			orderNoText.setText(order_no);
		}
		
		String shopSource = orderPkg.getShopSource();
		// Shop source codes are compared case-sensitively, and null or any unlisted code gets the
		// generic icon.
		if("TB".equals(shopSource)){
			orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_taobao, 0, 0, 0);
		}else if("TMALL".equals(shopSource)){
			orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tianmao, 0, 0, 0);
		}else if("JHS".equals(shopSource)){
			orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_jhs, 0, 0, 0);
		}else if("JD".equals(shopSource)){
			orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_jd, 0, 0, 0);
		}else if("DD".equals(shopSource)){
			orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_dd, 0, 0, 0);
		}else if("YH".equals(shopSource)){
			orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_yhd, 0, 0, 0);
		}else if("AZ".equals(shopSource)){
			orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_az, 0, 0, 0);
		}else if("VP".equals(shopSource)){
			orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_vp, 0, 0, 0);
		}else if("DDB".equals(shopSource)){
			orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_ddb, 0, 0, 0);
		}else{
			orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_other, 0, 0, 0);
		}
		
		statusText.setText(orderPkg.getStatusName());
		List<OrderOperation> opList = orderPkg.getOpList();
		if(opList != null && opList.size() > 0){
			// Clears old buttons so repeated binds after a refresh don't stack them; only code 304
			// adds a button, and tapping it only shows a toast.
			containerLayout.removeAllViews();
			bottomLayout.setVisibility(View.VISIBLE);
			for(OrderOperation op : opList){
				if(op.getCode() == 304){
					TextView text = new TextView(this);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					params.setMargins(0, 0, DisplayUtils.dip2px(this, 10), 0);
					params.gravity = Gravity.CENTER_VERTICAL;
					text.setLayoutParams(params);
					text.setText(op.getName());
					text.setTextSize(14);
					text.setBackgroundResource(R.drawable.selector_public_dark_green_border);
					text.setTextColor(getResources().getColor(R.color.public_dark_green));
					text.setPadding(DisplayUtils.dip2px(this, 16), DisplayUtils.dip2px(this, 8), DisplayUtils.dip2px(this, 16), DisplayUtils.dip2px(this, 8));
					text.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							ToastUtils.showToast(OrderMsgConfirmActivity.this, R.string.function_maintenance, R.drawable.tips_smile);
						}
					});
					containerLayout.addView(text);
				}
			}
		}else{
			// With no package operations the bar is hidden, but its old buttons are left in the
			// container.
			bottomLayout.setVisibility(View.GONE);
		}
		// A fresh adapter makes the list pick up the new goodsList and orderPkg.
		listView.setAdapter(new OrderListAdapter());
	}
	
	public void getDataFromServer(){
		// Without a network the error page shows even when data has already loaded, unlike
		// dataCallback's fail path.
		if(NetworkUtils.isNetworkAvailable(this)){
			// The request object is built once and reused by later refreshes and retries. Its URL
			// data stays that of the first call, and dataCallback is attached before each request.
			if(confirmUtils == null)
				confirmUtils = new OrderMsgConfirmUtils(LoginUtils.getUserID(this), orderData, "msgcomfirm", new OrderMsgConfirmCallback() {
					
					// This constructor callback loads the same way as dataCallback, but it does
					// not stop the refresh spinner and on failure it always shows the error page.
					@Override
					public void success(OrderMsgConfirmBean orderData) {
						orderPkg = orderData;
						goodsList = orderPkg.getOrderList();
						bindOrderInfo();
						refreshLayout.setVisibility(View.VISIBLE);
						netErrorLayout.setVisibility(View.GONE);
					}
					
					@Override
					public void fail(String errorMemo) {
						refreshLayout.setVisibility(View.GONE);
						netErrorLayout.setVisibility(View.VISIBLE);
					}
				});
			confirmUtils.setDataCallBack(dataCallback);
			confirmUtils.startHttp();
		}else{
			ToastUtils.showToast(this, R.string.net_error);
			refreshLayout.setVisibility(View.GONE);
			netErrorLayout.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_msg_confirm);
		initViews();
		addListHeaderFooter();
		initCallback();
		
		orderData = getIntent().getStringExtra("data");
		// A missing or empty extra shows a data-error toast and closes the screen without any
		// request.
		if(orderData != null && !"".equals(orderData))
			getDataFromServer();
		else{
			ToastUtils.showToast(this, R.string.net_data_error);
			finish();
		}
	}
	
	@Override
	public void onDestroy() {
		if(confirmUtils != null){
			confirmUtils.setmHandler(null);
			confirmUtils.setIsThreadRunning(false);
		}
		if(loadingImage != null){
			LoadingUtils.loadingFinish(loadingImage);
		}
		super.onDestroy();
	}
}
