/*
 * Explains one payment method: it loads the method's picture and shows its name. It then appends
 * one TextView per description string into tag_ll_layout_tips.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.android.ScreenUtils;

import java.util.List;

/**
 * 支付方式“了解更多”：图标、名称和说明（每条说明一行）
 */
public class PayMethodTipsDialog extends Dialog {

    public PayMethodTipsDialog(Context context, String payPicture, String payName, List<String> descriptionTips) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_pay_method_know_more);
        DdtImageLoader.loadImage((ImageView) findViewById(R.id.img_pay), payPicture, 200, 80, 0);
        ((TextView) findViewById(R.id.tv_pay_method)).setText(payName);
        LinearLayout tipsLL = findViewById(R.id.tag_ll_layout_tips);
        // A null list leaves the tips area empty, while an empty string still adds an empty row.
        if (descriptionTips != null) {
            for (String line : descriptionTips) {
                TextView tv = new TextView(context);
                // getDimensionPixelSize returns pixels, so the unit must be COMPLEX_UNIT_PX; the
                // default sp unit would scale the size a second time.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.dm26));
                tv.setTextColor(0xFF666666);
                tv.setText(line);
                // Rows are appended after any children already in the layout, in list order.
                tipsLL.addView(tv);
            }
        }
        findViewById(R.id.img_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Four fifths of the screen width; for example, 1080 px gives 864 px.
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5;
        getWindow().setAttributes(layoutParams);
    }
}
