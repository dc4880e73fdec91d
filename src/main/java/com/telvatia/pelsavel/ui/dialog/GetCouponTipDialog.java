/*
 * Shows the outcome of a coupon claim, and picks the image, title and buttons once in the
 * constructor from isSuccess. On success, a single acknowledge button closes the dialog. On
 * failure, a cancel button closes it, and the second button closes it and then calls
 * CallBack.reload so the caller can retry. The money line is filled in both cases.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;

/**
 * 领取优惠券结果：成功显示金额；失败显示原因，可重新领取
 */
public class GetCouponTipDialog extends Dialog {

    public GetCouponTipDialog(Context context, String couponMoney, boolean isSuccess, String errorMsg, final CallBack callBack) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_get_coupon_result);
        ImageView img = findViewById(R.id.img);
        TextView titleTV = findViewById(R.id.tv_title);
        TextView moneyTV = findViewById(R.id.tv_num_and_money);
        TextView cancelTV = findViewById(R.id.btn_cancel);
        TextView reloadTV = findViewById(R.id.btn_reload_or_dismiss);
        // couponMoney is shown exactly as passed after the prefix; for example, "12.5" becomes "CN
        // ￥12.5".
        moneyTV.setText("CN ￥" + couponMoney);
        if (isSuccess) {
            img.setImageResource(R.drawable.icon_get_coupon_success);
            titleTV.setText(R.string.get_coupon_success);
            // On success, cancel is hidden and the reload button is reused as an acknowledgement
            // that only dismisses.
            cancelTV.setVisibility(View.GONE);
            reloadTV.setText(R.string.i_know);
            reloadTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } else {
            img.setImageResource(R.drawable.icon_get_coupon_fail);
            // An empty or missing error message falls back to the generic failure string.
            titleTV.setText(StringUtil.isEmpty(errorMsg) ? context.getString(R.string.get_coupon_fail) : errorMsg);
            cancelTV.setVisibility(View.VISIBLE);
            cancelTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            reloadTV.setText(R.string.get_coupon_reload);
            reloadTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes this dialog before the retry callback; with a null callback, the
                    // button acts as a plain close.
                    dismiss();
                    if (callBack != null) {
                        callBack.reload();
                    }
                }
            });
        }
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5;
        getWindow().setAttributes(layoutParams);
    }

    public interface CallBack {
        void reload();
    }
}
