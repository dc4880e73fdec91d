/*
 * Sends a user id and a caller-supplied JSON string to PayApi.payWeixin on a background thread
 * started from the constructor and hands the result to SuccessGetData on the constructing thread.
 * The worker posts LOADING_START, waits for the call, then posts LOADING_OVER with the raw reply.
 * MyHandler calls onStart, then onFinish, then onSuccess with a PayWeiXinBean built from the
 * reply's list object when Code is 10000. Every other outcome shows a toast and calls onError.
 */
package com.telvatia.pelsavel.mine.wallet;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.api.PayApi;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.PriceUtils;
import com.telvatia.pelsavel.util.ToastUtils;

public class PayWeixinUtils {
	private static final int LOADING_START = 1;
	private static final int LOADING_OVER = 2;
	MyHandler mHandler;
	String UserId, jsonData;
	private Context context;
	private SuccessGetData getDataInterface;
	/**
	 * jsonData is passed through unchanged and only logged here; the constructor must run on a
	 * thread with a Looper because mHandler binds to it.
	 */
	public PayWeixinUtils(Context context, String UserId, String jsonData, SuccessGetData getDataInterface) {
		super();
		this.context = context;
		this.UserId = UserId;
		this.jsonData = jsonData;
		this.getDataInterface = getDataInterface;
		mHandler = new MyHandler(PayWeixinUtils.this);
		getData();
	}
	
	/**
	 * 网络获取信息
	 */
	private void getData() {
		
		new Thread(){
			public void run() {
				LogUtils.i(UserId);
				LogUtils.i(jsonData);
				mHandler.sendEmptyMessage(LOADING_START);
				// LOADING_START is already queued by now, so onStart is handled before the result.
				Message msg = mHandler.obtainMessage();
				String data = PayApi.payWeixin(UserId, jsonData);

				msg.what = LOADING_OVER;
				msg.obj = data;
				mHandler.sendMessage(msg);
			}
					
		}.start();
	}
	
	/**
	 * Separate type from the interface of the same name in PayDataUtils; its onSuccess takes a
	 * PayWeiXinBean.
	 */
	public interface SuccessGetData{
		void onStart();
		void onSuccess(PayWeiXinBean dataBean);
		void onError();
		void onFinish();
	}
	
	static class MyHandler extends Handler{
		private PayWeixinUtils payWeixinUtils;
		
		public MyHandler(PayWeixinUtils payWeixinUtils) {
			super();
			this.payWeixinUtils = payWeixinUtils;
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case LOADING_START:
				payWeixinUtils.getDataInterface.onStart();
				break;
				
			case LOADING_OVER:
				payWeixinUtils.getDataInterface.onFinish();
				if(msg.obj != null){
					try {
						LogUtils.i(msg.obj.toString());
						JSONObject jsonObject = JSON.parseObject(msg.obj.toString());
						
						if(jsonObject != null){
							int code = jsonObject.getIntValue("Code");
							if(code == 10000){
								// A reply whose Code is 10000 but has no list object makes
								// getJSONObject return null, so toJSONString throws and the catch
								// reports the generic error.
								PayWeiXinBean list = JSON.parseObject(jsonObject.getJSONObject("list").toJSONString(), PayWeiXinBean.class);
								if(list != null){
									payWeixinUtils.getDataInterface.onSuccess(list);
								} else {
									ToastUtils.showToast(payWeixinUtils.context, R.string.net_data_error);
									payWeixinUtils.getDataInterface.onError();;
								}
							}else {
								LogUtils.i("aaaaaaaaaaaaaaaaaaaaa"+msg.obj.toString());
								String string = PriceUtils.getErrorMsgByCode(msg.obj.toString());
								ToastUtils.showToast(payWeixinUtils.context, string);
								payWeixinUtils.getDataInterface.onError();;
							}
						} else {
							ToastUtils.showToast(payWeixinUtils.context, R.string.net_data_error);
							payWeixinUtils.getDataInterface.onError();;
						}	
					} catch (Exception e) {
						ToastUtils.showToast(payWeixinUtils.context, R.string.net_data_error);
						payWeixinUtils.getDataInterface.onError();;
					}				
				} else {
					ToastUtils.showToast(payWeixinUtils.context, R.string.net_data_error);
					payWeixinUtils.getDataInterface.onError();;
				}
				break;

			default:
				break;
			}
		}
		
	}
}
