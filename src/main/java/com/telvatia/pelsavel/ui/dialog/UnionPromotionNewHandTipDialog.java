/*
 * A tip dialog that only inflates its layout and closes when tv_dismiss is tapped. It keeps
 * whatever width the style and layout give it, because no window size is set.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.telvatia.pelsavel.R;

/**
 * 联盟新手帮助弹框
 */
public class UnionPromotionNewHandTipDialog extends Dialog {
    public UnionPromotionNewHandTipDialog(@NonNull Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_union_new_hand_tip);
        findViewById(R.id.tv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });
    }
}
