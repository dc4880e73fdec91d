/*
 * Runs an order-fill request off the UI thread and turns its JSON reply into a ComposedPackages
 * result or an error message for the caller. The constructor stores the key, value and callback,
 * builds the handler and loading dialog, and then starts the request at once, so each instance
 * serves one request. Messages reach GetGoodsDetailHandler: what 1 shows the dialog, what 2 hides
 * it and parses msg.obj, and any other value is ignored.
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
import com.telvatia.pelsavel.order.fillinorder.bean.ComposedPackages;

public class ActionFillInOrder {
	private FillInOrderCallback callback;
	private Context context;
	private LoadingDialog dialog;
	
	GetGoodsDetailHandler handler ;
	
	String platform="Android";
	String fillKey;
	String fillValue;
	
	public interface FillInOrderCallback{
		void onSuccess(ComposedPackages cp);
		void onFailure(String errorMsg);
	};

	public ActionFillInOrder(Context mContext,FillInOrderCallback mcallback,String key,String value){
		this.context=mContext;
		this.callback=mcallback;
		// The handler and dialog are created before getGoodsDetail starts the thread with this
		// object. The no-argument Handler binds to the Looper of the calling thread, so the
		// constructor must run on a thread that has one.
		this.handler=new GetGoodsDetailHandler(this);
		this.dialog = new LoadingDialog(this.context);
		this.fillKey=key;
		this.fillValue=value;
		getGoodsDetail();
	}

	protected void showLoading(){
		this.dialog.showDialog();
	}
	
	protected void hideLoading(){
		this.dialog.dismissDialog();
	}

	public void getGoodsDetail(){
		GoodsDetailThread goodsDetailThread = new GoodsDetailThread(this);
		goodsDetailThread.start();
	}

	static class GetGoodsDetailHandler extends Handler{
		private ActionFillInOrder controllerObj;

		public GetGoodsDetailHandler(ActionFillInOrder controllerObj) {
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
							// getIntValue yields 0 when Code is absent, so a reply without a Code
							// takes the success path and is parsed into ComposedPackages.
							int code = jsonObj.getIntValue("Code");
							if (code == 0) {
								ComposedPackages cp=JSON.parseObject(jsonObj.toJSONString(), ComposedPackages.class);
								if (cp!=null) {
									delivered = true;
									this.controllerObj.callback.onSuccess(cp);
								} else {
									this.controllerObj.callback.onFailure(code+"");
								}
							} else {
								String errorMsg = PriceUtils.getErrorMsgByCode(msg.obj.toString());
								ToastUtils.showToast(controllerObj.context, errorMsg);
								controllerObj.callback.onFailure(errorMsg);
							}
						} else {
							controllerObj.callback.onFailure("json object is null");
							ToastUtils.showToast(controllerObj.context, R.string.net_data_error);
						}
					} catch (Exception e) {
						// An exception thrown after onSuccess has run is rethrown rather than
						// reported, so the callback never gets onFailure after onSuccess.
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
