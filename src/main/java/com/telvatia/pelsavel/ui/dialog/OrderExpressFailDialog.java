/*
 * Shown when live order tracking cannot be fetched. It offers a retry and a manual-entry path;
 * each is reported through Callback and then closes the dialog.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.android.ScreenUtils;

/**
 * 实时订单物流信息 获取失败弹框
 * 
 * */
public class OrderExpressFailDialog extends Dialog {
    public interface Callback {
        void onRetry();

        void onHandleInput();
    }
    public OrderExpressFailDialog(Context context, Callback mCallback) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_taobao_express_js_fail);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // This is integer arithmetic: a screen 1080 px wide gives 1080 * 6 / 7 = 925 px, with the
        // fraction dropped. Multiplying first means the result is rounded only once.
        layoutParams.width = ScreenUtils.getScreenWidth(context) * 6 /7;
        getWindow().setAttributes(layoutParams);
        findViewById(R.id.tv_re_get).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss(). With a null callback, the button acts as a
                // plain close.
                if (mCallback != null)
                    mCallback.onRetry();
                dismiss();
            }
        });
        findViewById(R.id.tv_handle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null)
                    mCallback.onHandleInput();
                dismiss();
            }
        });
    }
}
