/*
 * Fetches a user's profile on a background thread started from the constructor and hands the
 * outcome to UserInfoListener without touching any UI itself. Message 1 calls onStart. Message 2
 * calls onFinish first, then calls getUserInfo with the whole reply mapped onto UserInfoBean2 when
 * Code is 10000, or onError with a message string otherwise. Failures are never toasted here, so
 * the listener decides how to show the text it receives.
 */
package com.telvatia.pelsavel.mine.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.PriceUtils;
import com.telvatia.pelsavel.mine.personal.bean.UserInfoBean2;

public class GetUserInfoUtils {
	MyHandler handler;
	String userId;
	private UserInfoListener listener;
	public GetUserInfoUtils(String userId, UserInfoListener listener) {
		super();
		this.userId = userId;
		this.listener = listener;
		this.handler = new MyHandler(this);
		requestUserInfo();
	}
	private void requestUserInfo() {
		new UserInfoRequestThread(this).start();
	}
	public interface UserInfoListener{
		void onStart();
		void getUserInfo(UserInfoBean2 userInfoBean2);
		void onError(String info);
		void onFinish();
	}
	static class MyHandler extends Handler{
		private GetUserInfoUtils utils;
		
		public MyHandler(GetUserInfoUtils utils) {
			super();
			this.utils = utils;
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				utils.listener.onStart();
				break;
			case 2:
				utils.listener.onFinish();
				// A blank reply is rejected here together with null and reported as a network-data
				// error.
				if(msg.obj != null && !"".equals(msg.obj.toString())){
					try {
						LogUtils.i(msg.obj.toString());
						JSONObject jsonObject = JSON.parseObject(msg.obj.toString());
						if(jsonObject != null){
							int code = jsonObject.getIntValue("Code");
							if(code == 10000){
								// The bean is built from the full reply text, not from a nested
								// object, so its fields map to top-level keys.
								UserInfoBean2 bean = JSON.parseObject(msg.obj.toString(), UserInfoBean2.class);
								if(bean != null){
									utils.listener.getUserInfo(bean);
								} else {
									utils.listener.onError(PriceUtils.getString(R.string.net_data_error));
								}
							} else {
								String info = PriceUtils.getErrorMsgByCode(msg.obj.toString());
								utils.listener.onError(info);
							}
						} else {
							utils.listener.onError(PriceUtils.getString(R.string.net_data_error));
						}
						
					} catch (Exception e) {
						utils.listener.onError(PriceUtils.getString(R.string.net_data_error));
					}
				} else {
					utils.listener.onError(PriceUtils.getString(R.string.net_data_error));
				}
				break;
			}
		}
		
	}
}
