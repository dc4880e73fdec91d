/*
 * Starts a mail activation request for the given address on a background thread from its
 * constructor and reports the result through ActivateMailListener. MyHandler shows the loading
 * dialog on message 1. On message 2 it hides the dialog and treats the reply as success only when
 * its JSON Code is 10000. A missing or unparsable reply shows a generic network-data toast, other
 * codes show the message derived from the reply, and both call onError.
 */
package com.telvatia.pelsavel.mine.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.LoadingDialog;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.PriceUtils;
import com.telvatia.pelsavel.util.ToastUtils;

public class ActivateMailUtils {
	private Context context;
	private ActivateMailListener listener;
	private LoadingDialog loadingDialog;
	MyHandler handler;
	String email;
	/**
	 * Must be built on a thread with a Looper, since MyHandler delivers there; showLoading has no
	 * null check, so the dialog is created before the request starts.
	 */
	public ActivateMailUtils(Context context, String email,
			ActivateMailListener listener) {
		super();
		this.context = context;
		this.email = email;
		this.listener = listener;
		handler = new MyHandler(this);
		loadingDialog = new LoadingDialog(context);
		requestActivation();
	}
	
	private void requestActivation() {
		new MailActivationThread(this).start();
	}
	
	protected void showLoading() {
		loadingDialog.showDialog();
	}
	
	protected void hideLoading() {
		loadingDialog.dismissDialog();
	}
	
	public interface ActivateMailListener{
		void onSuccess();
		void onError();
	}
	
	static class MyHandler extends Handler{
		private ActivateMailUtils utils;
		public MyHandler(ActivateMailUtils utils){
			this.utils = utils;
		}
		public void handleMessage(Message msg){
			switch(msg.what){
				case 1: 
					utils.showLoading();
					break;
				case 2:
					utils.hideLoading();
					if(msg.obj != null){
						try {
							LogUtils.i(msg.obj.toString());
							JSONObject jsonObject = JSON.parseObject(msg.obj.toString());
							if(jsonObject != null){
								int code = jsonObject.getIntValue("Code");
								if( code == 10000){
									utils.listener.onSuccess();
								} else {
									utils.listener.onError();
									String info = PriceUtils.getErrorMsgByCode(msg.obj.toString());
									ToastUtils.showToast(utils.context, info);
								}
							} else {
								ToastUtils.showToast(utils.context, R.string.net_data_error);
								utils.listener.onError();
							}
							
						} catch (Exception e) {
							ToastUtils.showToast(utils.context, R.string.net_data_error);
							utils.listener.onError();
						}
					} else {
						ToastUtils.showToast(utils.context, R.string.net_data_error);
						utils.listener.onError();
					}
					break;
			}
		}
	}

}
