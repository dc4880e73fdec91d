/*
 * Runs a one-shot refund request for a whole order, identified only by its order number, and
 * reports the outcome through RefundCallback. As with the other Daigou utilities, the constructor
 * stores its inputs, builds the Handler and LoadingDialog and starts a RefundRequestThread at
 * once. Message 1 shows the dialog and message 2 hides it and reads the reply, which may come in
 * two shapes: one keyed by state and msg, the other by Code and Message. Each path ends in
 * onSuccess or onError, with a toast on failure.
 */
package com.telvatia.pelsavel.mine.indent.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.LoadingDialog;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.ToastUtils;

public class DaigouGoodRefundUtils {

    private RefundCallback callback;

    private Context context;

    String orderNo;

    /**
     * Must run on a thread with a Looper, normally the main thread, because the no-argument
     * Handler constructor binds to the calling thread's Looper. The handler and dialog are
     * assigned before the request starts since the thread is handed this object.
     */
    public DaigouGoodRefundUtils(Context c, String orderNo, RefundCallback callback) {
        this.context = c;
        this.orderNo = orderNo;
        this.callback = callback;
        handler = new MyHandler(this);
        loadingDialog = new LoadingDialog(c);
        startRequest();
    }

    MyHandler handler;

    private LoadingDialog loadingDialog;

    public interface RefundCallback{
        void onSuccess();
        void onError();
    }

    private void startRequest() {
        new RefundRequestThread(this).start();
    }

    /**
     * Static nested class that reaches the utility's dialog, context and callback only through its
     * owner field.
     */
    static class MyHandler extends Handler {

        private DaigouGoodRefundUtils owner;

        public MyHandler(DaigouGoodRefundUtils owner){
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // request started
                case 1:
                    owner.loadingDialog.showDialog();
                    break;
                // request finished, obj holds the response text
                case 2:
                    owner.loadingDialog.dismissDialog();
                    if(msg.obj != null){
                        try{
                            LogUtils.i(msg.obj.toString());
                            JSONObject jsonObject = JSONObject.parseObject(msg.obj.toString());
                            if(jsonObject != null){
                                // containsKey picks the reply shape before any value is read,
                                // because getIntValue would give 0 for a missing key. Example:
                                // state 1040800 calls onSuccess; state 5 with msg x calls onError
                                // and shows x.
                                if(jsonObject.containsKey("state")){
                                    int code = jsonObject.getIntValue("state");
                                    if(code == 1040800){
                                        owner.callback.onSuccess();
                                    }else{
                                        owner.callback.onError();
                                        // The error text is read straight from the reply's msg
                                        // field rather than through PriceUtils; if msg is absent,
                                        // getString returns null and that null is what goes to
                                        // showToast.
                                        String errorMsg = jsonObject.getString("msg");
                                        ToastUtils.showToast(owner.context, errorMsg);
                                    }
                                }else{
                                    // Without state, a reply carrying Code is handled as failure
                                    // whatever the Code value is, and its Message text is shown; a
                                    // reply with neither key gets the generic network-data toast.
                                    if(jsonObject.containsKey("Code")){
                                        owner.callback.onError();
                                        String errorMsg = jsonObject.getString("Message");
                                        ToastUtils.showToast(owner.context, errorMsg);
                                    }else{
                                        ToastUtils.showToast(owner.context, R.string.net_data_error);
                                        owner.callback.onError();
                                    }
                                }
                            }else{
                                ToastUtils.showToast(owner.context, R.string.net_data_error);
                                owner.callback.onError();
                            }
                        }catch (Exception e){
                            ToastUtils.showToast(owner.context, R.string.net_data_error);
                            owner.callback.onError();
                        }
                    }else{
                        ToastUtils.showToast(owner.context, R.string.net_data_error);
                        owner.callback.onError();
                    }
                    break;
            }
        }
    }

}
