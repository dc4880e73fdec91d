/*
 * Runs an app-update check on a background thread and reports the result to an UpdateCallback on
 * the handler's thread. startHttp starts an AppUpdateThread and passes it this object. MyHandler
 * turns message 1 into onStart. It turns message 2, whose obj holds the response text, into
 * onFinish, then exactly one of onSuccess or onError, and finally clears threadRunning. The
 * handler reads the callback field at each message, so setDataCallBack affects only the messages
 * handled after it.
 */
package com.telvatia.pelsavel.mine.setting.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;

public class AppUpdateHttpUtils {
	private UpdateCallback callback;
	boolean threadRunning;
	String url;
	MyHandler handler;

	public AppUpdateHttpUtils(String url,UpdateCallback callback) {
		this.url = url;
		this.callback = callback;
		// The Handler constructor with no Looper binds to the Looper of the creating thread, so
		// construct this object on a thread that has one, such as the main thread.
		handler=new MyHandler(this);
		threadRunning=false;
	}
	
	public void setDataCallBack(UpdateCallback callback) {
		this.callback = callback;
	}
	
	public void setIsThreadRunning(boolean running) {
		this.threadRunning=running;
	}
	
	public void setmHandler(MyHandler handler) {
		this.handler=handler;
	}
	
	public void startHttp() {
		AppUpdateThread thread=new AppUpdateThread(this);
		thread.start();
	}
	
	public static class MyHandler extends Handler {

		private AppUpdateHttpUtils mHttp;

		public MyHandler(AppUpdateHttpUtils http) {
			mHttp = http;
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:// request started
				mHttp.callback.onStart();
				break;
			case 2:// request finished
				mHttp.callback.onFinish();
				if (msg.obj != null) {
					try {
						LogUtils.i(msg.obj.toString());
						JSONObject json = JSON.parseObject(msg.obj.toString());
						if(json!=null){
							int code = json.getIntValue("Code");
							// Any Code other than 10000 is still reported as success, with update
							// 0 and empty info. Only a missing, null or unparsable body reaches
							// onError. getIntValue gives 0 for an absent key.
							if(code==10000){
								int update = json.getIntValue("update");
								String info = json.getString("info");
								mHttp.callback.onSuccess(update,info);
							}else{
								mHttp.callback.onSuccess(0,"");
							}
							
						}else{
							mHttp.callback.onError(PriceUtils.getString(R.string.net_data_error));
						}
					} catch (Exception e) {
						mHttp.callback.onError(PriceUtils.getString(R.string.net_data_error));
					}
				} else {
					mHttp.callback.onError(PriceUtils.getString(R.string.net_data_error));
				}
				// Cleared on every message-2 path, after the callbacks have run.
				mHttp.threadRunning = false;
				break;

			default:
				break;
			}
		}
	}
	
	public interface UpdateCallback {
		public void onStart();

		public void onSuccess(int update,String info);

		public void onError(String hint);
		
		public void onFinish();
	}
	

}
