/*
 * Fetches express tracking entries for an order number and express number on a background thread
 * and delivers them as a typed list on the constructing thread. Unlike the dialog-based helpers,
 * this one shows no UI of its own. Message 1 calls onStart and message 2 calls onFinish, leaving
 * loading display to the caller. On Code 10000 the Data array is parsed into ExpressInfoBean
 * objects and passed to getData. Any other code calls getData with null, while a missing or
 * unparseable reply calls onError.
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
import com.telvatia.pelsavel.mine.indent.bean.ExpressInfoBean;

import java.util.List;

public class TranshipExpressInfoUtils {
    private Context context;
    /**
     * Package-visible so code in this package holding the instance can post to it. It is bound to
     * the Looper of the constructing thread, where every callback below runs.
     */
    MyHandler handler;
    private ExpressInfoCallback callback;
    String orderNo;
    String expressNo;
    public TranshipExpressInfoUtils(Context context, String orderNo,String expressNo,ExpressInfoCallback callback) {
        this.context = context;
        this.callback = callback;
        this.orderNo = orderNo;
        this.expressNo = expressNo;
        handler = new MyHandler(this);
        // Starting the thread last guarantees the handler and both numbers are set before the
        // thread receives this instance.
        startInfoRequest();
    }

    private void startInfoRequest(){
        ExpressInfoThread thread = new ExpressInfoThread(this);
        thread.start();
    }

    static class MyHandler extends Handler {
        private TranshipExpressInfoUtils utils;

        public MyHandler(TranshipExpressInfoUtils utils) {
            this.utils = utils;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    utils.callback.onStart();
                    break;
                case 2:
                    // onFinish runs before parsing, so it precedes getData or onError on every
                    // message-2 path.
                    utils.callback.onFinish();
                    if(msg.obj != null){
                        try{
                            LogUtils.i(msg.obj.toString());
                            JSONObject object = JSON.parseObject(msg.obj.toString());
                            if(object != null){
                                int errorCode = object.getIntValue("Code");
                                if(errorCode == 10000){
                                    // If Data is absent, getJSONArray returns null and the
                                    // toJSONString call throws. The catch block then reports
                                    // onError instead of getData.
                                    JSONArray dataArray = object.getJSONArray("Data");
                                    // The array is serialised back to text and re-parsed into
                                    // beans; an empty array yields an empty list.
                                    List<ExpressInfoBean> infoData = JSON.parseArray(dataArray.toJSONString(),ExpressInfoBean.class);
                                    utils.callback.getData(infoData);
                                }else {
                                    // A non-10000 code is signalled by a null list rather than
                                    // onError, so getData implementations must handle null.
                                    utils.callback.getData(null);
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
    public interface ExpressInfoCallback {
        void onStart();
        void onFinish();
        void getData(List<ExpressInfoBean> infoBeanList);
        void onError();
    }

}
