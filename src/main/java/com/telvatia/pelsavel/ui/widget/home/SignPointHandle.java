/*
 * Runs the sign-in flow from any Activity without a view attached. signUp shows a loading dialog
 * and calls the sign API, then tells FlutterInteractive to update the sign status. It shows a sign
 * dialog whose follow-up action calls activateMail. activateMail requests email activation and
 * shows a tip dialog when the state is 10000. Otherwise it toasts and, for positive states, checks
 * the login type and may open the email binding screen. No fields are kept; state travels only
 * through captured locals.
 */
package com.telvatia.pelsavel.ui.widget.home;

import android.app.Activity;
import android.content.Intent;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.flutter.FlutterInteractive;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.BaseResponse;
import com.telvatia.pelsavel.http.bean.user.LoginTypeBean;
import com.telvatia.pelsavel.http.bean.user.SignBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;
import com.telvatia.pelsavel.mine.personal.activity.BindingEmailActivity;
import com.telvatia.pelsavel.model.bean.SignPointBean;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.ui.dialog.SignDialogNew;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.NetworkUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.ui.dialog.LoadingDialog;

import java.util.List;

public class SignPointHandle {

    public void signUp(final Activity context) {

        // The dialog is created even offline but shown only when a request is sent; onSuccess and
        // onError both dismiss it.
        final LoadingDialog loadingDialog = new LoadingDialog(context);
        if (NetworkUtil.isNetworkAvailable()) {
            loadingDialog.show();
            UserApi.sign(new HttpBaseResponseCallback2<SignBean>() {
                @Override
                public void onSuccess(BaseResponse<SignBean> response) {
                    loadingDialog.dismiss();
                    // Runs on every success reply, before the state is checked, so the Flutter
                    // side is told even when the reply then ends in an error toast.
                    FlutterInteractive.getInstance().updateUserSignStatus();
                    if (response.state == 10000 || response.state == 10004) {
                        if (response.data != null) {
                            List<SignPointBean> list = SignPointBean.transfer(response.data);
                            // If the calling activity is finishing, both the dialog and the later
                            // activation fall back to MainActivity.getInstance().
                            if (!context.isFinishing()) {
                                new SignDialogNew(context, list, response.state, new Runnable() {
                                    @Override
                                    public void run() {
                                        activateMail(context);
                                    }
                                }).show();
                            } else {
                                new SignDialogNew(MainActivity.getInstance(), list, response.state, new Runnable() {
                                    @Override
                                    public void run() {
                                        activateMail(MainActivity.getInstance());
                                    }
                                }).show();
                            }
                            return;
                        }
                    }
                    // Reached for any state other than 10000 or 10004, or for null data.
                    ToastUtil.show(R.string.net_data_error);
                }

                @Override
                public void onError(String msg, int state) {
                    loadingDialog.dismiss();
                    ToastUtil.show(msg);
                }

                @Override
                public String getDataKey() {
                    return "Data";
                }
            }, SignPointHandle.class);
        } else {
            ToastUtil.show(R.string.net_error);
        }
    }

    /**
     * Takes the activity that hosts any tip dialog or starts the binding screen; the tip dialog is
     * skipped if that activity is null or finishing.
     */
    private void activateMail(final Activity context) {
        if (NetworkUtil.isNetworkAvailable()) {
            UserApi.activeEmail(new HttpBaseResponseCallback2<String>() {
                @Override
                public void onSuccess(BaseResponse<String> response) {
                    if (response.state == 10000) {
                        if (context != null && !context.isFinishing()) {
                            DialogUtil.getCommonTipDialog(
                                    context,
                                    ResourceUtil.getString(R.string.dialog_remind),
                                    response.msg,
                                    null,
                                    ResourceUtil.getString(R.string.i_know),
                                    null,
                                    null, false).show();
                        }
                    } else {
                        // Any state other than 10000 is routed to onError, so it gets the same
                        // toast and login-type check.
                        onError(response.msg, response.state);
                    }
                }

                @Override
                public void onError(String msg, int state) {
                    ToastUtil.show(msg);
                    // Only positive states trigger the login-type lookup; zero or negative states
                    // stop after the toast.
                    if (state > 0) {
                        UserApi.getLoginType(new HttpBaseResponseCallback<LoginTypeBean>() {

                            @Override
                            public void onSuccess(LoginTypeBean response) {
                                // The binding screen opens only when a non-null reply has an empty
                                // login token; lookup errors are ignored.
                                if (response != null) {
                                    if (StringUtil.isEmpty(response.getLoginToken())) {
                                        //没有邮箱
                                        context.startActivity(new Intent(context, BindingEmailActivity.class));
                                    }
                                }
                            }

                            @Override
                            public void onError(String msg, int state) {

                            }
                        }, MainActivity.class);
                    }
                }
            }, MainActivity.class);
        } else {
            // The offline path uses ToastUtils with the activity, unlike the ToastUtil calls
            // elsewhere in this class.
            ToastUtils.showToast(context, R.string.net_error);
        }
    }
}
