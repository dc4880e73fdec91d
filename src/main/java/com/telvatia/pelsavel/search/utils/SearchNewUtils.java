/*
 * Runs one paged goods search per instance. The constructor stores the filters and calls
 * requestGoodList at once. requestGoodList builds the query string, posts message 1 so MyHandler
 * calls onStart, and queues a Volley GET on a queue shared by all instances. Message 2 carries the
 * body: MyHandler calls onFinish, then parses count and the goods_list array into MallGoodBean
 * objects for onSuccess, or calls onError with a toast.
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
import com.telvatia.pelsavel.search.bean.MallGoodBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class SearchNewUtils {
	/**
	 * Static and created once from the application context, so every instance shares it and the
	 * cancelAll below also reaches requests from earlier instances.
	 */
	private static RequestQueue requestQueue;
	private Context context;
	private SearchNewCallback callback;
	private String cate, keyword, minPrice, maxPrice, sort, page, pageSize;
	MyHandler handler;

	public interface SearchNewCallback{
		public void onStart();
		public void onSuccess(int count, List<MallGoodBean> beans);
		public void onError();
		public void onFinish();
	}

	public SearchNewUtils(Context context, String cate, String keyword, String minPrice, String maxPrice, String sort, String page, String pageSize, SearchNewCallback callback){
		if(requestQueue==null)
			requestQueue=Volley.newRequestQueue(context.getApplicationContext());
		this.context = context;
		this.callback = callback;
		this.cate = cate;
		this.keyword = keyword;
		this.minPrice = minPrice;
		this.maxPrice = maxPrice;
		this.sort = sort;
		this.page = page;
		this.pageSize = pageSize;
		handler=new MyHandler(this);
		requestGoodList();
	}

	private void requestGoodList(){
		// Example: cate "3", keyword "a b", minPrice "", maxPrice "100", sort null, page "1" and
		// pageSize "20" give cate=3&keyword=a+b&max_price=100&page=1&pagesize=20.
		StringBuilder sb=new StringBuilder();
		sb.append("cate=");
		// cate, page and pageSize are appended even when null, which puts the text null into the
		// query.
		sb.append(cate);
		if(keyword!=null&&!"".equals(keyword)){
			sb.append("&keyword=");
			try {
				// Only the keyword is URL-encoded, and the other values go in raw. If encoding
				// throws, the keyword parameter is sent with an empty value.
				sb.append(URLEncoder.encode(keyword, "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		if(minPrice!=null&&!"".equals(minPrice)){
			sb.append("&min_price=");
			sb.append(minPrice);
		}
		if(maxPrice!=null&&!"".equals(maxPrice)){
			sb.append("&max_price=");
			sb.append(maxPrice);
		}
		if(sort!=null&&!"".equals(sort)){
			sb.append("&sort=");
			sb.append(sort);
		}
		sb.append("&page=");
		sb.append(page);
		sb.append("&pagesize=");
		sb.append(pageSize);
		LogUtils.i(sb.toString());
		StringRequest request = new StringRequest("http://www.shop.example/ajax/goods/goods_list/?"+sb.toString(), new SearchResponseListener(this), new SearchErrorListener(this));
		handler.sendEmptyMessage(1);
		// Only the latest search request stays in the queue
		requestQueue.cancelAll("search");
		// The tag is set after cancelAll, so the new request escapes that cancel. A superseded
		// instance has already had onStart posted, but because Volley delivers no response for a
		// cancelled request, it never reaches onFinish.
		request.setTag("search");
		requestQueue.add(request);
	}

	/**
	 * The no-argument Handler constructor binds this to the Looper of the thread that constructs
	 * SearchNewUtils.
	 */
	static class MyHandler extends Handler { 
		private SearchNewUtils owner;

		public MyHandler(SearchNewUtils owner) { 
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
							// A missing Code key reads as 0 through getIntValue and counts as
							// success. A missing count likewise gives 0.
							int code=jObj.getIntValue("Code");
							if(code == 0){
								int count=jObj.getIntValue("count");
								// A missing goods_list makes getJSONArray return null. The
								// resulting exception, like any thrown from onSuccess, goes to the
								// catch and becomes onError plus a toast.
								List<MallGoodBean> beans=JSON.parseArray(jObj.getJSONArray("goods_list").toJSONString(), MallGoodBean.class);
								owner.callback.onSuccess(count, beans);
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
