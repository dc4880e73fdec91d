/*
 * Fetches goods detail for a URL on DetailRequestThread from the constructor and turns the JSON
 * reply into a DaigouGoodBean for GoodDetailCallback. MyHandler runs on the creating thread's
 * Looper. It maps what 1 to onStart, and what 2 to onFinish followed by onSuccess or onError.
 * After fastjson binds the bean, several fields whose JSON shape varies are read again from the
 * raw object and stored as typed maps through the bean's *_type setters.
 */
package com.telvatia.pelsavel.daigou.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.common.LogUtils;
import com.telvatia.pelsavel.common.PriceUtils;
import com.telvatia.pelsavel.daigou.bean.DaigouGoodBean;
import com.telvatia.pelsavel.daigou.bean.PropImgsBean;
import com.telvatia.pelsavel.daigou.bean.SkusListBean;
import com.telvatia.pelsavel.daigou.bean.UserSkusBean;

import java.util.HashMap;
import java.util.List;

public class DaigouGoodDetailUtils{
	
	MyHandler handler;
	
	String url;
	private GoodDetailCallback callback;
	
    public DaigouGoodDetailUtils(String url,GoodDetailCallback callback) {  
    	this.url = url;
    	this.callback = callback;
		handler = new MyHandler(this);
		startRequest();
    }  
    
    private void startRequest(){
		new DetailRequestThread(this).start();
	}
    
    static class MyHandler extends Handler {
		private DaigouGoodDetailUtils owner;
		 
        public MyHandler(DaigouGoodDetailUtils owner) {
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
				// onFinish fires before the reply is judged, so it runs for every what-2 message,
				// including failures.
				if(msg.obj == null||"".equals(msg.obj.toString())){
					owner.callback.onError(PriceUtils.getString(R.string.grasp_fail));
				}else{
					try{
						String json = msg.obj.toString();
						LogUtils.i(""+json);
						JSONObject jobj = JSON.parseObject(json);
						if(jobj!=null){
							// A lowercase code key marks a detail reply. An uppercase Code is
							// handled further down as a server error.
							if(jobj.containsKey("code")){
								String code = jobj.getString("code");
								// Only the exact value "sucess" is accepted. Any other code value
								// reports daigou_remind.
								if("sucess".equals(code)){
									DaigouGoodBean bean = JSON.parseObject(json, DaigouGoodBean.class);
									if(bean!=null){
										
										// promotion_in_item is either an object, copied into a
										// String map, or an array of strings, where each string
										// becomes both key and value. For example, ["a","b"] gives
										// {a=a, b=b}, and a repeated entry collapses to one key.
										// Any other shape leaves the map unset.
										Object promotion_in_item = jobj.get("promotion_in_item");
										if(promotion_in_item instanceof JSONObject){
											LogUtils.i(((JSONObject) promotion_in_item).toJSONString());
											bean.setPromotion_in_item_type(JSON.parseObject(((JSONObject) promotion_in_item).toJSONString(), new TypeReference<HashMap<String,String>>() {}));
										}else if(promotion_in_item instanceof JSONArray){
											List<String> types = JSON.parseArray(((JSONArray)promotion_in_item).toJSONString(), String.class);
											HashMap<String, String> typesMap = new HashMap<String, String>();
											for (String string : types) {
												typesMap.put(string, string);
											}
											bean.setPromotion_in_item_type(typesMap);
										}
										
										// Each field below is converted only when it is a JSON
										// object. It round-trips through toJSONString so
										// TypeReference can bind the generic map type. Arrays,
										// plain values or a missing key leave the matching *_type
										// setter uncalled.
										Object property = jobj.get("property");
										if(property instanceof JSONObject){
											LogUtils.i(((JSONObject) property).toJSONString());
											bean.setProperty_type(JSON.parseObject(((JSONObject) property).toJSONString(), new TypeReference<HashMap<String, List<String>>>() {}));
										}
										
										Object prop_imgs = jobj.get("prop_imgs");
										if(prop_imgs instanceof JSONObject){
											LogUtils.i(((JSONObject) prop_imgs).toJSONString());
											bean.setProp_imgs_type(JSON.parseObject(((JSONObject) prop_imgs).toJSONString(), new TypeReference<HashMap<String, PropImgsBean>>() {}));
										}
										
										Object skus_list = jobj.get("skus_list");
										if(skus_list instanceof JSONObject){
											LogUtils.i(((JSONObject) skus_list).toJSONString());
											bean.setSkus_list_type(JSON.parseObject(((JSONObject) skus_list).toJSONString(), new TypeReference<HashMap<String, SkusListBean>>() {}));
										}
										
										Object not_quantity = jobj.get("not_quantity");
										if(not_quantity instanceof JSONObject){
											LogUtils.i(((JSONObject) not_quantity).toJSONString());
											bean.setNot_quantity_type(JSON.parseObject(((JSONObject) not_quantity).toJSONString(), new TypeReference<HashMap<String, String>>() {}));
										}
										
										// For example, skus_quantity {"s1":3} becomes a map with
										// s1 mapped to Integer 3. A non-numeric value makes
										// parsing throw, which lands in the catch below.
										Object skus_quantity = jobj.get("skus_quantity");
										if(skus_quantity instanceof JSONObject){
											LogUtils.i(((JSONObject) skus_quantity).toJSONString());
											bean.setSkus_quantity_type(JSON.parseObject(((JSONObject) skus_quantity).toJSONString(), new TypeReference<HashMap<String, Integer>>() {}));
										}
										
										Object user_skus_list = jobj.get("user_skus_list");
										if(user_skus_list instanceof JSONObject){
											LogUtils.i(((JSONObject) user_skus_list).toJSONString());
											bean.setUser_skus_list_type(JSON.parseObject(((JSONObject) user_skus_list).toJSONString(), new TypeReference<HashMap<String, UserSkusBean>>() {}));
										}
										
										// onSuccess runs inside the try, so an exception thrown by
										// the callback itself is caught and then reported through
										// onError as well.
										owner.callback.onSuccess(bean);
									}else{
										owner.callback.onError(PriceUtils.getString(R.string.grasp_fail));
									}
								}else{
									owner.callback.onError(PriceUtils.getString(R.string.daigou_remind));
								}
							}else if(jobj.containsKey("Code")){
								// Reached only when the reply has Code but no code. A missing
								// Message makes onError receive null. A reply with neither key
								// gets no result callback after onFinish.
								String message = jobj.getString("Message");
								owner.callback.onError(message);
							}
						}else{
							owner.callback.onError(PriceUtils.getString(R.string.grasp_fail));
						}
					}catch(Exception e){
						// Any parse or binding failure, including a field of an unexpected type,
						// reports grasp_fail.
						owner.callback.onError(PriceUtils.getString(R.string.grasp_fail));
					}
				}
				break;
			}
		}
	}
    
    /**
     * Per request the calls come in this order: onStart, then onFinish, then the result method.
     */
    public interface GoodDetailCallback{
    	
    	public void onStart();
    	
    	public void onSuccess(DaigouGoodBean bean);
    	
    	public void onError(String error);
    	
    	public void onFinish();
    }

}
