/*
 * Loads the user's coupons and point balance on a background thread and hands them to a
 * CouponsCallback through MyHandler, on the thread that built this object. The constructor stores
 * the parameters and builds the handler before starting the request. For a message with what 2,
 * onFinish runs first, then either getData or onError.
 */
package com.telvatia.pelsavel.mine.coupons;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collection;

public class CouponsUtils {

	private Context context;
	MyHandler handler;
	private CouponsCallback callback;
	String userId;
	String type;

	public interface CouponsCallback {
		void onStart();

		void onFinish();

		void onError();

		/**
		 * data is null when ShowCoupon is missing or empty. userPoint is 0 when "Point" is
		 * missing.
		 */
		void getData(ArrayList<CouponBean> data, int userPoint);
	}

	public CouponsUtils(Context context, String userId,String type,
			CouponsCallback callback) {
		this.context = context;
		this.userId = userId;
		this.type  = type;
		this.callback = callback;
		this.handler = new MyHandler(this);
		requestCoupons();
	}

	private void requestCoupons() {
		new CouponsThread(this).start();
	}

	static class MyHandler extends Handler {
		private CouponsUtils owner;

		public MyHandler(CouponsUtils owner) {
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
					// The try also wraps the callbacks. So malformed JSON, a coupon that fails to
					// bind, or an exception thrown inside getData all end in a toast and onError.
					try {
						LogUtils.i(msg.obj.toString());
						JSONObject body = JSON.parseObject(msg.obj.toString());
						if (body != null) {
							int code = body.getIntValue("Code");
							if (code == 0) {
								// ShowCoupon is an object, not an array: each value becomes one
								// CouponBean and the keys are dropped. For example,
								// {"Code":0,"Point":30,"ShowCoupon":{"a":{...},"b":{...}}} gives
								// two coupons and 30 points.
								JSONObject couponsData = body
										.getJSONObject("ShowCoupon");
								int userPoint = body.getIntValue("Point");
								if (couponsData != null
										&& couponsData.size() > 0) {
									Collection<Object> data = couponsData
											.values();
									ArrayList<CouponBean> couponList = new ArrayList<CouponBean>();
									for (Object item : data) {
										couponList.add(JSON.parseObject(item
												.toString(), CouponBean.class));
									}
									owner.callback.getData(couponList,
											userPoint);
								} else {
									// 没有数据
									owner.callback.getData(null, userPoint);

								}
							} else {
								// On this path onError is called before the toast, and the error
								// text comes from the whole raw reply.
								owner.callback.onError();
								String errorMsg = PriceUtils
										.getErrorMsgByCode(msg.obj.toString());
								ToastUtils.showToast(owner.context, errorMsg);
							}
						} else {
							ToastUtils.showToast(owner.context,
									R.string.net_data_error);
							owner.callback.onError();
						}
					} catch (Exception e) {
						ToastUtils.showToast(owner.context,
								R.string.net_data_error);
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

}
