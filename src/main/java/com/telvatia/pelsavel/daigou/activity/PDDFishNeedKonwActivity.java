/*
 * Reuses the must-read flow with its own layout, close view and preference key, so agreeing here
 * is stored separately from the other notice.
 */
package com.telvatia.pelsavel.daigou.activity;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.dialog.LeisurePDDKownDialog;

/**
 * @描述 拼多多 需要知道
 **/
public class PDDFishNeedKonwActivity extends LeisureFishNeedKonwActivity {

    @Override
    protected int setView() {
        return R.layout.activity_pdd_fish_need_kown;
    }

    @Override
    protected int closeViewId() {
        return R.id.iv_weidian_dialog_finish;
    }

    @Override
    protected String readKey() {
        return "is_read_pdd_need_know";
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // 免责条款
        findViewById(R.id.tv_leisure_fish_need_kown_statement).setOnClickListener(v -> new LeisurePDDKownDialog(this).show());
    }
}
