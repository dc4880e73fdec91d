/*
 * Shows a modal reminder whose subtitle and body come from WarnCacheManager tips keyed by the
 * WEB_LPPZ_TIP constants, with a close control and an order button. Close only dismisses, while
 * the order button calls the optional CallBack.jump before dismissing.
 */
package com.telvatia.module.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.core.R;
import com.telvatia.module.core.WarnCacheManager;

public class LppzRemindDialog extends Dialog {
    public LppzRemindDialog(Context context, CallBack callBack) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_special_cooperative_brand);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.lin_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });
        findViewById(R.id.btn_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callBack may be null, in which case the button just dismisses.
                if (callBack != null) {
                    callBack.jump();
                }
                dismiss();
            }
        });
        TextView mSubtitle = findViewById(R.id.tv_subtitle);
        TextView mContent = findViewById(R.id.tv_content);

        mSubtitle.setText(WarnCacheManager.getTip(WarnCacheManager.WEB_LPPZ_TIP_TITLE));
        mContent.setText(WarnCacheManager.getTip(WarnCacheManager.WEB_LPPZ_TIP_CONTENT));
    }

    /**
     * This is the single hook for the order button, and it is called from the click before the
     * dialog is dismissed.
     */
    public interface CallBack{
        void jump();
    }
}
