/*
 * Sends an expert service reply with the content and pics set through the setters, running the
 * blocking call on the application's network thread pool and reporting back through a Handler.
 * Inside the task, message 1 (onStart) is posted, the API is called and message 2 with the raw
 * response string is posted. On message 2 the handler calls onFinish, then checks the JSON
 * "state": 0 calls onSuccess with the presenter's own content and pics, and anything else calls
 * onError. cancel nulls mHandler so that a task still running posts nothing more.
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
import com.telvatia.module.core.utils.DataUtils;

public class ExpertServiceReplyHttpPresenter {
    private String UserId;
    private String notifyId;
    /**
     * Read when the pool task runs and again in handleMessage, not copied at startHttp, so set
     * them before calling startHttp.
     */
    private String content;
    private String pics ;
    private boolean isThreadRunning;
    private MyHandler mHandler;
    private DataCallBack dataCallBack;

    public ExpertServiceReplyHttpPresenter(String UserId, String notifyId, DataCallBack dataCallBack) {
        this.UserId = UserId;
        this.notifyId = notifyId;
        this.dataCallBack = dataCallBack;
        mHandler = new MyHandler(this);
        isThreadRunning = false;
    }

    public void startHttp() {
        BaseApplication.getInstance().getThreadPoolProvider().getNetThreadPool().execute(new Runnable() {
            public void run() {
                LogUtils.i(UserId);
                LogUtils.i(notifyId);
                LogUtils.i(content);
                LogUtils.i(pics);
                // Set on the pool thread when the task begins, not when startHttp is called.
                isThreadRunning = true;
                // Null after cancel, in which case onStart is not posted.
                MyHandler startHandler = mHandler;
                if (startHandler != null) {
                    startHandler.sendEmptyMessage(1);
                }
                final String result = APIExpertService.replyExpertService(UserId, notifyId, content, pics);
                // Re-read after the blocking call so that a cancel during the request stops
                // message 2 from being posted.
                MyHandler handler = mHandler;
                if (isThreadRunning && handler != null) {
                    Message message = handler.obtainMessage();
                    message.what = 2;
                    message.obj = result;
                    handler.sendMessage(message);
                }
            }
        });
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    static class MyHandler extends Handler {
        private ExpertServiceReplyHttpPresenter presenter;

        public MyHandler(ExpertServiceReplyHttpPresenter presenter) {
            this.presenter = presenter;
        }

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    presenter.dataCallBack.onStart();
                    break;
                case 2:
                    presenter.dataCallBack.onFinish();
                    if (msg.obj != null) {
                        try {
                            LogUtils.i(msg.obj.toString());
                            JSONObject json = JSON.parseObject(msg.obj.toString());
                            if (json.getIntValue("state") == 0) {
                                // The values reported are the presenter's current fields; nothing
                                // from the response body is used.
                                presenter.dataCallBack.onSuccess(presenter.content,presenter.pics);
                            } else {
                                String errorMsg = DataUtils.getErrorMsgByCode(msg.obj.toString());
                                presenter.dataCallBack.onError(errorMsg);
                            }
                        } catch (Exception e) {
                            // Covers response text that is not valid JSON.
                            presenter.dataCallBack.onError(DataUtils.getString(R.string.net_data_error));
                        }
                    } else {
                        presenter.dataCallBack.onError(DataUtils.getString(R.string.net_data_error));
                    }
                    // Marks the request as finished once the callbacks have run.
                    presenter.isThreadRunning = false;
                    break;
            }
        }
    }

    public interface DataCallBack {
        void onStart();

        void onFinish();

        void onError(String errorMsg);

        void onSuccess(String content,String pics);
    }

    /**
     * Nulls the handler and clears the flag; a second call does nothing.
     */
    public void cancel() {
        if (mHandler != null) {
            mHandler = null;
            isThreadRunning = false;
        }
    }
}
