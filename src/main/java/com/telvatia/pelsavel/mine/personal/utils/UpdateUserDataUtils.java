/*
 * Sends a user profile change to the server through UserApi while a loading dialog is shown. On
 * success it runs the caller's callback; on error it toasts the server's error text.
 */
package com.telvatia.pelsavel.mine.personal.utils;

import android.content.Context;

import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.user.UpdateUserReqBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.ui.dialog.LoadingDialog;

/**
 * 修改用户资料（昵称、用户名、性别、生日）：只发送 bean 里不为空的字段，成功后回调，失败提示服务端的信息
 */
public class UpdateUserDataUtils {

    public interface CallBack {
        void OnSuccess();
    }

    public static void updateUserData(Context context, UpdateUserReqBean bean, CallBack callBack) {
        final LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        // The bean is sent as its toString() result, so the request body is whatever that method
        // builds.
        UserApi.updateUserInfo(bean.toString(), new HttpBaseResponseCallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                // A null callback is allowed: the update still runs, and the user only sees the
                // dialog or the error toast.
                if (callBack != null) {
                    callBack.OnSuccess();
                }
            }

            @Override
            public void onError(String error, int code) {
                ToastUtil.show(error);
            }

            @Override
            public void onAfter(int id) {
                // The dialog is closed here and nowhere else, so neither the success branch nor
                // the error branch dismisses it.
                loadingDialog.dismiss();
            }
        }, context);
    }
}
