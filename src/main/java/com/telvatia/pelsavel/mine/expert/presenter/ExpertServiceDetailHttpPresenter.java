/*
 * Fetches an expert service detail on the application's network thread pool and delivers the
 * result to a DataCallBack through a Handler. startHttp queues a task that posts message 1
 * (onStart), makes the blocking API call and posts message 2 carrying the raw response string. On
 * message 2 the handler calls onFinish, then parses the JSON: a state of 0 turns the "data" object
 * into an ExpertServiceDetailBean for onSuccess, and anything else goes to onError. cancel drops
 * queued messages and nulls mHandler, and both the task and handleMessage compare against the
 * current mHandler so that work from before a cancel is discarded.
 */
package com.telvatia.pelsavel.mine.expert.presenter;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.api.APIExpertService;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.mine.expert.bean.ExpertServiceDetailBean;
import com.telvatia.module.core.utils.DataUtils;

public class ExpertServiceDetailHttpPresenter {
    private String UserId;
    private String notifyId;
    /**
     * Volatile because the caller's thread writes these while the pool thread reads them.
     */
    private volatile boolean isThreadRunning;
    private volatile MyHandler mHandler;
    private DataCallBack dataCallBack;

    public ExpertServiceDetailHttpPresenter(String UserId, String notifyId, DataCallBack dataCallBack) {
        this.UserId = UserId;
        this.notifyId = notifyId;
        this.dataCallBack = dataCallBack;
        // MyHandler calls the no-argument Handler constructor, so it binds to the Looper of the
        // thread that builds the presenter, and every callback runs on that thread.
        mHandler = new MyHandler(this);
        isThreadRunning = false;
    }

    public void startHttp() {
        // Set before the task is queued; cancel() clears it so a result arriving after cancel
        // is dropped instead of posted.
        isThreadRunning = true;
        BaseApplication.getInstance().getThreadPoolProvider().getNetThreadPool().execute(new Runnable() {
            public void run() {
                // Snapshot taken so the check after the blocking call can tell whether cancel
                // replaced mHandler in the meantime.
                final MyHandler handler = mHandler;
                if (handler == null) {
                    return;
                }
                LogUtils.i(UserId);
                LogUtils.i(notifyId);
                handler.sendEmptyMessage(1);
                final String result = APIExpertService.getExpertServiceDetail(UserId, notifyId);
                // If cancel ran during the request, mHandler is null and no longer equals the
                // snapshot, so the result is dropped.
                if (isThreadRunning && mHandler == handler) {
                    Message message = handler.obtainMessage();
                    message.what = 2;
                    message.obj = result;
                    handler.sendMessage(message);
                }
            }
        });
    }

    public void setDataCallBack(DataCallBack dataCallBack) {
        this.dataCallBack = dataCallBack;
    }

    static class MyHandler extends Handler {
        private ExpertServiceDetailHttpPresenter presenter;

        public MyHandler(ExpertServiceDetailHttpPresenter presenter) {
            this.presenter = presenter;
        }

        public void handleMessage(Message msg) {
            // Drops messages whose handler is no longer current, for instance after cancel set
            // mHandler to null.
            if (presenter.mHandler != this) {
                return;
            }
            switch (msg.what) {
                case 1:
                    presenter.dataCallBack.onStart();
                    break;
                case 2:
                    // onFinish always comes before exactly one of onSuccess or onError.
                    presenter.dataCallBack.onFinish();
                    if (msg.obj != null) {
                        try {
                            LogUtils.i(msg.obj.toString());
                            JSONObject json = JSON.parseObject(msg.obj.toString());
                            // If parsing fails, or "data" is absent so getJSONObject returns null
                            // and the next call throws, the catch below reports a generic data
                            // error.
                            if (json.getIntValue("state") == 0) {
                                ExpertServiceDetailBean detailBean = JSON.parseObject(json.getJSONObject("data").toJSONString(),ExpertServiceDetailBean.class);
                                presenter.dataCallBack.onSuccess(detailBean);
                            } else {
                                String errorMsg = DataUtils.getErrorMsgByCode(msg.obj.toString());
                                presenter.dataCallBack.onError(errorMsg);
                            }
                        } catch (Exception e) {
                            presenter.dataCallBack.onError(DataUtils.getString(R.string.net_data_error));
                        }
                    } else {
                        presenter.dataCallBack.onError(DataUtils.getString(R.string.net_data_error));
                    }
                    // Cleared only after the callbacks have run.
                    presenter.isThreadRunning = false;
                    break;
            }
        }
    }

    public interface DataCallBack {
        void onStart();

        void onFinish();

        void onError(String errorMsg);

        void onSuccess(ExpertServiceDetailBean detailBean);
    }

    /**
     * Removes queued messages and nulls the handler; a second call does nothing.
     */
    public void cancel() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
            isThreadRunning = false;
        }
    }
}
