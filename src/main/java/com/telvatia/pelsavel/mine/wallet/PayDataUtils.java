/*
 * Fetches payment parameters for a user on a background thread started from the constructor and
 * delivers them to SuccessGetData on the thread that built the object. The worker posts
 * LOADING_START, blocks on PayApi.pay, then posts LOADING_OVER carrying the raw reply. MyHandler
 * calls onStart for the first message and onFinish for the second. It then calls onSuccess with a
 * PayDataBean built from the reply's list object when Code is 10000, or shows a toast and calls
 * onError otherwise.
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

public class PayDataUtils {
	private static final int LOADING_START = 1;
	private static final int LOADING_OVER = 2;
	MyHandler mHandler;
	String UserId;
	private Context context;
	private SuccessGetData getDataInterface;
	/**
	 * Call on a thread with a Looper, because mHandler binds to the constructing thread's Looper.
	 */
	public PayDataUtils(Context context, String UserId, SuccessGetData getDataInterface) {
		super();
		this.context = context;
		this.UserId = UserId;
		this.getDataInterface = getDataInterface;
		mHandler = new MyHandler(PayDataUtils.this);
		getData();
	}
	
	/**
	 * 网络获取信息
	 */
	private void getData() {
		
		new Thread(){
			public void run() {
				LogUtils.i(UserId);
				// Both messages come from this one thread with no delay, so onStart is handled
				// before onFinish.
				mHandler.sendEmptyMessage(LOADING_START);
				Message msg = mHandler.obtainMessage();
				// Blocking network call, which is why it runs off the constructing thread; a null
				// result ends in the error branch below.
				String data = PayApi.pay(UserId);

				msg.what = LOADING_OVER;
				msg.obj = data;
				mHandler.sendMessage(msg);
			}
					
		}.start();
	}
	
	public interface SuccessGetData{
		void onStart();
		void onSuccess(PayDataBean dataBean);
		void onError();
		void onFinish();
	}
	
	static class MyHandler extends Handler{
		private PayDataUtils payDataUtils;
		
		public MyHandler(PayDataUtils payDataUtils) {
			super();
			this.payDataUtils = payDataUtils;
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case LOADING_START:
				payDataUtils.getDataInterface.onStart();
				break;
				
			case LOADING_OVER:
				payDataUtils.getDataInterface.onFinish();
				if(msg.obj != null){
					try {
						// the response carries the private key, so it is not logged
						JSONObject jsonObject = JSON.parseObject(msg.obj.toString());
						
						if(jsonObject != null){
							int code = jsonObject.getIntValue("Code");
							if(code == 10000){
								// Only the nested list object is mapped; if list is missing,
								// getJSONObject gives null and the toJSONString call throws, which
								// the catch turns into the generic error.
								PayDataBean list = JSON.parseObject(jsonObject.getJSONObject("list").toJSONString(), PayDataBean.class);
								if(list != null){
									payDataUtils.getDataInterface.onSuccess(list);
								} else {
									ToastUtils.showToast(payDataUtils.context, R.string.net_data_error);
									payDataUtils.getDataInterface.onError();;
								}
							}else {
								String string = PriceUtils.getErrorMsgByCode(msg.obj.toString());
								ToastUtils.showToast(payDataUtils.context, string);
								payDataUtils.getDataInterface.onError();;
							}
						} else {
							ToastUtils.showToast(payDataUtils.context, R.string.net_data_error);
							payDataUtils.getDataInterface.onError();;
						}	
					} catch (Exception e) {
						ToastUtils.showToast(payDataUtils.context, R.string.net_data_error);
						payDataUtils.getDataInterface.onError();;
					}				
				} else {
					ToastUtils.showToast(payDataUtils.context, R.string.net_data_error);
					payDataUtils.getDataInterface.onError();;
				}
				break;

			default:
				break;
			}
		}
		
	}
}
