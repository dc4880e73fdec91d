/*
 * Prompts for a coupon code in an input field that opens the keyboard once the dialog is shown.
 * The caller supplies the confirm action and then reads or clears the entered code through the
 * public methods. Cancel only dismisses.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.dotdotlibrary.utils.KeyboardUtils;

public class AddCouponDialog extends Dialog {
    private EditText etCouponCode;
    private TextView tvConfirm;

    public AddCouponDialog(Context context) {
        super(context, R.style.dialog_clear_cache);
        setContentView(R.layout.dialog_add_coupon);
        etCouponCode = findViewById(R.id.dialog_add_coupons_et);
        tvConfirm = findViewById(R.id.dialog_add_coupons_tv_confirm);
        findViewById(R.id.dialog_add_coupons_tv_cancel).setOnClickListener(v -> {
            dismiss();
        });
        // The keyboard is opened only once the dialog is showing, because the input field is not
        // in a visible window before then.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                KeyboardUtils.open(etCouponCode);
            }
        });
    }

    /**
     * A null listener is ignored, so any confirm listener set earlier stays in place.
     */
    public void setTvConfirmClickListener(View.OnClickListener listener) {
        if (null != listener) {
            tvConfirm.setOnClickListener(listener);
        }
    }

    public String getEditCouponCode() {
        // Leading and trailing spaces are removed, e.g. "  AB12 " returns "AB12"; a blank field
        // returns an empty string.
        return etCouponCode.getText().toString().trim();
    }

    public void setEditContontNull() {
        etCouponCode.setText("");
    }
}
