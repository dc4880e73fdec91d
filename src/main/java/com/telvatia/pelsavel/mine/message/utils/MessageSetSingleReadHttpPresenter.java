/*
 * Sends a mark-as-read request for one message on the network thread pool and reports the outcome
 * through a Handler on the constructing thread's looper. Each startHttp raises isThreadRunning and
 * increments pendingCount before it queues the task. The task posts message 1 (onStart), performs
 * the request, and posts message 2 with the raw response if the flag is still set and a handler
 * exists. MyHandler decrements the count for each result it handles and lowers the flag only when
 * the count reaches zero, so overlapping calls on one presenter do not suppress each other's
 * results.
 */
package com.telvatia.pelsavel.mine.message.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.api.APIMessageV2;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.module.core.utils.DataUtils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 设置单个消息为已读的http
 */
public class MessageSetSingleReadHttpPresenter {


	private String userId;
	private String msgId;

	private DataCallBack dataCallBack;

	private MyHandler mHandler;
	/**
	 * Volatile because the caller and handler threads write it while the pool thread reads it
	 * after the blocking request.
	 */
	private volatile boolean isThreadRunning;
	/**
	 * Incremented by every startHttp and decremented by every handled message 2.
	 */
	private final AtomicInteger pendingCount = new AtomicInteger();


	public MessageSetSingleReadHttpPresenter(String userId, String msgId, DataCallBack dataCallBack) {
		this.userId = userId;
		this.msgId = msgId;
		this.dataCallBack = dataCallBack;
		mHandler = new MyHandler(this);
		isThreadRunning = false;
	}

	/**
	 * 运行http
	 */
	public void startHttp() {

		// Set before the request is queued; setIsThreadRunning(false) before the result
		// suppresses the result message.
		isThreadRunning = true;
		pendingCount.incrementAndGet();
		BaseApplication.getInstance().getThreadPoolProvider().getNetThreadPool().execute(() -> {

			LogUtils.i(userId);
			LogUtils.i(msgId);

			// A handler set to null before the task runs only drops the messages; the read is
			// still sent.
			final MyHandler handler = mHandler;
			if (handler != null)
				handler.sendEmptyMessage(1);
			final String msg = APIMessageV2.setSingleMsgRead(userId, msgId);


			// mHandler is read again after the request, so a handler swapped in through
			// setmHandler meanwhile receives the result.
			final MyHandler resultHandler = mHandler;
			if (isThreadRunning && resultHandler != null) {
				Message message = resultHandler.obtainMessage();
				message.what = 2;
				message.obj = msg;
				resultHandler.sendMessage(message);
			}

		});
	}


	public void setmHandler(MyHandler mHandler) {
		this.mHandler = mHandler;
	}

	public void setIsThreadRunning(boolean isThreadRunning){
		this.isThreadRunning = isThreadRunning;
	}


	public interface DataCallBack {

		void onStart();

		void onSuccess();

		void onError(String msg);

		void onFinish();
	}

	public static class MyHandler extends Handler {

		private MessageSetSingleReadHttpPresenter msgPresenter;

		public MyHandler(MessageSetSingleReadHttpPresenter msgPresenter) {
			this.msgPresenter = msgPresenter;
		}

		@Override
		public void handleMessage(Message msg) {

			// There is no check of mHandler here, so messages already queued are still delivered
			// after setmHandler(null).
			switch (msg.what) {
				case 1:
					msgPresenter.dataCallBack.onStart();
					break;

				case 2:
					msgPresenter.dataCallBack.onFinish();

					if (null != msg.obj) {

						try {
							LogUtils.i(msg.obj.toString());
							JSONObject jsonObject = JSON.parseObject(msg.obj.toString());
							// A null parse result is reported as the generic data error instead of
							// being dereferenced.
							if (jsonObject != null) {
								int state = jsonObject.getIntValue("state");
								LogUtils.i("state:" + state);
								if (state == 0) {
									msgPresenter.dataCallBack.onSuccess();
								} else {
									// For a non-zero state, the response's own msg field is what
									// onError receives; unparseable or absent responses get the
									// generic string instead.
									String dataMsg = jsonObject.getString("msg");
									msgPresenter.dataCallBack.onError(dataMsg);
								}
							} else {
								msgPresenter.dataCallBack.onError(DataUtils.getString(R.string.net_data_error));
							}
						} catch (Exception e) {
							msgPresenter.dataCallBack.onError(DataUtils.getString(R.string.net_data_error));
						}
					} else {
						msgPresenter.dataCallBack.onError(DataUtils.getString(R.string.net_data_error));
					}


					// Reset once no request is pending so a later startHttp is not suppressed.
					if (msgPresenter.pendingCount.decrementAndGet() <= 0) {
						msgPresenter.isThreadRunning = false;
					}


					break;
				default:
					break;
			}


		}
	}

}
