/*
 * Shows a size guide with three tabs: men, women and how to measure. Each tab click runs onClick,
 * which marks that tab selected. It switches between a chart image and a measuring image, then
 * loads the matching image URL from the SizeHelperResBean passed in the intent.
 */
package com.telvatia.pelsavel.ui.activity.goodsdetail;

import android.os.Bundle;
import android.view.View;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.daigou.SizeHelperResBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;

/**
 * 尺码助手：男装、女装尺码表和测量方法
 * extra: size_helper (SizeHelperResBean)
 */
public class SizeHelperActivity extends DdbBaseActivity implements View.OnClickListener {

    /**
     * The three tab views. onClick compares against them by identity to tell which one was tapped.
     */
    private View mManTV;
    private View mWomanTV;
    private View mMeasureTV;
    /**
     * Null when the size_helper extra is absent. In that case tabs still switch but no image is
     * loaded.
     */
    private SizeHelperResBean mSizeHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_size_helper);
        mSizeHelper = (SizeHelperResBean) getIntent().getSerializableExtra("size_helper");
        CommonActionBar actionBar = findViewById(R.id.common_action_bar);
        setFinishView(actionBar.getBackView());
        mManTV = findViewById(R.id.tv_man);
        mWomanTV = findViewById(R.id.tv_woman);
        mMeasureTV = findViewById(R.id.tv_measure);
        mManTV.setOnClickListener(this);
        mWomanTV.setOnClickListener(this);
        mMeasureTV.setOnClickListener(this);
        // Selects the men's tab on open, through the same path a user tap takes.
        onClick(mManTV);
    }

    @Override
    public void onClick(View v) {
        // Exactly one of the three tabs ends up selected.
        mManTV.setSelected(v == mManTV);
        mWomanTV.setSelected(v == mWomanTV);
        mMeasureTV.setSelected(v == mMeasureTV);
        boolean isMeasure = v == mMeasureTV;
        // The men's and women's tabs share img_size and differ only in the URL loaded; the measure
        // tab uses its own view.
        findViewById(R.id.img_size).setVisibility(isMeasure ? View.GONE : View.VISIBLE);
        findViewById(R.id.img_measure_size).setVisibility(isMeasure ? View.VISIBLE : View.GONE);
        if (mSizeHelper != null) {
            // The target view and URL follow the same tab. For example, a women's tap loads
            // womanImg into img_size at 1080x900, with default_img as the placeholder.
            DdtImageLoader.loadImage(findViewById(isMeasure ? R.id.img_measure_size : R.id.img_size),
                    isMeasure ? mSizeHelper.measureImg : v == mWomanTV ? mSizeHelper.womanImg : mSizeHelper.manImg, 1080, 900, R.drawable.default_img);
        }
    }
}
