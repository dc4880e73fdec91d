/*
 * Offers night-time help choices: close, online service, order enquiry and parcel enquiry. The two
 * enquiry actions first check LoginUtils.isLogin and send a signed-out user to LoginNewActivity
 * instead of the order screen. The online-service action shows a LoadingDialog and requests config
 * through EchatApi. On success it hands off to BaseApplication.goToIntercom, and on error it
 * toasts the returned message.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.http.api.EchatApi;
import com.telvatia.pelsavel.http.bean.echat.EchatBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.mine.help.activity.UserServiceActivity;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.utils.LoginUtils;

public class NightServiceRemindDialog extends Dialog {

    public NightServiceRemindDialog(@NonNull Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_night_service_remind);
        initView();
    }

    private void initView() {
        findViewById(R.id.img_dismiss).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_goto_online_service).setOnClickListener(v -> getEchatConfig());
        // This one opens the all-orders view and the one below opens the receive view. Both share
        // the same login gate, and the dialog stays open after either jump.
        findViewById(R.id.tv_jump_to_order_enquiry).setOnClickListener(v -> {
            if (LoginUtils.isLogin(getContext())) {
                OrderActivity.goAllInstance(getContext());
            } else {
                getContext().startActivity(new Intent(getContext(), LoginNewActivity.class));
            }
        });
        findViewById(R.id.tv_jump_to_parcel_enquiry).setOnClickListener(v -> {
            if (LoginUtils.isLogin(getContext())) {
                OrderActivity.goReceiveInstance(getContext());
            } else {
                getContext().startActivity(new Intent(getContext(), LoginNewActivity.class));
            }
        });
    }

    /**
     * The returned bean is never read, so success only serves as the signal to open the intercom.
     * The spinner is closed in onAfter, not in onSuccess or onError, so those two do not repeat
     * it.
     */
    private void getEchatConfig() {
        final LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        EchatApi.getUrlData(new HttpBaseResponseCallback<EchatBean>() {
            @Override
            public void onAfter(int id) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(EchatBean bean) {
                BaseApplication.getInstance().goToIntercom();
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                ToastUtil.show(errorMsg);
            }
        }, UserServiceActivity.class);
    }
}
