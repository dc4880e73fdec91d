/*
 * Progress dialog with a tip text. Builder sets the tip and cancelability, inflates
 * dialog_common_progress with that text and returns the dialog unshown. show reports any exception
 * from the window through CrashReport instead of letting it reach the caller.
 */
package com.telvatia.module.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.util.CrashReport;

public class CommonProgressDialog extends Dialog {

    public CommonProgressDialog(Context context) {
        super(context);
    }

    public CommonProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public CommonProgressDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * An exception from super.show, such as a window that cannot be added, is reported and
     * swallowed, so callers get no sign that the dialog is not showing.
     */
    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    public static class Builder {
        private Context context;
        private String tip;
        /**
         * Not cancelable by default, so back does not close it unless setCancelable(true) is used.
         */
        private boolean cancelable = false;

        public Builder(Context context) {
            this.context = context;
        }


        public Builder setTip(String tip) {
            this.tip = tip;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public CommonProgressDialog build() {
            CommonProgressDialog dialog = new CommonProgressDialog(context, R.style.DialogTranslucentNoTitle);
            View view = View.inflate(context, R.layout.dialog_common_progress, null);
            TextView tv_tip = view.findViewById(R.id.tv_tip);
            // A null tip leaves the text view empty.
            tv_tip.setText(tip);
            dialog.setContentView(view);
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }

}
