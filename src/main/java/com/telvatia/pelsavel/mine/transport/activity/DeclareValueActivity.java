/*
 * Lets the user enter a declared value for the delivery route passed in the launching Intent,
 * shows a live tax estimate while they type, and returns the value with its tax figures to the
 * caller. onCreate reads the route and an optional goods-value request, wires a text watcher that
 * recomputes tax, then fetches a goods-value cap in the background. Submitting runs a chain:
 * submitHandle checks the route's declared-price rules, checkPackageTariff asks the server for
 * tariffs, submitLogic checks the range and may show a remind dialog, and submit applies the fee
 * cap before setting result code 1000 and closing. The fields declareValue, tax, tariffs,
 * tariffTips and isNeedTariffs are written along this chain and read at its end.
 */
package com.telvatia.pelsavel.mine.transport.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.PackageApi;
import com.telvatia.pelsavel.http.bean.parcels.CheckPackageTariffBean;
import com.telvatia.pelsavel.http.bean.parcels.GoodValuePriceBean;
import com.telvatia.pelsavel.http.bean.parcels.GoodValuePriceSubmitBean;
import com.telvatia.pelsavel.http.bean.transport.DeliveryListResBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.activity.warehouse.SettlementNewActivity;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.HtmlUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.EditTextUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.utils.business.ActiveCopyWritingTip;
import com.telvatia.dotdotlibrary.utils.KeyboardUtils;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.ui.dialog.CommonTipDialog;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.utils.DataUtils;
import com.pridalix.widget.DashLineRelativeLayout;

import java.math.BigDecimal;
import java.util.List;

/**
 * Needs DELIVERY_BEAN in the launching Intent; without it the screen shows a toast and finishes.
 */
public class DeclareValueActivity extends BaseSwipeBackActivity {

    /**
     * DECLARE_VALUE is read from the launching Intent as a prefill and also written back in the
     * result; TAX, TAX_CURRENCY, ISNEEDTARIFFS and TARIFFTIPS are written only in the result.
     */
    public static final String DECLARE_VALUE = "declareValue";
    public static final String TAX = "tax";
    public static final String TAX_CURRENCY = "tax_currency";
    public static final String ISNEEDTARIFFS = "isNeed_Tariffs";
    public static final String TARIFFTIPS = "tariffTips";

    /**
     * 路线信息
     */
    public static final String DELIVERY_BEAN = "delivery_bean";
    /**
     * ALL_GOOD_VALUE_PRICE carries the request body for the goods-value cap, and
     * IS_NEED_CHECK_TARIFF is read into isNeedCheckTariff.
     */
    public static final String ALL_GOOD_VALUE_PRICE = "all_good_value_price";
    public static final String IS_NEED_CHECK_TARIFF = "is_need_check_tariff";

    ImageView imgBack;
    EditText editDeclareValue;
    TextView tvSubmit, tvAllCountryReference, tvInsuranceCurrency, tvTax;
    LinearLayout linTax;
    TextView tvPkgWeight;
    DashLineRelativeLayout relPkgWeight;

    /**
     * Package weight in grams, as a string from the route; 2000 g is the threshold that picks the
     * tax rule.
     */
    private String weight;
    /**
     * The input filter caps typed amounts at this value, and submitLogic checks the same limit
     * again as a literal.
     */
    private final double MAX_DECLARE_VALUE = 99999.99;
    /**
     * Set from routeBean.needTax being nonzero; while false, the text watcher never computes tax.
     */
    private boolean isNeedTax = false;
    TextView tvTaxRiskTips;
    LinearLayout linTaxRiskTip, mLlShow;
    TextView declareTip;

    private DeliveryListResBean.DeliveryListBean routeBean;
    /**
     * Suggested declared value from the route; a negative value makes initData return before the
     * input listener is attached.
     */
    private double declareSuggestionCurrency;

    private Dialog dialogRemind;
    private boolean isNeedCheckTariff;

    private GoodValuePriceSubmitBean goodValuePriceSubmitBean;
    /**
     * Stays null until getGoodValuePrice succeeds; while null, submit skips the fee cap.
     */
    private GoodValuePriceBean valuePriceBean;

    /**
     * Raw text captured by submitHandle; submit may replace it with the route's valueDeclaredMin,
     * and this string is what gets returned.
     */
    private String declareValue;
    /**
     * Last tax estimate from the text watcher, reset to 0 on every edit while tax applies.
     */
    private double tax;
    /**
     * The tariff fields are set only by a tariff check that allows submission; otherwise they keep
     * their earlier values.
     */
    private double tariffs;
    private String tariffTips;
    private boolean isNeedTariffs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_declare_value);

        imgBack = findViewById(R.id.img_back);
        editDeclareValue = findViewById(R.id.declare_value_edit);
        tvSubmit = findViewById(R.id.declare_value_btn_submit);
        tvAllCountryReference = findViewById(R.id.declare_value_tv_all_country_reference);
        tvInsuranceCurrency = findViewById(R.id.tv_currencySymbol);
        tvTax = findViewById(R.id.tv_tax);
        linTax = findViewById(R.id.lin_tax);
        tvPkgWeight = findViewById(R.id.tv_pkg_weight);
        relPkgWeight = findViewById(R.id.rel_pkg_weight);
        tvTaxRiskTips = findViewById(R.id.tv_taxRiskTips);
        linTaxRiskTip = findViewById(R.id.lin_taxRiskTip);
        declareTip = findViewById(R.id.tv_declare_tip);
        mLlShow = findViewById(R.id.ll_show);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToFinishActivity();
            }
        });

        tvAllCountryReference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //所有国家参考值
                JumpManager.goWebView(DeclareValueActivity.this, UrlConfig.getDeclareTariffGuideUrl(), false);
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //检测申报金额信息
                submitHandle();
            }
        });

        KeyboardUtils.addLayoutListener(mLlShow, tvSubmit);

        // initData must run first because it fills goodValuePriceSubmitBean, which
        // getGoodValuePrice reads.
        initData();
        getGoodValuePrice();
    }

    private void initData() {
        routeBean = (DeliveryListResBean.DeliveryListBean) getIntent().getSerializableExtra(DELIVERY_BEAN);
        goodValuePriceSubmitBean = (GoodValuePriceSubmitBean) getIntent().getSerializableExtra(ALL_GOOD_VALUE_PRICE);
        isNeedCheckTariff = getIntent().getBooleanExtra(IS_NEED_CHECK_TARIFF, false);
        // Without a route nothing can be shown or computed, so the screen closes and returns
        // before any view is filled.
        if (routeBean == null) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }

        HtmlUtil.setText( declareTip, routeBean.tipsTopContent);

        // The tax label starts at zero and changes only when the watcher computes a tax.
        tvTax.setText(routeBean.currencySymbol + "0.00");
        tvTax.setOnClickListener(v -> {
            // Tapping the tax shows the route's VAT tips, one per line, and only when the list has
            // entries.
            if (ArrayUtil.hasData(routeBean.vatTips)) {
                StringBuilder builder = new StringBuilder();
                for (String vatTip : routeBean.vatTips) {
                    builder.append(vatTip).append("\n");
                }
                DialogUtil.getIKnowDialog(this, null, builder.toString(), false).show();
            }
        });

        if (routeBean != null) {
            if (routeBean.taxRiskTips != null && !StringUtil.isEmpty(routeBean.taxRiskTips.tips)) {
                linTaxRiskTip.setVisibility(View.VISIBLE);
                tvTaxRiskTips.setText(routeBean.taxRiskTips.tips);
            } else {
                linTaxRiskTip.setVisibility(View.GONE);
            }
            declareSuggestionCurrency = routeBean.declaredValueSuggestion;
            String insuranceCurrency = routeBean.insuranceCurrency;
            // Returning here skips the money filter, the text watcher and the prefill, so the
            // field is then left without tax calculation.
            if (declareSuggestionCurrency < 0 || TextUtils.isEmpty(insuranceCurrency)) {
                return;
            }

            tvInsuranceCurrency.setText(String.format(getString(R.string.settlement_declare_price_enter_remind), insuranceCurrency));

            isNeedTax = routeBean.needTax != 0;
            weight = routeBean.realWeight;

            if (!StringUtil.isEmpty(weight)) {
                // For example, weight "1500" gives the label text followed by "1500g".
                String weightValue = getString(R.string.transport_tax_pkg_weight) + weight + "g";
                tvPkgWeight.setText(weightValue);
            }

            String declareTemp = getIntent().getStringExtra(DECLARE_VALUE);
            // A positive "declarePrice" extra means the value was already declared, so the field
            // is locked and submit is hidden; otherwise a DECLARE_VALUE prefill stays editable.
            double declarePrice = getIntent().getDoubleExtra("declarePrice", 0);

            // The listener is attached before the prefill text is set, so setting it fires the
            // watcher, which computes tax and enables the submit button.
            initListener();

            if (declarePrice > 0) {
                //已申报
                editDeclareValue.setEnabled(false);
                editDeclareValue.setText(declarePrice + "");
                tvSubmit.setVisibility(View.GONE);
            } else if (!StringUtil.isEmpty(declareTemp)) {
                editDeclareValue.setEnabled(true);
                editDeclareValue.setText(declareTemp);
                editDeclareValue.setSelection(declareTemp.length());
                tvSubmit.setVisibility(View.VISIBLE);
            }

        } else {
            ToastUtil.show(R.string.net_data_error_get);
            finish();
        }
    }

    /**
     * Runs asynchronously and only stores the result; on error valuePriceBean stays null and
     * submit continues without the fee cap.
     */
    private void getGoodValuePrice() {
        if (this.goodValuePriceSubmitBean == null)
            return;

        PackageApi.getGoodValuePrice(this.goodValuePriceSubmitBean, new HttpBaseResponseCallback<GoodValuePriceBean>() {
            @Override
            public void onSuccess(GoodValuePriceBean data) {
                valuePriceBean = data;
            }

            @Override
            public void onError(String message, int statusCode) {

            }
        }, SettlementNewActivity.class);


    }

    private void initListener() {
        //edittext最大可输入金额限制处理
        EditTextUtils.setEditMoneyFilter(editDeclareValue, MAX_DECLARE_VALUE);

        editDeclareValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Runs on every edit, including text set in code such as the prefill or the clearing
            // below.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //税金计算：大于2000g时金额不小于15才计算税金；不大于2000g时金额大于15不可输入，等于15才计算税金
                if (isNeedTax) {
                    String insuranceCurrency = s.toString();
                    tax = 0;
                    // A missing or unparsable weight parses as 0 and falls into the 2000 g-or-less
                    // branch.
                    if (NumberUtil.parseToDouble(weight, 0) > 2000) {
                        //重量大于2000g
                        if (!StringUtil.isEmpty(insuranceCurrency)) {
                            BigDecimal bigDecimal = new BigDecimal(insuranceCurrency);
                            if (bigDecimal.floatValue() >= 15) {
                                BigDecimal currencyCodeExchangeRateBigDecimal = BigDecimal.valueOf(routeBean.insuranceCurrencyRate);
                                BigDecimal taxRateBigDecimal = BigDecimal.valueOf(DataUtils.div(routeBean.taxRate, 100, 2));
                                BigDecimal currencyCodeExchangeRateBigDecimal2 = BigDecimal.valueOf(routeBean.currencyCodeExchangeRate);
                                // Tax is value × insuranceCurrencyRate × (taxRate ÷ 100) ÷
                                // currencyCodeExchangeRate, rounded down to 2 decimals; for
                                // example 20 × 1.0 × 0.20 ÷ 1.0 gives 4.00, which the string join
                                // shows as 4.0.
                                tax = bigDecimal.multiply(currencyCodeExchangeRateBigDecimal).multiply(taxRateBigDecimal).divide(currencyCodeExchangeRateBigDecimal2,
                                        2,
                                        BigDecimal.ROUND_DOWN).doubleValue();
                                tvTax.setText(routeBean.currencySymbol + tax);
                            } else {
                                tvTax.setText(routeBean.currencySymbol + "0.00");
                            }
                        } else {
                            tvTax.setText(routeBean.currencySymbol + "0.00");
                        }
                    } else {
                        //重量不大于2000g
                        if (!"".equals(insuranceCurrency)) {
                            BigDecimal bigDecimal = new BigDecimal(insuranceCurrency);
                            if (bigDecimal.floatValue() > 15) {
                                //金额大于15
                                editDeclareValue.setText("");
                                ToastUtil.show(String.format(getString(R.string.transport_vat_enter_tips), routeBean.insuranceCurrency));
                            } else if (bigDecimal.floatValue() == 15) {
                                //金额等于15
                                BigDecimal currencyCodeExchangeRateBigDecimal = BigDecimal.valueOf(routeBean.insuranceCurrencyRate);
                                BigDecimal taxRateBigDecimal = BigDecimal.valueOf(DataUtils.div(routeBean.taxRate, 100, 2));
                                BigDecimal currencyCodeExchangeRateBigDecimal2 = BigDecimal.valueOf(routeBean.currencyCodeExchangeRate);
                                tax = bigDecimal.multiply(currencyCodeExchangeRateBigDecimal).multiply(taxRateBigDecimal).divide(currencyCodeExchangeRateBigDecimal2,
                                        2,
                                        BigDecimal.ROUND_DOWN).doubleValue();
                                tvTax.setText(routeBean.currencySymbol + tax);
                            } else {
                                //金额小于15
                                tvTax.setText(routeBean.currencySymbol + "0.00");
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled only while the field has text, and its text colour dims when
                // disabled.
                if (s.length() > 0) {
                    tvSubmit.setEnabled(true);
                    tvSubmit.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tvSubmit.setEnabled(false);
                    tvSubmit.setTextColor(getResources().getColor(R.color.white_7f));
                }
            }
        });
    }

    /**
     * Builds a new dialog on each call and replaces dialogRemind. With a null tip it shows server
     * copy and confirm goes on to submit; with a tip it shows that message and confirm only closes
     * it.
     */
    private void initRemindDialog(String tip) {
        dialogRemind = new Dialog(this, R.style.dialog_home_hint);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_declare_value_risk_remind, null);

        //无提示文案时继续提交，否则关闭弹窗
        dialogView.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (TextUtils.isEmpty(tip)) {
                submit();
            } else {
                dialogRemind.dismiss();
            }
        });

        TextView tvTitleTip = dialogView.findViewById(R.id.tv_tax_point);

        if (TextUtils.isEmpty(tip)) {
            ActiveCopyWritingTip.detailCopywriting(tvTitleTip, "declare_value_remind");
        } else {
            tvTitleTip.setText(tip);
        }

        dialogRemind.setCanceledOnTouchOutside(true);
        dialogRemind.setContentView(dialogView);
    }

    /**
     * 提交申报信息
     */
    private void submitHandle() {
        // The text is kept in the field declareValue because checkPackageTariff and submit read it
        // later.
        declareValue = editDeclareValue.getText().toString();
        if (!StringUtil.isEmpty(declareValue)) {
            double tempDeclare = NumberUtil.parseToDouble(declareValue, 0.0);

            CommonTipDialog commonTipDialog = null;
            List<DeliveryListResBean.DeliveryListBean.ConditionRuleBean> list = routeBean.conditionRuleList;
            // Only DECLARED_PRICE_TIP rules that have entries count, and only their first entry is
            // used. A value inside [min, max) passes quietly; outside it the tip is shown, for
            // example min 10, max 1000 and value 5. A required rule also clears the field and
            // stops the submission.
            for (DeliveryListResBean.DeliveryListBean.ConditionRuleBean bean : list) {
                if ("DECLARED_PRICE_TIP".equals(bean.type) && ArrayUtil.hasData(bean.regularList)) {
                    DeliveryListResBean.DeliveryListBean.ConditionRuleBean.RegularBean regular = bean.regularList.get(0);
                    if (!(tempDeclare < regular.min) && !(tempDeclare >= regular.max)) {
                        continue;
                    }
                    commonTipDialog = DialogUtil.getLeftIKnowDialog(this, "", regular.tip);
                    commonTipDialog.show();
                    if (regular.require) {
                        editDeclareValue.setText("");
                        return;
                    }
                }
            }
            // The last tip dialog shown is passed on, so a later remind dialog can wait until it
            // closes.
            checkPackageTariff(tempDeclare, commonTipDialog);
        } else {
            ToastUtils.showToast(this, R.string.tranship_declare_price_remind);
        }
    }

    /**
     * 申报价格逻辑处理
     *
     * @param declareValue 申报价格
     * @param remindDialog 会弹的提醒弹窗，没有则传null
     */
    private void submitLogic(double declareValue, CommonTipDialog remindDialog) {
        // Amounts up to 99999.99 pass; 0 or a value that failed to parse gets the generic prompt,
        // and a larger value gets the maximum message.
        if (declareValue > 0 && declareValue <= 99999.99) {
            //申报金额合法
            if (routeBean.taxRiskTips != null && routeBean.taxRiskTips.taxationPointCurrency <= 0 && declareValue <= 2 * declareSuggestionCurrency) {
                if (isNeedTax && !StringUtil.isEmpty(weight) && NumberUtil.parseToDouble(weight, 0) > 2000 && declareValue < 15) {
                    ToastUtil.show(String.format(getString(R.string.vat_limit_remind), routeBean.insuranceCurrency + ""));
                }
            }
            // When server copy exists for this key, confirmation goes through the remind dialog;
            // if a rule tip dialog is still open, the remind dialog waits for it to close.
            if (!StringUtil.isEmpty(ActiveCopyWritingTip.isHaveCopywriting("declare_value_remind"))) {
                initRemindDialog(null);//服务器下发提醒
                if (remindDialog != null && remindDialog.isShowing()) {
                    remindDialog.setOnDismissListener(dialog -> dialogRemind.show());
                } else {
                    dialogRemind.show();
                }
            } else {
                submit();
            }

        } else if (declareValue > 99999.99) {
            //金额超过最大范围值
            ToastUtil.show(R.string.transport_declare_max);
        } else {
            ToastUtil.show(R.string.tranship_declare_price_remind);
        }
    }

    /**
     * 提交申报信息
     */
    private void submit() {
        // Fee cap: with fee 500 and declared value 800, if 500 exceeds valueDeclaredMin the field
        // is cleared and submission stops. Otherwise declareValue becomes valueDeclaredMin and the
        // whole chain reruns through submitHandle. Parse errors are swallowed, and the code then
        // returns the value unchanged.
        if (valuePriceBean != null) {
            try {
                double declareVaInt = Double.valueOf(declareValue);
                double fee = Double.valueOf(valuePriceBean.fee);
                if (fee > 0 && declareVaInt > fee) {
                    editDeclareValue.setText("");
                    if (fee > routeBean.valueDeclaredMin) {
                        ToastUtil.showLong(String.format(ResourceUtil.getString(R.string.package_declare_good_value3), valuePriceBean.symbol + declareVaInt, valuePriceBean.symbol + fee));
                        return;
                    }
                    ToastUtil.showLong(String.format(ResourceUtil.getString(R.string.package_declare_good_value2), valuePriceBean.symbol + fee, valuePriceBean.symbol + routeBean.valueDeclaredMin));
                    declareValue = routeBean.valueDeclaredMin + "";
                    editDeclareValue.setText(declareValue);
                }
                if (declareVaInt > Double.valueOf(declareValue)) {
                    editDeclareValue.setText(declareValue);
                    submitHandle();
                    return;
                }
            } catch (Exception e) {
            }
        }


        // Tax extras are attached only when tax or tariffs apply, so the caller must treat them as
        // optional.
        Intent intent = new Intent();
        //需要税金或关税时才回传税费信息
        if (isNeedTax || isNeedTariffs) {
            // TAX_CURRENCY is tax plus tariffs, while TAX is tax multiplied by
            // currencyCodeExchangeRate.
            intent.putExtra(TAX_CURRENCY, tax + tariffs);
            intent.putExtra(TAX, DataUtils.mul(tax, routeBean.currencyCodeExchangeRate));
            intent.putExtra(TARIFFTIPS, tariffTips);
            intent.putExtra(ISNEEDTARIFFS, isNeedTariffs);
        }
        intent.putExtra(DECLARE_VALUE, declareValue);
        // The caller must check result code 1000, not RESULT_OK.
        setResult(1000, intent);
        scrollToFinishActivity();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a dialog that is still showing is closed, so an open dialog does not outlive the
        // activity.
        if(dialogRemind != null && dialogRemind.isShowing()){
            dialogRemind.cancel();
            dialogRemind.dismiss();
            dialogRemind = null;
        }
    }

    //region ==========================================前压校验==========================================
    private void checkPackageTariff(double declareAmount, CommonTipDialog remindDialog) {
        // The request sends the text field declareValue, while declareAmount, already parsed, goes
        // on to submitLogic; if the text is empty or the route is null, nothing happens.
        if (!StringUtil.isEmpty(declareValue) && routeBean != null) {
            PackageApi.checkPackageTariff(routeBean.realWeight,
                    routeBean.deliveryCode,
                    routeBean.areaId + "",
                    declareValue,
                    routeBean.declarationCurrency,
                    new HttpBaseResponseCallback<CheckPackageTariffBean>() {
                        @Override
                        public void onSuccess(CheckPackageTariffBean data) {
                            // When the server blocks submission, its tariff tips are shown in a
                            // dialog whose confirm only closes it, and the tariff fields are not
                            // updated.
                            if (!data.getEnableSubmit()) {
                                initRemindDialog(data.getTariffTips());
                                dialogRemind.show();
                                return;
                            }
                            tariffs = data.getTariff();
                            tariffTips = data.getTariffTips();
                            isNeedTariffs = data.getIsNeed();

                            submitLogic(declareAmount, remindDialog);
                        }

                        // The tariff fields keep their earlier values, so the result may carry
                        // figures from an earlier successful check.
                        @Override
                        public void onError(String msg, int statusCode) {
                            //前压报错，走原来的提交规则
                            submitLogic(declareAmount, remindDialog);
                        }
                    }, SettlementNewActivity.class);
        }
    }

//endregion

}
