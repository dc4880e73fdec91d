/*
 * Fetches supplement data in the background and delivers it through SupplementCallback. startHttp
 * starts a new SupplementThread that holds this object. MyHandler is bound to the constructing
 * thread's Looper. It maps a message with what 1 to onStart. A message with what 2, whose obj
 * holds the raw JSON response, leads to onFinish and then to onSuccess or onError. A second code,
 * 10004, is also treated as success with no data, so onSuccess may receive null.
 */
package com.telvatia.pelsavel.mine.order.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.mine.order.bean.SupplementBean;

/**
 * ClassName: SupplementUtils
 * Description: 补件数据请求辅助类
 */
public class SupplementUtils {
    String orderNo;
    String supplementNo;//补件单号
    String remark;

    /**
     * Cleared by the handler once a what-2 message has been handled.
     */
    boolean isThreadRunning;//异步加载

    MyHandler handler;
    private SupplementCallback dataCallBack;

    public SupplementUtils(String orderNo, String supplementNo, String remark, SupplementCallback dataCallBack) {
        super();
        this.orderNo = orderNo;
        this.supplementNo = supplementNo;
        this.remark = remark;
        this.dataCallBack = dataCallBack;
        // The handler keeps a reference back to this object so it can reach dataCallBack and
        // isThreadRunning; the handler must be created on a thread that has a Looper.
        handler = new MyHandler(this);
        isThreadRunning = false;
    }

    public void setDataCallBack(SupplementCallback dataCallBack) {
        this.dataCallBack = dataCallBack;
    }

    public void setIsThreadRunning(boolean isThreadRunning) {
        this.isThreadRunning = isThreadRunning;
    }

    public void setmHandler(MyHandler handler) {
        this.handler = handler;
    }

    /**
     * Every call starts a new thread; isThreadRunning is neither checked nor set here.
     */
    public void startHttp() {
        SupplementThread thread = new SupplementThread(SupplementUtils.this);
        thread.start();
    }

    /**
     * 定义异步加载类
     */
    public static class MyHandler extends Handler {

        private SupplementUtils utils;

        public MyHandler(SupplementUtils utils) {
            this.utils = utils;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://开始加载
                    utils.dataCallBack.onStart();
                    break;
                case 2://加载完成
                    // onFinish is always called before the response is parsed, so it comes before
                    // the success or error callback.
                    utils.dataCallBack.onFinish();
                    if (msg.obj != null) {
                        try {

                            LogUtils.i(msg.obj.toString());

                            // The parse result is used without a null check; if it is null,
                            // getIntValue throws and the catch reports net_data_error.
                            JSONObject JSONObject = JSON.parseObject(msg.obj.toString());
                            int errno = JSONObject.getIntValue("Code");//返回码
                            if (errno == 10000) {
                                SupplementBean supplementBean = null;
                                // A missing Data object makes this line throw, so a 10000 response
                                // without Data reaches onError, not onSuccess.
                                String data = JSONObject.getJSONObject("Data").toJSONString();
                                // 处理数据
                                {
                                    // The parsed bean goes to onSuccess without a null check, so
                                    // callbacks must accept null here as well as for code 10004.
                                    supplementBean = JSON.parseObject(data, SupplementBean.class);
                                    // 正常结果。
                                    utils.dataCallBack.onSuccess(supplementBean);
                                }
                            } else if (errno == 10004) {
                                // 此返回码按无数据的成功处理
                                utils.dataCallBack.onSuccess(null);
                            } else {
                                // 其他错误：数据有误，服务器错误等。
                                String errMsg = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                // The full raw response text is handed to getErrorMsgByCode, and
                                // its message is passed on unchanged.
                                utils.dataCallBack.onError(errMsg);
                            }
                        } catch (Exception e) {
                            // Malformed JSON and missing fields all end here with one generic
                            // error message.
                            utils.dataCallBack.onError(PriceUtils.getString(R.string.net_data_error));
                        }

                    } else {
                        utils.dataCallBack.onError(PriceUtils.getString(R.string.net_data_error));

                    }
                    // Reset on every what-2 path, whether the callback got success or error.
                    utils.isThreadRunning = false;
                    break;
                default:
                    break;
            }
        }

    }

    public interface SupplementCallback {
        /**
         * 回调开启等待
         */
        public void onStart();

        /**
         * 回调成功获取数据
         *
         * @param bean
         */
        public void onSuccess(SupplementBean bean);

        /**
         * 回调失败并提示
         *
         * @param msg
         */
        public void onError(String msg);

        /**
         * 回调收到反馈结果
         */
        public void onFinish();
    }

}
