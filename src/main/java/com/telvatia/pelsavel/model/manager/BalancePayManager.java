/*
 * Decides whether a balance payment can go on to the payment password step. pay first checks the
 * flag cached in PayManager and calls onPayPassword at once when it is set. Only when the flag is
 * not set does checkPayPwd ask the server, with a loading dialog shown during the request. A
 * server value of hasSetPwd == 1 caches the flag and continues with onPayPassword. Any other value
 * shows NoPayPasswordTipDialog, whose jump action is relayed to onJump.
 */
package com.telvatia.pelsavel.model.manager;

import android.app.Activity;
import android.app.Dialog;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.PayApi;
import com.telvatia.pelsavel.http.bean.pay.CheckHasPasswordBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.ui.dialog.NoPayPasswordTipDialog;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.ui.dialog.LoadingDialog;

/**
 * 余额支付管理
 */

public class BalancePayManager {

    /**
     * Either method may never be called: a failed or empty server answer only shows a toast. The
     * callback itself may be null, in which case both outcomes are dropped.
     */
    public interface Callback {
        void onPayPassword();

        void onJump();
    }

    public static void pay(Activity context, Callback callback) {
        if (PayManager.hasPayPwd()) {
            if (callback != null) {
                callback.onPayPassword();
            }
        } else {
            checkPayPwd(context, callback);
        }
    }

    private static void checkPayPwd(Activity context, Callback callback) {
        Dialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        PayApi.checkHasPassward(new HttpBaseResponseCallback<CheckHasPasswordBean>() {
            @Override
            public void onSuccess(CheckHasPasswordBean response) {
                // A null body is handled like onError: a toast is shown and neither callback
                // fires.
                if (response == null) {
                    ToastUtil.show(R.string.pay_pwd_info_get_error);
                    return;
                }

                if (response.hasSetPwd == 1) {
                    // Caching the flag means the next pay call skips this request entirely.
                    PayManager.setHasPayPwd(true);
                    if (callback != null) {
                        callback.onPayPassword();
                    }
                } else {
                    new NoPayPasswordTipDialog(context, new NoPayPasswordTipDialog.Callback() {
                        @Override
                        public void onJump() {
                            if (callback != null) {
                                callback.onJump();
                            }
                        }
                    }).show();
                }
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                ToastUtil.show(R.string.pay_pwd_info_get_error);
            }

            // The loading dialog is dismissed only here, not in onSuccess or onError.
            @Override
            public void onAfter(int id) {
                loadingDialog.dismiss();
            }
        }, context);
    }
}
