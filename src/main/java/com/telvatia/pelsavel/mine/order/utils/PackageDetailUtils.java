/*
 * Fetches one package's details in the background and reports them through PackageDetailCallback.
 * startHttp starts a new PackageDetailThread that holds this object. MyHandler, created in the
 * constructor, turns incoming messages into callbacks. A message with what 1 triggers onStart. A
 * message with what 2 carries the raw JSON response in obj; it triggers onFinish, then onSuccess
 * with a parsed PackageDetailBean or onError with a message. The handler reads dataCallBack and
 * clears isThreadRunning on this shared object, so a callback swapped in with setDataCallBack
 * before the response arrives is the one that receives it.
 */
package com.telvatia.pelsavel.mine.order.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.mine.order.bean.PackageDetailBean;

/**
 * ClassName: PackageDetailUtils
 * Description: 包裹详情数据请求辅助类
 */
public class PackageDetailUtils {
    String orderNo;
    String packageNo;//包裹单号

    /**
     * Cleared by the handler after every what-2 message, whatever the outcome; startHttp neither
     * reads nor sets it.
     */
    boolean isThreadRunning;//异步加载

    MyHandler handler;
    private PackageDetailCallback dataCallBack;

    public PackageDetailUtils(String orderNo, String packageNo, PackageDetailCallback dataCallBack) {
        super();
        this.orderNo = orderNo;
        this.packageNo = packageNo;
        this.dataCallBack = dataCallBack;
        // Handler's no-argument constructor binds to the Looper of the calling thread, so this
        // object must be built on a thread that has a Looper, and every callback then runs on that
        // thread.
        handler = new MyHandler(this);
        isThreadRunning = false;
    }

    public void setDataCallBack(PackageDetailCallback dataCallBack) {
        this.dataCallBack = dataCallBack;
    }

    public void setIsThreadRunning(boolean isThreadRunning) {
        this.isThreadRunning = isThreadRunning;
    }

    public void setmHandler(MyHandler handler) {
        this.handler = handler;
    }

    /**
     * Each call starts a separate thread, and nothing here stops two calls from running at once.
     */
    public void startHttp() {
        PackageDetailThread thread = new PackageDetailThread(PackageDetailUtils.this);
        thread.start();
    }

    /**
     * 定义异步加载类
     */
    public static class MyHandler extends Handler {

        private PackageDetailUtils utils;

        public MyHandler(PackageDetailUtils utils) {
            this.utils = utils;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://开始加载
                    utils.dataCallBack.onStart();
                    break;
                case 2://加载完成
                    // onFinish fires before the body is examined, so it comes before any onSuccess
                    // or onError for this message.
                    utils.dataCallBack.onFinish();
                    if (msg.obj != null) {
                        try {

                            LogUtils.i(msg.obj.toString());
                            JSONObject JSONObject = JSON.parseObject(msg.obj.toString());
                            if (JSONObject != null) {
                                int errno = JSONObject.getIntValue("Code");//返回码
                                // Only Code 10000 counts as success; getIntValue reads a missing
                                // Code as 0, which falls through to the error branch.
                                if (errno == 10000) {

                                    PackageDetailBean packageDetailBean = null;
                                    // If Data is absent, getJSONObject returns null and
                                    // toJSONString throws, which the catch turns into the generic
                                    // net_data_error message.
                                    String data = JSONObject.getJSONObject("Data").toJSONString();
                                    packageDetailBean = JSON.parseObject(data, PackageDetailBean.class);
                                    if (packageDetailBean != null) {
                                        utils.dataCallBack.onSuccess(packageDetailBean);
                                    } else {
                                        utils.dataCallBack.onError(PriceUtils.getString(R.string.net_data_error));
                                    }

                                } else {
                                    // 其他错误：数据有误，服务器错误等。
                                    String errMsg = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                    // getErrorMsgByCode is given the whole raw response, not just
                                    // the code, and its result is passed on unchanged.
                                    utils.dataCallBack.onError(errMsg);
                                }
                            } else {
                                utils.dataCallBack.onError(PriceUtils.getString(R.string.net_data_error));
                            }
                        } catch (Exception e) {
                            // Any parse failure, including malformed JSON or a missing Data
                            // object, ends here with the same generic message used for the null
                            // cases.
                            utils.dataCallBack.onError(PriceUtils.getString(R.string.net_data_error));
                        }

                    } else {
                        utils.dataCallBack.onError(PriceUtils.getString(R.string.net_data_error));

                    }
                    // Reset after every what-2 message, on success and on error alike; a what-1
                    // message leaves it unchanged.
                    utils.isThreadRunning = false;
                    break;
                default:
                    break;
            }
        }

    }

    public interface PackageDetailCallback {
        /**
         * 回调开启等待
         */
        public void onStart();

        /**
         * 回调成功获取数据
         *
         * @param bean
         */
        public void onSuccess(PackageDetailBean bean);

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
