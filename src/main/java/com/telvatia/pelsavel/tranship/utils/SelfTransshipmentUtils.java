/*
 * Holds a URL and a JSON body for one request, which startHttp hands to a new
 * SelfTransshipmentThread, and relays the outcome to a SelfTransshipCallback through MyHandler.
 * Message 1 calls onStart; message 2, carrying the response text in obj, calls onFinish, then
 * onSuccess if Code is 10000 and onError with a message in every other case. threadRunning is
 * cleared after message 2 and is otherwise set only through setIsThreadRunning.
 */
package com.telvatia.pelsavel.tranship.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;

/**
 * 自助转运工具类
 *
 */
public class SelfTransshipmentUtils {

    /**
     * These fields have package access, so classes in this package can read them; MyHandler reads
     * callback and clears threadRunning.
     */
    String url;
    String jsonData;
    MyHandler handler;
    boolean threadRunning;
    private SelfTransshipmentUtils.SelfTransshipCallback callback;

    public SelfTransshipmentUtils(String url, String jsonData, SelfTransshipmentUtils.SelfTransshipCallback callback) {
        this.url = url;
        this.jsonData = jsonData;
        this.callback = callback;
        // A Handler built with no Looper argument binds to the current thread's Looper, so
        // construct this on a thread that has one, such as the main thread; callbacks run on that
        // thread.
        handler = new MyHandler(this);
        threadRunning = false;
    }

    public void setIsThreadRunning(boolean isThreadRunning) {
        threadRunning = isThreadRunning;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public void setmHandler(MyHandler handler) {
        this.handler = handler;
    }

    /**
     * Each call starts a new thread; startHttp does not read or set threadRunning.
     */
    public void startHttp() {
        SelfTransshipmentThread reqFinanceInfoThread = new SelfTransshipmentThread(this);
        reqFinanceInfoThread.start();
    }


    public static class MyHandler extends Handler {
        private SelfTransshipmentUtils utils;

        public MyHandler(SelfTransshipmentUtils utils) {
            this.utils = utils;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //开始请求
                case 1:
                    utils.callback.onStart();
                    break;
                case 2:
                    utils.callback.onFinish();
                    // onFinish has already run; a null obj, unparseable text or a null parse
                    // result all end in onError with the net_data_error string.
                    if (msg.obj!=null){
                        try {
                            LogUtils.i(msg.obj.toString());
                            JSONObject jsonObject = JSON.parseObject(msg.obj.toString());
                            if (jsonObject!=null){
                                // getIntValue gives 0 when Code is missing, so such a response
                                // goes to onError.
                                int code = jsonObject.getIntValue("Code");
                                if (code==10000){
                                    utils.callback.onSuccess();
                                }else {
                                    // The whole response text is passed in, not just the code.
                                    String errorMsg = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                    utils.callback.onError(errorMsg);
                                }
                            }else {
                                utils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                            }
                        }catch (Exception e){
                            utils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                        }
                    }else {
                        utils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                    }
                    // Reached on every message-2 path, since no branch above leaves the switch
                    // early.
                    utils.threadRunning = false;
                    break;
                default:
                    break;
            }
        }
    }

    public interface SelfTransshipCallback {

        public void onStart();

        public void onFinish();

        public void onError(String errorMsg);

        public void onSuccess();

    }

}
