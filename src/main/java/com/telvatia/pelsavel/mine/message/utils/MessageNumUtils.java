package com.telvatia.pelsavel.mine.message.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.PriceUtils;

/**
 * Fetches the system and at-me message counts on a background thread and hands the result back
 * through MyHandler.
 */
public class MessageNumUtils {
    String userId;
    private NumCallback callback;
    MyHandler mHandler;
    boolean threadRunning;

    public MessageNumUtils(String userId, NumCallback callback) {
        this.userId = userId;
        this.callback = callback;
        mHandler = new MyHandler(this);
        threadRunning = false;
    }

    public MyHandler getmHandler() {
        return mHandler;
    }

    public void setIsThreadRunning(boolean threadRunning) {
        this.threadRunning = threadRunning;
    }

    public void setmHandler(MyHandler mHandler) {
        this.mHandler = mHandler;
    }

    public void startHttp() {
        NumThread thread = new NumThread(this);
        thread.start();
    }

    /**
     * what 1 means the request started and what 2 means it finished, with the raw response text in
     * obj.
     */
    public static class MyHandler extends Handler {
        private MessageNumUtils owner;

        public MyHandler(MessageNumUtils owner) {
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case 1:
                owner.callback.onStart();
                break;
            case 2:
                // onFinish always runs before onSuccess or onError, whichever outcome follows.
                owner.callback.onFinish();
                if (msg.obj != null) {
                    try {
                        LogUtils.i(msg.obj.toString());

                        JSONObject json = JSON.parseObject(msg.obj.toString());
                        if (json != null) {
                            // Only Code 10000 counts as success; any other code passes the server
                            // "Msg" text to onError, and that text may be null.
                            if (json.getIntValue("Code") == 10000) {
                                int systemMsgNum = json.getIntValue("SystemMsgNum");
                                int atMeMsgNum = json.getIntValue("AtMeMsgNum");
                                owner.callback.onSuccess(systemMsgNum, atMeMsgNum);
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
                // The flag is cleared on every path of case 2, including parse failures.
                owner.threadRunning = false;
                break;

            }
        }
    }

    public interface NumCallback {
        void onError(String msg);

        void onFinish();

        void onStart();

        void onSuccess(int systemMsgNum, int atMeMsgNum);
    }
}
