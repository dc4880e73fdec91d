/*
 * Shows a notice screen whose result code tells the caller how it closed: agree returns 101, while
 * disagree and the dismiss icon return RESULT_OK. Agreeing stores a read flag in CommonPrefer, but
 * only if the confirm box is ticked at that moment. The two link texts open a policy web page and
 * a freight-query screen without closing the notice. The checked-change listener set in initEvent
 * keeps the agree button's enabled state in step with the box.
 */
package com.telvatia.pelsavel.ui.activity.daigou;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.model.manager.jump.SimpleJumpManager;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.pridalix.widget.pridalix.PridalixTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Notice page shown before using the Pridalix selection; "agree" is only enabled while the confirm
 * box is checked.
 */
public class PridalixSelectNeedKnowActivity extends PridaLixBaseActivity implements View.OnClickListener {
    ImageView imgDismiss;
    PridalixTextView tvAfterSaleGuaranteePolicy;
    PridalixTextView tvTryInternationalFreight;
    CheckBox ckConfirm;
    LinearLayout linCk;
    PridalixTextView tvDisagree;
    PridalixTextView tvAgree;
    PridalixTextView tvTip1;


    @Override
    protected int setView() {
        return R.layout.activity_pridalix_select_guide;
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
    protected void initView() {
        imgDismiss = (ImageView) findViewById(R.id.img_dismiss);
        tvAfterSaleGuaranteePolicy = (PridalixTextView) findViewById(R.id.tv_after_sale_guarantee_policy);
        tvTryInternationalFreight = (PridalixTextView) findViewById(R.id.tv_try_international_freight);
        // The box is looked up by the ck_agreement id. The whole row linCk also toggles it from
        // onClick.
        ckConfirm = (CheckBox) findViewById(R.id.ck_agreement);
        linCk = (LinearLayout) findViewById(R.id.lin_ck);
        tvDisagree = (PridalixTextView) findViewById(R.id.tv_disagree);
        tvAgree = (PridalixTextView) findViewById(R.id.tv_agree);

        tvTip1 = (PridalixTextView)findViewById(R.id.tv_tip1);


        imgDismiss.setOnClickListener(this);
        tvAfterSaleGuaranteePolicy.setOnClickListener(this);
        tvTryInternationalFreight.setOnClickListener(this);
        // Tapping anywhere on the row toggles the box in onClick, so the row works as a larger tap
        // target than the box alone.
        linCk.setOnClickListener(this);
        tvDisagree.setOnClickListener(this);
        tvAgree.setOnClickListener(this);

        String content = ResourceUtil.getString(R.string.pridalix_select_need_know_content1);
        List<String> keywords = new ArrayList<>();
        keywords.add("Superbuy代购");
        // The tip text is built by SpanUtil from the string resource, with the one listed keyword
        // given the light-blue color.
        tvTip1.setText(SpanUtil.getPannable(content,keywords, ResourceUtil.getColor(R.color.light_blue_express_calculate),false,true));

    }

    @Override
    protected void initEvent() {
        ckConfirm.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    // This runs on every change, including the programmatic toggle() from the row
                    // click, so the agree button follows the box whichever way it was changed.
                    tvAgree.setEnabled(isChecked);
                }
        );
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // Disagree and dismiss share one exit with RESULT_OK, so the caller can tell them apart
        // from agreement only by the 101 code.
        if (id == R.id.tv_disagree || id == R.id.img_dismiss) {
            setResult(RESULT_OK);
            finish();
        } else if (id == R.id.tv_after_sale_guarantee_policy) {
            //售后保障政策
            JumpManager.goWebView(PridalixSelectNeedKnowActivity.this, UrlConfig.getSelectedGoodsGuideUrl(), false);
        } else if (id == R.id.tv_try_international_freight) {
            //试算国际运费
            SimpleJumpManager.goQueryPost(PridalixSelectNeedKnowActivity.this);
        } else if (id == R.id.lin_ck) {
            // toggle() fires the checked-change listener from initEvent, which updates the agree
            // button.
            ckConfirm.toggle();
        } else if (id == R.id.tv_agree) {
            // The box is checked again here, so the read flag is saved only while it is ticked.
            // The 101 result below is returned either way.
            if (ckConfirm.isChecked()) {
                CommonPrefer.getInstance().setBoolean("is_read_pridalix_select_need_know", true);
            }
            setResult(101);
            finish();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key press, back included, sets result RESULT_OK, the same code as dismissing, and
        // does not save the read flag.
        setResult(RESULT_OK);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isEnabledEchatStickyMsg() {
        return false;
    }
}
