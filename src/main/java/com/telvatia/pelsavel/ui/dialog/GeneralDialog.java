/*
 * Provides a reusable confirm dialog whose message, optional title and two buttons are set after
 * construction. By default both buttons just dismiss. setCancelListener and setComfireListener
 * replace those default listeners rather than add to them, so a supplied listener must dismiss the
 * dialog itself if it should close.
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
 * 通用提示框：标题、内容、取消和确定按钮；没有设置取消按钮时点击取消只关闭弹窗
 */
public class GeneralDialog extends Dialog {

    private TextView mTitleTV;
    private TextView mMsgTV;
    private TextView mCancelTV;
    private TextView mConfirmTV;

    public GeneralDialog(Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_general);
        mTitleTV = findViewById(R.id.dialog_general_text_title);
        mMsgTV = findViewById(R.id.dialog_general_text_msg);
        mCancelTV = findViewById(R.id.dialog_general_text_cancel);
        mConfirmTV = findViewById(R.id.dialog_general_text_confirm);
        // The title stays hidden until setTitle(int) is called, so dialogs without a title show no
        // header.
        mTitleTV.setVisibility(View.GONE);
        mCancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mConfirmTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The width is four fifths of the screen; for example, 720 px becomes 576 px.
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void setTitle(int titleId) {
        mTitleTV.setVisibility(View.VISIBLE);
        mTitleTV.setText(titleId);
    }

    public void setMsg(int msgId) {
        mMsgTV.setText(msgId);
    }

    public void setMsg(String msg) {
        mMsgTV.setText(msg);
    }

    public void setCancelListener(int textId, View.OnClickListener listener) {
        mCancelTV.setText(textId);
        mCancelTV.setOnClickListener(listener);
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
