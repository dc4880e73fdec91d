/*
 * Starts an address request on a background thread from its constructor and turns the reply into
 * listener calls on the constructing thread. MyHandler shows this instance's dialog on message 1.
 * On message 2 it dismisses the dialog and reads the JSON Code: 200 calls getHttpCode, and
 * anything else shows a toast and calls onError. The static loadingDialog holds the dialog of the
 * newest instance, and the static showLoading and hideLoading act on that one.
 */
package com.telvatia.pelsavel.mine.transport.utils;

import android.content.Context;
import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.LoadingDialog;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.PriceUtils;
import com.telvatia.pelsavel.util.ToastUtils;

public class UpdateAddressUtils {
	private Context context;
	private UpdateAddressListener listener;
	MyHandler handler;
	String userId, addressId;
	private static LoadingDialog loadingDialog;
	private LoadingDialog dialog;
	/**
	 * Run this on a thread with a Looper, because the no-argument Handler binds to the current
	 * thread's Looper; the request starts before the constructor returns.
	 */
	public UpdateAddressUtils(Context context, String addressId, String userId, UpdateAddressListener listener) {
		super();
		this.context = context;
		this.addressId = addressId;
		this.userId = userId;
		this.listener = listener;
		handler = new MyHandler(this);
		dialog = new LoadingDialog(context);
		loadingDialog = dialog;
		requestAddress();
	}
	protected static void showLoading() {
		if (loadingDialog != null) {
			loadingDialog.showDialog();
		}
	}
	 
	protected static void hideLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismissDialog();
		}
	}
	
	private void requestAddress() {
		new AddressRequestThread(this).start();
	}
	
	public interface UpdateAddressListener {
		/**获取网络请求状态码**/
		void getHttpCode(long code);

		void onError();
	}
	
	static class MyHandler extends Handler {
		private UpdateAddressUtils utils;

		public MyHandler(UpdateAddressUtils utils) {
			this.utils = utils;
		}

		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:	
				utils.dialog.showDialog();
				break;
			case 2:	
				utils.dialog.dismissDialog();
				// Clears the shared reference only if no newer instance has replaced it: with A
				// built before B, A's reply leaves B's dialog reachable.
				if (loadingDialog == utils.dialog) {
					loadingDialog = null;
				}
				if(msg.obj != null) {
					try {
						JSONObject jsonObject = JSON.parseObject(msg.obj.toString());
						if (jsonObject!=null) {
							LogUtils.i(msg.obj.toString());
								int code = jsonObject.getIntValue("Code");
								if (code == 200 ) {
									utils.listener.getHttpCode(200L);
								} else if (code == 500) {
									ToastUtils.showToast(utils.context, R.string.net_data_error);
									utils.listener.onError();;
								} else {
									String info = PriceUtils.getErrorMsgByCode(msg.obj.toString());
									ToastUtils.showToast(utils.context, info);
									utils.listener.onError();
								}
							
						} else {
							ToastUtils.showToast(utils.context, R.string.net_data_error);
							utils.listener.onError();
						}
					} catch (Exception e) {
							ToastUtils.showToast(utils.context, R.string.net_data_error);
							utils.listener.onError();
					}
				} else {
					ToastUtils.showToast(utils.context, R.string.net_data_error);
					utils.listener.onError();
				}
				break;
			}
		}
	}
}
