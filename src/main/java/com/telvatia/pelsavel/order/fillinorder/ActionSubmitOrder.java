/*
 * Submits an order off the UI thread and reports either a shipping-address list or a failure to a
 * SubmitOrderCallback. The constructor saves the order key and value, builds the handler and
 * dialog, and starts submitOrder at once, so each instance handles one submission.
 * SubmitOrderHandler shows the dialog for what 1. For what 2 it hides the dialog and branches on
 * msg.obj: a SubmitResultBean is treated as a store error, and anything else as a JSON reply.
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
import com.telvatia.pelsavel.mine.transport.bean.AddressBeanArray;
import com.telvatia.pelsavel.order.fillinorder.bean.submit.SubmitResultBean;

public class ActionSubmitOrder {
	private SubmitOrderCallback callback;
	private Context context;
	private LoadingDialog dialog;
	SubmitOrderHandler handler ;
	
	public interface SubmitOrderCallback{
		void onSuccess(AddressBeanArray addressBeanArray);
		void onFailure(String errorMsg,SubmitResultBean submitResultBean);
	};

	public ActionSubmitOrder(Context mContext,SubmitOrderCallback mcallback,String orderKey,String orderValue){
		this.context=mContext;
		this.callback=mcallback;
		// The handler and dialog exist before the thread starts with this object. The handler uses
		// the Looper of the thread that runs the constructor.
		this.handler=new SubmitOrderHandler(this);
		this.dialog = new LoadingDialog(this.context);
		this.orderKey=orderKey;
		this.orderValue=orderValue;
		submitOrder();
	}

	private void showLoading(){
		this.dialog.showDialog();
	}
	
	private void hideLoading(){
		this.dialog.dismissDialog();
	}
	
	String	orderKey;
	String	orderValue;

	public void submitOrder(){
		SubmitOrderThread submitOrderThread = new SubmitOrderThread(this);
		submitOrderThread.start();
	}

	static class SubmitOrderHandler extends Handler{
		private ActionSubmitOrder controllerObj;

		public SubmitOrderHandler(ActionSubmitOrder controllerObj) {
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
					controllerObj.callback.onFailure("msg.obj is null",null);
					ToastUtils.showToast(controllerObj.context, R.string.net_data_error);
				} else {
					// A SubmitResultBean goes straight to onFailure with the store_error string,
					// so the callback can inspect the bean; every other failure path passes null
					// instead.
					if (!(msg.obj instanceof SubmitResultBean)) {
						LogUtils.i(""+msg.obj.toString());
						// A parse exception leaves jsonObj null, so it is reported as a failure
						// like the two sibling actions.
						JSONObject jsonObj = null;
						try {
							jsonObj = JSON.parseObject(msg.obj.toString());
						} catch (Exception e) {
							LogUtils.i(""+e.getMessage());
						}
						if (null != jsonObj) {
							int code = jsonObj.getIntValue("Code");
							if (code == 0) {
								AddressBeanArray addressBeanArray=JSON.parseObject(jsonObj.toJSONString(), AddressBeanArray.class);
								// onSuccess receives the parsed array only when it holds at least
								// one shipping address. An empty or missing list calls
								// onSuccess(null), so callers must treat null as success with no
								// addresses.
								if (addressBeanArray!=null&&addressBeanArray.getShippingAddressArray()!=null&&addressBeanArray.getShippingAddressArray().size()>0) {
									controllerObj.callback.onSuccess(addressBeanArray);
								} else {
									controllerObj.callback.onSuccess(null);
								}
							} else {
								// Any nonzero Code, such as 1, lands here, and the toast and the
								// callback share the same message derived from the raw reply.
								String errorMsg = PriceUtils.getErrorMsgByCode(""+msg.obj.toString());
								ToastUtils.showToast(controllerObj.context, errorMsg);
								controllerObj.callback.onFailure(errorMsg,null);
							}
						} else {
							controllerObj.callback.onFailure("json object is null",null);
							ToastUtils.showToast(controllerObj.context, R.string.net_data_error);
						}
					} else {
						LogUtils.i(""+msg.obj.toString());
						SubmitResultBean submitResultBean=(SubmitResultBean)msg.obj;
						controllerObj.callback.onFailure(PriceUtils.getString(R.string.store_error),submitResultBean);
					}
				}
				break;
			default:
				break;
			}
		}
	}

}
