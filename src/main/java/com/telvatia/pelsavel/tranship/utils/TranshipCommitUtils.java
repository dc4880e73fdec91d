/*
 * Submits a payload and remark by starting a TranshipCommitThread from the constructor, showing a
 * LoadingDialog while the request runs. Message 1 shows the dialog; message 2 dismisses it, then
 * calls onSuccess if the response text's Code is 10000. Every other outcome calls onError and
 * shows a toast, either the message from PriceUtils.getErrorMsgByCode or the net_data_error
 * string.
 */
package com.telvatia.pelsavel.tranship.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LoadingDialog;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.utils.ToastUtils;

public class TranshipCommitUtils {

    private Context context;
    private LoadingDialog loadingDialog;
    MyHandler handler;
    private TranshipCommitUtils.CommitCallback callback;
    /**
     * payload and remark are stored as given and have package access, so classes in this package
     * can read them.
     */
    String payload;
    String remark;

    /**
     * Each instance sends one request; the dialog and handler are created before startRequest, so
     * both exist before the thread starts.
     */
    public TranshipCommitUtils(Context context,String payload,String remark,CommitCallback callback) {
        this.context = context;
        this.callback = callback;
        this.payload = payload;
        this.remark = remark;
        // Bound to the constructor thread's Looper, so construct this on a thread that has one;
        // the dialog and callbacks are driven from that thread.
        handler = new MyHandler(this);
        loadingDialog = new LoadingDialog(context);
        startRequest();
    }

    private void startRequest() {
        TranshipCommitThread reqFinanceInfoThread = new TranshipCommitThread(this);
        reqFinanceInfoThread.start();
    }

    static class MyHandler extends Handler {

        private TranshipCommitUtils owner;

        public MyHandler(TranshipCommitUtils owner) {
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //开始请求
                case 1:
                    // Unlike the other request helpers in this package, the callback has no
                    // onStart; the dialog is the only start signal.
                    owner.loadingDialog.showDialog();
                    break;
                case 2:
                    // Dismissed before any parsing, so the dialog closes on every message-2
                    // outcome.
                    owner.loadingDialog.dismissDialog();
                    if (msg.obj!=null){
                        try {
                            LogUtils.i(msg.obj.toString());
                            JSONObject json = JSON.parseObject(msg.obj.toString());
                            if (json!=null){
                                // A missing Code reads as 0 and is treated as an error.
                                int code = json.getIntValue("Code");
                                if (code==10000){
                                    // If onSuccess throws, the catch below shows a toast and calls
                                    // onError as well.
                                    owner.callback.onSuccess();
                                }else {
                                    owner.callback.onError();
                                    // The whole response text is passed in, not just the code;
                                    // onError has already run, so the toast follows it.
                                    String errorMsg = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                    ToastUtils.showToast(owner.context,errorMsg);
                                    return;
                                }
                            }else {
                                ToastUtils.showToast(owner.context,R.string.net_data_error);
                                owner.callback.onError();
                                return;
                            }
                        }catch (Exception e){
                            ToastUtils.showToast(owner.context,R.string.net_data_error);
                            owner.callback.onError();
                            return;
                        }
                    }else {
                        ToastUtils.showToast(owner.context,R.string.net_data_error);
                        owner.callback.onError();
                        return;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public interface CommitCallback {

        public void onError();

        public void onSuccess();

    }
}
