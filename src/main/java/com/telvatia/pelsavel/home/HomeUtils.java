/*
 * Turns the result of a background home request into callback calls on the thread that built the
 * object. startHttp launches a new HomeRequestThread holding this instance. A message with what 1
 * reaching MyHandler calls onStart. A message with what 2 calls onFinish, then parses msg.obj as
 * JSON and reports onSuccess with an ApiResponse when "Code" is 0, or onError otherwise.
 * threadRunning is cleared after every what-2 message.
 */
package com.telvatia.pelsavel.home;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.home.model.ApiResponse;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;

public class HomeUtils {

    private HomeCallback callback;
    boolean threadRunning;
    MyHandler handler;

    /**
     * The no-argument Handler binds to the calling thread's Looper, so construct this on a thread
     * that has one, such as the main thread; callbacks then run there.
     */
    public HomeUtils(HomeCallback callback){
        this.callback=callback;
        handler=new MyHandler(this);
        threadRunning =false;
    }

    public MyHandler getmHandler() {
        return handler;
    }

    /**
     * Messages handled after a swap go to the new callback, and it must be non-null whenever a
     * message arrives.
     */
    public void setDataCallBack(HomeCallback callBack) {
        this.callback = callBack;
    }
    public void setIsThreadRunning(boolean isThreadRunning){
        this.threadRunning =isThreadRunning;
    }
    public void setmHandler(MyHandler handler){
        this.handler=handler;
    }

    public void startHttp(){
        new HomeRequestThread(this).start();
    }
    static class MyHandler extends Handler {
        private HomeUtils utils;
        public MyHandler(HomeUtils utils) {
            this.utils=utils;
        }
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    utils.callback.onStart();
                    break;
                case 2:
                    utils.callback.onFinish();
                    if (msg.obj != null) {
                        try {
                            LogUtils.i(msg.obj.toString());
                            JSONObject json = JSON.parseObject(msg.obj.toString());
                            if (json != null) {
                                // fastjson's getIntValue gives 0 when the key is missing, so a
                                // body without "Code" takes the success path.
                                int code=json.getIntValue("Code");
                                if (code == 0) {
                                    ApiResponse result = JSON.parseObject(msg.obj.toString(), ApiResponse.class);
                                    utils.callback.onSuccess(result);
                                } else {
                                    String errString=PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                    utils.callback.onError(errString);
                                }
                            } else {
                                utils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                            }
                        }catch (Exception e){
                            utils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                        }
                    }else{
                        utils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                    }
                    utils.threadRunning =false;
                    break;
            }
        }
    }

    public interface HomeCallback {
        void onStart();
        void onFinish();
        void onError(String err);
        void onSuccess(ApiResponse result);
    }
}
