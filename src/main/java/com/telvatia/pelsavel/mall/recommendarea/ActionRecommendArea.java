/*
 * Fetches recommend-area data on a background thread and reports the outcome to a
 * RecommendListener through RecommendHandler. The constructor stores the request parameters,
 * builds the handler and LoadingDialog, then starts the request at once, so both must exist before
 * getRecommendAreaData runs. The no-argument Handler binds to the Looper of the constructing
 * thread, so the object must be built on a thread with a Looper, such as the UI thread.
 */
package com.telvatia.pelsavel.mall.recommendarea;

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
import com.telvatia.pelsavel.mall.recommendarea.bean.RecommendAreaBean;

public class ActionRecommendArea {
	private Context context;

	private RecommendListener listener;
	/**
	 * The constructor always overwrites the "-1" default of categoryId.
	 */
	String topicsId, pageSize, categoryId = "-1", page;

	private LoadingDialog loadingDialog;
	RecommendHandler handler;

	public interface RecommendListener {
		void onSuccess(RecommendAreaBean areaBean);

		void onFailure(String msg);
	}

	public ActionRecommendArea(Context mContext, RecommendListener listener, String topicsId,
			String size, String categoryId, String page) {
		this.context = mContext;
		this.topicsId = topicsId;
		this.listener = listener;
		this.pageSize = size;
		this.categoryId = categoryId;
		this.page = page;
		this.handler = new RecommendHandler(this);
		this.loadingDialog = new LoadingDialog(mContext);
		getRecommendAreaData();
	}

	protected void showLoading() {
		loadingDialog.showDialog();
	}

	protected void hideLoading() {
		loadingDialog.dismissDialog();
	}

	public void getRecommendAreaData() {
		new RecommendAreaThread(this).start();
	}

	static class RecommendHandler extends Handler {
		private ActionRecommendArea owner;

		public RecommendHandler(ActionRecommendArea areaOwner) {
			owner = areaOwner;
		}

		/**
		 * A message with what 1 shows the dialog. A message with what 2 hides it and carries the
		 * raw reply text in obj. Other values are ignored.
		 */
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:// 请求数据开始，show dialog

				owner.showLoading();

				break;
			case 2:// 请求数据结束，hide dialog
				owner.hideLoading();
				if (msg.obj != null) {
					LogUtils.i(msg.obj.toString());
					// Text that fails to parse is treated the same as a null body.
					JSONObject body;
					try {
						body = JSON.parseObject(msg.obj.toString());
					} catch (RuntimeException e) {
						body = null;
					}
					if (body != null) {
						// getIntValue yields 0 when "Code" is missing. So {} and {"Code":0} both
						// go on to bean binding, while {"Code":5} takes the error branch.
						int code = body.getIntValue("Code");
						if (code == 0) {
							// Re-serialises the parsed body and binds it to RecommendAreaBean. A
							// null result reports the code, which in this branch is always "0".
							RecommendAreaBean areaBean = JSON.parseObject(body
									.toJSONString(), RecommendAreaBean.class);
							if (areaBean != null) {
								owner.listener.onSuccess(areaBean);
							} else {
								owner.listener.onFailure(code + "");
							}
						} else {
							// The error text is looked up from the whole raw reply, not just the
							// code, then shown as a toast and passed to the listener.
							String errorMsg = PriceUtils
									.getErrorMsgByCode(msg.obj.toString());
							ToastUtils.showToast(owner.context, errorMsg);
							owner.listener.onFailure(errorMsg);
						}
					} else {
						owner.listener.onFailure("json object is null");
						ToastUtils.showToast(owner.context,
								R.string.net_data_error);
					}
				} else {
					owner.listener.onFailure("msg.obj is null");
					ToastUtils.showToast(owner.context,
							R.string.net_data_error);
				}
				break;
			}
		}
	}
}
