/*
 * Shows the address, phone and opening hours given to the constructor. Its one button closes the
 * dialog and then notifies an optional listener.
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
 * 香港自提点地址、电话、营业时间；关闭时回调调用方设置的监听
 */
public class HkAddressDialog extends Dialog {

    /**
     * Optional; it is set through setDismissOnclickListener and read only when tv_dismiss is
     * clicked, so other ways of closing do not trigger it.
     */
    private View.OnClickListener mDismissListener;

    public HkAddressDialog(Context context, String address, String phone, String workTime) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_hk_address);
        ((TextView) findViewById(R.id.tv_hk_address)).setText(address);
        ((TextView) findViewById(R.id.tv_hk_telephone)).setText(phone);
        ((TextView) findViewById(R.id.tv_hk_work_time)).setText(workTime);
        findViewById(R.id.tv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mDismissListener != null) {
                    // The clicked view is forwarded, so the listener receives tv_dismiss as its
                    // argument.
                    mDismissListener.onClick(v);
                }
            }
        });
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5;
        getWindow().setAttributes(layoutParams);
    }

    public void setDismissOnclickListener(View.OnClickListener listener) {
        mDismissListener = listener;
    }
}
