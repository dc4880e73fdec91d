package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.android.ScreenUtils;

/**
 * 通用确认框（无标题）：内容、取消和确定按钮，取消只关闭弹窗
 */
public class GeneralSecondDialog extends Dialog {

    private TextView mMsgTV;
    private TextView mConfirmTV;

    public GeneralSecondDialog(Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_general_second);
        mMsgTV = findViewById(R.id.dialog_general_text_msg);
        mConfirmTV = findViewById(R.id.dialog_general_text_confirm);
        findViewById(R.id.dialog_general_text_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5;
        getWindow().setAttributes(layoutParams);
    }

    public void setMsg(int msgId) {
        mMsgTV.setText(msgId);
    }

    public void setComfireListener(int textId, View.OnClickListener listener) {
        mConfirmTV.setText(textId);
        mConfirmTV.setOnClickListener(listener);
    }

    public void setComfireListener(String text, View.OnClickListener listener) {
        mConfirmTV.setText(text);
        mConfirmTV.setOnClickListener(listener);
    }
}
