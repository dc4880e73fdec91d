/*
 * Edits the insured value of a parcel and returns it to the caller. initData reads the reference
 * price, tip texts, allowed range and any earlier price from the Intent, and pre-fills the field,
 * using the earlier price if given or else the reference price held inside the range. While the
 * user types, a hint compares the input with the reference price. Submit accepts only values
 * within the range, optionally confirms through an agreement dialog, and returns the trimmed text
 * with result code 602.
 */
package com.telvatia.pelsavel.ui.activity.warehouse;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.dialog.InsuranceAgreementDialog;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.utils.ClickUtils;

/**
 * 保价填写金额
 */
public class InsurePriceActivity extends PridaLixBaseActivity {
    private EditText mEtPrice;
    private TextView mTvKown;
    private TextView mSubmit;
    /**
     * Reference price from the Intent; the hint chooses the normal, below or above text by
     * comparing with it.
     */
    private double insuranceprice;
    private TextView dec;
    private String pricenormallTip;
    private String priceminTip;
    private String pricemaxTip;
    private TextView inputPriceTip;
    private TextView mTvPriceLinece;
    private String minPrice;
    private String maxPrice;
    private String tip;
    /**
     * When 1, submit shows the agreement dialog and only returns the price after the user confirms
     * it.
     */
    private int isShowPopup = 0;

    @Override
    protected int setView() {
        return R.layout.activity_insure_price;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(ResourceUtil.getString(R.string.insured_value));

        mTvPriceLinece = findViewById(R.id.tv_insurance_price_lince);
        mTvKown = findViewById(R.id.tv_insruan_kown);
        mSubmit = findViewById(R.id.insured_value_btn_submit);
        dec = findViewById(R.id.tv_insuran_input_dec);
        inputPriceTip = findViewById(R.id.tv_insurance_price_remind);
        mEtPrice = findViewById(R.id.et_insured_value_edit);
    }


    @Override
    protected void initEvent() {
        mSubmit.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            // Input that is not a number, such as ".", parses to NaN and gets the invalid-value
            // toast below. The input must lie between minPrice and maxPrice.
            Double currentPrice = NumberUtil.parseToDouble(mEtPrice.getText().toString().trim(), Double.NaN);
            // minPrice and maxPrice are strings from the Intent and are parsed again on each tap.
            Double minDous = Double.valueOf(minPrice);
            Double maxDous = Double.valueOf(maxPrice);
            // A value equal to the minimum or the maximum is accepted.
            if (currentPrice >= minDous && currentPrice <= maxDous) {
                //弹窗
                if (isShowPopup == 1) {
                    InsuranceAgreementDialog dialog = new InsuranceAgreementDialog(this, tip, new InsuranceAgreementDialog.InsuranceKownCallBack() {
                        @Override
                        public void kownClick() {
                            setData();
                        }
                    });
                    dialog.show();
                } else {
                    setData();
                }
            } else {
                ToastUtil.show(ResourceUtil.getString(R.string.insured_value_input_error_tip));
            }
        });

        mEtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The submit button is enabled only while the field holds at least one character;
                // range checking happens on tap.
                if (s.length() > 0) {
                    mSubmit.setEnabled(true);
                    mSubmit.setTextColor(getResources().getColor(R.color.white));
                } else {
                    mSubmit.setEnabled(false);
                    mSubmit.setTextColor(getResources().getColor(R.color.white_7f));
                }

                String input = mEtPrice.getText().toString().trim();
                if (!StringUtil.isEmpty(input)) {
                    inputPriceTip.setVisibility(View.VISIBLE);
                    // Text that is not a number counts as 0 here, so "." shows the below-reference
                    // tip when the reference is above 0. For example, with a reference of 100: 80
                    // gives priceminTip, 100 gives pricenormallTip, and 150 gives pricemaxTip.
                    Double inputDou = NumberUtil.parseToDouble(input, 0);
                    if (inputDou.doubleValue() == insuranceprice) {
                        inputPriceTip.setText(pricenormallTip);
                    } else if (inputDou < insuranceprice) {
                        inputPriceTip.setText(priceminTip);
                    } else {
                        inputPriceTip.setText(pricemaxTip);
                    }
                } else {
                    inputPriceTip.setVisibility(View.GONE);
                }
            }
        });

        mTvKown.setOnClickListener(v -> {
            // Opens the help-center page for the fixed anchor "#1399" in a web view.
            JumpManager.goWebView(this, UrlConfig.getHelpCenter2("#1399"), false);
        });
    }

    @Override
    protected void initData() {
        insuranceprice = getIntent().getDoubleExtra("insuranceprice", 0.00);
        pricenormallTip = getIntent().getStringExtra("pricenormall");
        priceminTip = getIntent().getStringExtra("pricemin");
        pricemaxTip = getIntent().getStringExtra("pricemax");
        minPrice = getIntent().getStringExtra("minPrice");
        maxPrice = getIntent().getStringExtra("maxPrice");
        String currencySymbol = getIntent().getStringExtra("symbol");
        tip = getIntent().getStringExtra("tip");
        String price = getIntent().getStringExtra("price");
        isShowPopup = getIntent().getIntExtra("isShowPopup", 0);

        // The limit line shows the currency symbol joined to maxPrice formatted by
        // NumberUtil.toCeilStringWith2Point.
        mTvPriceLinece.setText(String.format(ResourceUtil.getString(InsurePriceActivity.this, R.string.insured_input_price_lince_dec), currencySymbol + NumberUtil.toCeilStringWith2Point(Double.valueOf(maxPrice))));


        // A price passed back from an earlier edit takes priority over the reference price.
        if (!StringUtil.isEmpty(price)) {
            if (isInt(Double.valueOf(price))) {
                // The cast drops the ".0", so "30.0" is shown as "30".
                int priceI = (int) Double.valueOf(price).doubleValue();
                mEtPrice.setText(priceI + "");
            } else {
                mEtPrice.setText(NumberUtil.toCeilStringWith2Point(Double.valueOf(price)));
            }
        } else {
            // The three checks are independent, and a later setText overwrites an earlier one. For
            // example, a reference of 5 with a minimum of 10 shows the minimum value, and a
            // reference of 0 only gets text through the minimum clamp.
            if (insuranceprice > 0) {
                mEtPrice.setText(insuranceprice + "");
            }

            if (insuranceprice < NumberUtil.toCeilDoubleWith2Point(Double.valueOf(minPrice))) {
                mEtPrice.setText(NumberUtil.toCeilDoubleWith2Point(Double.valueOf(minPrice)) + "");
            }

            if (insuranceprice > NumberUtil.toCeilDoubleWith2Point(Double.valueOf(maxPrice))) {
                mEtPrice.setText(NumberUtil.toCeilDoubleWith2Point(Double.valueOf(maxPrice)) + "");
            }
        }

        if (!StringUtil.isEmpty(price)) {
            // Uses the same three-way choice as the text watcher, applied to the passed-in price.
            if (Double.valueOf(price) == insuranceprice) {
                inputPriceTip.setText(pricenormallTip);
            } else if (Double.valueOf(price) < insuranceprice) {
                inputPriceTip.setText(priceminTip);
            } else {
                inputPriceTip.setText(pricemaxTip);
            }
        } else {
            // With no earlier price and a reference outside the range, the hint instead explains
            // the minimum and maximum.
            if (insuranceprice < NumberUtil.toCeilDoubleWith2Point(Double.valueOf(minPrice)) ||
                    insuranceprice > NumberUtil.toCeilDoubleWith2Point(Double.valueOf(maxPrice))) {
                inputPriceTip.setText(ResourceUtil.getString(R.string.insurance_min_max_tip));
            }
        }

        SpannableString builder = new SpannableString(ResourceUtil.getString(R.string.guarantee_kown_dec1));
        String boldText = ResourceUtil.getString(R.string.guarantee_kown_dec11);
        // The search ignores case, and the bold span is only applied when the phrase is found.
        int start = builder.toString().toLowerCase().indexOf(boldText.toLowerCase());
        if (start >= 0) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, start + boldText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        dec.setText(builder);

    }

    private void setData() {
        String inputPrice = mEtPrice.getText().toString().trim();
        Intent intent = new Intent();
        // Returns the trimmed text as typed rather than a parsed number.
        intent.putExtra("price", inputPrice);
        setResult(602, intent);
        finish();
    }

    private boolean isInt(double i) {
        // Compares the value with its truncated int: 30.0 % 30 is 0, so true; 12.5 % 12 is 0.5, so
        // false; for 0.5 the divisor is 0 and the result is NaN, so false.
        return i % ((int) i) == 0;
    }
}
