/*
 * Shows the rules for one bonus type in a dialog sized to the full screen. The type string picks
 * which of three scroll views is visible and hides the other two, and the close icon dismisses.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.android.ScreenUtils;

public class BonusDetailRulesDialog extends Dialog {

    public BonusDetailRulesDialog(Context context, String type) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_union_bonus_detail_rules);
        // Width and height are both set to the screen size, so the dialog covers the whole
        // display.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(context);
        params.height = ScreenUtils.getScreenHeight(context);
        this.getWindow().setAttributes(params);
        View freight = findViewById(R.id.scroll_view_freight_reward_detail);
        View goods = findViewById(R.id.scroll_view_goods_reward_detail);
        View promotion = findViewById(R.id.scroll_view_promotion_reward_detail);
        // type must not be null, because a switch on a String throws NullPointerException. An
        // unknown value changes no visibility, so all three sections keep whatever state the
        // layout gives them.
        switch (type) {
            case "promotion_bonus_detail":
                promotion.setVisibility(View.VISIBLE);
                goods.setVisibility(View.GONE);
                freight.setVisibility(View.GONE);
                break;
            case "freight_bonus_detail":
                freight.setVisibility(View.VISIBLE);
                goods.setVisibility(View.GONE);
                promotion.setVisibility(View.GONE);
                break;
            case "goods_bonus_detail":
                goods.setVisibility(View.VISIBLE);
                freight.setVisibility(View.GONE);
                promotion.setVisibility(View.GONE);
            default:
                break;
        }

        findViewById(R.id.img_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
