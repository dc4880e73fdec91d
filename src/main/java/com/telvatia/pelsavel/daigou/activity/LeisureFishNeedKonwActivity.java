/*
 * Shows a must-read notice with an agreement row and a confirm button. Tapping the row toggles the
 * checkbox and enables the button only while it is ticked. Confirming stores true under readKey()
 * and closes the screen. The close view finishes with RESULT_OK without storing anything. setView,
 * closeViewId and readKey are the hooks a subclass overrides to reuse this flow with another
 * layout and preference key.
 */
package com.telvatia.pelsavel.daigou.activity;

import android.widget.Button;
import android.widget.CheckBox;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.dialog.LeisureFishKownDialog;
import com.telvatia.module.core.base.PridaLixBaseActivity;

/**
 * @描述 闲鱼 需要知道
 **/
public class LeisureFishNeedKonwActivity extends PridaLixBaseActivity {

    //views
    private CheckBox mAgreementCheck;
    private Button mSure;

    @Override
    protected int setView() {
        return R.layout.activity_leisure_fish_need_kown;
    }

    /**
     * initEvent looks up the close view by this id, so the layout from setView must contain it.
     */
    protected int closeViewId() {
        return R.id.ib_close;
    }

    //已读并同意的记录
    protected String readKey() {
        // Only true is ever written under this key, so once a user confirms, the box starts ticked
        // on later visits.
        return "is_read_leisure_need_know";
    }

    @Override
    protected void initView() {
        mAgreementCheck = findViewById(R.id.ck_leisure_fish_need_kown_agreement);
        mSure = findViewById(R.id.btn_leisure_fish_need_kown_sure);
    }

    @Override
    protected void initEvent() {
        // 免责条款
        findViewById(R.id.tv_leisure_fish_need_kown_statement).setOnClickListener(v -> new LeisureFishKownDialog(this).show());
        findViewById(closeViewId()).setOnClickListener(v -> {
            // closed unread: the openers close the goods page or ask again next time on RESULT_OK
            setResult(RESULT_OK);
            finish();
        });
        // 我已经阅读并同意
        findViewById(R.id.rel_leisure_fish_need_kown_agreement).setOnClickListener(v -> {
            mAgreementCheck.setChecked(!mAgreementCheck.isChecked());
            mSure.setEnabled(mAgreementCheck.isChecked());
        });
        // 知道了
        mSure.setOnClickListener(v -> {
            // No setResult here, so the caller receives the default RESULT_CANCELED, unlike the
            // close view.
            CommonPrefer.getInstance().setBoolean(readKey(), true);
            finish();
        });
    }

    @Override
    protected void initData() {
        // Uses views found in initView, so initView must have run first.
        mAgreementCheck.setChecked(CommonPrefer.getInstance().getBoolean(readKey(), false));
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
