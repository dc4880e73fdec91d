/*
 * Shows a cart promotion summary as a full-width bottom sheet. It displays the total amount, the
 * points the user will get and the points already earned, plus a tip text in which fixed Chinese
 * and English phrases are colored. All values come from the constructor, and the close icon
 * dismisses the dialog.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CartSixYearDialog extends Dialog {

    public CartSixYearDialog(Context context, double totalMoney, int willGetPoint, int hasGetPoint) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_cart_six_year_activities);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_bottom_animation);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(context);
        this.getWindow().setAttributes(params);
        findViewById(R.id.img_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tvTip = findViewById(R.id.tv_tip);
        TextView tvTotalMoney = findViewById(R.id.tv_total_money);
        TextView tvWillGetPoint = findViewById(R.id.tv_will_get_point);
        TextView tvHasGetPoint = findViewById(R.id.tv_has_get_point);

        // The total is a double joined to a fixed yuan prefix with default formatting, so 12.5
        // shows "CN ￥12.5" and 100 shows "CN ￥100.0".
        tvTotalMoney.setText("CN ￥" + totalMoney);
        // Adding an empty string turns the int into text; a plain int passed to setText would be
        // read as a string resource id instead.
        tvWillGetPoint.setText(willGetPoint + "");
        tvHasGetPoint.setText(hasGetPoint + "");

        String tipContent = context.getString(R.string.cart_six_year_dialog_tip);
        // Both Chinese and English phrases are listed, so the same highlighting works whichever
        // language the tip string resolves to. Only phrases that appear exactly in the tip text
        // get colored.
        List<String> keys = new ArrayList<>();
        keys.add("优选商品");
        keys.add("Pridalix Selected");
        keys.add("返利频道商品");
        keys.add("rebate channel");
        keys.add("入库后");
        keys.add("after the products are stocked-in the warehouse");
        // Colors the matched phrases with a fixed opaque color given as an ARGB int.
        tvTip.setText(SpanUtil.getPannable(tipContent, keys, 0xFFFF3847));

    }
}
