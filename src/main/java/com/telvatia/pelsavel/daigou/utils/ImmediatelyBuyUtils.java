/*
 * Submits an immediate-buy request for one goods id and SKU from the constructor and routes the
 * reply to BuyCallback. MyHandler runs on the creating thread's Looper. For what 1 it shows the
 * loading dialog. For what 2 it hides the dialog and sorts the reply by its Code text into
 * onSuccess, onThirdPay or onError.
 */
package com.telvatia.pelsavel.daigou.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.common.LoadingDialog;
import com.telvatia.pelsavel.common.LogUtils;
import com.telvatia.pelsavel.common.ToastUtils;

public class ImmediatelyBuyUtils {
	
	MyHandler handler;
	
	private Context context;
	private LoadingDialog loadingDialog;
	private BuyCallback callback;
	
	String goodsId;
	String goodsSku;
	
	public ImmediatelyBuyUtils(Context context,String goodsId,String goodsSku,BuyCallback callback){
		this.context = context;
		this.goodsId = goodsId;
		this.goodsSku = goodsSku;
		this.callback = callback;
		handler = new MyHandler(this);
		loadingDialog = new LoadingDialog(context);
		startRequest();
	}
	
	private void startRequest(){
		new ImmediatelyBuyRequestThread(this).start();
	}
	
	protected void showLoading() {
		loadingDialog.showDialog();
	}
	
	protected void hideLoading() {
		loadingDialog.dismissDialog();
	}
	
	static class MyHandler extends Handler {
		private ImmediatelyBuyUtils owner;
		 
        public MyHandler(ImmediatelyBuyUtils owner) {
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
				// An empty reply only shows a toast and calls no callback method. The catch below
				// does the same.
				if(msg.obj==null||"".equals(msg.obj.toString())){
					ToastUtils.showToast(owner.context, R.string.net_data_error);
				}else{
					try{
						LogUtils.i(msg.obj.toString());
						// getString returns a numeric Code as text, so 10000 and "10000" both
						// match. A missing Code gives null and leads to onError. A reply that
						// parses to null throws here and reaches the catch.
						String result = JSON.parseObject(msg.obj.toString()).getString("Code");
						if ("10000".equals(result)) {
							owner.callback.onSuccess();
						} else {
							if("20001".equals(result)) {
								// Code 20001 passes the full raw response to onThirdPay, so the
								// caller parses the payment data itself.
								owner.callback.onThirdPay(msg.obj.toString());
							} else {
								owner.callback.onError();
							}
						}
					}catch(Exception e){
						ToastUtils.showToast(owner.context, R.string.net_data_error);
					}
				}
				break;
			}
		}
	}
	
	public interface BuyCallback{
		
		public void onSuccess();
		
		public void onThirdPay(String payData);
		
		public void onError();
		
	}

}
