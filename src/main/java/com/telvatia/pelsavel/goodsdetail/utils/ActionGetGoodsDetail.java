/*
 * Fetches one goods detail on a background thread and turns the reply into callbacks on the thread
 * that built the object. The constructor starts the request at once. The handler maps message what
 * 1 to onStart, and what 2 to onFinish followed by onSuccess or onFailure. A reply whose Code is 0
 * is mapped to GoodsDetailBean; other codes, unparsable text and a null body raise a toast and
 * onFailure.
 */
package com.telvatia.pelsavel.goodsdetail.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.goodsdetail.bean.GoodsDetailBean;

public class ActionGetGoodsDetail {
	private Context context;
	private GoodsDetailCallback callback;

	GetGoodsDetailHandler handler;
	String goodsId;

	/**
	 * Must run on a thread with a Looper, because the Handler created here binds to the current
	 * thread's Looper. The handler is assigned before the request starts, so it is already set
	 * when the thread, which gets this object, runs.
	 */
	public ActionGetGoodsDetail(Context context, GoodsDetailCallback callback, String goodsId) {
		this.context = context;
		this.goodsId = goodsId;
		this.callback = callback;
		handler = new GetGoodsDetailHandler(this);
		getGoodsDetail();
	}

	public void getGoodsDetail() {
		GoodsDetailThread thread = new GoodsDetailThread(this);
		thread.start();
	}

	static class GetGoodsDetailHandler extends Handler {
		private ActionGetGoodsDetail action;

		public GetGoodsDetailHandler(ActionGetGoodsDetail action) {
			this.action = action;
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				action.callback.onStart();
				break;
			case 2:
				action.callback.onFinish();
				if (msg.obj != null) {
					LogUtils.i(msg.obj.toString());
					com.alibaba.fastjson.JSONObject jsonObject = null;
					try {
						jsonObject = JSON.parseObject(msg.obj.toString());
					} catch (RuntimeException e) {
						// A body that does not parse leaves jsonObject null and is reported below.
					}
					if (jsonObject != null) {
						// fastjson's getIntValue gives 0 when Code is absent, so a body without
						// Code is handled as success.
						int code = jsonObject.getIntValue("Code");
						if (code == 0) {
							GoodsDetailBean goodsDetailBean = JSON.parseObject(jsonObject.toJSONString(), GoodsDetailBean.class);
							if (goodsDetailBean != null) {
								action.callback.onSuccess(goodsDetailBean);
							} else {
								// Here code is always 0, so the error string passed is "0".
								action.callback.onFailure("" + code);
							}
						} else {
							String msgError = PriceUtils.getErrorMsgByCode(msg.obj.toString());
							ToastUtils.showToast(action.context, msgError);
							action.callback.onFailure(msgError);
						}
					} else {
						action.callback.onFailure("json object is null");
						ToastUtils.showToast(action.context, R.string.net_data_error);
					}
				} else {
					action.callback.onFailure("msg.obj is null");
					ToastUtils.showToast(action.context, R.string.net_data_error);
				}
				break;
			}
		}

	}

	public static interface GoodsDetailCallback {
		public void onStart();

		public void onSuccess(GoodsDetailBean goodsDetailBean);

		public void onFailure(String error);

		public void onFinish();
	}
}
