/*
 * Fetches the forum's section list for the home screen and passes the outcome to a
 * HomeListCallback. startHttp starts a HomeListTask that is given this instance. MyHandler answers
 * message 1 with onStart. It answers message 2 by calling onFinish, parsing the JSON text in
 * msg.obj, and then reporting either onSuccess with the sections or onError with a localized
 * message. The handler reaches the callback and the threadRunning flag through its owner
 * reference.
 */
package com.telvatia.pelsavel.bbs.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.bbs.bean.ForumSection;

import java.util.ArrayList;
import java.util.List;

public class BBSHomeUtils {
	private BBSHomeUtils.HomeListCallback callback;
	
	MyHandler handler;
	/**
	 * Cleared by the handler at the end of message 2; any other change goes through
	 * setIsThreadRunning, so callers can use it to avoid starting a second request while one is
	 * pending.
	 */
	boolean threadRunning;
	
	public BBSHomeUtils(HomeListCallback callback) {
		this.callback = callback;
		// The no-argument Handler constructor binds to the Looper of the constructing thread, so
		// every callback method runs on that thread.
		handler = new MyHandler(this);
		threadRunning = false;
	}
	
	public MyHandler getmHandler() {
		return handler;
	}

	public boolean isThreadRunning() {
		return threadRunning;
	}

	public void setIsThreadRunning(boolean isThreadRunning) {
		this.threadRunning = isThreadRunning;
	}

	public void setmHandler(MyHandler mHandler) {
		this.handler = mHandler;
	}

	public void startHttp(){
		new HomeListTask(this).start();
	}
	
	public static class MyHandler extends Handler {
        private BBSHomeUtils owner;

        public MyHandler(BBSHomeUtils who) {
            this.owner = who;
        }

        @Override
        public void handleMessage(Message msg) {
        	
			switch (msg.what) {
			case 1:
				owner.callback.onStart();
				break;
			case 2:
				owner.callback.onFinish();
				// A null or empty response is reported as a network data error without any
				// parsing.
				if (msg.obj == null || "".equals(msg.obj.toString())) {
					owner.callback.onError(PriceUtils
							.getString(R.string.net_data_error));
				}else {
					try {
						LogUtils.i(msg.obj.toString());
						String test = msg.obj
								.toString().replace("int(89)", "");
						com.alibaba.fastjson.JSONObject jsobj = com.alibaba.fastjson.JSON
								.parseObject(test);
						if (jsobj != null) {
							int code = jsobj.getIntValue("retCode");
							if (code == 0) {
								JSONArray array = jsobj.getJSONArray("retData");
								String jsonString = array.toJSONString();
								List<ForumSection>	sectionList = JSON.parseArray(jsonString, ForumSection.class);
								ArrayList<ForumSection> result = new ArrayList<ForumSection>();
								ForumSection choiceness = new ForumSection();
								choiceness.setName(PriceUtils.getString(R.string.choiceness));
								ForumSection newest = new ForumSection();
								newest.setName(PriceUtils.getString(R.string.newest));
								// Two sections carrying only a name are placed in front of the
								// server's sections. For example, three sections from the server
								// produce a list of five, with these two at index 0 and 1.
								result.add(choiceness);
								result.add(newest);
								result.addAll(sectionList);
								owner.callback.onSuccess(result);
							}else{
								// For a non-zero retCode, the error text is looked up from the
								// whole raw response rather than from the parsed object.
								String info = PriceUtils.getErrorMsgByCode(msg.obj.toString());
								owner.callback.onError(info);
							}
						} else {
							owner.callback.onError(PriceUtils
									.getString(R.string.net_data_error));
						}
					} catch (Exception e) {// 此处也有可能网络出现空指针异常
						owner.callback
								.onError(PriceUtils
										.getString(R.string.net_data_error));
					}
				}
				// Reached after any of the branches above, because parse failures are caught, so
				// the flag is reset even when the request fails.
				owner.threadRunning = false;
				break;
			}
        }
    }
	
	public interface HomeListCallback{
		public void onSuccess(ArrayList<ForumSection> list);
		public void onError(String errorInfo);
		public void onStart();
		public void onFinish();
	}
}
