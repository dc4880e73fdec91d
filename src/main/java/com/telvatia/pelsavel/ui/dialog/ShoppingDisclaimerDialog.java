/*
 * Shows a disclaimer whose default body comes from the layout, and only iv_close dismisses it.
 * weiDianSetdata replaces the body with text supplied by the caller.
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
 * 购物免责声明；微店商品显示微店的免责内容
 */
public class ShoppingDisclaimerDialog extends Dialog {

    public ShoppingDisclaimerDialog(Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_second_service_disclaimer);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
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
     * Overwrites tv_second_scond_dex with the given string. It works before or after show, and the
     * layout's original text cannot be restored afterwards.
     */
    public void weiDianSetdata(String content) {
        ((TextView) findViewById(R.id.tv_second_scond_dex)).setText(content);
    }
}
