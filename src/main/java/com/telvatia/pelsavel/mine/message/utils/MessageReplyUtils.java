package com.telvatia.pelsavel.mine.message.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.PriceUtils;

/**
 * Posts a reply as JSON on a background thread; the result comes back through MyHandler.
 */
public class MessageReplyUtils {
    String userId;
    String senderId;
    String jsonData;
    private ReplyCallback callback;
    MyHandler mHandler;
    boolean threadRunning;

    public MessageReplyUtils(String userId, String senderId, String jsonData, ReplyCallback callback) {
        this.userId = userId;
        this.senderId = senderId;
        this.jsonData = jsonData;
        this.callback = callback;
        mHandler = new MyHandler(this);
        threadRunning = false;
    }

    public MyHandler getmHandler() {
        return mHandler;
    }

    public boolean isThreadRunning() {
        return threadRunning;
    }

    public void setIsThreadRunning(boolean threadRunning) {
        this.threadRunning = threadRunning;
    }

    /**
     * Lets one instance be reused for a later send with new content.
     */
    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public void setmHandler(MyHandler mHandler) {
        this.mHandler = mHandler;
    }

    public void startHttp() {
        ReplyThread thread = new ReplyThread(this);
        thread.start();
    }

    /**
     * what 1 is the start signal and what 2 is the finish signal carrying the response text in
     * obj.
     */
    public static class MyHandler extends Handler {
        private MessageReplyUtils owner;

        public MyHandler(MessageReplyUtils owner) {
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    owner.callback.onStart();
                    break;
                case 2:
                    // onFinish runs before either outcome callback, so callers can end their
                    // progress UI there.
                    owner.callback.onFinish();
                    if (msg.obj != null) {
                        try {
                            LogUtils.i(msg.obj.toString());

                            JSONObject json = JSON.parseObject(msg.obj.toString());
                            if (json != null) {
                                // Code 10000 is the only success; anything else sends the server
                                // "Msg" to onError, possibly null.
                                if (json.getIntValue("Code") == 10000) {
                                    owner.callback.onSuccess();
                                } else {
                                    String Msg = json.getString("Msg");
                                    owner.callback.onError(Msg);

                                }
                            } else {
                                owner.callback.onError(PriceUtils.getString(R.string.net_data_error));
                            }
                        } catch (Exception e) {

                            owner.callback.onError(PriceUtils.getString(R.string.net_data_error));
                        }
                    } else {
                        owner.callback.onError(PriceUtils.getString(R.string.net_data_error));
                    }
                    // Cleared on every finish path, so isThreadRunning is false again once a
                    // result has been delivered.
                    owner.threadRunning = false;
                    break;

            }
        }
    }

    public interface ReplyCallback {
        void onError(String msg);

        void onFinish();

        void onStart();

        void onSuccess();
    }
}
