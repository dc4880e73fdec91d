/*
 * Sends one user's transfer-warehouse waybill JSON to APITranship.fillAllExpress as soon as the
 * object is constructed, and reports the outcome through SuccessGetData. A new background thread
 * makes the blocking request and posts two messages to MyHandler: LOADING_START, which shows the
 * loading dialog, then LOADING_OVER carrying the raw response string. MyHandler dismisses the
 * dialog, parses the response as JSON and calls onSuccess when its Code is 10000, or onError with
 * a toast otherwise. The object must be built on a thread with a Looper, because the handler binds
 * to that thread and does the dialog and toast work there.
 */
package com.telvatia.pelsavel.mine.indent.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.api.APITranship;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.utils.DialogUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.module.core.utils.DataUtils;

/**
 * 中转仓填写全部运单信息
 */
public class TranshipExpressFillAllUtils {

    private static final int LOADING_START = 1; // 开始联网
    private static final int LOADING_OVER = 2; // 结束联网

    private MyHandler mHandler;
    private Context context;
    private SuccessGetData getDataInterface;
    private DialogUtils dialogUtils;

    private String UserId;
    private String jsonData;


    public TranshipExpressFillAllUtils(Context context, String UserId, String jsonData, SuccessGetData getDataInterface) {
        this.context = context;
        this.UserId = UserId;
        this.jsonData = jsonData;
        this.getDataInterface = getDataInterface;
        // The handler and dialog are created before getData starts the thread, because the thread
        // posts to mHandler at once and the first message calls dialogUtils.showDialog.
        mHandler = new MyHandler(this);
        dialogUtils = new DialogUtils(context);
        getData();
    }

    private void getData() {
        new Thread() {
            @Override
            public void run() {
                LogUtils.i(UserId);
                LogUtils.i(jsonData);
                // LOADING_START is queued before the blocking call so the dialog shows while the
                // request runs; both messages go to the same queue, so the dismiss in LOADING_OVER
                // is handled after the show.
                mHandler.sendEmptyMessage(LOADING_START);
                Message msg = mHandler.obtainMessage();
                // Blocking network call kept off the handler's thread; its string result reaches
                // handleMessage in msg.obj, where a null result is checked.
                String result = APITranship.fillAllExpress(UserId, jsonData);
                msg.what = LOADING_OVER;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        }.start();
    }

    public interface SuccessGetData { // 建立接口,获取数据成功,进行UI操作
        void onSuccess();

        void onError();
    }

    /**
     * Created with no Looper argument, so it binds to the looper of the thread running the outer
     * constructor; it holds the outer instance to reach its dialog, context and callback.
     */
    static class MyHandler extends Handler {

        private TranshipExpressFillAllUtils transhipExpressFillAllUtils;

        public MyHandler(TranshipExpressFillAllUtils transhipExpressFillAllUtils) {
            this.transhipExpressFillAllUtils = transhipExpressFillAllUtils;
        }

        @Override
        public void handleMessage(Message msg) {
            JSONObject object;
            switch (msg.what) {
                case LOADING_START:
                    transhipExpressFillAllUtils.dialogUtils.showDialog();
                    break;
                case LOADING_OVER:
                    transhipExpressFillAllUtils.dialogUtils.dismissDialog();
                    if (msg.obj != null) {
                        try {
                            LogUtils.i("result:"+msg.obj.toString());
                            object = JSON.parseObject(msg.obj.toString());
                            if (object != null) {
                                // getIntValue gives 0 when Code is absent, so a response without
                                // Code takes the error branch; only exactly 10000 counts as
                                // success.
                                int Code = object.getIntValue("Code");
                                if (Code == 10000) {
                                    transhipExpressFillAllUtils.getDataInterface.onSuccess();
                                } else {
                                    transhipExpressFillAllUtils.getDataInterface.onError();
                                    // The error text is looked up from the whole raw response
                                    // string, not from the Code value alone.
                                    String errorMsg = DataUtils.getErrorMsgByCode(msg.obj.toString());
                                    ToastUtils.showToast(transhipExpressFillAllUtils.context, errorMsg);
                                }
                            } else {
                                ToastUtils.showToast(transhipExpressFillAllUtils.context, R.string.net_data_error);
                                transhipExpressFillAllUtils.getDataInterface.onError();
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast(transhipExpressFillAllUtils.context, R.string.net_data_error);
                            transhipExpressFillAllUtils.getDataInterface.onError();
                        }
                    } else {
                        ToastUtils.showToast(transhipExpressFillAllUtils.context, R.string.net_data_error);
                        transhipExpressFillAllUtils.getDataInterface.onError();
                    }

                    break;
                default:
                    break;
            }
        }
    }
}
