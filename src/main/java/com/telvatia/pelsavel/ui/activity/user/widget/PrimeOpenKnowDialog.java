/*
 * Prime notice dialog sized to four fifths of the screen width, with three actions. The dismiss
 * control closes it, and the second notice text opens a web page at
 * UrlConfig.getPrimeOpenKonw02(). The pay button invokes the caller's SurePayOnclick. The dialog
 * does not dismiss itself on pay, so closing it is left to the callback owner.
 */
package com.telvatia.pelsavel.ui.activity.user.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.android.ScreenUtils;

/**
 * 开通 Prime 须知：确认支付后由调用方下单
 */
public class PrimeOpenKnowDialog extends Dialog {

    public PrimeOpenKnowDialog(final Context context, final SurePayOnclick surePayOnclick) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_prime_open_know);
        findViewById(R.id.prime_open_dialog_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_prime_open_dialog_02).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpManager.goWebView(context, UrlConfig.getPrimeOpenKonw02(), false);
            }
        });
        findViewById(R.id.tv_sure_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callback the pay button does nothing.
                if (surePayOnclick != null) {
                    surePayOnclick.surePayOnclick();
                }
            }
        });
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Integer math multiplies before dividing: a 1080 px screen gives 1080 * 4 / 5 = 864 px.
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5;
        getWindow().setAttributes(layoutParams);
    }

    public interface SurePayOnclick {
        void surePayOnclick();
    }
}
