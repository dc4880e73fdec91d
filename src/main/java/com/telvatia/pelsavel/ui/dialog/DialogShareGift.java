/*
 * Shows a share gift dialog whose share action the caller supplies through
 * setShareContentListener, while the rules link opens a second dialog on top. The listener is read
 * at click time, so it may be set at any point after construction, as long as that happens before
 * the user taps share.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.android.ScreenUtils;

/**
 * 分享礼包弹窗：分享按钮由调用方设置，查看规则打开规则弹窗
 */
public class DialogShareGift extends Dialog {

    private View.OnClickListener mShareContentListener;

    public DialogShareGift(final Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_share_gift);
        findViewById(R.id.img_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first and the caller's share action runs afterwards; with no
                // listener set, the tap only closes it.
                dismiss();
                if (mShareContentListener != null) {
                    mShareContentListener.onClick(v);
                }
            }
        });
        findViewById(R.id.tv_check_rules).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new rules dialog is built on every tap and closes from its own dismiss button.
                final Dialog rulesDialog = new Dialog(context, R.style.DialogTranslucentNoTitle);
                rulesDialog.setContentView(R.layout.dialog_share_gift_rules);
                rulesDialog.findViewById(R.id.img_dismiss).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rulesDialog.dismiss();
                    }
                });
                rulesDialog.show();
            }
        });
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Four fifths of the screen width, the same as the other dialogs here.
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5;
        getWindow().setAttributes(layoutParams);
    }

    public void setShareContentListener(View.OnClickListener listener) {
        mShareContentListener = listener;
    }
}
