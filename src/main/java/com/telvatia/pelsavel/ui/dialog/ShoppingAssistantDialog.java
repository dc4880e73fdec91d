/*
 * Offers two shortcuts, expert buying and freight query. Each closes the dialog and then navigates
 * using the context given to the constructor. The close image only dismisses.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.manager.jump.SimpleJumpManager;
import com.telvatia.pelsavel.ui.activity.expertBuy.ExpertBuyActivity;
import com.telvatia.pelsavel.util.android.ScreenUtils;

/**
 * 购物助手：达人代买、运费估算等入口
 */
public class ShoppingAssistantDialog extends Dialog {

    /**
     * context is final so the click listeners can start screens with it after the constructor
     * returns.
     */
    public ShoppingAssistantDialog(final Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_shopping_assistant);
        findViewById(R.id.iv_second_buy_kown_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.rel_dialog_shopping_expert).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Opens ExpertBuyActivity through an explicit Intent on the constructor's context.
                context.startActivity(new Intent(context, ExpertBuyActivity.class));
            }
        });
        findViewById(R.id.rel_dialog_shopping_freight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Freight query navigation is delegated to SimpleJumpManager.goQueryPost with the
                // same context.
                SimpleJumpManager.goQueryPost(context);
            }
        });
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5;
        getWindow().setAttributes(layoutParams);
    }

}
