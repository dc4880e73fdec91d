/*
 * A centered dialog with full screen width and height fitted to its content. It has two close
 * targets, the close icon and a close view, and both cancel it unless ClickUtils reports a fast
 * double click.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.module.core.utils.ClickUtils;

public class OrderDetailSpeedResDialog extends Dialog {

    private Context mContext;

    /**
     * The constructor calls this before any subclass field is set, so an override must return a
     * constant layout id and must not read its own fields.
     */
    protected int getLayoutId() {
        return R.layout.dialog_order_detial_speed_respone;
    }

    public OrderDetailSpeedResDialog(Context context) {
        super(context, R.style.MyDialogStyleBottom);
        setContentView(getLayoutId());
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.CENTER);
        mContext = context;
        init();
    }


    private void init() {
        findViewById(R.id.iv_order_detail_speed_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that ClickUtils treats as part of a fast double click is ignored. Unlike
                // dismiss(), cancel() also fires any OnCancelListener before closing.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                cancel();
            }
        });
        findViewById(R.id.view_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                cancel();
            }
        });
    }


}
