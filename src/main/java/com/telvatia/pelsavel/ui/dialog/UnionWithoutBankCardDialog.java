/*
 * A prompt with two choices in a window 6/7 of the screen wide. tv_cancel only closes it. go_add
 * opens UnionBankTypeSelectActivity and then closes it.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.activity.union.withdraw.UnionBankTypeSelectActivity;
import com.telvatia.pelsavel.util.android.ScreenUtils;

/**
 * 无提现设置弹框
 */
public class UnionWithoutBankCardDialog extends Dialog {
    public UnionWithoutBankCardDialog(@NonNull Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_union_withdraw_bank_tip);
        WindowManager.LayoutParams params = getWindow().getAttributes();  //获取对话框当前的参数值
        // For example, a 1080 px screen gives 6480 / 7 = 925 px.
        params.width = ScreenUtils.getScreenWidth(context) * 6 / 7;//宽度
        getWindow().setAttributes(params);     //设置生效
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.go_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new screen is started before dismiss, so the prompt closes as that screen
                // opens. The activity is launched with the dialog's own context.
                getContext().startActivity(new Intent(getContext(), UnionBankTypeSelectActivity.class));
                dismiss();
            }
        });
    }
}
