/*
 * Sends a mall-cart settle request off the UI thread and reports the reply's Code and Key, or an
 * error message, to a SettleMallCartCallback. Construction stores the cart key and value, builds
 * the handler and dialog, and starts the request immediately, so each instance makes one request.
 * SettleOrderHandler shows the dialog on what 1; on what 2 it hides the dialog and parses msg.obj
 * as JSON.
 */
package com.telvatia.pelsavel.order.fillinorder;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LoadingDialog;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.utils.ToastUtils;

public class ActionSettleMallCart {
	private SettleMallCartCallback callback;
	private Context context;
	private LoadingDialog dialog;

	String cartKey;
	String cartValue;

	SettleOrderHandler handler;

	public interface SettleMallCartCallback{
		void onSuccess(int code,String key);
		void onFailure(String errorMsg);
	};

	public ActionSettleMallCart(Context mContext,SettleMallCartCallback mcallback,String mCartKey,String mCartValue){
		this.context=mContext;
		this.callback=mcallback;
		this.cartKey=mCartKey;
		this.cartValue=mCartValue;
		// Created before settleMallCart starts the thread, so it exists when the thread runs. As a
		// no-argument Handler it is tied to the Looper of the thread that runs the constructor.
		handler = new SettleOrderHandler(this);
		this.dialog = new LoadingDialog(this.context);
		settleMallCart();
	}

	protected void showLoading(){
		this.dialog.showDialog();
	}

	protected void hideLoading(){
		this.dialog.dismissDialog();
	}

	public void settleMallCart(){
		SettleMallCartThread settleOrderThread = new SettleMallCartThread(this);
		settleOrderThread.start();
	}

	static class SettleOrderHandler extends Handler{
		private ActionSettleMallCart controllerObj;

		public SettleOrderHandler(ActionSettleMallCart controllerObj) {
			this.controllerObj = controllerObj;
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				this.controllerObj.showLoading();
				break;
			case 2:
				this.controllerObj.hideLoading();
				if (msg.obj == null) {
					controllerObj.callback.onFailure("msg.obj is null");
					ToastUtils.showToast(controllerObj.context, R.string.net_data_error);
				} else {
					boolean delivered = false;
					try {
						LogUtils.i(msg.obj.toString());
						JSONObject jsonObj = JSON.parseObject(msg.obj.toString());
						if (null != jsonObj) {
							int code = jsonObj.getIntValue("Code");
							String key = jsonObj.getString("Key");
							// Only these two codes count as success. For example,
							// {"Code":20001,"Key":"k"} calls onSuccess(20001, "k"), while a
							// missing Code reads as 0 and goes to the error-message path.
							if (code == 10000 || code==20001) {
								delivered = true;
								this.controllerObj.callback.onSuccess(code,key);
							} else {
								// The error text is derived from the whole raw reply, not from the
								// parsed code alone.
								String errorMsg = PriceUtils.getErrorMsgByCode(msg.obj.toString());
								ToastUtils.showToast(controllerObj.context, errorMsg);
								controllerObj.callback.onFailure(errorMsg);
							}
						} else {
							controllerObj.callback.onFailure("json object is null");
							ToastUtils.showToast(controllerObj.context, R.string.net_data_error);
						}
					} catch (Exception e) {
						// Exceptions thrown by onSuccess are rethrown instead of turning into a
						// second, failure callback.
						if (delivered) {
							throw new RuntimeException(e);
						}
						controllerObj.callback.onFailure(e.toString());
						ToastUtils.showToast(controllerObj.context, R.string.net_data_error);
					}
				}
				break;
			default:
				break;
			}
		}
	}

}
