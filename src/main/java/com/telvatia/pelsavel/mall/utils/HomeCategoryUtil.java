/*
 * Requests home-category data on a background thread and reports progress and outcome to a
 * HomeCategoryCallback through MyHandler. The constructor starts the request at once. For a
 * message with what 2, onFinish runs first. onSuccess follows for a reply whose Code is 0 and that
 * binds to HomeBean; every other path calls onError, usually with a toast.
 */
package com.telvatia.pelsavel.mall.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.mall.bean.HomeBean;

public class HomeCategoryUtil {
	private Context context;
	MyHandler handler;
	private HomeCategoryCallback callback;

	public interface HomeCategoryCallback {
		void onStart();

		void onFinish();

		void onSuccess(HomeBean message);

		void onError();
	}

	public HomeCategoryUtil(Context context, HomeCategoryCallback callback) {
		this.context = context;
		this.callback = callback;
		// The handler must exist before requestData starts the thread. It binds to the
		// constructing thread's Looper.
		this.handler = new MyHandler(this);
		requestData();
	}

	private void requestData() {
		new HomeCategoryThread(this).start();
	}

	static class MyHandler extends Handler {
		private HomeCategoryUtil owner;

		public MyHandler(HomeCategoryUtil owner) {
			this.owner = owner;
		}

		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:// 请求数据开始

				owner.callback.onStart();

				break;
			case 2:// 请求数据结束
				owner.callback.onFinish();
				if (msg.obj != null) {
					// The catch covers the callbacks as well as parsing. So malformed text, or an
					// exception thrown inside onSuccess, both lead to onError and a toast.
					try {
						LogUtils.i(msg.obj.toString());
						JSONObject body = JSON.parseObject(msg.obj.toString());
						if (body != null) {
							// A missing "Code" reads as 0 and counts as success.
							int code = body.getIntValue("Code");
							if (code == 0) {
								HomeBean fragBean = JSON.parseObject(body.toJSONString(), HomeBean.class);
								if (fragBean != null) {
									owner.callback.onSuccess(fragBean);
									
								} else {
									// A null bind result reports onError without a toast, unlike
									// the other failure paths.
									owner.callback.onError();
								}
							} else {
								String errorMsg = PriceUtils.getErrorMsgByCode(msg.obj.toString());
								ToastUtils.showToast(owner.context, errorMsg);
								owner.callback.onError();
							}
						} else {
							owner.callback.onError();
							ToastUtils.showToast(owner.context,
									R.string.net_data_error);
						}
					} catch (Exception e) {
						owner.callback.onError();
						ToastUtils.showToast(owner.context,
								R.string.net_data_error);
					}
				
				} else {
					owner.callback.onError();
					ToastUtils.showToast(owner.context, R.string.net_data_error);
				}
				break;
			}
		}
	}
}
