/*
 * Loads the list of express companies on a background thread and hands it to a callback on the
 * constructing thread. The constructor takes only a context and a callback, creates the handler
 * and starts ExpressListThread with this instance, so each object performs one fetch. No dialog is
 * owned here. Message 1 calls onStart and message 2 calls onFinish, and the caller decides how to
 * show progress. On Code 10000 the List array becomes ExpressCompany objects for getData; every
 * other result ends in onError.
 */
package com.telvatia.pelsavel.mine.indent.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.b.LogUtils;
import com.telvatia.pelsavel.b.PriceUtils;
import com.telvatia.pelsavel.b.ToastUtils;
import com.telvatia.pelsavel.mine.indent.bean.ExpressCompany;

import java.util.List;

public class TranshipExpressListUtils {
    private Context context;
    /**
     * Package-visible so code in this package holding the instance can post to it. It is tied to
     * the constructing thread's Looper, so all callbacks run on that thread.
     */
    MyHandler handler;
    private ExpressListCallback callback;
    public TranshipExpressListUtils(Context context,ExpressListCallback callback) {
        this.context = context;
        this.callback = callback;
        handler = new MyHandler(this);
        // The handler is created before the thread starts, since the thread is handed this
        // instance at once.
        startListRequest();
    }

    private void startListRequest(){
        ExpressListThread listThread = new ExpressListThread(this);
        listThread.start();
    }

    static class MyHandler extends Handler {
        private TranshipExpressListUtils utils;

        public MyHandler(TranshipExpressListUtils utils) {
            this.utils = utils;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    utils.callback.onStart();
                    break;
                case 2:
                    // onFinish is called before the reply is inspected, so it always comes before
                    // getData or onError for message 2.
                    utils.callback.onFinish();
                    if(msg.obj != null){
                        try{
                            LogUtils.i(msg.obj.toString());
                            JSONObject object = JSON.parseObject(msg.obj.toString());
                            if(object != null){
                                int errorCode = object.getIntValue("Code");
                                if(errorCode == 10000){
                                    // The array is read from the List key. If that key is missing,
                                    // the null array makes toJSONString throw and the catch
                                    // reports onError.
                                    JSONArray dataArray = object.getJSONArray("List");
                                    List<ExpressCompany> companies = JSON.parseArray(dataArray.toJSONString(),ExpressCompany.class);
                                    utils.callback.getData(companies);
                                }else {
                                    // Unlike the express-info helper, a non-10000 code calls
                                    // onError rather than delivering a null list, and it does so
                                    // before the message is shown.
                                    utils.callback.onError();
                                    String msgByCode = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                    ToastUtils.showToast(utils.context,msgByCode);
                                }
                            }else {
                                ToastUtils.showToast(utils.context,R.string.net_data_error);
                                utils.callback.onError();
                            }
                        }catch (Exception e){
                            ToastUtils.showToast(utils.context,R.string.net_data_error);
                            utils.callback.onError();
                        }
                    }else {
                        ToastUtils.showToast(utils.context,R.string.net_data_error);
                        utils.callback.onError();
                    }
                    break;
            }
        }
    }
    public interface ExpressListCallback {
        void onStart();
        void onFinish();
        void getData(List<ExpressCompany> companies);
        void onError();
    }

}
