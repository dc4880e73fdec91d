package com.telvatia.pelsavel.daigou.activity;

import android.widget.Button;
import android.widget.CheckBox;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.dialog.LeisurePDDKownDialog;
import com.telvatia.module.core.base.PridaLixBaseActivity;

/**
 * @描述 拼多多 需要知道
 **/
public class PDDFishNeedKonwActivity extends PridaLixBaseActivity {

    //views
    private CheckBox mAgreementCheck;
    private Button mSure;

    @Override
    protected int setView() {
        return R.layout.activity_pdd_fish_need_kown;
    }

    @Override
    protected void initView() {
        mAgreementCheck = findViewById(R.id.ck_leisure_fish_need_kown_agreement);
        mSure = findViewById(R.id.btn_leisure_fish_need_kown_sure);
    }

    @Override
    protected void initEvent() {
        // 免责条款
        findViewById(R.id.tv_leisure_fish_need_kown_statement).setOnClickListener(v -> new LeisurePDDKownDialog(this).show());
        findViewById(R.id.iv_weidian_dialog_finish).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        // 我已经阅读并同意
        findViewById(R.id.rel_leisure_fish_need_kown_agreement).setOnClickListener(v -> {
            mAgreementCheck.setChecked(!mAgreementCheck.isChecked());
            mSure.setEnabled(mAgreementCheck.isChecked());
        });
        // 知道了
        mSure.setOnClickListener(v -> {
            CommonPrefer.getInstance().setBoolean("is_read_pdd_need_know", true);
            finish();
        });
    }

    @Override
    protected void initData() {
        mAgreementCheck.setChecked(CommonPrefer.getInstance().getBoolean("is_read_pdd_need_know", false));
        mSure.setEnabled(mAgreementCheck.isChecked());
    }

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public boolean onBackKeyPress() {
        return true;
    }
}
