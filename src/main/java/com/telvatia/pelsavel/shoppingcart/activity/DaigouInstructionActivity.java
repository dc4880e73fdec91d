/*
 * Static information page: it sets the title and two tip texts from string resources and closes
 * through scrollToFinishActivity when the back image is tapped.
 */
package com.telvatia.pelsavel.shoppingcart.activity;

import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.base.PridaLixBaseActivity;

/**
 * 代购费用说明（不含国际运费等）
 */
public class DaigouInstructionActivity extends PridaLixBaseActivity {

    @Override
    protected int setView() {
        return R.layout.activity_daigou_instruction;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.text_title)).setText(R.string.daigou_instruction_title);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.img_back).setOnClickListener(v -> scrollToFinishActivity());
    }

    /**
     * The tip texts are assigned from resources here, after the views exist, instead of relying on
     * the layout.
     */
    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.activity_daigou_instruction_tip1)).setText(R.string.daigou_instruction_tip1);
        ((TextView) findViewById(R.id.activity_daigou_instruction_tip3)).setText(R.string.daigou_instruction_tip3);
    }
}
