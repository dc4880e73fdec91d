/*
 * Submits a password change on a background thread as soon as it is constructed, showing a loading
 * dialog meanwhile and reporting the outcome to a ResultCallback. The constructor stores both
 * passwords and the callback and builds the handler and dialog before startRequest, so the thread
 * it starts sees every field set. MyHandler shows the dialog on message 1. On message 2 it hides
 * the dialog, then calls onSuccess only for Code 10000. Otherwise it calls onError with the
 * server's Msg, or with a generic data-error string when obj is null or not JSON.
 */
package com.telvatia.pelsavel.mine.setting.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LoadingDialog;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;

public class PasswordUtils {
	private LoadingDialog progressDialog;
	MyHandler handler;
	private ResultCallback callback;
	String password,confirmPassword;
	
	public PasswordUtils(Context context,String password,String confirmPassword,ResultCallback callback) {
		this.password=password;
		this.confirmPassword=confirmPassword;
		this.callback=callback;
		handler=new MyHandler(this);
		progressDialog=new LoadingDialog(context);
		startRequest();
	}
	
	private void startRequest() {
		PasswordRequestThread thread=new PasswordRequestThread(this);
		thread.start();
	}
	
	protected void showLoading() {
		progressDialog.showDialog();
	}

	protected void hideLoading() {
		progressDialog.dismissDialog();
	}

	public interface ResultCallback {
		public void onSuccess();

		public void onError(String hint);

	}
	
	static class MyHandler extends Handler {
		private PasswordUtils mHttp;

		public MyHandler(PasswordUtils http) {
			mHttp = http;
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:// request started
				mHttp.showLoading();
				break;
			case 2:// request finished
				mHttp.hideLoading();
				if (msg.obj != null) {
					try {
						LogUtils.i(msg.obj.toString());
						JSONObject json = JSON.parseObject(msg.obj.toString());
						if(json!=null){
							int code = json.getIntValue("Code");
							if (code == 10000){
								mHttp.callback.onSuccess();
							}else{
								// If the body has no Msg key, getString yields null and onError
								// receives null.
								String message = json.getString("Msg");
								mHttp.callback.onError(message);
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

				break;

			default:
				break;
			}
		}
	}
}
