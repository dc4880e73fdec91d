/*
 * Runs a one-shot cancel request for a single goods line of an order and reports the outcome
 * through CancelCallback. Constructing the object does all the work: it keeps the order number,
 * goods id and callback, builds a Handler and a LoadingDialog, then starts a CancelRequestThread
 * with itself as owner. On the handler, message 1 shows the dialog; message 2 hides it, parses the
 * reply text and calls onSuccess or onError, showing a toast on the error paths.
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

public class DaigouGoodCancelUtils {

    private CancelCallback callback;

    private Context context;

    /**
     * Package-private, so other classes in this package can read them.
     */
    String orderNo;
    String goodsId;

    /**
     * Must run on a thread with a Looper, normally the main thread, because the no-argument
     * Handler constructor binds to the calling thread's Looper and throws if there is none.
     * handler and loadingDialog are set before startRequest since the thread is handed this object
     * and both handler cases use them.
     */
    public DaigouGoodCancelUtils(Context c, String orderNo, String goodId, CancelCallback callback) {
        this.context = c;
        this.orderNo = orderNo;
        this.goodsId = goodId;
        this.callback = callback;
        handler = new MyHandler(this);
        loadingDialog = new LoadingDialog(c);
        startRequest();
    }

    /**
     * Package-private so classes in this package can post messages to it.
     */
    MyHandler handler;

    private LoadingDialog loadingDialog;

    public interface CancelCallback{
        void onSuccess();
        void onError();
    }

    private void startRequest() {
        new CancelRequestThread(this).start();
    }

    /**
     * Static nested class with an explicit owner field, so it reaches the utility's dialog,
     * context and callback only through that reference.
     */
    static class MyHandler extends Handler {

        private DaigouGoodCancelUtils owner;

        public MyHandler(DaigouGoodCancelUtils owner){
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
                                // fastjson's getIntValue returns 0 when Code is missing, so such a
                                // reply takes the error branch; only exactly 10000 counts as
                                // success.
                                int code = jsonObject.getIntValue("Code");
                                if(code == 10000){
                                    owner.callback.onSuccess();
                                }else{
                                    owner.callback.onError();
                                    // The error text comes from PriceUtils.getErrorMsgByCode
                                    // applied to the whole raw reply, not to the parsed code;
                                    // onError runs before the toast is shown.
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
