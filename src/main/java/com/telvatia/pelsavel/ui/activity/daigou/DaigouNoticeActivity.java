/*
 * Three-step notice that the user pages through and must confirm with a checkbox before
 * continuing. Whether this is the first visit is read once from a stored flag in initData. On a
 * first visit, the step image advances with each step and later steps stay grey. The confirm row
 * stays hidden until step 3, where the checkbox starts unchecked and the continue button stays
 * disabled until it is ticked. On later visits, every step shows the finished image in red, the
 * box is pre-checked and a not-show-again link appears. setStep1, setStep2 and setStep3 each reset
 * every view and rebind the next and previous buttons, so together they act as a small state
 * machine. Finishing or any key press sets result 101, while the dismiss icon sets
 * RESULT_CANCELED.
 */
package com.telvatia.pelsavel.ui.activity.daigou;

import android.view.KeyEvent;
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

public class DaigouNoticeActivity extends PridaLixBaseActivity implements View.OnClickListener {
    /**
     * Stored as true only when a first-visit user confirms at step 3; its absence means the notice
     * has never been completed.
     */
    private final String KEY_READ_DAIGOU_NEED_KNOW = "is_read_daigou_need_know";

    /**
     * Fixed once in initData and read by every step method, so all steps behave the same for the
     * whole life of the activity.
     */
    private boolean isFirstGetInto;
    private ImageView mImgStep;
    private TextView mTvStep1, mTvStep2, mTvStep3;
    private LinearLayout mLinStep1, mLinStep2, mLinStep3;
    private View mViewConfirm;
    private CheckBox ckConfirm;
    private Button btnNext;
    private TextView mTvNotShowAgain;
    private Button mBtnPrevious;

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected int setView() {
        return R.layout.activity_daigou_need_know;
    }

    @Override
    protected void initView() {

        mImgStep = findViewById(R.id.img_step);
        mTvStep1 = findViewById(R.id.tv_step1);
        mTvStep2 = findViewById(R.id.tv_step2);
        mTvStep3 = findViewById(R.id.tv_step3);

        mLinStep1 = (LinearLayout) findViewById(R.id.lin_step1);
        mLinStep2 = (LinearLayout) findViewById(R.id.lin_step2);
        mLinStep3 = (LinearLayout) findViewById(R.id.lin_step3);

        mViewConfirm = findViewById(R.id.rel_confirm);
        ckConfirm = (CheckBox) findViewById(R.id.ck_confirm);
        btnNext = (Button) findViewById(R.id.btn_next);
        mBtnPrevious = (Button) findViewById(R.id.btn_previous);
        mTvNotShowAgain = (TextView) findViewById(R.id.tv_not_show_again);

        RelativeLayout mRelTitle = findViewById(R.id.rel_title);
        // The status bar is transparent here, so the title is padded down by the status bar height
        // to keep it from sitting under the bar.
        if (DeviceUtil.isOver4_4()) {
            mRelTitle.setPadding(0, ScreenUtils.getStatusHeight(this), 0, 0);
        }

        RelativeLayout rel_step_text = findViewById(R.id.rel_step_text);
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) rel_step_text.getLayoutParams();
        // The side margins of the step-text row are dm130 for Chinese and dm110 for every other
        // language; the top margin is dm10 either way.
        if (LanguageManager.isChinese()) {
            linearLayoutParams.setMargins(ResourceUtil.getDimen(R.dimen.dm130), ResourceUtil.getDimen(R.dimen.dm10),
                    ResourceUtil.getDimen(R.dimen.dm130), 0);
        } else {
            linearLayoutParams.setMargins(ResourceUtil.getDimen(R.dimen.dm110), ResourceUtil.getDimen(R.dimen.dm10),
                    ResourceUtil.getDimen(R.dimen.dm110), 0);
        }
        rel_step_text.setLayoutParams(linearLayoutParams);
    }

    @Override
    protected void initEvent() {
        mViewConfirm.setOnClickListener(this);
        findViewById(R.id.img_dismiss).setOnClickListener(this);
        mTvNotShowAgain.setOnClickListener(this);
        // Ticking or unticking the box turns the next button on or off. The step methods set the
        // enabled state directly as well, after this listener.
        ckConfirm.setOnCheckedChangeListener((buttonView, isChecked) -> btnNext.setEnabled(isChecked));
    }

    @Override
    protected void initData() {
        // getBoolean defaults to false, so a missing key makes isFirstGetInto true.
        isFirstGetInto = !CommonPrefer.getInstance().getBoolean(KEY_READ_DAIGOU_NEED_KNOW, false);
        if (isFirstGetInto) {
            ckConfirm.setChecked(false);
            // The confirm row toggles the box only on a first visit; on later visits tapping it
            // does nothing and the box stays checked.
            mViewConfirm.setClickable(true);
            mTvNotShowAgain.setVisibility(View.GONE);
        } else {
            ckConfirm.setChecked(true);
            mViewConfirm.setClickable(false);
            mTvNotShowAgain.setVisibility(View.VISIBLE);
        }

        // Every visit starts at step 1, whichever branch ran above.
        setStep1();
    }

    private void setStep1() {
        if (isFirstGetInto) {
            mImgStep.setImageResource(R.drawable.daigou_need_know_step1);
            mTvStep2.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
            mTvStep3.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
            mViewConfirm.setVisibility(View.GONE);

        } else {
            mImgStep.setImageResource(R.drawable.daigou_need_know_finish);
            mTvStep2.setTextColor(ResourceUtil.getColor(R.color.red_ff5555));
            mTvStep3.setTextColor(ResourceUtil.getColor(R.color.red_ff5555));
            mViewConfirm.setVisibility(View.VISIBLE);
        }
        mTvStep1.setTextColor(ResourceUtil.getColor(R.color.red_ff5555));
        mLinStep1.setVisibility(View.VISIBLE);
        mLinStep2.setVisibility(View.GONE);
        mLinStep3.setVisibility(View.GONE);
        btnNext.setVisibility(View.VISIBLE);
        mBtnPrevious.setVisibility(View.GONE);
        // Going back from step 3 on a first visit can leave the button disabled, so it is enabled
        // again here.
        btnNext.setEnabled(true);
        btnNext.setText(R.string.daigou_confirm_next_step);
        // Each step replaces the button's listener, so a click always advances from the step
        // currently shown.
        btnNext.setOnClickListener(view -> {
            setStep2();
        });
    }

    private void setStep2() {
        if (isFirstGetInto) {
            mImgStep.setImageResource(R.drawable.daigou_need_know_step2);
            mTvStep3.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
            mViewConfirm.setVisibility(View.GONE);

        } else {
            mImgStep.setImageResource(R.drawable.daigou_need_know_finish);
            mTvStep3.setTextColor(ResourceUtil.getColor(R.color.red_ff5555));
            mViewConfirm.setVisibility(View.VISIBLE);
        }
        mTvStep1.setTextColor(ResourceUtil.getColor(R.color.red_ff5555));
        mTvStep2.setTextColor(ResourceUtil.getColor(R.color.red_ff5555));
        mLinStep1.setVisibility(View.GONE);
        mLinStep2.setVisibility(View.VISIBLE);
        mLinStep3.setVisibility(View.GONE);
        btnNext.setVisibility(View.VISIBLE);
        mBtnPrevious.setVisibility(View.VISIBLE);
        btnNext.setEnabled(true);
        btnNext.setText(R.string.daigou_confirm_next_step);
        btnNext.setOnClickListener(view -> {
            setStep3();
        });
        mBtnPrevious.setOnClickListener(view -> {
            setStep1();
        });
    }

    private void setStep3() {
        if (isFirstGetInto) {
            mImgStep.setImageResource(R.drawable.daigou_need_know_step3);
            // Each time step 3 is reached on a first visit, the box is reset to unchecked. For
            // example, going 3 → 2 → 3 clears an earlier tick, and the button stays disabled until
            // the user ticks it again.
            ckConfirm.setChecked(false);
            btnNext.setEnabled(false);
        } else {
            mImgStep.setImageResource(R.drawable.daigou_need_know_finish);
            ckConfirm.setChecked(true);
            btnNext.setEnabled(true);
        }

        mTvStep1.setTextColor(ResourceUtil.getColor(R.color.red_ff5555));
        mTvStep2.setTextColor(ResourceUtil.getColor(R.color.red_ff5555));
        mTvStep3.setTextColor(ResourceUtil.getColor(R.color.red_ff5555));
        mLinStep1.setVisibility(View.GONE);
        mLinStep2.setVisibility(View.GONE);
        mLinStep3.setVisibility(View.VISIBLE);
        mViewConfirm.setVisibility(View.VISIBLE);

        btnNext.setVisibility(View.VISIBLE);
        mBtnPrevious.setVisibility(View.VISIBLE);
        btnNext.setText(R.string.daigou_confirm_and_continue);
        btnNext.setOnClickListener(view -> {
            // Continuing requires the box to be ticked, whatever the button's enabled state.
            if (!ckConfirm.isChecked()) {
                return;
            }
            // Both keys are written only on a first visit; on later visits they are already set
            // and nothing is stored.
            if (isFirstGetInto) {
                CommonPrefer.getInstance().setBoolean(KEY_READ_DAIGOU_NEED_KNOW, true);
                CommonPrefer.getInstance().setBoolean("is_read_and_not_show_again_daigou_need_know", true);
            }
            // 101 is the same result that onKeyDown sets, so the caller sees completion and
            // leaving by a key press alike.
            setResult(101);
            finish();
        });

        mBtnPrevious.setOnClickListener(view -> {
            setStep2();
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key press, not just back, sets 101 before the default handling, so a back press
        // closes with 101 rather than RESULT_CANCELED.
        setResult(101);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.rel_confirm) {
            // Toggling fires the checked-change listener, which updates the next button to match.
            ckConfirm.toggle();

        } else if (i == R.id.img_dismiss) {
            setResult(RESULT_CANCELED);
            finish();

        } else if (i == R.id.tv_not_show_again) {
            // Only the not-show-again key is written here; KEY_READ_DAIGOU_NEED_KNOW is untouched,
            // and no result is set before finishing.
            CommonPrefer.getInstance().setBoolean("is_read_and_not_show_again_daigou_need_know", true);
            finish();

        }
    }

    @Override
    public boolean isTransparentStatusBar() {
        // Works with the transparent statusBarColor and the title padding set in initView.
        return true;
    }
}
