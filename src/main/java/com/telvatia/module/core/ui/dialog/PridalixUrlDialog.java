/*
 * Modal two-button dialog whose cancel and confirm buttons do nothing until the caller supplies
 * listeners through the two setters. Touch-outside cancel is off, but Back still cancels by
 * Dialog's default.
 */
package com.telvatia.module.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.core.R;

public class PridalixUrlDialog extends Dialog {

    private final TextView tvCancel;
    private final TextView tvConfirm;
    private Context context;

    public PridalixUrlDialog(Context context) {
        super(context, R.style.dialog_clear_cache);
        this.context = context;
        setContentView(R.layout.dialog_pridalix_url);
        setCanceledOnTouchOutside(false);
        tvCancel = findViewById(R.id.dialog_pridalix_url_cancel);
        tvConfirm = findViewById(R.id.dialog_pridalix_url_confirm);
    }


    /**
     * A null is ignored and keeps any earlier listener; the given listener must dismiss the dialog
     * itself if that is needed.
     */
    public void setCancelOnClickListener(View.OnClickListener onClickListener){
        if(onClickListener != null) {
            tvCancel.setOnClickListener(onClickListener);
        }
    }

    public void setConfirmOnclickListener(View.OnClickListener onClickListener){
        if(onClickListener != null) {
            tvConfirm.setOnClickListener(onClickListener);
        }
    }
}
