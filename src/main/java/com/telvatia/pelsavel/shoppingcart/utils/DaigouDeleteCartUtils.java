/*
 * Deletes cart entries for the given cart and shop IDs on a DaigouDeleteThread started straight
 * from the constructor, and reports back through DaigouDeleteListener on the thread that built the
 * object. MyHandler turns message 1 into onStart, and message 2 into onFinish followed by
 * onSuccess or onError. Success needs a JSON reply whose Code is 10000. Any other code gets an
 * error text from PriceUtils, and a null reply, an empty parse or an exception gets the generic
 * net_data_error text.
 */
package com.telvatia.pelsavel.shoppingcart.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;

/**
 * @Description 删除代购商品
 */
public class DaigouDeleteCartUtils {
	String cartIds;
	String shopIds;
	/**
	 * Made with the no-argument Handler constructor, so the constructing thread needs a Looper,
	 * and its messages are handled on that thread.
	 */
	MyHandler handler;

	private DaigouDeleteListener listener;

	public DaigouDeleteCartUtils(String cartIds, String shopIds, DaigouDeleteListener listener) {
		this.cartIds = cartIds;
		this.shopIds = shopIds;
		this.listener = listener;
		// Assigned before startRequest, so the handler exists before the thread is started.
		handler = new MyHandler(this);
		startRequest();
	}

	private void startRequest() {
		new DaigouDeleteThread(this).start();
	}

	static class MyHandler extends Handler {
		private DaigouDeleteCartUtils owner;

		public MyHandler(DaigouDeleteCartUtils owner) {
			this.owner = owner;
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:// 请求开始
				owner.listener.onStart();
				break;
			case 2:// 请求完成
				owner.listener.onFinish();
				// A null reply is reported as an error, the same way as one that cannot be parsed.
				if (msg.obj != null) {
					try {
						LogUtils.i(msg.obj.toString());
						JSONObject result = JSON.parseObject(msg.obj.toString());
						if (result != null) {
							// getIntValue yields 0 when Code is absent, and 0 takes the error
							// branch here.
							int code = result.getIntValue("Code");
							if (code == 10000) {
								owner.listener.onSuccess();
							} else {
								// The error text is built from the whole raw reply string, not
								// from the parsed object.
								String error = PriceUtils.getErrorMsgByCode(msg.obj.toString());
								owner.listener.onError(error);
							}
						} else {
							owner.listener.onError(PriceUtils.getString(R.string.net_data_error));
						}
					} catch (Exception e) {
						// Any exception in the try, including one thrown by a listener callback,
						// ends here with the generic data-error message.
						owner.listener.onError(PriceUtils.getString(R.string.net_data_error));
					}
				} else {
					owner.listener.onError(PriceUtils.getString(R.string.net_data_error));

				}
				break;

			default:
				break;
			}
		}
	}

	public interface DaigouDeleteListener {
		/** 开始执行删除 */
		void onStart();

		/** 执行删除完成 */
		void onFinish();

		/** 删除成功 */
		void onSuccess();

		/** 请求错误 */
		void onError(String msg);
	}
}
