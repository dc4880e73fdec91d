/*
 * Fetches the goods category data with one Volley request as soon as an instance is built, and
 * reports progress through MallGoodlistCallback. requestCategories posts message 1, so MyHandler
 * calls onStart, and then queues the request. Message 2 carries the response body: MyHandler
 * parses cate_list into a map of MallLeftBean and out_category into a map of MallRightBean lists,
 * then calls onSuccess or onError. Every path through message 2 calls onFinish first.
 */
package com.telvatia.pelsavel.search.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.PriceUtils;
import com.telvatia.pelsavel.util.ToastUtils;
import com.telvatia.pelsavel.search.bean.MallLeftBean;
import com.telvatia.pelsavel.search.bean.MallRightBean;

import java.util.List;
import java.util.Map;

public class MallGoodlistUtils {
	private Context context;
	private MallGoodlistCallback callback;
	MyHandler handler;
	private static RequestQueue sharedQueue;
	public interface MallGoodlistCallback{
		public void onStart();
		public void onSuccess(Map<String, MallLeftBean> map, Map<String, List<MallRightBean>> rightMap);
		public void onError();
		public void onFinish();
	}
	
	/**
	 * The request starts inside the constructor, so each new instance sends a fresh request and
	 * the callback must be usable from then on.
	 */
	public MallGoodlistUtils(Context context, MallGoodlistCallback callback){
		this.context = context;
		this.callback = callback;
		handler=new MyHandler(this);
		requestCategories();
	}
	
	private void requestCategories(){
		// All instances share one request queue built on the application context, so the queue does
		// not hold on to an Activity.
		if(sharedQueue==null){
			sharedQueue=Volley.newRequestQueue(context.getApplicationContext());
		}
		RequestQueue requestQueue=sharedQueue;
		StringRequest request = new StringRequest("http://www.shop.example/ajax/goods/get_goods_cate", new MallGoodlistResponseListener(this), new MallGoodlistErrorListener(this));
		// onStart goes through the handler rather than being called directly, so it runs on the
		// handler's Looper thread.
		handler.sendEmptyMessage(1);
		requestQueue.add(request);
	}
	
	/**
	 * The no-argument Handler constructor binds this to the Looper of the thread that constructs
	 * MallGoodlistUtils, so that thread needs a Looper.
	 */
	static class MyHandler extends Handler { 
		private MallGoodlistUtils owner;

		public MyHandler(MallGoodlistUtils owner) { 
			this.owner = owner;
		}
		@SuppressWarnings("deprecation")
		@Override 
		public void handleMessage(Message msg) { 
			switch (msg.what) {
			case 1:
				owner.callback.onStart();
				break;
			case 2:
				// Request finished; msg.obj holds the response body
				owner.callback.onFinish();
				if(msg.obj!=null){
					try {
						LogUtils.i(msg.obj.toString());
						JSONObject jObj = JSON.parseObject(msg.obj.toString());
						if(jObj != null){
							// fastjson's getIntValue returns 0 when Code is absent, so a body with
							// no Code key takes the success branch.
							int code=jObj.getIntValue("Code");
							if(code == 0){
								// If cate_list or out_category is missing, getJSONObject returns
								// null and toJSONString throws, which ends in the catch below as
								// onError plus a toast.
								Map<String, MallLeftBean> leftMap=JSON.parseObject(jObj.getJSONObject("cate_list").toJSONString(), new MallLeftTypeRef(this));
								Map<String, List<MallRightBean>> rightMap=JSON.parseObject(jObj.getJSONObject("out_category").toJSONString(), new MallRightTypeRef(this));
								if(leftMap!=null&&rightMap!=null){
									owner.callback.onSuccess(leftMap, rightMap);
								}else{
									owner.callback.onError();
									ToastUtils.showToast(owner.context, R.string.net_data_error);
								}
							}else{
								String err=PriceUtils.getErrorMsgByCode(msg.obj.toString());
								ToastUtils.showToast(owner.context, err);
								owner.callback.onError();
							}
						}else{
							owner.callback.onError();
							ToastUtils.showToast(owner.context, R.string.net_data_error);
						}
					} catch (Exception e) {
						// This also catches anything thrown from onSuccess, so a failing callback
						// is followed by onError.
						owner.callback.onError();
						ToastUtils.showToast(owner.context, R.string.net_data_error);
					}
				}else{
					owner.callback.onError();
					ToastUtils.showToast(owner.context, R.string.net_data_error);
				}
				break;
			default:
				break;
			} 
		} 
	} 
}
