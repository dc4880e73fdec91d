package com.telvatia.pelsavel.shoppingcart.activity;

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
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.img_back).setOnClickListener(v -> scrollToFinishActivity());
    }

    @Override
    protected void initData() {
    }
}
