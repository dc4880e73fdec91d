/*
 * Runs a feedback request on a background FeedbackHttpThread and reports it to a FeedbackCallback.
 * MyHandler is created in the constructor, so the no-argument Handler ties it to that thread's
 * Looper, and every callback runs there. A message with what 1 calls onStart. A message with what
 * 2 calls onFinish and then, judged from the response text in msg.obj, either onSuccess or onError
 * with a ready message string. Unlike a toast-based helper, this class leaves showing the error to
 * the caller.
 */
package com.telvatia.pelsavel.mine.other.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;

public class FeedbackHttpUtils
{
    /**
     * Receives the what-1 and what-2 messages and turns them into callbacks; setmHandler can swap
     * it for another MyHandler.
     */
    MyHandler handler;
    
    String jsonData;
    
    String url;
    
    private FeedbackCallback callback;
    
    /**
     * False after construction and set back to false after each what-2 message is handled, whether
     * the outcome was success or error; setThreadRunning lets outside code set it.
     */
    boolean threadRunning;
    
    public FeedbackHttpUtils(String url, String jsonData, FeedbackCallback callback)
    {
        super();
        this.url = url;
        this.jsonData = jsonData;
        this.callback = callback;
        // Must be built on a thread that has a Looper, because the no-argument Handler constructor
        // binds to the current thread's Looper and throws without one.
        handler = new MyHandler(this);
        threadRunning = false;
    }
    
    /**
     * @param jsonData the jsonData to set
     */
    public void setJsonData(String jsonData)
    {
        this.jsonData = jsonData;
    }
    
    public void setThreadRunning(boolean threadRunning)
    {
        this.threadRunning = threadRunning;
    }
    
    public void setmHandler(MyHandler mHandler)
    {
        this.handler = mHandler;
    }
    
    /**
     * Each call starts a new FeedbackHttpThread over this instance's fields, so calling it twice
     * starts two threads.
     */
    public void startHttp()
    {
        new FeedbackHttpThread(this).start();
    }
    
    public interface FeedbackCallback
    {
        /** ** 网络请求开始 ** */
        public void onStart();
        
        /** *** 网络请求结束 ***** */
        public void onFinish();
        
        /** ***数据加载成功后操作 *** */
        public void onSuccess();
        
        /** ***数据加载失败后操作*** */
        public void onError(String msg);
    }
    
    /**
     * Static, so it keeps no hidden link to an outer instance; it reaches the callback and flag
     * only through owner.
     */
    public static class MyHandler extends Handler
    {
        private FeedbackHttpUtils owner;
        
        public MyHandler(FeedbackHttpUtils owner)
        {
            super();
            this.owner = owner;
        }
        
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                
            /** ////////////////开始连接网络/////////////////// */
                case 1:
                    owner.callback.onStart();
                    break;
                
            /** ////////////////网络结束连接/////////////////// */
                case 2:
                    // onFinish is called first on every what-2 message, before success or any
                    // error, so progress UI can be closed in one place.
                    owner.callback.onFinish();
                    if (msg.obj != null)
                    {
                        // Anything thrown in this block lands in the catch and becomes the generic
                        // net_data_error, including exceptions thrown by onSuccess or onError
                        // themselves.
                        try
                        {
                            LogUtils.info(msg.obj.toString());
                            JSONObject orb_list = JSON.parseObject(msg.obj.toString());
                            if (orb_list != null)
                            {
                                // Only a Code of exactly 10000 counts as success; getIntValue
                                // gives 0 when Code is missing, so such a body goes to the error
                                // branch.
                                if (orb_list.getIntValue("Code") == 10000)
                                {
                                    owner.callback.onSuccess();
                                }
                                else
                                {
                                    // The whole response text, not just the code, is given to
                                    // getErrorMsgByCode to build the message.
                                    String errorMsg = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                    owner.callback.onError(errorMsg);
                                }
                            }
                            else
                            {
                                owner.callback.onError(PriceUtils.getString(R.string.net_data_error));
                            }
                            
                        }
                        catch (Exception e)
                        {
                            owner.callback.onError(PriceUtils.getString(R.string.net_data_error));
                        }
                    }
                    else
                    {
                        owner.callback.onError(PriceUtils.getString(R.string.net_data_error));
                    }
                    
                    // Cleared after every handled result, on all three branches above.
                    owner.threadRunning = false;
                    break;
                
            }
            
        }
        
    }
    
}
