/*
 * Shows a service-fee explanation whose default title and text come from the layout, and only the
 * close image dismisses it. weiDianSetData overwrites both views with the wei_dian string
 * resources.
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
 * 二手商品服务费说明（闲鱼）；weiDianSetData 切换为微店的说明
 */
public class SecondHandServiceFeeDialog extends Dialog {

    public SecondHandServiceFeeDialog(Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_second_hand_service_fee_detail);
        findViewById(R.id.iv_second_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Overwrites the title and description TextViews with fixed resources. It works before or
     * after show, and no method switches back to the layout's text.
     */
    public void weiDianSetData() {
        ((TextView) findViewById(R.id.tv_dialog_goods_remind_title)).setText(R.string.wei_dian_service_fee_title);
        ((TextView) findViewById(R.id.tv_dialog_goods_remind_dec)).setText(R.string.wei_dian_service_fee_content);
    }
}
