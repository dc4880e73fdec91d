/*
 * Shows a fixed-size gift prompt. The close view only dismisses it, and the get button opens
 * RegisterActivity and then dismisses it. Everything is wired in the constructor, so a new
 * instance is ready to show.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.login.activity.RegisterActivity;

/**
 * 新人礼包提示弹窗
 * */
public class NewUserGiftDialog extends Dialog {
    public NewUserGiftDialog(@NonNull Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_new_user_gift);
        // Width and height come from dimension resources, so the box has the same fixed size on
        // every screen rather than being a fraction of the screen width.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = context.getResources().getDimensionPixelOffset(R.dimen.dm630);
        layoutParams.height = context.getResources().getDimensionPixelOffset(R.dimen.dm684);
        getWindow().setAttributes(layoutParams);
        findViewById(R.id.v_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_get).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), RegisterActivity.class));
                dismiss();
            }
        });
    }
}
