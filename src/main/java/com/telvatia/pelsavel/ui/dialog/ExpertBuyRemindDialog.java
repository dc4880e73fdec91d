/*
 * Shows a fixed instructions layout as a translucent dialog without a title. Its only action is
 * the rel_dismiss view, which closes it, and all of its content comes from the layout resource.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.android.ScreenUtils;

/**
 * 达人代买使用说明
 */
public class ExpertBuyRemindDialog extends Dialog {

    public ExpertBuyRemindDialog(Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_how_to_use_expert_buy);
        findViewById(R.id.rel_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The multiplication happens before the integer division, so precision is kept: a 1080 px
        // screen gives 1080*4/5 = 864 px.
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5;
        getWindow().setAttributes(layoutParams);
    }
}
