/*
 * Sends one user's edited transfer-warehouse waybill JSON to APITranship.updateExpressData as soon
 * as the object is constructed, and reports the outcome through SuccessGetData. The request runs
 * on the application's shared network thread pool, which posts LOADING_START to MyHandler to show
 * the loading dialog, then LOADING_OVER with the raw response string. MyHandler dismisses the
 * dialog, parses the JSON and calls onSuccess when Code is 10000, or onError with a toast
 * otherwise. Construction must happen on a thread with a Looper, because the handler binds to that
 * thread and does the UI work there.
 */
package com.telvatia.pelsavel.mine.indent.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.api.APITranship;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.utils.DialogUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.module.core.utils.DataUtils;

/**
 * 中转仓修改运单信息
 */
public class TranshipExpressUpdateUtils {

    private static final int LOADING_START = 1; // 开始联网
    private static final int LOADING_OVER = 2; // 结束联网

    private MyHandler mHandler;
    private Context context;
    private SuccessGetData getDataInterface;
    private DialogUtils dialogUtils;

    private String UserId;
    private String jsonData;


    public TranshipExpressUpdateUtils(Context context, String UserId, String jsonData, SuccessGetData getDataInterface) {
        this.context = context;
        this.UserId = UserId;
        this.jsonData = jsonData;
        this.getDataInterface = getDataInterface;
        // Handler and dialog must exist before getData runs, since the pooled task posts to
        // mHandler and the first message calls dialogUtils.showDialog.
        mHandler = new MyHandler(this);
        dialogUtils = new DialogUtils(context);
        getData();
    }

    private void getData() {
        // The task is queued on the shared network pool rather than given its own thread, so it
        // may wait behind other network work before LOADING_START is posted and the dialog
        // appears.
        BaseApplication.getInstance().getThreadPoolProvider().getNetThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                LogUtils.i(UserId);
                LogUtils.i(jsonData);
                // Posting LOADING_START before the blocking call keeps the dialog up during the
                // request; the same queue carries both messages, so the dismiss follows the show.
                mHandler.sendEmptyMessage(LOADING_START);
                Message msg = mHandler.obtainMessage();
                // Blocking update call off the handler's thread; its string result travels to
                // handleMessage in msg.obj, where a null result is checked.
                String result = APITranship.updateExpressData(UserId, jsonData);
                msg.what = LOADING_OVER;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        });
    }

    public interface SuccessGetData { // 建立接口,获取数据成功,进行UI操作
        void onSuccess();

        void onError();
    }

    /**
     * Bound to the looper of the thread that built the outer object, since no Looper is passed; it
     * keeps the outer instance to reach its dialog, context and callback.
     */
    static class MyHandler extends Handler {

        private TranshipExpressUpdateUtils transhipExpressUpdateUtils;

        public MyHandler(TranshipExpressUpdateUtils transhipExpressUpdateUtils) {
            this.transhipExpressUpdateUtils = transhipExpressUpdateUtils;
        }

        @Override
        public void handleMessage(Message msg) {
            JSONObject object;
            switch (msg.what) {
                case LOADING_START:
                    transhipExpressUpdateUtils.dialogUtils.showDialog();
                    break;
                case LOADING_OVER:
                    transhipExpressUpdateUtils.dialogUtils.dismissDialog();
                    if (msg.obj != null) {
                        try {
                            LogUtils.i(msg.obj.toString());
                            object = JSON.parseObject(msg.obj.toString());
                            if (object != null) {
                                // A missing Code reads as 0 through getIntValue and so goes to the
                                // error branch; only exactly 10000 is success.
                                int Code = object.getIntValue("Code");
                                if (Code == 10000) {
                                    transhipExpressUpdateUtils.getDataInterface.onSuccess();
                                } else {
                                    transhipExpressUpdateUtils.getDataInterface.onError();
                                    // The message is derived from the full raw response string
                                    // rather than from Code alone.
                                    String errorMsg = DataUtils.getErrorMsgByCode(msg.obj.toString());
                                    ToastUtils.showToast(transhipExpressUpdateUtils.context, errorMsg);
                                }
                            } else {
                                ToastUtils.showToast(transhipExpressUpdateUtils.context, R.string.net_data_error);
                                transhipExpressUpdateUtils.getDataInterface.onError();
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast(transhipExpressUpdateUtils.context, R.string.net_data_error);
                            transhipExpressUpdateUtils.getDataInterface.onError();
                        }
                    } else {
                        ToastUtils.showToast(transhipExpressUpdateUtils.context, R.string.net_data_error);
                        transhipExpressUpdateUtils.getDataInterface.onError();
                    }

                    break;
                default:
                    break;
            }
        }
    }
}
