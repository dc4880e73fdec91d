/*
 * A tip dialog sized to 6/7 of the screen width that closes when tv_i_know is tapped. It takes no
 * callback, so a caller can only react to its closing through Dialog's own listeners.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.android.ScreenUtils;

/**
 * 提现时间提醒弹框
 */
public class UnionWithdrawTimeTipDialog  extends Dialog  {
    public UnionWithdrawTimeTipDialog(@NonNull Context context) {
        super(context, R.style.DialogTranslucentNoTitle);

        setContentView(R.layout.dialog_union_withdraw_time_tip);
        WindowManager.LayoutParams params = getWindow().getAttributes();  //获取对话框当前的参数值
        // For example, a 1080 px screen gives 6480 / 7 = 925 px.
        params.width = ScreenUtils.getScreenWidth(context) * 6 / 7;//宽度
        getWindow().setAttributes(params);     //设置生效
        findViewById(R.id.tv_i_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
