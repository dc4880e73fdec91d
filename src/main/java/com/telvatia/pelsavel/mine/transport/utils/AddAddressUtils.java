/*
 * Sends an add-address request on a background thread as soon as an instance is built, and turns
 * the reply into a callback on the thread whose Looper backs the handler. The constructor stores
 * the two text values and makes the handler and the loading dialog. Only then does it start the
 * thread, so both exist before any message can arrive. A message with what 1 shows the dialog. A
 * message with what 2 hides it and reads the JSON in msg.obj: Code 200 calls getHttpCode(200), and
 * any other outcome shows a toast and calls onError.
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

public class AddAddressUtils {
    String firstText, secondText;
    private AddAddressCallback callback;
    private Context context;
    /**
     * Static, so each constructor call replaces it, and the static show and hide methods act on
     * the dialog of the most recently built instance.
     */
    private static LoadingDialog dialog;
    MyHandler handler;
    /**
     * Must run on a thread with a Looper, because the handler is made with the no-argument Handler
     * constructor, which binds to the calling thread's Looper and throws if there is none.
     */
    public AddAddressUtils(Context context, String firstText,
                            String secondText, AddAddressCallback callback) {
        this.context = context;
        this.firstText = firstText;
        this.secondText = secondText;
        this.callback = callback;
        handler = new MyHandler(this);
        dialog = new LoadingDialog(context);
        startRequest();
    }

    protected static void showLoading() {
        dialog.showDialog();
    }

    protected static void hideLoading() {
        dialog.dismissDialog();
    }

    private void startRequest() {
        new AddAddressThread(this).start();
    }

    static class MyHandler extends Handler {
        /**
         * A weak reference alone does not keep the owner reachable.
         */
        private WeakReference<AddAddressUtils> utilsRef;

        public MyHandler(AddAddressUtils utils) {
            utilsRef = new WeakReference<>(utils);
        }

        @Override
        public void handleMessage(Message msg) {
            // The reference can be cleared once the owner is unreachable, and the code below
            // returns early when it has been.
            AddAddressUtils utils = utilsRef.get();
            if (utils == null) {
                // Even without the owner, a finish message still dismisses a dialog, since the
                // dialog lives in a static field rather than on the owner.
                if (msg.what == 2) {
                    hideLoading();
                }
                return;
            }
            JSONObject resultObj;
            switch (msg.what) {
                case 1:
                    utils.showLoading();
                    break;
                case 2:
                    utils.hideLoading();
                    if (msg.obj != null) {
                        try {
                            resultObj = JSON.parseObject(msg.obj.toString());
                            if (resultObj != null) {
                                LogUtils.i(msg.obj.toString());
                                // getIntValue yields 0 when Code is absent, which falls to the
                                // error branch here. For example, a reply with Code 500 shows the
                                // text PriceUtils maps from the raw reply and then calls onError.
                                int status = resultObj.getIntValue("Code");
                                if (status == 200) {
                                    utils.callback.getHttpCode(200);
                                } else {
                                    String toastString = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                    ToastUtils.showToast(utils.context, toastString);
                                    utils.callback.onError();
                                }
                            } else {
                                // When parsing yields null, a toast is shown and onError
                                // runs.
                                ToastUtils.showToast(utils.context, R.string.net_slow);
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

    public interface AddAddressCallback {
        void getHttpCode(long code);
        void onError();
    }
}
