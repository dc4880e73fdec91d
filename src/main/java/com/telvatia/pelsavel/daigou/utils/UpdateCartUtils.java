/*
 * Sends a cart update for one cart item and SKU from the constructor and reports the result
 * through CartCallback. MyHandler runs on the creating thread's Looper and shows the loading
 * dialog for what 1. For what 2 it hides the dialog and calls onSuccess only when the reply's Code
 * is 10000. In every other case it toasts a message and calls onError.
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
import com.telvatia.pelsavel.common.PriceUtils;
import com.telvatia.pelsavel.common.ToastUtils;

/**
 * 代购购物车工具类
 */
public class UpdateCartUtils {
	
	MyHandler handler;
	
	private Context context;
	private LoadingDialog loadingDialog;
	private CartCallback callback;
	
	String cartItemId;
	String cartSku;
	
	/**
	 * The goodsId argument is stored as cartItemId, and goodsSku as cartSku.
	 */
	public UpdateCartUtils(Context context,String goodsId,String goodsSku,CartCallback callback){
		this.context = context;
		this.cartItemId = goodsId;
		this.cartSku = goodsSku;
		this.callback = callback;
		handler = new MyHandler(this);
		loadingDialog = new LoadingDialog(context);
		startRequest();
	}
	
	private void startRequest(){
		new UpdateCartRequestThread(this).start();
	}
	
	protected void showLoading() {
		loadingDialog.showDialog();
	}
	
	protected void hideLoading() {
		loadingDialog.dismissDialog();
	}
	
	static class MyHandler extends Handler {
		private UpdateCartUtils owner;
		 
        public MyHandler(UpdateCartUtils owner) {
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
				// A null or empty reply shows net_data_error and then calls onError.
				if(msg.obj==null||"".equals(msg.obj.toString())){
					ToastUtils.showToast(owner.context, R.string.net_data_error);
					owner.callback.onError();
				}else{
					try{
						LogUtils.i(msg.obj.toString());
						JSONObject json = JSON.parseObject(msg.obj.toString());
						if(json!=null){
							// A missing Code reads as 0 through getIntValue and so takes the error
							// branch.
							int code = json.getIntValue("Code");
							if(code==10000){
								owner.callback.onSuccess();
							}else{
								// The toast text comes from PriceUtils.getErrorMsgByCode, given
								// the whole raw reply.
								String message = PriceUtils.getErrorMsgByCode(msg.obj.toString());
								ToastUtils.showToast(owner.context, message);
								owner.callback.onError();
							}
						}else{
							// A reply that parses to null shows net_slow rather than
							// net_data_error, and still calls onError.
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
	
	public interface CartCallback{
		
		public void onSuccess();
		
		public void onError();
		
	}

}
