/*
 * Shows the caller's risk text and offers two exits. Accepting runs callBack.accept() and then
 * dismisses. The close image and the wait button only dismiss. The callback may be null.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.android.ScreenUtils;

/**
 * 线路异常二次提醒：接受后继续选择该线路，稍后再说只关闭
 */
public class SecondAbnormalRouteRemindDialog extends Dialog {

    public SecondAbnormalRouteRemindDialog(Context context, String riskInfo, final CallBack callBack) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_second_abnormal_route_remind);
        ((TextView) findViewById(R.id.tv_risk_info)).setText(riskInfo);
        // The close image and the wait button share this one listener, so both leave the caller's
        // state untouched.
        View.OnClickListener dismissListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        findViewById(R.id.img_dismiss).setOnClickListener(dismissListener);
        findViewById(R.id.btn_wait).setOnClickListener(dismissListener);
        findViewById(R.id.btn_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callBack, accept behaves like wait. The callback runs before
                // dismiss, so it still sees the dialog showing.
                if (callBack != null) {
                    callBack.accept();
                }
                dismiss();
            }
        });
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Implemented by the caller to go on with the route once the user accepts.
     */
    public interface CallBack {
        void accept();
    }
}
