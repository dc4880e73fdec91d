package com.telvatia.pelsavel.mine.message.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.PriceUtils;
import com.telvatia.pelsavel.mine.message.bean.MessageBean;

import java.util.List;

/**
 * Loads one page of messages of a given type on a background thread; page and callback can be
 * changed between requests.
 */
public class MessageUtils {
    String userId;
    String type;
    String page;
    private MessageCallback dataCallBack;
    MyHandler mHandler;
    boolean threadRunning;

    public MessageUtils(String userId, String type, String page, MessageCallback dataCallBack) {
        this.userId = userId;
        this.type = type;
        this.page = page;
        this.dataCallBack = dataCallBack;
        mHandler = new MyHandler(this);
        threadRunning = false;
    }

    public MessageCallback getDataCallBack() {
        return dataCallBack;
    }

    public MyHandler getmHandler() {
        return mHandler;
    }

    public boolean isThreadRunning() {
        return threadRunning;
    }

    public void setDataCallBack(MessageCallback dataCallBack) {
        this.dataCallBack = dataCallBack;
    }

    public void setIsThreadRunning(boolean threadRunning) {
        this.threadRunning = threadRunning;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setmHandler(MyHandler mHandler) {
        this.mHandler = mHandler;
    }

    public void startHttp() {
        MessageThread thread = new MessageThread(this);
        thread.start();
    }

    /**
     * what 1 is the start signal and what 2 is the finish signal carrying the response text in
     * obj.
     */
    public static class MyHandler extends Handler {
        private MessageUtils owner;

        public MyHandler(MessageUtils owner) {
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    owner.dataCallBack.onStart();
                    break;
                case 2:
                    owner.dataCallBack.onFinish();
                    if (msg.obj != null) {
                        try {
                            LogUtils.i(msg.obj.toString());

                            JSONObject json = JSON.parseObject(msg.obj.toString());
                            if (json != null) {
                                if (json.getIntValue("Code") == 10000) {

                                    // Both counts are read before the list check, but they only
                                    // reach the callback when the list parses.
                                    int AtMeMsgNum = json.getIntValue("AtMeMsgNum");
                                    int SystemMsgNum = json.getIntValue("SystemMsgNum");

                                    JSONArray jsonArray = json.getJSONArray("List");
                                    // A missing "List" or a failed parse still counts as success,
                                    // with a null list and both counts 0, so callers must handle a
                                    // null list.
                                    if (jsonArray != null) {
                                        List<MessageBean> list = JSON.parseArray(jsonArray.toJSONString(),
                                                MessageBean.class);
                                        if (list != null) {
                                            owner.dataCallBack.onSuccess(list, AtMeMsgNum, SystemMsgNum);
                                        } else {
                                            owner.dataCallBack.onSuccess(null, 0, 0);
                                        }

                                    } else {
                                        owner.dataCallBack.onSuccess(null, 0, 0);
                                    }

                                } else {
                                    // Unlike the other helpers, the error text comes from
                                    // PriceUtils.getErrorMsgByCode over the whole response, not
                                    // from the "Msg" field.
                                    String Msg = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                    owner.dataCallBack.onError(Msg);
                                }
                            } else {
                                owner.dataCallBack.onError(PriceUtils.getString(R.string.net_data_error));
                            }
                        } catch (Exception e) {
                            owner.dataCallBack.onError(PriceUtils.getString(R.string.net_data_error));
                        }
                    } else {
                        owner.dataCallBack.onError(PriceUtils.getString(R.string.net_data_error));
                    }
                    // Cleared after every finish path, so isThreadRunning can gate the next page
                    // load.
                    owner.threadRunning = false;
                    break;

            }
        }
    }

    public interface MessageCallback {
        void onError(String msg);

        void onFinish();

        void onStart();

        void onSuccess(List<MessageBean> list, int atMeMsgNum, int systemMsgNum);
    }
}
