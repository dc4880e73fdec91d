/*
 * Displays a title and a text content with a single close button; the texts are set from outside
 * after construction.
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
 * 通用提示框：标题、内容和“我知道了”按钮
 */
public class GeneralTip2Dialog extends Dialog {

    private TextView mTitleTV;
    private TextView mContentTV;

    public GeneralTip2Dialog(Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_i_know_tip);
        mTitleTV = findViewById(R.id.tv_title);
        mContentTV = findViewById(R.id.tv_content);
        // tv_close is the only exit wired here, and it dismisses without any callback.
        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Takes a View visibility constant (VISIBLE, INVISIBLE or GONE) and passes it straight to the
     * title view.
     */
    public void setTvTitleVisibility(int visibility) {
        mTitleTV.setVisibility(visibility);
    }

    /**
     * There is no title setter, so PromoterAgreementDialog fills the title itself through the
     * tv_title view id.
     */
    public void setTvContent(String content) {
        mContentTV.setText(content);
    }
}
