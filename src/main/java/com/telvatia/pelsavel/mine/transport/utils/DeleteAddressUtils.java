/*
 * Sends a delete-address request, identified by two key strings, on a background thread started by
 * the constructor, and reports the reply to a DeleteAddressCallback. A what-1 message shows the
 * instance's loading dialog, and what-2 hides it and then parses the JSON in msg.obj. Code 200
 * calls getHttpCode(200). Any other code, a null parse, a parse exception or a null payload shows
 * a toast and calls onError.
 */
package com.telvatia.pelsavel.mine.transport.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.LoadingDialog;
import com.telvatia.pelsavel.util.PriceUtils;
import com.telvatia.pelsavel.util.ToastUtils;

public class DeleteAddressUtils {
    String keyOne, keyTwo;
    private DeleteAddressCallback callback;
    MyHandler handler;
    private Context context;
    /**
     * Static and overwritten by every constructor, so the static show and hide methods reach the
     * dialog of the latest instance; the handler uses loadingDialog instead.
     */
    private static LoadingDialog dialog;
    private LoadingDialog loadingDialog;
    /**
     * Call on a thread with a Looper, as the handler binds to the calling thread's Looper. The
     * handler and both dialog fields are set before the thread starts.
     */
    public DeleteAddressUtils(Context context, String keyOne, String keyTwo,
                              DeleteAddressCallback callback) {
        this.context = context;
        this.keyOne = keyOne;
        this.keyTwo = keyTwo;
        this.callback = callback;
        handler = new MyHandler(this);
        loadingDialog = new LoadingDialog(context);
        dialog = loadingDialog;
        startRequest();
    }

    protected static void showLoading() {
        dialog.showDialog();
    }

    protected static void hideLoading() {
        dialog.dismissDialog();
    }

    private void startRequest() {
        new DeleteAddressThread(this).start();
    }

    static class MyHandler extends Handler {
        /**
         * A strong reference, so the owner stays reachable while the handler is.
         */
        private DeleteAddressUtils owner;

        public MyHandler(DeleteAddressUtils owner) {
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            JSONObject resultObj;
            switch (msg.what) {
                case 1:
                    // These act on this instance's own dialog, not on whichever dialog was
                    // created last.
                    owner.loadingDialog.showDialog();
                    break;
                case 2:
                    owner.loadingDialog.dismissDialog();
                    if (msg.obj != null) {
                        try {
                            resultObj = JSON.parseObject(msg.obj.toString());
                            if (resultObj != null) {
                                int status = resultObj.getIntValue("Code");
                                // A missing Code reads as 0 through getIntValue and so lands in
                                // the error branch. The error text comes from PriceUtils applied
                                // to the raw reply.
                                if (status == 200) {
                                    owner.callback.getHttpCode(200);
                                } else {
                                    String toastString = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                    ToastUtils.showToast(owner.context, toastString);
                                    owner.callback.onError();
                                }
                            } else {
                                ToastUtils.showToast(owner.context, R.string.net_data_error);
                                owner.callback.onError();
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast(owner.context, R.string.net_data_error);
                            owner.callback.onError();
                        }
                    } else {
                        ToastUtils.showToast(owner.context, R.string.net_data_error);
                        owner.callback.onError();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public interface DeleteAddressCallback {
        void getHttpCode(long code);
        void onError();
    }
}
