/*
 * Fetches point data on a PointHttpThread as soon as a PointUtils is built, and reports the result
 * to a PointCallback on the thread that built it. MyHandler maps what 1 to onStart, and what 2 to
 * onFinish followed by either onSuccess with a parsed PointResponse or onError. Every failure path
 * first shows a toast through the stored context, so onError carries no message and callers only
 * need it for their own cleanup.
 */
package com.telvatia.pelsavel.mine.other.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.other.bean.PointResponse;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.utils.ToastUtils;

public class PointUtils
{
    /**
     * Read only to show toasts in the handler; held for as long as this object lives.
     */
    private Context context;

    String userId;
    String userName;
    String requestParam;
    MyHandler handler;

    private PointCallback callback;

    /**
     * Static nested handler; it reaches the callback and context through owner, and runs on the
     * Looper of the thread that created it.
     */
    static class MyHandler extends Handler
    {
        private PointUtils owner;

        public MyHandler(PointUtils owner)
        {
            super();
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                /** 开始连接网络 **/
                case 1:
                    owner.callback.onStart();
                    break;

                /** 网络结束连接 **/
                case 2:
                    owner.callback.onFinish();
                    if (msg.obj != null)
                    {
                        // Exceptions from parsing and from the callbacks alike fall into the
                        // catch, which toasts net_data_error and calls onError.
                        try
                        {
                            LogUtils.info(msg.obj.toString());
                            JSONObject orb_list = JSON.parseObject(msg.obj.toString());
                            if (orb_list != null)
                            {
                                // Only a Code of exactly 10000 is success; a missing Code reads as
                                // 0 and takes the error branch.
                                if (orb_list.getIntValue("Code") == 10000)
                                {
                                    // The body is parsed a second time, now into PointResponse, so
                                    // the first parse serves only the Code check.
                                    PointResponse response = JSON.parseObject(msg.obj.toString(), PointResponse.class);
                                    // A null mapping is still treated as a data error even though
                                    // Code said success.
                                    if (response != null)
                                    {
                                        owner.callback.onSuccess(response);
                                    }
                                    else
                                    {
                                        ToastUtils.showToast(owner.context, R.string.net_data_error);
                                        owner.callback.onError();
                                    }
                                }
                                else
                                {
                                    // The message is built from the whole body text and only shown
                                    // as a toast; the callback itself gets no detail.
                                    String errorMsg = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                    ToastUtils.showToast(owner.context, errorMsg);
                                    owner.callback.onError();
                                }
                            }
                            else
                            {
                                ToastUtils.showToast(owner.context, R.string.net_data_error);
                                owner.callback.onError();
                            }
                        }
                        catch (Exception e)
                        {
                            ToastUtils.showToast(owner.context, R.string.net_data_error);
                            owner.callback.onError();
                        }
                    }
                    else
                    {
                        ToastUtils.showToast(owner.context, R.string.net_data_error);
                        owner.callback.onError();
                    }

                    break;
            }

        }

    }

    /**
     * Constructing the object also sends the request, so each new PointUtils fires exactly one.
     */
    public PointUtils(Context context, String userId, String userName, String requestParam, PointCallback callback)
    {
        this.context = context;
        this.userId = userId;
        this.userName = userName;
        this.requestParam = requestParam;
        this.callback = callback;
        // Set before startRequest, so the handler already exists when the thread is handed this
        // instance.
        this.handler = new MyHandler(this);
        startRequest();
    }

    private void startRequest()
    {
        new PointHttpThread(this).start();
    }

    public interface PointCallback
    {
        /** 开始连接网络 **/
        public void onStart();

        /** 网络结束连接 **/
        public void onFinish();

        /** 数据加载成功后操作 **/
        public void onSuccess(PointResponse response);

        /** 数据加载失败后操作 **/
        public void onError();
    }

}
