/*
 * Shows a cancelable tip dialog, five sixths of the screen wide, with a given message. One button
 * just closes it. The other opens the postal query screen through SimpleJumpManager and then
 * closes it, with both paths going through CloseUtil.closeDialog.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.manager.jump.SimpleJumpManager;
import com.telvatia.pelsavel.util.CloseUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;

public class PostInternationalTipDialog extends Dialog {
    public PostInternationalTipDialog(Context context,String tip) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_international_post_tip);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Multiplies before dividing so the integer math keeps precision. A 1080 pixel screen
        // gives 1080*5/6 = 900.
        attributes.width= ScreenUtils.getScreenWidth(context)*5/6;
        getWindow().setAttributes(attributes);
        setCancelable(true);

        ((TextView) findViewById(R.id.tv_tip)).setText(tip);

        findViewById(R.id.tv_i_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CloseUtil.closeDialog(PostInternationalTipDialog.this);
            }
        });
        findViewById(R.id.tv_go_query).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates first and closes afterwards. The dialog's context is used for the
                // jump.
                SimpleJumpManager.goQueryPost(getContext());
                CloseUtil.closeDialog(PostInternationalTipDialog.this);
            }
        });

    }
}
