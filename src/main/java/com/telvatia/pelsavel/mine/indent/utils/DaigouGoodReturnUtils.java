/*
 * Runs a one-shot return request for a single goods line, carrying a reason text along with the
 * order number and goods id, and reports the outcome through ReturnCallback. The constructor
 * stores these values, builds the Handler and LoadingDialog and immediately starts a
 * ReturnRequestThread with itself as owner. Message 1 shows the dialog; message 2 hides it, parses
 * the reply and calls onSuccess only when Code is 10000, otherwise onError with a toast.
 */
package com.telvatia.pelsavel.mine.indent.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.LoadingDialog;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.PriceUtils;
import com.telvatia.pelsavel.util.ToastUtils;

public class DaigouGoodReturnUtils {

    private ReturnCallback callback;

    private Context context;

    /**
     * Package-private, so other classes in this package can read the order number, goods id and
     * reason.
     */
    String orderNo;
    String goodsId;
    String reason;

    /**
     * Must run on a thread with a Looper, normally the main thread, because the no-argument
     * Handler constructor binds to the calling thread's Looper. handler and loadingDialog are
     * assigned before startRequest since the thread is handed this object and both message cases
     * use them.
     */
    public DaigouGoodReturnUtils(Context c, String orderNo, String goodId, String reason, ReturnCallback callback) {
        this.context = c;
        this.orderNo = orderNo;
        this.goodsId = goodId;
        this.reason = reason;
        this.callback = callback;
        handler = new MyHandler(this);
        loadingDialog = new LoadingDialog(c);
        startRequest();
    }

    MyHandler handler;

    private LoadingDialog loadingDialog;

    public interface ReturnCallback{
        void onSuccess();
        void onError();
    }

    private void startRequest() {
        new ReturnRequestThread(this).start();
    }

    /**
     * Static nested class that reaches the utility's dialog, context and callback only through its
     * owner field.
     */
    static class MyHandler extends Handler {

        private DaigouGoodReturnUtils owner;

        public MyHandler(DaigouGoodReturnUtils owner){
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
                                // getIntValue yields 0 when Code is missing, so such a reply falls
                                // to the error branch; only exactly 10000 is success.
                                int code = jsonObject.getIntValue("Code");
                                if(code == 10000){
                                    owner.callback.onSuccess();
                                }else{
                                    owner.callback.onError();
                                    // The error text is derived from the whole raw reply by
                                    // PriceUtils.getErrorMsgByCode; onError is called before the
                                    // toast appears.
                                    String errorMsg = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                    ToastUtils.showToast(owner.context, errorMsg);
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
