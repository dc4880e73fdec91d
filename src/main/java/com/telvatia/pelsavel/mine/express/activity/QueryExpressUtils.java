/*
 * Starts a query for the given text as soon as it is constructed and turns MyHandler messages into
 * QueryCallback calls. Message 1 reports the start. Message 2 carries the response text, which is
 * parsed with fastjson into ExpressFreightInfo objects, and each failure path shows a toast and
 * then calls onError.
 */
package com.telvatia.pelsavel.mine.express.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.mine.express.activity.bean.ExpressFreightInfo;

import java.util.List;

public class QueryExpressUtils {
	private QueryCallback callback;
	private Context context;
	String expressNo;
	MyHandler handler;

	public QueryExpressUtils(Context context, String expressNo, QueryCallback callback) {
		this.context = context;
		this.expressNo = expressNo;
		this.callback = callback;
		// A Handler built without a Looper argument binds to the constructing thread's Looper, so
		// this must be created on such a thread, and callbacks run there.
		handler = new MyHandler(this);
		startQuery();
	}

	private void startQuery() {
		new QueryThread(this).start();
	}

	static class MyHandler extends Handler {
		private QueryExpressUtils owner;

		public MyHandler(QueryExpressUtils owner) {
			this.owner = owner;
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// query started
			case 1:
				owner.callback.onStart();
				break;
			// query finished, msg.obj carries the response text
			case 2:
				// onFinish always runs first, then exactly one of onSuccess or onError.
				owner.callback.onFinish();
				if (msg.obj != null) {
					LogUtils.i(msg.obj.toString());
					JSONObject json = null;
					try {
						// Text that fastjson cannot parse is treated the same as a null response.
						json = JSON.parseObject(msg.obj.toString());
					} catch (RuntimeException e) {
						json = null;
					}
					if (json != null) {
						// fastjson's getIntValue returns 0 when "code" is absent, so a response
						// with no code takes the success path.
						if (json.getIntValue("code") == 0) {
							JSONArray array = json.getJSONArray("list");
							if (array != null) {
								List<ExpressFreightInfo> freights = null;
								try {
									// A "list" whose elements fail to map to ExpressFreightInfo
									// falls back to the server's "msg" toast and onError.
									freights = JSON.parseArray(array.toJSONString(), ExpressFreightInfo.class);
								} catch (RuntimeException e) {
									freights = null;
								}
								if (freights != null) {
									owner.callback.onSuccess(freights);
								} else {
									String msg_ = json.getString("msg");
									ToastUtils.showToast(owner.context, msg_);
									owner.callback.onError();
								}
							} else {
								String msg_ = json.getString("msg");
								ToastUtils.showToast(owner.context, msg_);
								owner.callback.onError();
							}
						} else {
							String msg_ = json.getString("msg");
							ToastUtils.showToast(owner.context, msg_);
							owner.callback.onError();
						}
					} else {
						ToastUtils.showToast(owner.context, R.string.net_data_error);
						owner.callback.onError();
					}
				} else {
					ToastUtils.showToast(owner.context, R.string.net_data_error);
					owner.callback.onError();
				}
				break;
			default:
				break;
			}
		}

	}

	/**
	 * Receives the query's progress and outcome on MyHandler's thread.
	 */
	public interface QueryCallback {

		// 开始
		void onStart();

		// 结束
		void onFinish();

		// 成功
		void onSuccess(List<ExpressFreightInfo> freights);

		// 失败
		void onError();
	}
}
