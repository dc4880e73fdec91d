/*
 * Shows a service risk reminder whose body text is chosen once in the constructor. It closes only
 * through iv_second_rule_close.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.android.ScreenUtils;

/**
 * 二手商品服务风险提醒（闲鱼/微店）
 */
public class SecondHandServiceRiskRemindDialog extends Dialog {

    public SecondHandServiceRiskRemindDialog(Context context, boolean isWeidian) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_second_detail_service_remind);
        ((TextView) findViewById(R.id.tv_second_scond_dex)).setText(isWeidian ? R.string.wei_dian_remind_content : R.string.leisure_fish_remind_content);
        findViewById(R.id.iv_second_rule_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5;
        getWindow().setAttributes(layoutParams);
    }

}
