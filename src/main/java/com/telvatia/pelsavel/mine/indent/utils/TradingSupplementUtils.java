package com.telvatia.pelsavel.mine.indent.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.b.LoadingDialog;
import com.telvatia.pelsavel.b.LogUtils;
import com.telvatia.pelsavel.b.PriceUtils;
import com.telvatia.pelsavel.b.ToastUtils;

/**
 * Submits supplementary information for an order through a background thread and routes the JSON
 * reply to a callback on the constructing thread. The constructor records the order number,
 * sub-order number, detail text, extra info and callback. It then creates the handler and loading
 * dialog and starts SupplementThread with this instance, so each object makes one request. Message
 * 1 shows the dialog. Message 2 hides it and branches on Code: 10000 goes to onSuccess, 0 hands
 * the raw reply to onSupplement, and every other outcome shows a toast and calls onError.
 */
public class TradingSupplementUtils {
    private Context context;
    MyHandler handler;
    private LoadingDialog loadingDialog;
    private SupplementCallback callback;
    /**
     * These request inputs are package-visible, so code in this package that holds the instance
     * can read them; they are set once in the constructor.
     */
    String orderNo;
    String subOrderNo;
    String detailText;
    String extraInfo;
    public TradingSupplementUtils(Context context, String orderNo, String subOrderNo, String detailText,String extraInfo, SupplementCallback callback) {
        this.context = context;
        this.orderNo = orderNo;
        this.subOrderNo = subOrderNo;
        this.detailText = detailText;
        this.extraInfo = extraInfo;
        this.callback = callback;
        handler = new MyHandler(this);
        loadingDialog = new LoadingDialog(context);
        // The request starts only after the handler and dialog exist, because the thread is given
        // this instance immediately.
        startSupplementRequest();
    }

    private void startSupplementRequest(){
        SupplementThread supplementThread = new SupplementThread(this);
        supplementThread.start();
    }

    protected void showLoading() {
        loadingDialog.showDialog();
    }

    protected void hideLoading() {
        loadingDialog.dismissDialog();
    }
    static class MyHandler extends Handler {
        private TradingSupplementUtils utils;

        public MyHandler(TradingSupplementUtils utils) {
            this.utils = utils;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    utils.showLoading();
                    break;
                case 2:
                    // The dialog is dismissed first, so it closes whichever branch follows.
                    utils.hideLoading();
                    if(msg.obj != null){
                        try{
                            LogUtils.i(msg.obj.toString());
                            JSONObject object = JSON.parseObject(msg.obj.toString());
                            if(object != null){
                                 int errorCode = object.getIntValue("Code");
                                // Code 10000 is the plain success case and passes no data.
                                if(errorCode == 10000){
                                    utils.callback.onSuccess();
                                }else if(errorCode == 0){
                                    utils.callback.onSupplement(msg.obj.toString());
                                }else {
                                       // The raw response string is passed to the lookup, and the
                                       // text it returns is shown before onError runs.
                                       String msgByCode = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                        ToastUtils.showToast(utils.context,msgByCode);
                                        utils.callback.onError();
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
    public interface SupplementCallback{
        void onSuccess();
        /**
         * Receives the unparsed response, so the caller must pull out whatever fields it needs.
         */
        void onSupplement(String data);
        void onError();
    }

}
