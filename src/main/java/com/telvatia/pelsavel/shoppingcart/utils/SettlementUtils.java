/*
 * Sends a settlement request for order IDs and an address on a SettlementThread started by the
 * constructor, with a LoadingDialog shown on message 1 and hidden on message 2. The handler then
 * reads Code as a string and picks the success code by source: 200 for cart and 10000 for any
 * other source. In both branches 20001 passes the raw reply to onThirdPay and any other code calls
 * onError. A null reply or an exception only shows a toast.
 */
package com.telvatia.pelsavel.shoppingcart.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LoadingDialog;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.ToastUtils;

/**
 * @Description 购物车结算
 */
public class SettlementUtils {
	String orderIds;
	String addressId;
	/**
	 * Compared with "cart" when a reply arrives, to choose which success code applies.
	 */
	String source;
	MyHandler handler;
	private LoadingDialog loadingDialog;
	private SettlementListener listener;
	private Context context;

	public SettlementUtils(Context context, String orderIds, String addressId, String source, SettlementListener listener) {
		this.context=context;
		this.orderIds = orderIds;
		this.addressId = addressId;
		this.source = source;
		this.listener = listener;
		handler = new MyHandler(this);
		// Created before startRequest, so message 1 has a dialog to show.
		loadingDialog = new LoadingDialog(context);
		startRequest();
	}

	private void startRequest() {
		new SettlementThread(this).start();
	}

	protected void showLoading() {
		loadingDialog.showDialog();
	}

	protected void hideLoading() {
		loadingDialog.dismissDialog();
	}

	static class MyHandler extends Handler {
		private SettlementUtils owner;

		public MyHandler(SettlementUtils owner) {
			this.owner = owner;
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:// 请求开始
				owner.showLoading();
				break;
			case 2:// 请求完成
				owner.hideLoading();
				if (msg.obj != null) {
					try {
						LogUtils.i("aaaaaa:"+msg.obj.toString());
						JSONObject object = JSON.parseObject(msg.obj
								.toString());
						// getString returns the code as text, so a numeric 200 and the string
						// "200" both match.
						String code = object.getString("Code");
						// Example: Code 200 with source cart calls onSuccess, but the same reply
						// with any other source falls to onError, because only 10000 counts there.
						if (owner.source.equals("cart")) {
							if ("200".equals(code)) {
								owner.listener.onSuccess();
								
							} else if ("20001".equals(code)) {
								// Receives the complete raw reply text, not the parsed object.
								owner.listener.onThirdPay(msg.obj.toString());
							} else  {
								owner.listener.onError();
							}
						} else {
							if ("10000".equals(code)) {
								owner.listener.onSuccess();
							} else if ("20001".equals(code)) {
								owner.listener.onThirdPay(msg.obj.toString());
							} else {
								owner.listener.onError();
							}
						}

					} catch (Exception e) {
						// Any exception in the try, from parsing or from a listener callback, only
						// shows this toast; no listener method is called from here.
						ToastUtils.showToast(owner.context, R.string.net_data_error);
					}
				} else {
					ToastUtils.showToast(owner.context, R.string.net_data_error);

				}
				break;

			default:
				break;
			}
		}
	}
	/**
	 * onThirdPay carries the raw reply, while onSuccess and onError carry no details.
	 */
	public interface SettlementListener {

		public void onSuccess();
		public void onError();
		public void onThirdPay(String result);
	}


}
