/*
 * Loads one page of the user's message list on the network thread pool and reports the outcome
 * through a Handler. That Handler uses the looper of the thread that built the presenter, so every
 * DataCallBack method runs on that thread. The worker posts message 1 (onStart), makes the
 * blocking request, then posts message 2 with the raw response, which MyHandler parses into
 * MessageBeanV2 items. The worker and the handler share mHandler and isThreadRunning, and cancel()
 * clears both.
 */
package com.telvatia.pelsavel.mine.message.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.api.APIMessageV2;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.http.bean.message.MessageBeanV2;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.module.core.utils.DataUtils;

import java.util.List;

/**
 * 获取消息列表的http
 */
public class MessageListHttpPresenter {

	private String userId;
	private String page;


	private DataCallBack dataCallBack;

	private MyHandler mHandler;
	private boolean isThreadRunning;


	public MessageListHttpPresenter(String userId, String page, DataCallBack dataCallBack) {
		this.userId = userId;
		this.page = page;
		this.dataCallBack = dataCallBack;
		// The no-argument Handler binds to the current thread's Looper, so construction throws on
		// a thread without one.
		mHandler = new MyHandler(this);
		isThreadRunning = false;
	}

	/**
	 * 运行http
	 */
	public void startHttp() {
		// After cancel() the handler is null, so nothing runs until setmHandler supplies a new
		// one.
		if (mHandler == null)
			return;


		BaseApplication.getInstance().getThreadPoolProvider().getNetThreadPool().execute(new Runnable() {
			@Override
			public void run() {

				// The handler is read into a local, so a cancel() on another thread after the null
				// check cannot cause a NullPointerException on the send.
				final MyHandler handler = mHandler;
				if (handler == null)
					return;

				LogUtils.i(userId);
				LogUtils.i(page);

				// The flag is raised only here, so a setIsThreadRunning(false) made before the
				// task starts is overwritten and does not suppress this result.
				isThreadRunning = true;
				handler.sendEmptyMessage(1);
				final String msg = APIMessageV2.getMessageList(userId, page, "15");

				// mHandler is read again because cancel() may run during the request; a cleared
				// flag or a null handler drops the result, and then no onFinish is sent.
				final MyHandler resultHandler = mHandler;
				if (isThreadRunning && resultHandler != null) {
					Message message = resultHandler.obtainMessage();
					message.what = 2;
					message.obj = msg;
					resultHandler.sendMessage(message);
				}

			}
		});
	}



	public void setDataCallBack(DataCallBack dataCallBack) {
		this.dataCallBack = dataCallBack;
	}

	public void setmHandler(MyHandler mHandler) {
		this.mHandler = mHandler;
	}

	public void setIsThreadRunning(boolean isThreadRunning){
		this.isThreadRunning = isThreadRunning;
	}


	/**
	 * 取消runnbale和handler
	 */
	public void cancel() {
		if (null != mHandler) {
			mHandler = null;
			isThreadRunning = false;
		}

	}


	public void setPage(String page) {
		this.page = page;
	}

	public interface DataCallBack {

		void onStart();

		void onSuccess(List<MessageBeanV2> mList);

		void onError(String msg);

		void onFinish();
	}

	public static class MyHandler extends Handler {

		private MessageListHttpPresenter msgPresenter;

		public MyHandler(MessageListHttpPresenter msgPresenter) {
			this.msgPresenter = msgPresenter;
		}

		@Override
		public void handleMessage(Message msg) {
			// Messages queued before cancel() are dropped here.
			if (msgPresenter.mHandler == null)
				return;

			switch (msg.what) {
				case 1:
					msgPresenter.dataCallBack.onStart();
					break;

				case 2:
					// onFinish fires before the outcome, so receivers see onStart, then onFinish,
					// then onSuccess or onError.
					msgPresenter.dataCallBack.onFinish();
					if (null != msg.obj) {
						try {
							LogUtils.i(msg.obj.toString());
							JSONObject jsonObject = JSON.parseObject(msg.obj.toString());
							// If data or list is missing, getJSONObject or getJSONArray yields
							// null and the dereference throws inside the try, which reports the
							// generic data error.
							if (jsonObject.getIntValue("state") == 0) {
								String data = jsonObject.getJSONObject("data").getJSONArray("list").toJSONString();
								List<MessageBeanV2> mlist = JSON.parseArray(data, MessageBeanV2.class);
								msgPresenter.dataCallBack.onSuccess(mlist);
							} else {
								// For a non-zero state, the whole raw response goes to
								// getErrorMsgByCode.
								String dataMsg = DataUtils.getErrorMsgByCode(msg.obj.toString());
								msgPresenter.dataCallBack.onError(dataMsg);
							}
						} catch (Exception e) {
							msgPresenter.dataCallBack.onError(DataUtils.getString(R.string.net_data_error));
						}
					} else {
						msgPresenter.dataCallBack.onError(DataUtils.getString(R.string.net_data_error));
					}

					msgPresenter.isThreadRunning = false;

					break;
				default:
					break;
			}


		}
	}

}
