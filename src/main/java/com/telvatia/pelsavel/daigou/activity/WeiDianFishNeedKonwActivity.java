/*
 * Shows a notice screen that the user must agree to before its confirm button works, and remembers
 * that agreement in a shared preference. initView turns a keyword inside the notice text into a
 * link to a service-fee page. initEvent wires the disclaimer dialog, the close icon, the agreement
 * row and the confirm button, and initData restores the checkbox from the stored flag. The
 * agreement row and initData set the checkbox and the confirm button's enabled state together, and
 * confirming stores the flag so later visits start already agreed.
 */
package com.telvatia.pelsavel.daigou.activity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.dialog.LeisureWeiDianKownDialog;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.pridalix.widget.pridalix.PridalixTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 咸鱼 需要知道
 **/
public class WeiDianFishNeedKonwActivity extends PridaLixBaseActivity {

    //views
    private CheckBox mAgreementCheck;
    private Button mSure;


    @Override
    protected int setView() {
        return R.layout.activity_weidian_fish_need_kown;
    }

    @Override
    protected void initView() {
        mAgreementCheck = findViewById(R.id.ck_leisure_fish_need_kown_agreement);
        mSure = findViewById(R.id.btn_leisure_fish_need_kown_sure);
        PridalixTextView tvContent = findViewById(R.id.tv_service_fee_content);

        // One keyword and one span are passed to SpanUtil, so that keyword in the content text
        // gets this span's click action and style.
        List<String> keyList = new ArrayList<>();
        keyList.add(ResourceUtil.getString(this,R.string.wei_dian_need_kown_03_content_keyword));

        List<ClickableSpan> clickableSpanList = new ArrayList<>();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                JumpManager.goWebView(WeiDianFishNeedKonwActivity.this, UrlConfig.getWeiDianServiceFeeExplain());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Opaque blue with an underline, so the keyword reads as a link.
                ds.setColor(0xff1268bb);//设置文字颜色
                ds.setUnderlineText(true);
            }
        };
        clickableSpanList.add(clickableSpan);
        SpanUtil.setClickSpan(tvContent,ResourceUtil.getString(this,R.string.wei_dian_need_kown_03_content),keyList,clickableSpanList);

    }

    @Override
    protected void initEvent() {
        // 免责条款
        findViewById(R.id.tv_leisure_fish_need_kown_statement).setOnClickListener(v -> {
            new LeisureWeiDianKownDialog(this).show();
        });
        findViewById(R.id.iv_weidian_dialog_finish).setOnClickListener(v -> {
            // Closing through the icon reports RESULT_CANCELED to the caller.
            setResult(RESULT_CANCELED);
            finish();
        });


        // 我已经阅读并同意
        findViewById(R.id.rel_leisure_fish_need_kown_agreement).setOnClickListener(v -> {
            // Toggles the checkbox, and enables the confirm button only while the box is checked.
            if (mAgreementCheck.isChecked()){
                mAgreementCheck.setChecked(false);
                mSure.setEnabled(false);
            } else {
                mAgreementCheck.setChecked(true);
                mSure.setEnabled(true);
            }
        });
        // 知道了
        mSure.setOnClickListener(v -> {
            // Stores the agreement under "is_read_weidian_need_know", the same key initData reads.
            CommonPrefer.getInstance().setBoolean("is_read_weidian_need_know",true);
            finish();
        });
    }

    @Override
    protected void initData() {
        // Defaults to false, so a first visit starts unchecked with the confirm button disabled.
        Boolean isReadKnow = CommonPrefer.getInstance().getBoolean("is_read_weidian_need_know",false);
        mAgreementCheck.setChecked(isReadKnow);
        if (!mAgreementCheck.isChecked()){
            mSure.setEnabled(false);
        } else {
            mSure.setEnabled(true);
        }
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
