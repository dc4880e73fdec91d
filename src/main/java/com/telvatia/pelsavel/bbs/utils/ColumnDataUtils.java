/*
 * Loads a page of column items for a channel, sort order and optional keyword, and passes the list
 * to a ColumnCallback. startHttp starts a ColumnTask with this instance, and that task uses the
 * stored parameters. MyHandler turns message 1 into onStart. It turns message 2 into onFinish and
 * then either onSuccess with the parsed ColumnItem list or onError with a localized message.
 * threadRunning is reset at the end of message 2 so the caller can start another request.
 */
package com.telvatia.pelsavel.bbs.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.bbs.bean.ColumnItem;

import java.util.List;

public class ColumnDataUtils {
	String channel;
	/**
	 * The only request parameter with a setter, so paging reuses one instance by calling setPage
	 * and then startHttp.
	 */
	String page;
	String sort;
	String keyword;
	private ColumnCallback dataCallback;
	
	MyHandler handler;
	boolean threadRunning;
	
	public ColumnDataUtils(String channel, String page, String sort, String keyword, ColumnCallback callback) {
		this.channel = channel;
		this.page = page;
		this.sort = sort;
		this.keyword = keyword;
		this.dataCallback = callback;
		handler = new MyHandler(this);
		threadRunning = false;
	}
	
	public ColumnCallback getDataCallBack() {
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

	public void setDataCallBack(ColumnCallback dataCallBack) {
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
		new ColumnTask(this).start();
	}
	
	public static class MyHandler extends Handler {
        private ColumnDataUtils owner;

        public MyHandler(ColumnDataUtils who) {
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
				// A null or empty response skips parsing and reports a network data error.
				if (msg.obj == null || "".equals(msg.obj.toString())) {
					owner.dataCallback.onError(PriceUtils
							.getString(R.string.net_data_error));
				} else {
					try {
						LogUtils.i(msg.obj.toString());
						// Every occurrence of this literal text is stripped so that the rest can
						// be parsed as a JSON object.
						String test = msg.obj.toString().replace("int(89)", "");
						com.alibaba.fastjson.JSONObject jsobj = com.alibaba.fastjson.JSON
								.parseObject(test);
						if (jsobj != null) {
							int code = jsobj.getIntValue("retCode");
							if (code == 0) {
								// retData is expected to be an array. Each element is bound to
								// ColumnItem, and an empty array yields an empty list passed to
								// onSuccess.
								JSONArray jsonArray = jsobj.getJSONArray("retData");
								String jsonString = jsonArray.toJSONString();
								List<ColumnItem> list = JSON.parseArray(jsonString, ColumnItem.class);
								owner.dataCallback.onSuccess(list);
							}else{
								// For a non-zero retCode, the message comes from the raw response
								// text via getErrorMsgByCode.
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
				// Runs after success, error or a caught exception, so the flag never stays set
				// after message 2.
				owner.threadRunning = false;
				break;
			}
        }
    }
	
	public interface ColumnCallback{
		public void onSuccess(List<ColumnItem> list);
		public void onError(String errorInfo);
		public void onStart();
		public void onFinish();
	}
}
