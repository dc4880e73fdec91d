/*
 * Explains shopping transport. tv_close only dismisses, while tv_check_detail_course dismisses and
 * then opens the help centre page in a web view.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.android.ScreenUtils;

/**
 * 购物转运说明：查看详细教程打开帮助页
 */
public class ShopTransportInstructionDialog extends Dialog {

    public ShopTransportInstructionDialog(Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_shop_transport_instruction);
        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_check_detail_course).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first closes the dialog before the web view is launched with the
                // dialog's own context.
                dismiss();
                // The URL comes from UrlConfig.getHelpCenter2, and the false flag is passed
                // straight to JumpManager.goWebView.
                JumpManager.goWebView(getContext(), UrlConfig.getHelpCenter2(""), false);
            }
        });
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Width example: a 1200 px screen gives 1200*4/5 = 960 px.
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5;
        getWindow().setAttributes(layoutParams);
    }

}
