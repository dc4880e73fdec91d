/*
 * Modal dialog with a cancel button and a confirm button that the caller moves through three
 * states: ready to check a link, loading, and load failed with reload. Each state method switches
 * between the lin_temp block and the tv_loading_status line. It also resets the confirm button's
 * label, colour, clickability and listener, so the last call decides what the dialog shows. Cancel
 * dismisses by default until setCancelOnClickListener replaces that listener.
 */
package com.telvatia.module.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.core.R;

public class PridalixPswDialog extends Dialog {

    private final LinearLayout linTemp;
    private final TextView tvStatus;
    private final TextView tvCancel;
    private final TextView tvConfirm;
    /**
     * Kept so the state methods can look up colours.
     */
    private Context context;

    public PridalixPswDialog(Context context) {
        super(context, R.style.dialog_clear_cache);
        this.context = context;
        setContentView(R.layout.dialog_pridalix_psw);
        setCanceledOnTouchOutside(false);
        linTemp = findViewById(R.id.lin_temp);
        tvStatus = findViewById(R.id.tv_loading_status);
        tvCancel = findViewById(R.id.dialog_pridalix_psw_cancel);
        tvConfirm = findViewById(R.id.dialog_pridalix_psw_confirm);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PridalixPswDialog.this.dismiss();
            }
        });
    }


    /**
     * A non-null listener replaces the default dismiss, so it must dismiss the dialog itself if
     * that is wanted; a null keeps the current listener.
     */
    public void setCancelOnClickListener(View.OnClickListener onClickListener){
        if(onClickListener != null) {
            tvCancel.setOnClickListener(onClickListener);
        }
    }
    public void setAbleCheckUrlStatus(View.OnClickListener onClickListener){
        linTemp.setVisibility(View.VISIBLE);
        tvStatus.setVisibility(View.GONE);

        tvConfirm.setText(R.string.check_pridalix_link_now);
        tvConfirm.setTextColor(context.getResources().getColor(R.color.txt_blue));
        tvConfirm.setClickable(true);

        if(onClickListener != null) {
            tvConfirm.setOnClickListener(onClickListener);
        }
    }

    /**
     * Clears the confirm listener, so afterwards the other state methods restore a handler only
     * when they are given a non-null listener.
     */
    public void setLoadingStatus(){
        linTemp.setVisibility(View.GONE);
        tvStatus.setVisibility(View.VISIBLE);
        tvStatus.setText(R.string.pridalix_link_loading);

        tvConfirm.setText(R.string.check_pridalix_link_now);
        tvConfirm.setTextColor(context.getResources().getColor(R.color.txt_gray_4));
        tvConfirm.setClickable(false);
        tvConfirm.setOnClickListener(null);
    }

    /**
     * Shows the failure text and relabels confirm as reload in blue; as in setAbleCheckUrlStatus,
     * a null listener leaves whatever listener is already set.
     */
    public void setReloadStatus(View.OnClickListener onClickListener){
        linTemp.setVisibility(View.GONE);
        tvStatus.setVisibility(View.VISIBLE);
        tvStatus.setText(R.string.pridalix_link_load_fail);

        tvConfirm.setText(R.string.check_pridalix_link_reload);
        tvConfirm.setTextColor(context.getResources().getColor(R.color.txt_blue));
        tvConfirm.setClickable(true);
        if(onClickListener != null) {
            tvConfirm.setOnClickListener(onClickListener);
        }
    }
}
