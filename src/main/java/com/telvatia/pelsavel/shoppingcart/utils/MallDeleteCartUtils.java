/*
 * Deletes mall cart items for the given cart IDs and shop ID on a MallDeleteThread started by the
 * constructor, with a LoadingDialog around the request. MyHandler runs on the constructing thread:
 * it shows the dialog on message 1 and hides it on message 2, then reads the reply. Code 0 shows a
 * delete-success toast and calls getInfo(200), and any other code calls onError. A null reply, an
 * empty parse or an exception only shows a toast, so the listener is not called in those cases.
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
 * @Description 删除mall商品
 */
public class MallDeleteCartUtils {
	String cartIds;
	String shopId;
	MyHandler handler;
	/**
	 * Built from the same context in the constructor, before the request starts.
	 */
	private LoadingDialog loadingDialog;

	private MallDeleteListener listener;
	private Context context;

	public MallDeleteCartUtils(Context context, String cartIds, String shopId, MallDeleteListener listener) {
		this.context = context;
		this.cartIds = cartIds;
		this.shopId = shopId;
		this.listener = listener;
		handler = new MyHandler(this);
		// Created before startRequest, so message 1 has a dialog to show.
		loadingDialog = new LoadingDialog(context);
		startRequest();
	}

	private void startRequest() {
		new MallDeleteThread(this).start();
	}

	protected void showLoading() {
		loadingDialog.showDialog();
	}

	protected void hideLoading() {
		loadingDialog.dismissDialog();
	}

	static class MyHandler extends Handler {
		private MallDeleteCartUtils owner;

		public MyHandler(MallDeleteCartUtils owner) {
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
						LogUtils.i(msg.obj.toString());
						JSONObject result = JSON.parseObject(msg.obj.toString());
						if (result != null) {
							int code = result.getIntValue("Code");
							// Success here is Code 0, not the 10000 the daigou delete checks; a
							// missing Code also reads as 0 through getIntValue.
							if (code == 0) {
								ToastUtils.showToast(owner.context, R.string.delete_success);
								// The 200 passed on is a constant, not the code from the server.
								owner.listener.getInfo(200);
							} else {
								owner.listener.onError();
							}
						} else {
							// An empty parse result shows net_slow, not net_data_error.
							ToastUtils.showToast(owner.context, R.string.net_slow);
						}
					} catch (Exception e) {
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

	public interface MallDeleteListener {
		/** 删除成功 */
		void getInfo(int code);

		/** 删除失败 */
		void onError();
	}
}
