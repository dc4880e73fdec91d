/*
 * Sends a forum post and reports only success or failure to a PostingCallback. The constructor
 * starts a PostingTask at once with this instance. MyHandler shows the loading dialog on message
 * 1. On message 2 it hides the dialog, parses the JSON response and calls onSuccess for retCode 0,
 * or otherwise calls onError and shows a toast.
 */
package com.telvatia.pelsavel.bbs.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.c.a.ai;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LoadingDialog;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.ToastUtils;

public class PostingUtils {
	private Context context;
	private LoadingDialog loadingDialog;
	private PostingCallback callback;
	ai request;
	
	MyHandler handler;
	
	public PostingUtils(Context context, ai request, PostingCallback callback) {
		this.context = context;
		this.request = request;
		this.callback = callback;
		handler = new MyHandler(this);
		loadingDialog = new LoadingDialog(context);
		// Posting begins inside the constructor, so the handler and dialog must already be created
		// by the lines above.
		startPosting();
	}
	
	private void startPosting(){
		new PostingTask(this).start();
	}
	
	static class MyHandler extends Handler {
        private PostingUtils owner;

        public MyHandler(PostingUtils who) {
            this.owner = who;
        }

        @Override
        public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				owner.showLoading();
				break;
			case 2:
				owner.hideLoading();
				// An empty response shows a toast first and then calls onError.
				if (msg.obj == null || "".equals(msg.obj.toString())) {
					ToastUtils.showToast(owner.context,R.string.net_data_error);
					owner.callback.onError();
				} else {
					try {
						LogUtils.i(msg.obj.toString());
						String test = msg.obj.toString();
						com.alibaba.fastjson.JSONObject jsobj = com.alibaba.fastjson.JSON
								.parseObject(test);
						if (jsobj != null) {
							int code = jsobj.getIntValue("retCode");
							if (code==0) {
								owner.callback.onSuccess();
							}else{
								// onError runs before the server's retMsg is shown as a toast. A
								// null retMsg is passed straight to ToastUtils.
								owner.callback.onError();
								String retMsg = jsobj.getString("retMsg");
								ToastUtils.showToast(owner.context, retMsg);
							}
						} else {
							// Unparseable or null JSON is reported with the generic network data
							// error toast.
							ToastUtils.showToast(owner.context,R.string.net_data_error);
							owner.callback.onError();
						}
					} catch (Exception e) {// 此处也有可能网络出现空指针异常
						ToastUtils.showToast(owner.context,R.string.net_data_error);
						owner.callback.onError();
					}
				}
				
				break;
			}
        }
    }
	
	protected void showLoading(){
		loadingDialog.showDialog();
	}
	
	protected void hideLoading(){
		loadingDialog.dismissDialog();
	}
	
	public interface PostingCallback{
		public void onSuccess();
		public void onError();
	}
}
