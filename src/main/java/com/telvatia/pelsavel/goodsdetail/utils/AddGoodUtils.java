/*
 * Submits one goods item with its propsInfo on a background thread and reports the outcome through
 * AddGoodCallback. Message what 1 shows a loading dialog. Message what 2 dismisses it and parses
 * the body, and its Code decides between getSuccessInfo and onError.
 */
package com.telvatia.pelsavel.goodsdetail.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LoadingDialog;
import com.telvatia.pelsavel.utils.ToastUtils;

public class AddGoodUtils {
	private Context context;
	private LoadingDialog loadingDialog;
	MyHandler handler;
	String goodId, propsInfo;
	private AddGoodCallback callback;

	/**
	 * The Handler binds to the calling thread's Looper, so build this on a thread that has one.
	 * Handler and dialog both exist before requestData starts the thread.
	 */
	public AddGoodUtils(Context context, String goodId, String propsInfo, AddGoodCallback callback) {
		this.context = context;
		this.goodId = goodId;
		this.propsInfo = propsInfo;
		this.callback = callback;
		handler = new MyHandler(this);
		loadingDialog = new LoadingDialog(context);
		requestData();
	}

	private void requestData() {
		AddGoodThread thread = new AddGoodThread(this);
		thread.start();
	}

	protected void showLoading() {
		loadingDialog.showDialog();
	}

	protected void hideLoading() {
		loadingDialog.dismissDialog();
	}

	static class MyHandler extends Handler {
		private AddGoodUtils owner;

		public MyHandler(AddGoodUtils owner) {
			this.owner = owner;
		}

		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:
				owner.showLoading();
				break;
			case 2:
				owner.hideLoading();
				// A missing body, a null object or a parse exception shows a toast and
				// reports the error through the callback.
				if (msg.obj != null) {
					try {
						JSONObject jsonObject = JSON.parseObject(msg.obj.toString());
						if (jsonObject != null) {
							int code = jsonObject.getIntValue("Code");
							if (code == 0) {
								// Success always reports the constant 200 rather than the parsed
								// Code of 0.
								owner.callback.getSuccessInfo(200);
							} else if (code == 10005) {
								owner.callback.onError();
							} else {
								owner.callback.onError();//其他错误
							}
						} else {
							// A parse that yields null gets the net_slow toast, while exceptions
							// and a null body get net_data_error.
							ToastUtils.showToast(owner.context, R.string.net_slow);
							owner.callback.onError();
						}
					} catch (Exception e) {
						ToastUtils.showToast(owner.context, R.string.net_data_error);
						owner.callback.onError();
					}
				} else {
					ToastUtils.showToast(owner.context, R.string.net_data_error);
					owner.callback.onError();
				}
				break;
			}
		}
	}

	public interface AddGoodCallback {
		public void getSuccessInfo(int code);

		public void onError();
	}

}
