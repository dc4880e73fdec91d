/*
 * Full-width prompt anchored to the bottom of the screen, shown about a missing payment password,
 * which slides in with dialog_bottom_animation. Cancel only closes it. Go-setting closes it and
 * opens PasswordManageActivity. Skip closes it and then calls the caller's Callback.onJump if one
 * was given.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.activity.common.PasswordManageActivity;
import com.telvatia.pelsavel.util.android.ScreenUtils;

public class NoPayPasswordTipDialog extends Dialog {
    public NoPayPasswordTipDialog(Context context, Callback callback) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_no_pay_pwd_tip);
        // Only the width is changed, to the full screen width, so the height comes from the
        // layout; gravity BOTTOM then pins the dialog to the lower edge of the screen.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        getWindow().setAttributes(layoutParams);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialog_bottom_animation); // 添加动画
        findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_go_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                getContext().startActivity(new Intent(getContext(), PasswordManageActivity.class));
            }
        });
        findViewById(R.id.tv_jump).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal runs before onJump, so the caller's follow-up starts with the dialog
                // already gone. With a null callback, skip only closes the dialog.
                dismiss();
                if (callback != null)
                    callback.onJump();
            }
        });
    }

    public interface Callback {
        void onJump();
    }
}
