/*
 * Collects a declared package value, shows the VAT derived from it at a 10.15 exchange rate, and
 * returns both to the caller. onCreate runs initView first, which finds the views, moves the save
 * button below the status bar and attaches the editor and text listeners. It then runs initData,
 * which prefills the amount from the "DeclareAmountOri" extra, stores the "weight" extra and
 * writes the first VAT text. Saving validates the entry and returns result code 1000.
 */
package com.telvatia.pelsavel.mine.transport.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.DisplayUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.tendcloud.tenddata.TCAgent;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 仓库打包申报增值税
 * 申报价值不低于15时，增值税 = 申报价值 * 10.15 * 0.2
 */
public class VATActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    private EditText amountEdit;
    TextView vatText;
    private TextView profitDeliveryText;
    /**
     * Package weight in grams as a string from the intent; it is read only when saving, to apply
     * the 2000 g rule.
     */
    private String weight;

    public void initData() {
        String str = getIntent().getStringExtra("DeclareAmountOri");
        weight = getIntent().getStringExtra("weight");
        if (null != str && !"".equals(str)) {
            amountEdit.setText(str);
            amountEdit.setSelection(str.length());
            BigDecimal bd = new BigDecimal(str);

            // Below 15 no VAT is shown. For 20 the tax is 20 × 10.15 × 0.2 = 40.6, displayed as
            // ￥40.60.
            if(bd.floatValue()<15){//价格小于15的时候 处理
                vatText.setText("￥0.00");
            }else{//处理大于15的情况
                BigDecimal bd2 = new BigDecimal("10.15");
                BigDecimal bd3 = new BigDecimal("0.2");
                float f = bd.multiply(bd2).multiply(bd3).floatValue();
                DecimalFormat df = new DecimalFormat("0.00");//保留2位小数
                String p = df.format(f);  //计算结果
                vatText.setText("￥" + p);
            }
        } else {
            vatText.setText("￥0.00");
        }
        // 人民币英镑汇率
        String str2 = "(" + getString(R.string.rmb_pound_rate) + getString(R.string.colon) + "10.15: 1)";
        profitDeliveryText.setText(str2);
    }

    public void initView() {
        TextView save = (TextView) findViewById(R.id.tv_act_vat_save);
        amountEdit = (EditText) findViewById(R.id.et_act_vat);
        vatText = (TextView) findViewById(R.id.tv_vat_vat);
        profitDeliveryText = (TextView) findViewById(R.id.tv_profit_delivery);

        findViewById(R.id.img_back).setOnClickListener(this);
        save.setOnClickListener(this);

        // On API 21 and later the save button gets a top margin equal to the status bar height,
        // keeps full height and stays right-aligned.
        if (Build.VERSION.SDK_INT >= 21) {
            // 为状态栏留出高度
            int status = DisplayUtils.getStatusHeight(this);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, status, 0, 0);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            save.setLayoutParams(params);
        }

        amountEdit.setOnEditorActionListener(new EditorActionListener(this));
        amountEdit.addTextChangedListener(new VatTextWatcher(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                scrollToFinishActivity();
                break;
            case R.id.tv_act_vat_save:
                // Checks run in this order: empty, not a number, negative, zero, then the weight
                // rule. Each failure shows its own toast and leaves the screen open.
                if (amountEdit.getText().toString().equals("")) {
                    ToastUtils.showToast(VATActivity.this, R.string.vat_input_remind);
                    break;
                }
                // 输入数据不能为负数，不能为零
                float bd;
                try {
                    bd = Float.valueOf(amountEdit.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.showToast(VATActivity.this, R.string.vat_input_remind);
                    break;
                }
                if (bd < 0) {
                    ToastUtils.showToast(VATActivity.this, R.string.vat_minus_remind);
                    break;
                }
                if (bd == 0) {
                    ToastUtils.showToast(VATActivity.this, R.string.vat_zero_remind);
                    break;
                }
                //重量超过2000g时申报价值不能低于15
                if (null != weight && !"".equals(weight) && Float.valueOf(weight) > 2000 && bd < 15) {
                    ToastUtils.showToast(VATActivity.this, R.string.vat_limit_remind);
                    break;
                }
                // DeclareAmount is the VAT text currently shown with ￥ removed, for example
                // "40.60". DeclareAmountOri is the raw amount as typed, under the same extra name
                // initData reads for its prefill.
                String vatStr = vatText.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("DeclareAmount", vatStr.replace("￥", ""));
                intent.putExtra("DeclareAmountOri", amountEdit.getText().toString());
                setResult(1000, intent);
                scrollToFinishActivity();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vat);
        // initView must come first, because initData writes to the views it looks up.
        initView();
        initData();
    }
    
    @Override
    protected void onPause() {
    	super.onPause();
    	TCAgent.onPageEnd(this, "仓库打包增值税");//统计页面
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	TCAgent.onPageStart(this, "仓库打包增值税");//统计页面
    }
}
