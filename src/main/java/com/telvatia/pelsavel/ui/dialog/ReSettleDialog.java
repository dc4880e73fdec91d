/*
 * Offers a choice between going back and settling again. Each button dismisses the dialog and then
 * calls the matching Callback method, if a callback was given. Touches outside do not close it.
 * Callers can hide or rename the back button after construction.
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
 * 流程中有下架、售罄等需要重新支付的商品时，弹出的提示框
 */
public class ReSettleDialog extends Dialog {

    /**
     * Kept as a field only so setReturnBtnGone and setReturnBtnName can change the back button
     * after construction.
     */
    private TextView tvReturn;//back按钮


    public interface Callback {
        void onBack();

        void onResettle();
    }

    public ReSettleDialog(Context mContext, final Callback callback) {
        super(mContext, R.style.dialog_sign_up);
        View dialogContentView = getLayoutInflater().inflate(R.layout.dialog_goods_overdue, null);
        tvReturn = dialogContentView.findViewById(R.id.tv_to_shoppingcart);
        tvReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back, so the callback runs with the dialog already
                // closing. A null callback only closes the dialog.
                dismiss();
                if (callback != null) {
                    callback.onBack();
                }
            }
        });
        dialogContentView.findViewById(R.id.tv_re_settlement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.onResettle();
                }
            }
        });
        setContentView(dialogContentView);
        // Only outside touches are blocked. Because cancelable is left unchanged, the back key can
        // still cancel the dialog without calling either callback method.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Six sevenths of the screen width in integer math. A 1080 pixel screen gives 6480/7 =
        // 925.
        lp.width = ScreenUtils.getScreenWidth(mContext) * 6 / 7;
        getWindow().setAttributes(lp);


    }

    public void setReturnBtnGone() {
        if (tvReturn != null) {
            tvReturn.setVisibility(View.GONE);
        }
    }

    public void setReturnBtnName(String s) {
        if (tvReturn != null) {
            tvReturn.setText(s);
        }
    }

}
