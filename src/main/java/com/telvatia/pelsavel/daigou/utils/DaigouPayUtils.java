/*
 * Loads payment details for an order, an address and a third-party pay id, and returns price,
 * third-pay and default-address beans through PayCallback. Unlike the other utilities here, the
 * constructor does not start the request. startHttp launches a new PayRequestThread on each call.
 * MyHandler runs on the creating thread's Looper. For what 1 it calls onStart. For what 2 it calls
 * onFinish, parses msg.obj, reports onSuccess or onError, and then clears threadRunning.
 */
package com.telvatia.pelsavel.daigou.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.common.LogUtils;
import com.telvatia.pelsavel.common.PriceUtils;
import com.telvatia.pelsavel.pay.bean.AddressBean2;
import com.telvatia.pelsavel.pay.bean.PayInvoiceBean;
import com.telvatia.pelsavel.pay.bean.PayPriceBean;

public class DaigouPayUtils {
	
	MyHandler handler;
	/**
	 * False at construction and reset to false by the handler after every what-2 message. It can
	 * be set from outside through setIsThreadRunning.
	 */
	boolean threadRunning;
	
	String orderId;
	String thirdPayId;
	String addressId;
	
	private PayCallback callback;
	
	public DaigouPayUtils(String orderId,String addressId,String thirdPayId,PayCallback callback){
		this.orderId = orderId;
		this.thirdPayId = thirdPayId;
		this.addressId = addressId;
		this.callback = callback;
		handler = new MyHandler(this);
		threadRunning = false;
	}

	public boolean isThreadRunning() {
		return threadRunning;
	}

	public void setIsThreadRunning(boolean isThreadRunning) {
		this.threadRunning = isThreadRunning;
	}

	/**
	 * Replaces the MyHandler built in the constructor with one supplied by the caller.
	 */
	public void setmHandler(MyHandler mHandler) {
		this.handler = mHandler;
	}
	
	/**
	 * Each call starts a separate thread. This method does not consult threadRunning.
	 */
	public void startHttp(){
		new PayRequestThread(this).start();
	}

	public static class MyHandler extends Handler {
		private DaigouPayUtils owner;
		 
        public MyHandler(DaigouPayUtils owner) {
                this.owner = owner;
        }
        
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				owner.callback.onStart();
				break;
			case 2:
				owner.callback.onFinish();
				if(msg.obj==null||"".equals(msg.obj.toString())){
					owner.callback.onError(PriceUtils.getString(R.string.net_data_error));
				}else{
					try{
						LogUtils.i(msg.obj.toString());
						JSONObject jobj = JSON.parseObject(msg.obj.toString());
						if(jobj!=null){
							int code = jobj.getIntValue("Code");
							// Here a Code of 0 takes the success path, while the cart and
							// add-goods utilities compare against 10000.
							if(code==0){
								// The price and DefaultAddress objects both come from
								// PackagePaymentList, and ThirdPay comes from the top level. If
								// any of these objects is missing, calling toJSONString on null
								// throws, and the catch reports net_data_error.
								JSONObject item = jobj.getJSONObject("PackagePaymentList");
								PayPriceBean priceBean = JSON.parseObject(item.toJSONString(), PayPriceBean.class);
								PayInvoiceBean invoiceBean = JSON.parseObject(jobj.getJSONObject("ThirdPay").toJSONString(), PayInvoiceBean.class);
								AddressBean2 addressBean = JSON.parseObject(item.getJSONObject("DefaultAddress").toJSONString(), AddressBean2.class);
								
								if (priceBean == null || invoiceBean == null || addressBean == null) {
									owner.callback.onError(PriceUtils.getString(R.string.net_data_error));
								} else {
									owner.callback.onSuccess(priceBean, invoiceBean, addressBean); 
								}
							}else{
								// Passes the whole raw response text to
								// PriceUtils.getErrorMsgByCode, not only the code value.
								String msg2 = PriceUtils.getErrorMsgByCode(msg.obj.toString());
								owner.callback.onError(msg2);
							}
						}else{
							owner.callback.onError(PriceUtils.getString(R.string.net_data_error));
						}
					}catch(Exception e){
						owner.callback.onError(PriceUtils.getString(R.string.net_data_error));
					}
				}
				// This sits after the try/catch, so it is cleared on success, on error and after
				// an exception alike.
				owner.threadRunning = false;
				break;
			}
		}
	}
	
	public interface PayCallback {
		
		public void onStart();
		
		public void onSuccess(PayPriceBean payPriceBean, PayInvoiceBean invoiceBean, AddressBean2 addressBean);
		
		public void onError(String msg);
		
		public void onFinish();
		
	}

}
