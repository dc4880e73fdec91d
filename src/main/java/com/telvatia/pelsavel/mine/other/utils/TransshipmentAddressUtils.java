/*
 * Fetches an address record for one user on the app's network thread pool and reports progress
 * through DataCallBack on the thread that created the object. startHttp counts the request and
 * raises isThreadRunning under the instance lock, posts a start message and runs the blocking API
 * call. It then posts the raw reply for MyHandler to parse, unless delivery was switched off in
 * the meantime. MyHandler calls onFinish and turns the JSON into a TransshipmentAddressBean plus a
 * formatted user id, or into an error text. It then lowers the pending count and clears the flag
 * at zero.
 */
package com.telvatia.pelsavel.mine.other.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.api.APITranship;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.mine.other.bean.TransshipmentAddressBean;
import com.telvatia.module.core.utils.DataUtils;

/**
 * 集运仓库地址获取
 */

public class TransshipmentAddressUtils {
    private MyHandler mHandler;
    private String userId;
    private DataCallBack dataCallBack;
    private volatile boolean isThreadRunning;
    /**
     * Number of requests started but not yet handled, guarded by the instance lock. For example,
     * two overlapping calls raise it to 2; the first reply drops it to 1 with the flag still true,
     * and the second drops it to 0.
     */
    private int pendingRequests;

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * creates the utility object, and every DataCallBack method runs on that thread.
     */
    static class MyHandler extends Handler {
        private TransshipmentAddressUtils transshipmentAddressUtils;
        public MyHandler(TransshipmentAddressUtils transshipmentAddressUtils) {
            this.transshipmentAddressUtils = transshipmentAddressUtils;
        }
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://开始发送数据
                    transshipmentAddressUtils.dataCallBack.onStart();
                    break;
                case 2://服务器响应
                    // For each delivered reply, onFinish comes before onSuccess or onError.
                    transshipmentAddressUtils.dataCallBack.onFinish();
                    if (msg.obj != null) {
                        try {
                            LogUtils.i(msg.obj.toString());
                            JSONObject jsonObject = JSON.parseObject(msg.obj.toString());
                            if (jsonObject != null) {
                                // getIntValue yields 0 when "Code" is absent, so such a reply
                                // takes the error branch; only 10000 counts as success.
                                int code = jsonObject.getIntValue("Code");
                                if (code == 10000) {
                                    // A success reply without an "Area" object makes the next line
                                    // throw, and the catch below reports the generic network-data
                                    // error.
                                    JSONObject areaJson = jsonObject.getJSONObject("Area");
                                    TransshipmentAddressBean transshipmentAddressBean = JSON.parseObject(areaJson.toJSONString(), TransshipmentAddressBean.class);
                                    String formatUserId = jsonObject.getString("FormatUserId");
                                    transshipmentAddressUtils.dataCallBack.onSuccess(transshipmentAddressBean, formatUserId);
                                } else {
                                    // The whole raw reply is passed here, not just the code.
                                    String msgByCode = DataUtils.getErrorMsgByCode(msg.obj.toString());
                                    transshipmentAddressUtils.dataCallBack.onError(msgByCode);
                                }
                            } else {
                                transshipmentAddressUtils.dataCallBack.onError(DataUtils.getString(R.string.net_data_error));
                            }
                        } catch (Exception e) {
                            transshipmentAddressUtils.dataCallBack.onError(DataUtils.getString(R.string.net_data_error));
                        }
                    } else {
                        transshipmentAddressUtils.dataCallBack.onError(DataUtils.getString(R.string.net_data_error));
                    }
                    // Cleared once no request is left in flight, so a later startHttp may run again.
                    synchronized (transshipmentAddressUtils) {
                        if (--transshipmentAddressUtils.pendingRequests == 0) {
                            transshipmentAddressUtils.isThreadRunning = false;
                        }
                    }
                    break;
            }
        }
    }

    public TransshipmentAddressUtils(String userId, DataCallBack dataCallBack) {
        this.userId = userId;
        this.dataCallBack = dataCallBack;
        this.mHandler = new MyHandler(this);
        isThreadRunning = false;
    }

    public void startHttp() {
        BaseApplication.getInstance().getThreadPoolProvider().getNetThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                LogUtils.i(userId);
                // The count and flag are raised before the blocking call, under the same lock the
                // handler uses to lower them.
                synchronized (TransshipmentAddressUtils.this) {
                    pendingRequests++;
                    isThreadRunning = true;
                }
                mHandler.sendEmptyMessage(1);
                String transshipmentAddressByHttp = APITranship.getTransshipmentAddress(userId);
                // The flag is read without the lock. If setIsThreadRunning(false) ran during the
                // call, the reply is dropped, so onStart was sent but no onFinish follows.
                if (isThreadRunning && mHandler != null) {
                    Message message = mHandler.obtainMessage();
                    message.what = 2;
                    message.obj = transshipmentAddressByHttp;
                    mHandler.sendMessage(message);
                } else {
                    synchronized (TransshipmentAddressUtils.this) {
                        // A dropped reply never reaches the handler, so it must be uncounted here.
                        pendingRequests--;
                    }
                }
            }
        });
    }

    public void setmHandler(MyHandler mHandler) {
        this.mHandler = mHandler;
    }
    /**
     * Clearing this before a reply arrives makes startHttp drop that reply instead of posting it.
     */
    public void setIsThreadRunning(boolean isThreadRunning){
        this.isThreadRunning=isThreadRunning;
    }
    public interface DataCallBack {
        void onStart();
        void onFinish();
        void onSuccess(TransshipmentAddressBean transshipmentAddressBean, String formatUserId);
        void onError(String errorMsg);
    }
}
