/*
 * Lets the user enter a shipping-insurance amount for a warehouse package and checks it against
 * bounds passed in through the intent. onCreate lays out the screen and wires the back button,
 * submit button and text watcher through listener classes. It then reads the "min" and "max"
 * extras and an optional prefilled "data" value. validateInput enforces the bounds, and onResume
 * and onPause bracket the page for TCAgent analytics.
 */
package com.telvatia.pelsavel.mine.transport.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.tendcloud.tenddata.TCAgent;

/**
 * 仓库打包运费险
 */
public class InsuranceActivity extends BaseSwipeBackActivity {
    EditText insuranceEdit;
    TextView insuranceText;

    private void initViews() {
        findViewById(R.id.img_back).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.insurance_btn).setOnClickListener(new SubmitClickListener(this));
        insuranceEdit = (EditText) findViewById(R.id.insurance_edit);
        insuranceText = (TextView) findViewById(R.id.insurance_text);
        insuranceEdit.addTextChangedListener(new InsuranceTextWatcher(this));
    }

    /**
     * Bounds in yuan, filled from the intent in onCreate; they stay 0 until then.
     */
    private int minValue = 0;
    private int maxValue = 0;

    /**
     * Returns false after a toast when a nonzero entry falls outside [minValue, maxValue],
     * otherwise true. An empty field is rewritten to "0" and accepted, and 0 itself skips both
     * bound checks, so zero passes even when minValue is above it. With min 5 and max 100: "3"
     * fails with the 不得小于5元 toast, "150" fails with the 不得大于100元 toast, and "0" and "50" pass.
     */
    final boolean validateInput() {
        String agreeStr = insuranceEdit.getText().toString().trim();
        if ("".equals(agreeStr)) {
            insuranceEdit.setText("0");
        } else {
            float agreeF = Float.valueOf(agreeStr);
            if (agreeF != 0) {
                if (agreeF < minValue) {
                    ToastUtils.showToast(InsuranceActivity.this, "运费险不得小于" + minValue + "元");
                    return false;
                } else if (agreeF > maxValue) {
                    ToastUtils.showToast(InsuranceActivity.this, "运费险不得大于" + maxValue + "元");
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance);
        // initViews runs first because the hint and prefill below write to insuranceEdit.
        initViews();
        // -1 is the default for a missing extra, so if either bound is absent the data-error toast
        // shows and the screen is closed.
        minValue = getIntent().getIntExtra("min", -1);
        maxValue = getIntent().getIntExtra("max", -1);
        if (minValue == -1 || maxValue == -1) {
            ToastUtils.showToast(InsuranceActivity.this, R.string.net_data_error);
            finish();
        }
        insuranceEdit.setHint("请输入保险金额（保险最低" + minValue + "元起）");

        String str = getIntent().getStringExtra("data");
        if (str != null && !"".equals(str)) {
            // The prefill is parsed as an int, so "data" must hold a whole number such as "20"; it
            // is written back in decimal form.
            int i = Integer.valueOf(str);
            insuranceEdit.setText("" + i);
        }
    }
    
    @Override
    protected void onPause() {
    	super.onPause();
    	TCAgent.onPageEnd(this, "仓库打包运费险");//统计页面
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	TCAgent.onPageStart(this, "仓库打包运费险");//统计页面
    }
    
}
