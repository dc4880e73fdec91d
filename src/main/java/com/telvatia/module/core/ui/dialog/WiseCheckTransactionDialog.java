/*
 * Builds a one-button notice dialog with a title, content and a confirm button that dismisses it.
 * The Builder inflates dialog_wise_check_transaction inside build, binds its views into its own
 * fields, and sizes the window to the screen width less twice dm60. The constructors only pass
 * through to Dialog's.
 */
package com.telvatia.module.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;

public class WiseCheckTransactionDialog extends Dialog {

    public WiseCheckTransactionDialog(Context context) {
        super(context);
    }

    public WiseCheckTransactionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected WiseCheckTransactionDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Each build call creates a new dialog and inflates a new layout, rebinding mTvTitle,
     * mTvContent and mTvSure to it.
     */
    public static class Builder {
        private CharSequence title;
        private CharSequence content;
        private TextView mTvSure;
        private TextView mTvTitle;
        private TextView mTvContent;
        private View.OnClickListener onClick;

        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            mTvTitle.setText(title);
            return this;
        }

        public Builder setContent(CharSequence content) {
            mTvContent.setText(content);
            return this;
        }

        public Builder setSureButtonStr(String str) {
            // An empty or null str sets a blank label rather than passing null to setText.
            mTvSure.setText(StringUtil.isEmpty(str) ? "" : str);
            return this;
        }

        public WiseCheckTransactionDialog build() {
            //创建一个Dialog对象，并给定自己定义的style
            final WiseCheckTransactionDialog dialog = new WiseCheckTransactionDialog(context, R.style.DialogTranslucentNoTitle);
            //这个布局是自己定义的一个布局，带了确定按钮
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_wise_check_transaction, null);

            mTvTitle = layout.findViewById(R.id.tv_title);
            mTvContent = layout.findViewById(R.id.tv_content);

            mTvSure = layout.findViewById(R.id.tv_union_dialog_button);
            // Confirm only dismisses the dialog it was built with.
            mTvSure.setOnClickListener((View v) -> {
                //给确定按钮设置点击事件
                dialog.dismiss();
            });
            //设置给Dialog显示的内容
            dialog.setContentView(layout);

            // The width is the screen width minus dm60 on each side; with a 1080 px screen and
            // dm60 resolving to 60 px, that is 1080 - 120 = 960 px.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            //窗口宽度设置
            lp.width = ScreenUtils.getScreenWidth(context) - context.getResources().getDimensionPixelOffset(R.dimen.dm60) * 2;
            dialog.getWindow().setAttributes(lp);
            //返回Dialog对象
            return dialog;
        }


    }
}
