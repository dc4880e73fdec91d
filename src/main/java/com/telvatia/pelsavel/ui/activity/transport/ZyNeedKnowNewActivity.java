/*
 * Shows a three-step notice screen, one panel per step, with Next and Previous buttons whose click
 * handlers are replaced each time a step is drawn. A stored flag read in initData selects one of
 * two modes. On a first viewing, the step labels turn blue as the user advances, and the last step
 * needs a ticked confirmation box before the final button saves the read flags and closes. On a
 * later viewing every step shows as finished, the box is pre-ticked and locked, and a "not show
 * again" link appears. isFirstGetInto is set once from that flag and is the state that every step
 * method and close path reads.
 */
package com.telvatia.pelsavel.ui.activity.transport;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.util.android.DeviceUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.PridaLixBaseActivity;

public class ZyNeedKnowNewActivity extends PridaLixBaseActivity implements View.OnClickListener {

    private TextView mTvStep1, mTvStep2, mTvStep3, mTvNotShowAgain;
    private LinearLayout mLinStep1, mLinStep2, mLinStep3;
    private View mViewConfirm;
    private CheckBox ckConfirm;
    private Button btnNext, mBtnPrevious;
    private ImageView mImgStep;
    /**
     * True when the read flag was absent or false; it is fixed for the activity's life and decides
     * both the visual mode and whether closing returns RESULT_OK or saves the flags.
     */
    private boolean isFirstGetInto;

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected int setView() {
        return R.layout.activity_zy_need_know;
    }

    @Override
    protected void initView() {
        mImgStep = findViewById(R.id.img_step);
        mTvStep1 = findViewById(R.id.tv_step1);
        mTvStep2 = findViewById(R.id.tv_step2);
        mTvStep3 = findViewById(R.id.tv_step3);
        mLinStep1 = findViewById(R.id.lin_step1);
        mLinStep2 = findViewById(R.id.lin_step2);
        mLinStep3 = findViewById(R.id.lin_step3);
        mViewConfirm = findViewById(R.id.rel_confirm);
        ckConfirm = findViewById(R.id.ck_confirm);
        btnNext = findViewById(R.id.btn_next);
        mBtnPrevious = findViewById(R.id.btn_previous);
        mTvNotShowAgain = findViewById(R.id.tv_not_show_again);
        RelativeLayout relTitle = findViewById(R.id.rel_title);
        // The status bar is transparent, so the title bar is padded down by the status bar height
        // to keep it from drawing underneath; this is done only when DeviceUtil.isOver4_4 returns
        // true.
        if (DeviceUtil.isOver4_4()) {
            relTitle.setPadding(0, ScreenUtils.getStatusHeight(this), 0, 0);
        }
        RelativeLayout relStepText = findViewById(R.id.rel_step_text);
        // The cast assumes rel_step_text has a LinearLayout parent; any other parent would throw
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) relStepText.getLayoutParams();
        // The Chinese locale gets dm130 side margins and other locales get dm110; the top margin
        // is dm10 and the bottom is zero in both cases.
        if (LanguageManager.isChinese()) {
            layoutParams.setMargins(ResourceUtil.getDimen(R.dimen.dm130), ResourceUtil.getDimen(R.dimen.dm10),
                    ResourceUtil.getDimen(R.dimen.dm130), 0);
        } else {
            layoutParams.setMargins(ResourceUtil.getDimen(R.dimen.dm110), ResourceUtil.getDimen(R.dimen.dm10),
                    ResourceUtil.getDimen(R.dimen.dm110), 0);
        }
        relStepText.setLayoutParams(layoutParams);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.img_dismiss).setOnClickListener(this);
        findViewById(R.id.rel_confirm).setOnClickListener(this);
        mViewConfirm.setOnClickListener(this);
        mTvNotShowAgain.setOnClickListener(this);
        // In first-view mode, ticking the box is what re-enables the final button on step 3,
        // because setStep3 disables it there.
        ckConfirm.setOnCheckedChangeListener((buttonView, isChecked) -> btnNext.setEnabled(isChecked));
    }

    @Override
    protected void initData() {
        // A missing key counts as not yet read, so with no stored value the screen starts in
        // first-view mode.
        boolean isZyNeedKnow = CommonPrefer.getInstance().getBoolean("is_read_zy_need_know", false);
        isFirstGetInto = !isZyNeedKnow;
        if (isZyNeedKnow) {
            ckConfirm.setChecked(true);
            // Already read: the box stays ticked and the row cannot toggle it, so the final button
            // on step 3 stays usable.
            mViewConfirm.setClickable(false);
            mTvNotShowAgain.setVisibility(View.VISIBLE);
        } else {
            ckConfirm.setChecked(false);
            mViewConfirm.setClickable(true);
            mTvNotShowAgain.setVisibility(View.GONE);
        }
        setStep1();
    }

    /**
     * 第一步
     */
    private void setStep1() {
        // First view: step labels 2 and 3 stay grey and the confirm row stays hidden until step 3;
        // later views show the finished image with every label blue.
        if (isFirstGetInto) {
            mImgStep.setImageResource(R.drawable.zy_need_know_step1);
            mTvStep2.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
            mTvStep3.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
            mViewConfirm.setVisibility(View.GONE);

        } else {
            mImgStep.setImageResource(R.drawable.zy_need_know_finish);
            mTvStep2.setTextColor(ResourceUtil.getColor(R.color.blue_4c5ff2));
            mTvStep3.setTextColor(ResourceUtil.getColor(R.color.blue_4c5ff2));
            mViewConfirm.setVisibility(View.VISIBLE);
        }
        mTvStep1.setTextColor(ResourceUtil.getColor(R.color.blue_4c5ff2));
        mLinStep1.setVisibility(View.VISIBLE);
        mLinStep2.setVisibility(View.GONE);
        mLinStep3.setVisibility(View.GONE);
        btnNext.setVisibility(View.VISIBLE);
        mBtnPrevious.setVisibility(View.GONE);
        // Re-enabled here because returning from step 3 may have left the button disabled by an
        // unticked box.
        btnNext.setEnabled(true);
        btnNext.setText(R.string.daigou_confirm_next_step);
        // Each step replaces the Next listener, so one button drives the whole sequence.
        btnNext.setOnClickListener(v -> setStep2());

    }

    /**
     * 第二步
     */
    private void setStep2() {
        if (isFirstGetInto) {
            mImgStep.setImageResource(R.drawable.zy_need_know_step2);
            mTvStep3.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
            mViewConfirm.setVisibility(View.GONE);

        } else {
            mImgStep.setImageResource(R.drawable.zy_need_know_finish);
            mTvStep3.setTextColor(ResourceUtil.getColor(R.color.blue_4c5ff2));
            mViewConfirm.setVisibility(View.VISIBLE);
        }
        mTvStep1.setTextColor(ResourceUtil.getColor(R.color.blue_4c5ff2));
        mTvStep2.setTextColor(ResourceUtil.getColor(R.color.blue_4c5ff2));
        mLinStep1.setVisibility(View.GONE);
        mLinStep2.setVisibility(View.VISIBLE);
        mLinStep3.setVisibility(View.GONE);
        btnNext.setVisibility(View.VISIBLE);
        mBtnPrevious.setVisibility(View.VISIBLE);
        btnNext.setEnabled(true);
        btnNext.setText(R.string.daigou_confirm_next_step);
        btnNext.setOnClickListener(v -> setStep3());
        mBtnPrevious.setOnClickListener(v -> setStep1());
    }

    /**
     * 第三步
     */
    private void setStep3() {
        if (isFirstGetInto) {
            mImgStep.setImageResource(R.drawable.zy_need_know_3);
            // In first-view mode, entering step 3 always clears the box, so going back and forward
            // again needs a fresh tick before finishing.
            ckConfirm.setChecked(false);
            btnNext.setEnabled(false);
        } else {
            mImgStep.setImageResource(R.drawable.zy_need_know_finish);
            ckConfirm.setChecked(true);
            btnNext.setEnabled(true);
        }
        mTvStep1.setTextColor(ResourceUtil.getColor(R.color.blue_4c5ff2));
        mTvStep2.setTextColor(ResourceUtil.getColor(R.color.blue_4c5ff2));
        mTvStep3.setTextColor(ResourceUtil.getColor(R.color.blue_4c5ff2));
        mLinStep1.setVisibility(View.GONE);
        mLinStep2.setVisibility(View.GONE);
        mLinStep3.setVisibility(View.VISIBLE);
        mViewConfirm.setVisibility(View.VISIBLE);
        btnNext.setVisibility(View.VISIBLE);
        mBtnPrevious.setVisibility(View.VISIBLE);
        btnNext.setText(R.string.daigou_confirm_and_continue);
        btnNext.setOnClickListener(v -> {
            // Finishing requires a ticked box even if the button was somehow enabled.
            if (!ckConfirm.isChecked()) {
                return;
            }
            // Only a first viewing writes both flags, so the next launch starts in already-read
            // mode.
            if (isFirstGetInto) {
                CommonPrefer.getInstance().setBoolean("is_read_and_not_show_zy_need_know", true);
                CommonPrefer.getInstance().setBoolean("is_read_zy_need_know", true);
            }
            finish();
        });
        mBtnPrevious.setOnClickListener(v -> setStep2());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping anywhere on the confirm row toggles the box; in already-read mode initData made
        // the row unclickable.
        if (id == R.id.rel_confirm) {
            ckConfirm.toggle();
        } else if (id == R.id.img_dismiss) {
            // RESULT_OK is set only on a first viewing; a later viewing closes without setting a
            // result.
            if (isFirstGetInto) {
                setResult(RESULT_OK);
            }
            finish();
        } else if (id == R.id.tv_not_show_again) {
            // Writes only the not-show flag; the link is visible only in already-read mode, where
            // the read flag is already true.
            CommonPrefer.getInstance().setBoolean("is_read_and_not_show_zy_need_know", true);
            finish();
        }
    }

    @Override
    public boolean onBackKeyPress() {
        // Back behaves like the dismiss icon: RESULT_OK on a first viewing only, then the base
        // class handles the key.
        if (isFirstGetInto) {
            setResult(RESULT_OK);
        }
        return super.onBackKeyPress();
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }
}
