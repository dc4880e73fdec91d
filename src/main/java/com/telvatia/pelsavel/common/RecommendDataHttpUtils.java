/*
 * Runs a background request for recommended items and turns its reply into callbacks on the thread
 * that built the handler. startHttp starts a RecommendHttpThread with this instance. MyHandler
 * expects message 1 when work begins and message 2 carrying the response text in obj. For message
 * 2 it calls onFinish, parses the JSON, reports either onSuccess with the item list and total page
 * count or onError, and then clears threadRunning.
 */
package com.telvatia.pelsavel.common;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.PriceUtils;
import com.telvatia.pelsavel.common.model.RecommendItem;

import java.util.List;

public class RecommendDataHttpUtils {

    String pageNo = "1";
    private HttpCallback callback;
    MyHandler handler;
    /**
     * The constructor and every message 2 clear this flag; within this class only
     * setIsThreadRunning can set it to true.
     */
    boolean threadRunning;

    public RecommendDataHttpUtils(HttpCallback callback) {
        this.callback = callback;
        // Handler's no-argument constructor binds to the current thread's Looper, so this object
        // must be built on a thread that has one, and the callbacks run on that thread.
        handler = new MyHandler(this);

        threadRunning = false;
    }

    public void setHandler(MyHandler h) {
        handler = h;
    }

    public void setIsThreadRunning(boolean status) {
        threadRunning = status;
    }


    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }


    public static class MyHandler extends Handler {

        private RecommendDataHttpUtils utils;

        public MyHandler(RecommendDataHttpUtils u) {
            utils = u;
        }


        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    utils.callback.onStart();
                    break;
                case 2:
                    utils.callback.onFinish();
                    if (msg.obj == null) {
                        utils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                    } else {
                        List<RecommendItem> bean = null;
                        int totalPage = 0;
                        try {
                            LogUtils.i(msg.obj.toString());
                            JSONObject json = JSON.parseObject(msg.obj.toString());

                            if (json != null) {

                                // getIntValue yields 0 when Code is absent, which takes the error
                                // branch; 10000 is the only code treated as success.
                                int code = json.getIntValue("Code");
                                // 解析数据
                                if (code == 10000) {
                                    // If the Data array is missing, getJSONArray returns null and
                                    // this call throws, so the catch below reports the network
                                    // data error.
                                    bean = JSON.parseArray(json.getJSONArray("Data").toJSONString(), RecommendItem.class);
                                    totalPage = json.getIntValue("TotalPage");
                                } else {
                                    // error
                                    String error = PriceUtils.getErrorMsgByCode(msg.obj
                                            .toString());
                                    utils.callback.onError(error);
                                }


                            } else {
                                utils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                            }
                        } catch (Exception e) {
                            utils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                        }
                        // Errors raised before the Data list is parsed leave bean null, so
                        // onSuccess is skipped; an empty Data array still gives an empty list and
                        // a success call.
                        if (bean != null) {
                            utils.callback.onSuccess(bean,totalPage);
                        }
                    }
                    // The flag is cleared for every message 2, whatever the outcome, while message
                    // 1 leaves it alone.
                    utils.threadRunning = false;
                    break;
                default:
                    break;
            }
        }
    }

    public void startHttp() {
        new RecommendHttpThread(this).start();
    }

    /**
     * For a reply, MyHandler calls onFinish first and then onError or onSuccess; onStart comes
     * only from message 1.
     */
    public interface HttpCallback {

        void onStart();

        void onFinish();

        void onError(String msg);

        void onSuccess(List<RecommendItem> bean,int totalPage);
    }
}
