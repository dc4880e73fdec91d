/*
 * Reports the outcome of a set-default-address request to a SetDefaultAddressCallback, on the
 * thread whose Looper backs the handler. The keys are stored and the handler and dialog built
 * before the thread starts, so both exist before the first message. A what-2 message hides the
 * dialog and reads the JSON in msg.obj. Code 200 calls onSuccess, and every other path (a
 * different code, a null parse, an exception or a null payload) shows a toast and calls onError.
 */
package com.telvatia.pelsavel.mine.transport.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.LoadingDialog;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.PriceUtils;
import com.telvatia.pelsavel.util.ToastUtils;

import java.lang.ref.WeakReference;

/**
 * Makes the set-default request on construction. Each instance shows and hides its own dialog.
 */
public class SetDefaultAddressUtils {
    String keyOne, keyTwo;
    private SetDefaultAddressCallback callback;
    MyHandler handler;
    private Context context;
    private LoadingDialog dialog;
    /**
     * Call on a thread with a Looper: the no-argument Handler constructor binds to the caller's
     * Looper and throws if there is none.
     */
    public SetDefaultAddressUtils(Context context, String keyOne, String keyTwo, SetDefaultAddressCallback callback) {
        this.context = context;
        this.keyOne = keyOne;
        this.keyTwo = keyTwo;
        this.callback = callback;
        handler = new MyHandler(this);
        dialog = new LoadingDialog(context);
        setDefault();
    }

    protected void showLoading() {
        dialog.showDialog();
    }

    protected void hideLoading() {
        dialog.dismissDialog();
    }

    private void setDefault() {
        new SetDefaultAddressThread(this).start();
    }

    static class MyHandler extends Handler {
        /**
         * Weak, so the handler alone does not keep the owner reachable.
         */
        private WeakReference<SetDefaultAddressUtils> utilsRef;

        public MyHandler(SetDefaultAddressUtils utils) {
            utilsRef = new WeakReference<>(utils);
        }

        @Override
        public void handleMessage(Message msg) {
            // This may be null once the owner is collected; the message is then ignored.
            SetDefaultAddressUtils utils = utilsRef.get();
            if (utils == null) {
                return;
            }
            JSONObject resultObj;
            switch (msg.what) {
                case 1:
                    // This uses the dialog tied to utils.
                    utils.showLoading();
                    break;
                case 2:
                    utils.hideLoading();
                    if (msg.obj != null) {
                        try {
                            resultObj = JSON.parseObject(msg.obj.toString());
                            if (resultObj != null) {
                                // Logging happens only after a non-null parse, so payloads that
                                // fail to parse are not logged.
                                LogUtils.i(msg.obj.toString());
                                int status = resultObj.getIntValue("Code");
                                // getIntValue gives 0 for a missing Code, which is treated as an
                                // error. For example, Code 200 reaches onSuccess, while Code 0 or
                                // 401 reaches onError.
                                if (status == 200) {
                                    utils.callback.onSuccess();
                                } else {
                                    // The toast text is derived by PriceUtils from the raw reply
                                    // string, not from the parsed object.
                                    String toastString = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                    ToastUtils.showToast(utils.context, toastString);
                                    utils.callback.onError();
                                }
                            } else {
                                ToastUtils.showToast(utils.context, R.string.net_data_error);
                                utils.callback.onError();
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast(utils.context, R.string.net_data_error);
                            utils.callback.onError();
                        }
                    } else {
                        ToastUtils.showToast(utils.context, R.string.net_data_error);
                        utils.callback.onError();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public interface SetDefaultAddressCallback {
        void onSuccess();
        void onError();
    }
}
