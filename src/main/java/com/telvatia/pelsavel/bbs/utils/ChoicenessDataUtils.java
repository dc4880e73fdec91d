/*
 * Loads one page of "choiceness" data for a query and category and passes it to a
 * ChoicenessCallback. startHttp starts a ChoicenessTask with this instance, and that task reads
 * the query, page and category fields. MyHandler maps message 1 to onStart. It maps message 2 to
 * onFinish, followed by onSuccess with a ChoicenessData built from retData, or onError with a
 * localized message. The threadRunning flag is cleared after every message 2 handling.
 */
package com.telvatia.pelsavel.bbs.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.bbs.bean.ChoicenessData;

public class ChoicenessDataUtils {
	String query;
	/**
	 * Kept as a string and changeable through setPage, so the same instance can be reused for
	 * later pages before calling startHttp again.
	 */
	String page;
	String category;
	private ChoicenessCallback dataCallback;
	
	MyHandler handler;
	boolean threadRunning;
	
	public ChoicenessDataUtils(String query, String page, String category, ChoicenessCallback callback) {
		this.query = query;
		this.page = page;
		this.category = category;
		this.dataCallback = callback;
		handler = new MyHandler(this);
		threadRunning = false;
	}
	
	public ChoicenessCallback getDataCallBack() {
		return dataCallback;
	}

	public String getPage() {
		return page;
	}
	
	public MyHandler getmHandler() {
		return handler;
	}

	public boolean isThreadRunning() {
		return threadRunning;
	}

	public void setDataCallBack(ChoicenessCallback dataCallBack) {
		this.dataCallback = dataCallBack;
	}

	public void setIsThreadRunning(boolean isThreadRunning) {
		this.threadRunning = isThreadRunning;
	}

	public void setPage(String page) {
		this.page = page;
	}
	
	public void setmHandler(MyHandler mHandler) {
		this.handler = mHandler;
	}

	public void startHttp(){
		new ChoicenessTask(this).start();
	}
	
	public static class MyHandler extends Handler {
        private ChoicenessDataUtils owner;

        public MyHandler(ChoicenessDataUtils who) {
            this.owner = who;
        }

        @Override
        public void handleMessage(Message msg) {
        	
			switch (msg.what) {
			case 1:
				owner.dataCallback.onStart();
				break;
			case 2:
				owner.dataCallback.onFinish();
				// A null or empty body is reported as a network data error.
				if (msg.obj == null || "".equals(msg.obj.toString())) {
					owner.dataCallback.onError(PriceUtils
							.getString(R.string.net_data_error));
				} else {
					try {
						LogUtils.i(msg.obj.toString());
						// Removes every occurrence of this literal text before the JSON is parsed.
						String test = msg.obj.toString().replace("int(89)", "");
						com.alibaba.fastjson.JSONObject jsobj = com.alibaba.fastjson.JSON
								.parseObject(test);
						if (jsobj != null) {
							int code = jsobj.getIntValue("retCode");
							if (code == 0) {
								// Here retData is a single object, not an array. It is serialized
								// back to text and bound to ChoicenessData, so its field names
								// must match that bean.
								JSONObject jsonObject = jsobj
										.getJSONObject("retData");
								String jsonString = jsonObject.toJSONString();
								ChoicenessData data = JSON.parseObject(
										jsonString, ChoicenessData.class);
								owner.dataCallback.onSuccess(data);
							}else{
								// A non-zero retCode is turned into a message from the full raw
								// response text.
								String info = PriceUtils.getErrorMsgByCode(msg.obj.toString());
								owner.dataCallback.onError(info);
							}
							
						} else {
							owner.dataCallback
									.onError(PriceUtils
											.getString(R.string.net_data_error));
						}
					} catch (Exception e) {// 此处也有可能网络出现空指针异常
						owner.dataCallback
								.onError(PriceUtils
										.getString(R.string.net_data_error));
					}
				}
				// Cleared on every outcome of message 2, which allows another startHttp to be
				// treated as permitted.
				owner.threadRunning = false;
				break;
			}
        }
    }
	
	public interface ChoicenessCallback{
		public void onSuccess(ChoicenessData data);
		public void onError(String errorInfo);
		public void onStart();
		public void onFinish();
	}
}
