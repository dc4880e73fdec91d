/*
 * Sends an add-goods request for one goods id and SKU as soon as it is constructed, and reports
 * the outcome through AddGoodCallback. MyHandler uses the no-argument Handler constructor, so it
 * binds to the creating thread's Looper, and every callback and toast runs on that thread. Message
 * what 1 shows the loading dialog. Message what 2 hides the dialog, reads msg.obj as the response
 * text and ends in getSuccessInfo or onError.
 */
package com.telvatia.pelsavel.daigou.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.common.LoadingDialog;
import com.telvatia.pelsavel.common.LogUtils;
import com.telvatia.pelsavel.common.ToastUtils;

/**
 * 代购添加商品工具类
 */
public class AddDaigouGoodUtils {
	
	MyHandler handler;
	
	private Context context;
	private LoadingDialog loadingDialog;
	private AddGoodCallback callback;
	
	String goodsId;
	String goodsSku;
	
	public AddDaigouGoodUtils(Context context,String goodsId,String goodsSku,AddGoodCallback callback){
		this.context = context;
		this.goodsId = goodsId;
		this.goodsSku = goodsSku;
		this.callback = callback;
		handler = new MyHandler(this);
		loadingDialog = new LoadingDialog(context);
		// The handler and the dialog are assigned before this call because the request thread
		// starts inside the constructor.
		startRequest();
	}
	
	private void startRequest(){
		new AddGoodRequestThread(this).start();
	}
	
	protected void showLoading() {
		loadingDialog.showDialog();
	}
	
	protected void hideLoading() {
		loadingDialog.dismissDialog();
	}
	
	static class MyHandler extends Handler {
		private AddDaigouGoodUtils owner;
		 
        public MyHandler(AddDaigouGoodUtils owner) {
                this.owner = owner;
        }
        
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				owner.showLoading();
				break;
			case 2:
				owner.hideLoading();
				// A null or empty reply counts as a data error: a toast, then onError.
				if(msg.obj==null||"".equals(msg.obj.toString())){
					ToastUtils.showToast(owner.context, R.string.net_data_error);
					owner.callback.onError();
				}else{
					try{
						LogUtils.i(msg.obj.toString());
						JSONObject json = JSON.parseObject(msg.obj.toString());
						if(json!=null){
							// getIntValue gives 0 when Code is absent, so a reply without Code
							// takes the failure branch.
							int code = json.getIntValue("Code");
							if(code==10000){
								owner.callback.getSuccessInfo();
								owner.hideLoading();
							}else{
								// The server's Message is shown when it is non-empty. Otherwise
								// the generic add-failure string is shown.
								String message = json.getString("Message");
								if(message!=null&&!"".equals(message)){
									ToastUtils.showToast(owner.context, message);
								}else{
									ToastUtils.showToast(owner.context, R.string.toast_goods_pop_add_fail);
								}
								owner.callback.onError();
							}
						}else{
							ToastUtils.showToast(owner.context, R.string.net_slow);
							owner.callback.onError();
						}
					}catch(Exception e){
						ToastUtils.showToast(owner.context, R.string.net_data_error);
						owner.callback.onError();
					}
				}
				break;
			}
		}
	}
	
	public interface AddGoodCallback{
		
		public void getSuccessInfo();
		
		public void onError();
		
	}

}
