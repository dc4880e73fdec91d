package com.telvatia.pelsavel.mine.message.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.PriceUtils;

/**
 * Marks messages read for requestId on a background thread, reporting through MyHandler.
 */
public class MessageSetAllReadUtils {
    String userId;
    String requestId;
    private SetAllReadCallback callback;
    MyHandler mHandler;
    boolean threadRunning;

    public MessageSetAllReadUtils(String userId, String requestId, SetAllReadCallback callback) {
        this.userId = userId;
        this.requestId = requestId;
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
        SetAllReadThread thread = new SetAllReadThread(this);
        thread.start();
    }

    /**
     * what 1 is the start signal and what 2 is the finish signal with the response text in obj;
     * any other what is ignored.
     */
    public static class MyHandler extends Handler {
        private MessageSetAllReadUtils owner;

        public MyHandler(MessageSetAllReadUtils owner) {
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    owner.callback.onStart();
                    break;
                case 2:
                    // onFinish always comes before onSuccess or onError.
                    owner.callback.onFinish();
                    if (msg.obj != null) {
                        try {
                            LogUtils.i(msg.obj.toString());

                            JSONObject json = JSON.parseObject(msg.obj.toString());
                            if (json != null) {
                                // Only Code 10000 succeeds; otherwise the server's "Msg", which
                                // may be null, goes to onError.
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
                    // Reset after every finish, whether or not the response parsed.
                    owner.threadRunning = false;
                    break;

            }
        }
    }

    public interface SetAllReadCallback {
        void onError(String msg);

        void onFinish();

        void onStart();

        void onSuccess();
    }
}
